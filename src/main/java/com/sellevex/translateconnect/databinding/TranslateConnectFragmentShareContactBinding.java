/*
 * Exposes the share-contact layout, R.layout.translate_connect_fragment_share_contact, as a typed
 * object. Each public final field holds one view from that layout, and two bindable variables hold
 * a UserData and a TranslateConnectQrScannerShareVM. Every static inflate or bind factory passes
 * that layout id to ViewDataBinding and casts the result to this type. The concrete subclass
 * implements the abstract setters and decides how a new value reaches the views.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM;
import com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData;

/**
 * Abstract, so instances come only from the factories below, which return the subclass registered
 * for this layout id.
 */
public abstract class TranslateConnectFragmentShareContactBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final AppCompatImageView imageViewAvatar;

  @NonNull
  public final AppCompatImageView imageViewQr;

  @NonNull
  public final ConstraintLayout lytRoot;

  @NonNull
  public final AppCompatTextView textViewInformation;

  @NonNull
  public final AppCompatTextView textViewName;

  @NonNull
  public final AppCompatTextView textViewPriridexContact;

  @NonNull
  public final View viewSeparator;

  /**
   * Written only through the subclass's setUserDataStatic, and null until that is called.
   */
  @Bindable
  protected UserData mUserDataStatic;

  /**
   * Set through setVm; the getter returns the last value passed, or null before any call.
   */
  @Bindable
  protected TranslateConnectQrScannerShareVM mVm;

  /**
   * Called only by the subclass, which finds the views in the inflated tree and passes them in;
   * _localFieldCount is the number of observable slots that subclass tracks.
   */
  protected TranslateConnectFragmentShareContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSave, Button buttonShare, AppCompatImageView imageViewAvatar,
      AppCompatImageView imageViewQr, ConstraintLayout lytRoot, AppCompatTextView textViewInformation,
      AppCompatTextView textViewName, AppCompatTextView textViewPriridexContact, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.imageViewAvatar = imageViewAvatar;
    this.imageViewQr = imageViewQr;
    this.lytRoot = lytRoot;
    this.textViewInformation = textViewInformation;
    this.textViewName = textViewName;
    this.textViewPriridexContact = textViewPriridexContact;
    this.viewSeparator = viewSeparator;
  }

  public abstract void setUserDataStatic(@Nullable UserData UserDataStatic);

  @Nullable
  public UserData getUserDataStatic() {
    return mUserDataStatic;
  }

  public abstract void setVm(@Nullable TranslateConnectQrScannerShareVM Vm);

  @Nullable
  public TranslateConnectQrScannerShareVM getVm() {
    return mVm;
  }

  @NonNull
  public static TranslateConnectFragmentShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false the view takes only its layout params from
    // root, and the caller must add it to a parent itself.
    return ViewDataBinding.<TranslateConnectFragmentShareContactBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_share_contact, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectFragmentShareContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentShareContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<TranslateConnectFragmentShareContactBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_share_contact, null, false, component);
  }

  public static TranslateConnectFragmentShareContactBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the layout id used for the lookup is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentShareContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TranslateConnectFragmentShareContactBinding)bind(component, view, R.layout.translate_connect_fragment_share_contact);
  }
}
