/*
 * Declares the typed handle for the slider premium panel layout: its two buttons, carousel, page
 * indicator, close image, note text and the included footer are final fields, and a bindable
 * slider view-model sits beside them. Callers get an instance from an inflate overload, which
 * builds the view tree from fragment_premium_panel_slider, or from bind, which wraps a tree that
 * already exists. Then a subclass's setVm supplies the model and schedules the view updates.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import you.thiago.carouselview.CarouselView;
import you.thiago.carouselview.CirclePageIndicator;
import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.SliderPanelVM;

public abstract class FragmentPremiumPanelSliderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonMonthly;

  @NonNull
  public final Button buttonPurchase;

  @NonNull
  public final CarouselView carouselViewSections;

  @NonNull
  public final CirclePageIndicator circlePageIndicatorSections;

  @NonNull
  public final ImageView imageViewClose;

  /**
   * This field holds the included footer's own binding, not a plain view, so the footer's fields
   * and rebinds belong to that object.
   */
  @NonNull
  public final LayoutPremiumPanelFooterBinding lytDisclaimer;

  @NonNull
  public final TextView textViewFreeTrialNote;

  /**
   * This stays null until a subclass's setVm stores a model, so getVm can return null.
   */
  @Bindable
  protected SliderPanelVM mVm;

  /**
   * The subclass passes in views it has already located and cast; _localFieldCount sizes the base
   * class's table of observed values.
   */
  protected FragmentPremiumPanelSliderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonMonthly, Button buttonPurchase,
      CarouselView carouselViewSections, CirclePageIndicator circlePageIndicatorSections,
      ImageView imageViewClose, LayoutPremiumPanelFooterBinding lytDisclaimer,
      TextView textViewFreeTrialNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMonthly = buttonMonthly;
    this.buttonPurchase = buttonPurchase;
    this.carouselViewSections = carouselViewSections;
    this.circlePageIndicatorSections = circlePageIndicatorSections;
    this.imageViewClose = imageViewClose;
    this.lytDisclaimer = lytDisclaimer;
    this.textViewFreeTrialNote = textViewFreeTrialNote;
  }

  public abstract void setVm(@Nullable SliderPanelVM vm);

  @Nullable
  public SliderPanelVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPremiumPanelSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the app-wide default component. With attachToRoot true the new tree is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPremiumPanelSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root has no layout parameters until it is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelSliderBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_slider, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPremiumPanelSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPremiumPanelSliderBinding>inflateInternal(inflater, R.layout.fragment_premium_panel_slider, null, false, component);
  }

  public static FragmentPremiumPanelSliderBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from fragment_premium_panel_slider; the default
    // component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPremiumPanelSliderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPremiumPanelSliderBinding)bind(component, view, R.layout.fragment_premium_panel_slider);
  }
}
