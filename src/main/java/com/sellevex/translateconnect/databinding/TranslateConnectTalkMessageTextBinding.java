/*
 * Gives typed access to the talk message text layout, which exposes no named view and declares no
 * variable, so the binding carries only its root. The inflate overloads inflate
 * translate_connect_talk_message_text with or without a parent, and bind wraps a view already
 * inflated from that layout.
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

/**
 * Binding for the text of one talk message.
 */
public abstract class TranslateConnectTalkMessageTextBinding extends ViewDataBinding {

  /**
   * There are no view fields, so only the component, root and local field count are passed on. The
   * subclass passes 0 here because it observes nothing.
   */
  protected TranslateConnectTalkMessageTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  /**
   * With attachToRoot true the result is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static TranslateConnectTalkMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectTalkMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectTalkMessageTextBinding>inflateInternal(inflater, R.layout.translate_connect_talk_message_text, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectTalkMessageTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectTalkMessageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectTalkMessageTextBinding>inflateInternal(inflater, R.layout.translate_connect_talk_message_text, null, false, component);
  }

  /**
   * Returns an existing binding on the view if one is attached, otherwise creates one.
   */
  public static TranslateConnectTalkMessageTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectTalkMessageTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslateConnectTalkMessageTextBinding)bind(component, view, R.layout.translate_connect_talk_message_text);
  }
}
