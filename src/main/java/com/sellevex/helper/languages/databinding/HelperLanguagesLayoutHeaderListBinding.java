/*
 * The abstract binding for the list header layout. It holds the HeaderVM in the @Bindable mVm
 * field and leaves setVm to the subclass. It offers the same inflate and bind entry points as the
 * row binding, all of which go through R.layout.helper_languages_layout_header_list.
 */
package com.sellevex.helper.languages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.helper.languages.R;
import com.sellevex.helper.languages.selector.view.adapter.HeaderVM;

/**
 * Binding for the helper_languages_layout_header_list layout: one TextView header bound to vm.
 */
public abstract class HelperLanguagesLayoutHeaderListBinding extends ViewDataBinding {

  @Bindable
  protected HeaderVM mVm;

  /**
   * Only the root view is passed, so this class exposes no child view fields.
   */
  protected HelperLanguagesLayoutHeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVm(HeaderVM vm);

  /**
   * Reads the field directly, so it returns null until a value has been stored in mVm.
   */
  public HeaderVM getVm() {
    return mVm;
  }

  public static HelperLanguagesLayoutHeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelperLanguagesLayoutHeaderListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<HelperLanguagesLayoutHeaderListBinding>inflateInternal(inflater, R.layout.helper_languages_layout_header_list, root, attachToRoot, component);
  }

  public static HelperLanguagesLayoutHeaderListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelperLanguagesLayoutHeaderListBinding bind(View view, Object component) {
    return (HelperLanguagesLayoutHeaderListBinding)bind(component, view, R.layout.helper_languages_layout_header_list);
  }
}
