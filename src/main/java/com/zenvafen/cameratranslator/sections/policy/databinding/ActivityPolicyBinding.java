/*
 * Declares the typed binding for the activity_policy layout, exposing the root FrameLayout and a
 * bindable VMPolicy variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_policy, and both bind overloads end in the library's bind lookup. When no
 * component is passed, DataBindingUtil's default component is used. The concrete subclass supplies
 * setVm and all rebinding logic.
 */
package com.zenvafen.cameratranslator.sections.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.policy.R;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicy;

public abstract class ActivityPolicyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutRoot;

  /**
   * Only the subclass's setVm writes this field, so getVm returns null until a view model has been
   * set.
   */
  @Bindable
  protected VMPolicy mVm;

  protected ActivityPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutRoot = frameLayoutRoot;
  }

  public abstract void setVm(@Nullable VMPolicy vm);

  @Nullable
  public VMPolicy getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and lands in the four-argument overload, which passes it on to
    // any binding adapters the layout uses.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without
    // parent-supplied layout params.
    return ViewDataBinding.<ActivityPolicyBinding>inflateInternal(inflater, R.layout.activity_policy, null, false, component);
  }

  public static ActivityPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_policy hierarchy, because the
    // layout id passed here selects the binding class.
    return (ActivityPolicyBinding)bind(component, view, R.layout.activity_policy);
  }
}
