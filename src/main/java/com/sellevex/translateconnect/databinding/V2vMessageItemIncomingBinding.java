/*
 * Abstract binding for the incoming chat-message row layout v2v_message_item_incoming. It exposes
 * the row's progress bar and flag image and holds the ChatMessageItemBinding variable. Every
 * static inflate and bind overload passes this layout's resource id on to ViewDataBinding, using
 * DataBindingUtil's default component when the caller gives none. Binding values to views is left
 * to the subclass through setItem.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public abstract class V2vMessageItemIncomingBinding extends ViewDataBinding {
  @NonNull
  public final DilatingDotsProgressBar progress;

  @NonNull
  public final ImageView toFlag;

  /**
   * Holds whatever the subclass's setItem last stored; getItem returns it unchanged, possibly
   * null.
   */
  @Bindable
  protected ChatMessageItemBinding mItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass can register.
   */
  protected V2vMessageItemIncomingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DilatingDotsProgressBar progress, ImageView toFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.toFlag = toFlag;
  }

  public abstract void setItem(@Nullable ChatMessageItemBinding item);

  @Nullable
  public ChatMessageItemBinding getItem() {
    return mItem;
  }

  @NonNull
  public static V2vMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the inflated row is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static V2vMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2vMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and builds the binding object that matches it.
    return ViewDataBinding.<V2vMessageItemIncomingBinding>inflateInternal(inflater, R.layout.v2v_message_item_incoming, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static V2vMessageItemIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2vMessageItemIncomingBinding>inflateInternal(inflater, R.layout.v2v_message_item_incoming, null, false, component);
  }

  public static V2vMessageItemIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2vMessageItemIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of v2v_message_item_incoming.
    return (V2vMessageItemIncomingBinding)bind(component, view, R.layout.v2v_message_item_incoming);
  }
}
