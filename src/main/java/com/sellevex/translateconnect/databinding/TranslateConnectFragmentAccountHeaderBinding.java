/*
 * Declares the typed holder for the account header layout. It keeps the back image, the title
 * text, a separator view, the title bar view and a bindable String title. The static inflate and
 * bind overloads all target the same layout resource. The overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() on to the deprecated forms. The concrete subclass
 * implements setTitle so that a new title is copied into the title text view on the next rebind.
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

import com.sellevex.translateconnect.R;

/**
 * Instances come only from inflate or bind. The four view references are fixed at construction.
 */
public abstract class TranslateConnectFragmentAccountHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewSeparator;

  @NonNull
  public final View viewTitleBar;

  /**
   * The title string read on every rebind. While it is null, the text view is given null.
   */
  @Bindable
  protected String mTitle;

  protected TranslateConnectFragmentAccountHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewBack, TextView textViewTitle, View viewSeparator,
      View viewTitleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.textViewTitle = textViewTitle;
    this.viewSeparator = viewSeparator;
    this.viewTitleBar = viewTitleBar;
  }

  /**
   * Must mark the binding dirty and request a rebind, or the text view keeps its old title.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static TranslateConnectFragmentAccountHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached root that the caller must add to a hierarchy.
    return (TranslateConnectFragmentAccountHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_fragment_account_header, null, false, component);
  }

  @NonNull
  public static TranslateConnectFragmentAccountHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the layout to root only when root is non-null and attachToRoot is true.
    return (TranslateConnectFragmentAccountHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.translate_connect_fragment_account_header, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectFragmentAccountHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentAccountHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated header view instead of inflating a new one.
    return (TranslateConnectFragmentAccountHeaderBinding)bind(component, view, R.layout.translate_connect_fragment_account_header);
  }
}
