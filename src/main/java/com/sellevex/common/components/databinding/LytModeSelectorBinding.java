/*
 * Defines the binding for the lyt_mode_selector layout, which exposes no views as fields and is
 * driven only by three variables: a click listener, a selected flag and a label text. Subclasses
 * implement the setters, and each getter returns the stored value. The static inflate and bind
 * methods create instances, using DataBindingUtil's default component when none is given.
 */
package com.sellevex.common.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.R;

public abstract class LytModeSelectorBinding extends ViewDataBinding {
  /**
   * All three are nullable, so selected can be null, false or true until the subclass unboxes it.
   */
  @Bindable
  protected View.OnClickListener mOnClick;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected String mText;

  protected LytModeSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed to this class, so the subclass keeps its own references.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClick(@Nullable View.OnClickListener onClick);

  @Nullable
  public View.OnClickListener getOnClick() {
    return mOnClick;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static LytModeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LytModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LytModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<LytModeSelectorBinding>inflateInternal(inflater, R.layout.lyt_mode_selector, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LytModeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the root view itself.
    return ViewDataBinding.<LytModeSelectorBinding>inflateInternal(inflater, R.layout.lyt_mode_selector, null, false, component);
  }

  public static LytModeSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LytModeSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from lyt_mode_selector.
    return (LytModeSelectorBinding)bind(component, view, R.layout.lyt_mode_selector);
  }
}
