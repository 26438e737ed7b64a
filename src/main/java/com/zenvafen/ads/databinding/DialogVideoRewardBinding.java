/*
 * Declares the binding for the dialog_video_reward layout. It holds a final reference to each of
 * the layout's views and one bindable VideoRewardDialog variable, and offers static factories that
 * either inflate the layout or attach to a view that is already inflated. The one-argument inflate
 * and bind, and the three-argument inflate, pass DataBindingUtil's default component on to the
 * overloads that take an explicit component. Those overloads reach ViewDataBinding.inflateInternal
 * or bind with R.layout.dialog_video_reward. The subclass supplies setAd and all logic that moves
 * values into the views.
 */
package com.zenvafen.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.ads.R;
import com.zenvafen.ads.videorewards.VideoRewardDialog;

/**
 * Callers reach views through the final fields, and the dialog through getAd. Instances come only
 * from the static inflate and bind methods, since the constructor is protected.
 */
public abstract class DialogVideoRewardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutCountDown;

  @NonNull
  public final ImageView imageViewPremiumIcon;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final TextView textViewBody1;

  @NonNull
  public final TextView textViewBody2;

  @NonNull
  public final TextView textViewCountDown;

  @NonNull
  public final TextView textViewCountDownInfo;

  @NonNull
  public final TextView textViewPremium;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewVideoNotAvailable;

  @NonNull
  public final TextView textViewWatchVideo;

  @NonNull
  public final View viewAcceptVerticalCenter;

  @NonNull
  public final View viewBodyFrame;

  @NonNull
  public final View viewCountDownFrame;

  @NonNull
  public final View viewCrownBottomPadding;

  @NonNull
  public final View viewTitleBackground;

  /**
   * In the code shown, only the subclass's setAd writes this field. It stays null until setAd
   * runs, and becomes null again after setAd(null).
   */
  @Bindable
  protected VideoRewardDialog mAd;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass passes
   * 3. Each view argument is stored once, so the fields can never point at a different view later.
   */
  protected DialogVideoRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutCountDown, ImageView imageViewPremiumIcon,
      ProgressBar progressBarLoading, TextView textViewBody1, TextView textViewBody2,
      TextView textViewCountDown, TextView textViewCountDownInfo, TextView textViewPremium,
      TextView textViewTitle, TextView textViewVideoNotAvailable, TextView textViewWatchVideo,
      View viewAcceptVerticalCenter, View viewBodyFrame, View viewCountDownFrame,
      View viewCrownBottomPadding, View viewTitleBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutCountDown = constraintLayoutCountDown;
    this.imageViewPremiumIcon = imageViewPremiumIcon;
    this.progressBarLoading = progressBarLoading;
    this.textViewBody1 = textViewBody1;
    this.textViewBody2 = textViewBody2;
    this.textViewCountDown = textViewCountDown;
    this.textViewCountDownInfo = textViewCountDownInfo;
    this.textViewPremium = textViewPremium;
    this.textViewTitle = textViewTitle;
    this.textViewVideoNotAvailable = textViewVideoNotAvailable;
    this.textViewWatchVideo = textViewWatchVideo;
    this.viewAcceptVerticalCenter = viewAcceptVerticalCenter;
    this.viewBodyFrame = viewBodyFrame;
    this.viewCountDownFrame = viewCountDownFrame;
    this.viewCrownBottomPadding = viewCrownBottomPadding;
    this.viewTitleBackground = viewTitleBackground;
  }

  /**
   * Implementations must store the dialog and schedule a rebind, so that the visibility of the
   * views follows the new dialog's state.
   */
  public abstract void setAd(@Nullable VideoRewardDialog ad);

  @Nullable
  public VideoRewardDialog getAd() {
    // Returns the stored reference without rebinding, so it may be null.
    return mAd;
  }

  @NonNull
  public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_video_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the inflated hierarchy is detached and the
    // caller must add getRoot() to a parent or dialog.
    return ViewDataBinding.<DialogVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_video_reward, null, false, component);
  }

  @NonNull
  public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_video_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogVideoRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated layout is added to root during
    // inflation.
    return ViewDataBinding.<DialogVideoRewardBinding>inflateInternal(inflater, R.layout.dialog_video_reward, root, attachToRoot, component);
  }

  /**
   * Use this when the layout was already inflated elsewhere; view should be the root of a
   * dialog_video_reward hierarchy.
   */
  public static DialogVideoRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogVideoRewardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding for this layout id is of this type.
    return (DialogVideoRewardBinding)bind(component, view, R.layout.dialog_video_reward);
  }
}
