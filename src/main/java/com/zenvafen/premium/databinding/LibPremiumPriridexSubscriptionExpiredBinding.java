/*
 * Gives typed access to the views of the subscription-expired layout. A generated subclass
 * receives those views in its constructor, and this class stores them in final fields. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with this layout's resource id, and
 * every bind overload ends in ViewDataBinding.bind with that same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.premium.R;

/**
 * Binding for the lib_premium_priridex_subscription_expired layout. The fields are the views with
 * ids, and none of them is null.
 */
public abstract class LibPremiumPriridexSubscriptionExpiredBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewPremiumIcon;

  @NonNull
  public final TextView textViewAccept;

  @NonNull
  public final TextView textViewBody1;

  @NonNull
  public final TextView textViewBody2;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewAcceptVerticalCenter;

  @NonNull
  public final View viewBodyFrame;

  @NonNull
  public final View viewCrownBottomPadding;

  @NonNull
  public final View viewTitleBackground;

  /**
   * The subclass passes views taken from the array of bound views, along with the count of
   * observable local fields it tracks.
   */
  protected LibPremiumPriridexSubscriptionExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewPremiumIcon, TextView textViewAccept,
      TextView textViewBody1, TextView textViewBody2, TextView textViewCancel,
      TextView textViewTitle, View viewAcceptVerticalCenter, View viewBodyFrame,
      View viewCrownBottomPadding, View viewTitleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewPremiumIcon = imageViewPremiumIcon;
    this.textViewAccept = textViewAccept;
    this.textViewBody1 = textViewBody1;
    this.textViewBody2 = textViewBody2;
    this.textViewCancel = textViewCancel;
    this.textViewTitle = textViewTitle;
    this.viewAcceptVerticalCenter = viewAcceptVerticalCenter;
    this.viewBodyFrame = viewBodyFrame;
    this.viewCrownBottomPadding = viewCrownBottomPadding;
    this.viewTitleBackground = viewTitleBackground;
  }

  /**
   * Inflates the layout into root; attachToRoot decides whether the new view is added to root or
   * only uses root for layout parameters.
   */
  @NonNull
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_subscription_expired, root, attachToRoot, component);
  }

  /**
   * Goes through the component overload to inflateInternal with a null root and attachToRoot
   * false, so the view is not attached anywhere and the caller must place getRoot() itself.
   */
  @NonNull
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibPremiumPriridexSubscriptionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexSubscriptionExpiredBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_subscription_expired, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, not a newly inflated one.
   */
  public static LibPremiumPriridexSubscriptionExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexSubscriptionExpiredBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call returns a ViewDataBinding, so the result is cast to this type.
    return (LibPremiumPriridexSubscriptionExpiredBinding)bind(component, view, R.layout.lib_premium_priridex_subscription_expired);
  }
}
