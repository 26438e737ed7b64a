/*
 * Gives typed access to the AR camera content layout: the feature pager view, the VMScene
 * variable, and static entry points that either inflate the layout or attach to an already
 * inflated root. Overloads without a component argument add DataBindingUtil.getDefaultComponent()
 * and delegate to the ones that take it. Those pass the fixed layout id to ViewDataBinding, and
 * the subclass supplies setVm.
 */
package com.sellevex.app.sections.ar.arcamera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.arcamera.vm.VMScene;
import com.sellevex.views.CustomViewPager;

import com.sellevex.app.sections.ar.arcamera.R;

/**
 * Binding for R.layout.fragment_arcamera_content.
 */
public abstract class FragmentArcameraContentBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped to R.id.viewPagerFeatures, and final, so it
   * stays that view for the binding's life.
   */
  @NonNull
  public final CustomViewPager viewPagerFeatures;

  /**
   * Written by the subclass's setVm; getVm returns it as is, and it is null until a vm is set.
   */
  @Bindable
  protected VMScene mVm;

  protected FragmentArcameraContentBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomViewPager viewPagerFeatures) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPagerFeatures = viewPagerFeatures;
  }

  public abstract void setVm(@Nullable VMScene vm);

  @Nullable
  public VMScene getVm() {
    return mVm;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentArcameraContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentArcameraContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentArcameraContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentArcameraContentBinding>inflateInternal(inflater, R.layout.fragment_arcamera_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentArcameraContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentArcameraContentBinding>inflateInternal(inflater, R.layout.fragment_arcamera_content, null, false, component);
  }

  public static FragmentArcameraContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentArcameraContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a root that was inflated elsewhere; the lookup is keyed by this layout id, which
    // is what makes the cast hold.
    return (FragmentArcameraContentBinding)bind(component, view, R.layout.fragment_arcamera_content);
  }
}
