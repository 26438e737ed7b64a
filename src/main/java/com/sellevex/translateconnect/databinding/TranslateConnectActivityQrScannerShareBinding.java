/*
 * Declares the typed view fields and the vm variable for the
 * translate_connect_activity_qr_scanner_share layout: a back image, a TabLayout, a title, a
 * ViewPager, two plain Views and a TranslateConnectQrScannerShareVM. Every inflate overload
 * reaches inflateInternal with this layout id, and every bind overload reaches the library's bind
 * with the same id. All of them return the concrete subclass, which implements setVm. That
 * subclass binds data only to imageViewBack and viewPager, and the other fields are exposed for
 * the caller to configure.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM;
import com.google.android.material.tabs.TabLayout;

@SuppressWarnings("unchecked")
public abstract class TranslateConnectActivityQrScannerShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewTitleBar;

  /**
   * Written only by the subclass's setVm, so getVm returns null until a model has been set.
   */
  @Bindable
  protected TranslateConnectQrScannerShareVM mVm;

  protected TranslateConnectActivityQrScannerShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, TabLayout tabLayout, TextView textViewTitle,
      ViewPager viewPager, View viewSeparator, View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.tabLayout = tabLayout;
    this.textViewTitle = textViewTitle;
    this.viewPager = viewPager;
    this.viewSeparator = viewSeparator;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Implementations record the model and schedule a rebind; the ViewPager and the back button pick
   * up the new model on the next binding pass.
   */
  public abstract void setVm(@Nullable TranslateConnectQrScannerShareVM vm);

  @Nullable
  public TranslateConnectQrScannerShareVM getVm() {
    return mVm;
  }

  @NonNull
  public static TranslateConnectActivityQrScannerShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateConnectActivityQrScannerShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static TranslateConnectActivityQrScannerShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateConnectActivityQrScannerShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectActivityQrScannerShareBinding>inflateInternal(inflater, R.layout.translate_connect_activity_qr_scanner_share, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectActivityQrScannerShareBinding bind(@NonNull View view) {
    // Uses the default binding component, as the non-deprecated inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TranslateConnectActivityQrScannerShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TranslateConnectActivityQrScannerShareBinding)bind(component, view, R.layout.translate_connect_activity_qr_scanner_share);
  }
}
