/*
 * Binds the onboarding body layout to a VMOnBoard. It exposes the primary button, the worm dots
 * indicator, the included footer binding and the two ViewPager2 pagers as final fields, and keeps
 * the bound view model in mVm. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * the body layout resource, and both bind overloads end in ViewDataBinding.bind; each falls back
 * to the default binding component when none is passed. The view model can only be written through
 * the abstract setVm, so the concrete subclass decides how a new value reaches the views.
 */
package com.sellevex.app.common.premium.databinding;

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
import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard;

public abstract class FragmentPremiumPanelOnboardBodyBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final WormDotsIndicator circlePageIndicatorSections;

  @NonNull
  public final LayoutPremiumPanelFooterBinding layoutBottom;

  @NonNull
  public final ViewPager2 viewPagerImages;

  @NonNull
  public final ViewPager2 viewPagerText;

  @Bindable
  protected VMOnBoard mVm;

  /**
   * Stores the views found by the subclass; _localFieldCount tells the base class how many
   * observable fields it tracks by local id.
   */
  protected FragmentPremiumPanelOnboardBodyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonPrimary, WormDotsIndicator circlePageIndicatorSections,
      LayoutPremiumPanelFooterBinding layoutBottom, ViewPager2 viewPagerImages,
      ViewPager2 viewPagerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonPrimary = buttonPrimary;
    this.circlePageIndicatorSections = circlePageIndicatorSections;
    this.layoutBottom = layoutBottom;
    this.viewPagerImages = viewPagerImages;
    this.viewPagerText = viewPagerText;
  }

  public abstract void setVm(@Nullable VMOnBoard vm);

  @Nullable
  public VMOnBoard getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPremiumPanelOnboardBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with a null parent
    // and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumPanelOnboardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOnboardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot only takes effect when root is non-null; with a null root the layout gets no
    // parent layout parameters.
    return ViewDataBinding.<FragmentPremiumPanelOnboardBodyBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard_body, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelOnboardBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentPremiumPanelOnboardBodyBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_onboard_body, null, false, component);
  }

  public static FragmentPremiumPanelOnboardBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPanelOnboardBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from the body layout, because
    // ViewDataBinding.bind picks the binding class from that layout id.
    return (FragmentPremiumPanelOnboardBodyBinding)bind(component, view, R.layout.fragment_premium_panel_onboard_body);
  }
}
