/*
 * Declares the typed binding for the fragment_policy layout, exposing its seven views as final
 * fields and a bindable VMPolicyData variable. The constructor only stores the views handed in by
 * the subclass, which resolves them from the inflated hierarchy. The static inflate and bind
 * overloads resolve R.layout.fragment_policy through ViewDataBinding and DataBindingUtil. They
 * fall back to the library's default component when none is supplied.
 */
package com.zenvafen.cameratranslator.sections.policy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.policy.R;
import com.zenvafen.cameratranslator.sections.policy.vm.VMPolicyData;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Guideline guidelineTitleLimit;

  @NonNull
  public final TextView learnMoreTextView;

  @NonNull
  public final AppCompatImageView policyIcon;

  /**
   * Typed as TextView, so only text view APIs are available through this field.
   */
  @NonNull
  public final TextView policyWebView;

  @NonNull
  public final NestedScrollView scrollTextPolicy;

  @NonNull
  public final TextView titlePolicy;

  /**
   * Written only through the subclass's setVm; null until a view model is set.
   */
  @Bindable
  protected VMPolicyData mVm;

  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeButton, Guideline guidelineTitleLimit, TextView learnMoreTextView,
      AppCompatImageView policyIcon, TextView policyWebView, NestedScrollView scrollTextPolicy,
      TextView titlePolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.guidelineTitleLimit = guidelineTitleLimit;
    this.learnMoreTextView = learnMoreTextView;
    this.policyIcon = policyIcon;
    this.policyWebView = policyWebView;
    this.scrollTextPolicy = scrollTextPolicy;
    this.titlePolicy = titlePolicy;
  }

  /**
   * Implementations store the value in mVm, which is where getVm reads it.
   */
  public abstract void setVm(@Nullable VMPolicyData vm);

  @Nullable
  public VMPolicyData getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload, where the layout id
    // is fixed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false, so the view is returned detached and without parent layout params.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when view is the root of a fragment_policy hierarchy.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
