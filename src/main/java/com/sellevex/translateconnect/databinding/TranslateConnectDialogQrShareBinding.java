/*
 * Gives typed access to the QR share dialog layout: a QR image view, a share icon view and a
 * nickname text view. Callers get an instance through an inflate overload, which inflates
 * translate_connect_dialog_qr_share, or through bind on a view already inflated from that layout.
 * Both paths return the concrete binding that the data binding library picks for the layout, and
 * the three view fields are fixed at construction.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.sellevex.translateconnect.R;

/**
 * Binding for the dialog that shows one's QR code with the nickname and a share button.
 */
public abstract class TranslateConnectDialogQrShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewQr;

  @NonNull
  public final ImageView imageViewShareSymbol;

  @NonNull
  public final TextView textViewNickName;

  /**
   * Receives views the subclass has already looked up. _localFieldCount is passed on to
   * ViewDataBinding, which sizes its observable slots from it.
   */
  protected TranslateConnectDialogQrShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewQr, ImageView imageViewShareSymbol, TextView textViewNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewQr = imageViewQr;
    this.imageViewShareSymbol = imageViewShareSymbol;
    this.textViewNickName = textViewNickName;
  }

  @NonNull
  public static TranslateConnectDialogQrShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component kept by DataBindingUtil, which is null unless one was set
    // there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectDialogQrShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectDialogQrShareBinding>inflateInternal(inflater, R.layout.translate_connect_dialog_qr_share, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectDialogQrShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectDialogQrShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectDialogQrShareBinding>inflateInternal(inflater, R.layout.translate_connect_dialog_qr_share, null, false, component);
  }

  /**
   * Returns the binding already attached to the view if there is one, otherwise creates it. The
   * view must be the root of this layout.
   */
  public static TranslateConnectDialogQrShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectDialogQrShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateConnectDialogQrShareBinding)bind(component, view, R.layout.translate_connect_dialog_qr_share);
  }
}
