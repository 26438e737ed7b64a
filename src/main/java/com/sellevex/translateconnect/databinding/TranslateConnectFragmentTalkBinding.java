/*
 * Exposes the talk screen layout, R.layout.translate_connect_fragment_talk, as a typed object.
 * Each public final field holds one view from that layout, and one field holds a nested
 * language-bar binding. Two bindable variables carry a HeaderBinding and a VMLanguageSelector.
 * Callers get an instance from the static inflate or bind factories, which pass the layout id to
 * ViewDataBinding and cast the result to this type. They then hand the variables to the abstract
 * setters that the concrete subclass implements. The constructor assigns every field once, so
 * references read from them stay the same for the life of the binding.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.customViews.AdviceView;
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding;
import com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector;
import com.google.android.material.appbar.AppBarLayout;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract, so the object returned by the factories is the subclass registered for this layout id.
 */
public abstract class TranslateConnectFragmentTalkBinding extends ViewDataBinding {
  /**
   * A binding object for a nested layout, not a View. Its views are reached through its own fields
   * and its root view through getRoot().
   */
  @NonNull
  public final TranslateConnectLanguageBarBinding barLanguageSelector;

  /**
   * Typed as LinearLayout, so it can hold child views such as the btnAutomic button, the
   * stateAutomic label and the indicatorAutomicOn indicator.
   */
  @NonNull
  public final LinearLayout blockAutomic;

  @NonNull
  public final ImageButton btnAutomic;

  @NonNull
  public final ImageButton btnHeadphones;

  @NonNull
  public final Button buttonRequestPermission;

  /**
   * The field types below follow the views as the layout declares them, so a cast or method call
   * must match the declared type, not the field's name.
   */
  @NonNull
  public final RelativeLayout fragmentV2vOneDevice;

  @NonNull
  public final AdviceView fragmentV2vOneDeviceAdvice;

  /**
   * Typed as RelativeLayout, not AppBarLayout; the material AppBarLayout in this layout is the
   * mainAppBarLayout field.
   */
  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceAppBarLayout;

  @NonNull
  public final Button fragmentV2vOneDeviceButtonReconnect;

  @NonNull
  public final ConstraintLayout fragmentV2vOneDeviceConstraintLayoutRequestPermission;

  /**
   * Holds a ConstraintLayout, so ConstraintLayout methods and layout params apply to it, whatever
   * the name says.
   */
  @NonNull
  public final ConstraintLayout fragmentV2vOneDeviceFrameLayoutBottombar;

  /**
   * Holds an AppCompatImageButton, so click handling and image setters come from that type.
   */
  @NonNull
  public final AppCompatImageButton fragmentV2vOneDeviceFrameLayoutExit;

  @NonNull
  public final LinearLayout fragmentV2vOneDeviceLinearLayoutError;

  @NonNull
  public final ProgressBar fragmentV2vOneDeviceProgressBarPleaseWait;

  /**
   * A RecyclerView, which shows nothing until an adapter and a layout manager are set on it.
   */
  @NonNull
  public final RecyclerView fragmentV2vOneDeviceRecyclerViewItems;

  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceRelativeLayoutMain;

  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceRelativeLayoutPleaseWait;

  @NonNull
  public final TextView fragmentV2vOneDeviceTextViewError;

  @NonNull
  public final ImageButton imageButtonClearHistory;

  @NonNull
  public final ImageButton imageButtonSilent;

  /**
   * The left and right microphone views come in matching pairs: background, disabled, off and on
   * images, plus the flag and hook views further down. Each view on one side has a field of the
   * same shape for the other side.
   */
  @NonNull
  public final ImageView imageViewMicLeftBackground;

  @NonNull
  public final ImageView imageViewMicRightBackground;

  @NonNull
  public final ImageView imageViewRequestPermission;

  @NonNull
  public final ImageView imgMicrophoneDisabledLeft;

  @NonNull
  public final ImageView imgMicrophoneDisabledRight;

  @NonNull
  public final ImageView imgMicrophoneOffLeft;

  @NonNull
  public final ImageView imgMicrophoneOffRight;

  @NonNull
  public final ImageView imgMicrophoneOnLeft;

  @NonNull
  public final ImageView imgMicrophoneOnRight;

  @NonNull
  public final AppCompatImageView imgTokenFlagLeft;

  @NonNull
  public final AppCompatImageView imgTokenFlagRight;

  /**
   * Typed as AVLoadingIndicatorView rather than a platform view, so its animation methods come
   * from that class.
   */
  @NonNull
  public final AVLoadingIndicatorView indicatorAutomicOn;

  /**
   * The only field typed as the material AppBarLayout; code that needs AppBarLayout behaviour must
   * use this one.
   */
  @NonNull
  public final AppBarLayout mainAppBarLayout;

  @NonNull
  public final AppCompatTextView stateAutomic;

  @NonNull
  public final TextView textViewRequestPermission;

  @NonNull
  public final View viewMicHookLeft;

  @NonNull
  public final View viewMicHookRight;

  /**
   * Null until setHeaderData is called; the getter returns the last value passed.
   */
  @Bindable
  protected HeaderBinding mHeaderData;

  /**
   * Null until setVmLanguageSelector is called; the getter returns the last value passed.
   */
  @Bindable
  protected VMLanguageSelector mVmLanguageSelector;

  /**
   * Called only by the subclass, which passes the views in the same order as the fields are
   * declared; _localFieldCount is the number of observable slots it tracks.
   */
  protected TranslateConnectFragmentTalkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TranslateConnectLanguageBarBinding barLanguageSelector,
      LinearLayout blockAutomic, ImageButton btnAutomic, ImageButton btnHeadphones,
      Button buttonRequestPermission, RelativeLayout fragmentV2vOneDevice, AdviceView fragmentV2vOneDeviceAdvice,
      RelativeLayout fragmentV2vOneDeviceAppBarLayout, Button fragmentV2vOneDeviceButtonReconnect,
      ConstraintLayout fragmentV2vOneDeviceConstraintLayoutRequestPermission,
      ConstraintLayout fragmentV2vOneDeviceFrameLayoutBottombar,
      AppCompatImageButton fragmentV2vOneDeviceFrameLayoutExit,
      LinearLayout fragmentV2vOneDeviceLinearLayoutError,
      ProgressBar fragmentV2vOneDeviceProgressBarPleaseWait,
      RecyclerView fragmentV2vOneDeviceRecyclerViewItems,
      RelativeLayout fragmentV2vOneDeviceRelativeLayoutMain,
      RelativeLayout fragmentV2vOneDeviceRelativeLayoutPleaseWait, TextView fragmentV2vOneDeviceTextViewError,
      ImageButton imageButtonClearHistory, ImageButton imageButtonSilent, ImageView imageViewMicLeftBackground,
      ImageView imageViewMicRightBackground, ImageView imageViewRequestPermission,
      ImageView imgMicrophoneDisabledLeft, ImageView imgMicrophoneDisabledRight, ImageView imgMicrophoneOffLeft,
      ImageView imgMicrophoneOffRight, ImageView imgMicrophoneOnLeft, ImageView imgMicrophoneOnRight,
      AppCompatImageView imgTokenFlagLeft, AppCompatImageView imgTokenFlagRight,
      AVLoadingIndicatorView indicatorAutomicOn, AppBarLayout mainAppBarLayout, AppCompatTextView stateAutomic,
      TextView textViewRequestPermission, View viewMicHookLeft, View viewMicHookRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLanguageSelector = barLanguageSelector;
    this.blockAutomic = blockAutomic;
    this.btnAutomic = btnAutomic;
    this.btnHeadphones = btnHeadphones;
    this.buttonRequestPermission = buttonRequestPermission;
    this.fragmentV2vOneDevice = fragmentV2vOneDevice;
    this.fragmentV2vOneDeviceAdvice = fragmentV2vOneDeviceAdvice;
    this.fragmentV2vOneDeviceAppBarLayout = fragmentV2vOneDeviceAppBarLayout;
    this.fragmentV2vOneDeviceButtonReconnect = fragmentV2vOneDeviceButtonReconnect;
    this.fragmentV2vOneDeviceConstraintLayoutRequestPermission = fragmentV2vOneDeviceConstraintLayoutRequestPermission;
    this.fragmentV2vOneDeviceFrameLayoutBottombar = fragmentV2vOneDeviceFrameLayoutBottombar;
    this.fragmentV2vOneDeviceFrameLayoutExit = fragmentV2vOneDeviceFrameLayoutExit;
    this.fragmentV2vOneDeviceLinearLayoutError = fragmentV2vOneDeviceLinearLayoutError;
    this.fragmentV2vOneDeviceProgressBarPleaseWait = fragmentV2vOneDeviceProgressBarPleaseWait;
    this.fragmentV2vOneDeviceRecyclerViewItems = fragmentV2vOneDeviceRecyclerViewItems;
    this.fragmentV2vOneDeviceRelativeLayoutMain = fragmentV2vOneDeviceRelativeLayoutMain;
    this.fragmentV2vOneDeviceRelativeLayoutPleaseWait = fragmentV2vOneDeviceRelativeLayoutPleaseWait;
    this.fragmentV2vOneDeviceTextViewError = fragmentV2vOneDeviceTextViewError;
    this.imageButtonClearHistory = imageButtonClearHistory;
    this.imageButtonSilent = imageButtonSilent;
    this.imageViewMicLeftBackground = imageViewMicLeftBackground;
    this.imageViewMicRightBackground = imageViewMicRightBackground;
    this.imageViewRequestPermission = imageViewRequestPermission;
    this.imgMicrophoneDisabledLeft = imgMicrophoneDisabledLeft;
    this.imgMicrophoneDisabledRight = imgMicrophoneDisabledRight;
    this.imgMicrophoneOffLeft = imgMicrophoneOffLeft;
    this.imgMicrophoneOffRight = imgMicrophoneOffRight;
    this.imgMicrophoneOnLeft = imgMicrophoneOnLeft;
    this.imgMicrophoneOnRight = imgMicrophoneOnRight;
    this.imgTokenFlagLeft = imgTokenFlagLeft;
    this.imgTokenFlagRight = imgTokenFlagRight;
    this.indicatorAutomicOn = indicatorAutomicOn;
    this.mainAppBarLayout = mainAppBarLayout;
    this.stateAutomic = stateAutomic;
    this.textViewRequestPermission = textViewRequestPermission;
    this.viewMicHookLeft = viewMicHookLeft;
    this.viewMicHookRight = viewMicHookRight;
  }

  /**
   * Left abstract so the concrete subclass decides which dirty flags a new header marks and when
   * the views are rebound.
   */
  public abstract void setHeaderData(@Nullable HeaderBinding HeaderData);

  @Nullable
  public HeaderBinding getHeaderData() {
    return mHeaderData;
  }

  public abstract void setVmLanguageSelector(@Nullable VMLanguageSelector VmLanguageSelector);

  @Nullable
  public VMLanguageSelector getVmLanguageSelector() {
    return mVmLanguageSelector;
  }

  @NonNull
  public static TranslateConnectFragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; with attachToRoot false the view takes only its layout params from
    // root, and the caller must add it to a parent itself.
    return ViewDataBinding.<TranslateConnectFragmentTalkBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_talk, root, attachToRoot, component);
  }

  @NonNull
  public static TranslateConnectFragmentTalkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentTalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<TranslateConnectFragmentTalkBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_talk, null, false, component);
  }

  public static TranslateConnectFragmentTalkBinding bind(@NonNull View view) {
    // The view must be the root of this layout, because the layout id used for the lookup is
    // fixed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentTalkBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this type because the layout id is
    // fixed.
    return (TranslateConnectFragmentTalkBinding)bind(component, view, R.layout.translate_connect_fragment_talk);
  }
}
