/*
 * Typed holder for the outgoing chat message row. It exposes the row's flag image and progress
 * dots and keeps the bound ChatMessageItemBinding in mItem. Its inflate and bind factories all end
 * in ViewDataBinding's inflateInternal or bind with the v2v_message_item_outgoing layout. The
 * concrete subclass implements setItem and the rebinding, and callers get an instance only through
 * these factories.
 */
package com.zenvafen.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public abstract class V2vMessageItemOutgoingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fromFlag;

  @NonNull
  public final DilatingDotsProgressBar progress;

  @Bindable
  protected ChatMessageItemBinding mItem;

  /**
   * Receives views the subclass has already located in the inflated hierarchy; _localFieldCount is
   * the number of observables the subclass may listen to.
   */
  protected V2vMessageItemOutgoingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fromFlag, DilatingDotsProgressBar progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fromFlag = fromFlag;
    this.progress = progress;
  }

  /**
   * Implementations store the item and schedule a rebind; assigning mItem directly would not
   * refresh the views.
   */
  public abstract void setItem(@Nullable ChatMessageItemBinding item);

  @Nullable
  public ChatMessageItemBinding getItem() {
    return mItem;
  }

  @NonNull
  public static V2vMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the default binding component; attachToRoot decides whether the row is added to root or
   * only laid out against it.
   */
  @NonNull
  public static V2vMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2vMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2vMessageItemOutgoingBinding>inflateInternal(inflater, R.layout.v2v_message_item_outgoing, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static V2vMessageItemOutgoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2vMessageItemOutgoingBinding>inflateInternal(inflater, R.layout.v2v_message_item_outgoing, null, false, component);
  }

  public static V2vMessageItemOutgoingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from the v2v_message_item_outgoing layout; the result is cast to this type.
   */
  @Deprecated
  public static V2vMessageItemOutgoingBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2vMessageItemOutgoingBinding)bind(component, view, R.layout.v2v_message_item_outgoing);
  }
}
