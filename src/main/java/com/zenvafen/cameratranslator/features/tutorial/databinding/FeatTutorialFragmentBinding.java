/*
 * Describes the tutorial fragment screen: a primary button, a dots indicator and two ViewPager2
 * pagers for images and text, plus one bindable TutorialVM variable. The static inflate and bind
 * overloads resolve to R.layout.feat_tutorial_fragment and return the Impl that
 * DataBinderMapperImpl builds. The vm is read through getVm and written only through the abstract
 * setVm, whose implementation marks the binding dirty and schedules a rebind. The Impl wires the
 * button so that a click calls onNext on whichever vm is set at that moment.
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;
import com.zenvafen.cameratranslator.features.tutorial.R;
import com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM;

public abstract class FeatTutorialFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final WormDotsIndicator circlePageIndicatorSections;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ViewPager2 viewPagerText;

  @Bindable
  protected TutorialVM mVm;

  protected FeatTutorialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonPrimary, WormDotsIndicator circlePageIndicatorSections,
      ViewPager2 viewPagerImages, ViewPager2 viewPagerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.circlePageIndicatorSections = circlePageIndicatorSections;
    this.viewPagerImages = viewPagerImages;
    this.viewPagerText = viewPagerText;
  }

  @NonNull
  public static FeatTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FeatTutorialFragmentBinding>inflateInternal(inflater, R.layout.feat_tutorial_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeatTutorialFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatTutorialFragmentBinding>inflateInternal(inflater, R.layout.feat_tutorial_fragment, null, false, component);
  }

  public static FeatTutorialFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatTutorialFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeatTutorialFragmentBinding)bind(component, view, R.layout.feat_tutorial_fragment);
  }

  /**
   * Get the vm
   */
  @Nullable
  public TutorialVM getVm() {
    // Returns the last value given to setVm, or null before any call.
    return mVm;
  }

  /**
   * Null is allowed; the Impl stores it, and the button then ignores clicks.
   */
  public abstract void setVm(@Nullable TutorialVM vm);
}
