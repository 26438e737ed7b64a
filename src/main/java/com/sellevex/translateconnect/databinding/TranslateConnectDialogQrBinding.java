/*
 * Abstract data binding for the QR dialog layout, exposing its two body frame views. The inflate
 * and bind overloads fall back to the default DataBindingComponent. All of them pass the
 * translate_connect_dialog_qr layout id to ViewDataBinding, which creates the concrete subclass.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellevex.translateconnect.R;

/**
 * Binding for the dialog that offers to scan a friend's QR code or to show one's own.
 */
public abstract class TranslateConnectDialogQrBinding extends ViewDataBinding {
  /**
   * Plain View fields, set once by the subclass from the mapped views; this binding gives them no
   * behavior.
   */
  @NonNull
  public final View viewBodyFrame1;

  @NonNull
  public final View viewBodyFrame2;

  protected TranslateConnectDialogQrBinding(Object _bindingComponent, View _root, int _localFieldCount, View viewBodyFrame1, View viewBodyFrame2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewBodyFrame1 = viewBodyFrame1;
    this.viewBodyFrame2 = viewBodyFrame2;
  }

  @NonNull
  public static TranslateConnectDialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When a root is given, its layout params apply to the inflated view even if attachToRoot is
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectDialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectDialogQrBinding>inflateInternal(inflater, R.layout.translate_connect_dialog_qr, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectDialogQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectDialogQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<TranslateConnectDialogQrBinding>inflateInternal(inflater, R.layout.translate_connect_dialog_qr, null, false, component);
  }

  public static TranslateConnectDialogQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectDialogQrBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with ClassCastException when the view was inflated from a different layout.
    return (TranslateConnectDialogQrBinding)bind(component, view, R.layout.translate_connect_dialog_qr);
  }
}
