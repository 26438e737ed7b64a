/*
 * Gives typed access to the friend QR scanner layout, whose only exposed view is a
 * DecoratedBarcodeView from the com.journeyapps.barcodescanner package. The inflate overloads
 * inflate translate_connect_qr_friend with or without a parent, and bind wraps a view already
 * inflated from that layout. The scanner view is fixed at construction.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellevex.translateconnect.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * Binding for the screen that scans a friend's QR code.
 */
public abstract class TranslateConnectQrFriendBinding extends ViewDataBinding {
  /**
   * Callers reach the scanner through this field. The binding only holds the view and never starts
   * or stops it.
   */
  @NonNull
  public final DecoratedBarcodeView decoratedBarcodeViewQr;

  protected TranslateConnectQrFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, DecoratedBarcodeView decoratedBarcodeViewQr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoratedBarcodeViewQr = decoratedBarcodeViewQr;
  }

  @NonNull
  public static TranslateConnectQrFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectQrFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectQrFriendBinding>inflateInternal(inflater, R.layout.translate_connect_qr_friend, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static TranslateConnectQrFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectQrFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectQrFriendBinding>inflateInternal(inflater, R.layout.translate_connect_qr_friend, null, false, component);
  }

  public static TranslateConnectQrFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from translate_connect_qr_friend.
   */
  @Deprecated
  public static TranslateConnectQrFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateConnectQrFriendBinding)bind(component, view, R.layout.translate_connect_qr_friend);
  }
}
