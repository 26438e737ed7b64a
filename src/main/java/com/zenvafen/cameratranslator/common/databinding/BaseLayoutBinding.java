/*
 * Declares the binding for the base_layout resource, which has one bindable variable, vm, of type
 * VMBase. The inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which pick the concrete binding by layout id.
 * setVm is left abstract; BaseLayoutBindingImpl implements it to store the model and schedule a
 * rebind.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.baseui.vm.VMBase;
import com.zenvafen.cameratranslator.common.R;

public abstract class BaseLayoutBinding extends ViewDataBinding {
  /**
   * Read by getVm and written by the setVm implementation; null until a model is set.
   */
  @Bindable
  protected VMBase mVm;

  protected BaseLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static BaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.base_layout, root, attachToRoot, component);
  }

  @Deprecated
  public static BaseLayoutBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<BaseLayoutBinding>inflateInternal(inflater, R.layout.base_layout, null, false, component);
  }

  public static BaseLayoutBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutBinding bind(View view, Object component) {
    return (BaseLayoutBinding)bind(component, view, R.layout.base_layout);
  }

  public abstract void setVm(@Nullable VMBase vm);

  @Nullable
  public VMBase getVm() {
    return mVm;
  }
}
