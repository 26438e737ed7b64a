/*
 * Declares the typed view holder for the fragment_v2v_one_device layout: one public final field
 * per view with an id, each set once by the protected constructor, plus a bindable HeaderBinding
 * value that a concrete subclass stores through setHeaderData. Callers get an instance from the
 * static inflate overloads, which create the views from the layout resource, or from bind, which
 * attaches to a view tree that already exists. Both paths end in ViewDataBinding's own inflate and
 * bind logic. The shorter overloads fill in DataBindingUtil's default component and delegate to
 * the longer ones.
 */
package com.zenvafen.translateconnect.databinding;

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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.customViews.AdviceView;
import com.zenvafen.translateconnect.app.users.view.binding.HeaderBinding;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * Abstract because setHeaderData has no body here, so every instance is a subclass; code outside
 * the package that is not a subclass cannot call the protected constructor and gets an instance
 * through inflate or bind.
 */
public abstract class FragmentV2vOneDeviceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout blockAutomic;

  @NonNull
  public final ImageButton btnAutomic;

  @NonNull
  public final ImageButton btnHeadphones;

  @NonNull
  public final RelativeLayout fragmentV2vOneDevice;

  @NonNull
  public final AdviceView fragmentV2vOneDeviceAdvice;

  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceAppBarLayout;

  @NonNull
  public final Button fragmentV2vOneDeviceButtonGrantPermission;

  @NonNull
  public final Button fragmentV2vOneDeviceButtonReconnect;

  @NonNull
  public final ConstraintLayout fragmentV2vOneDeviceConstraintLayoutRequestPermission;

  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceFrameLayoutBottombar;

  @NonNull
  public final ImageButton fragmentV2vOneDeviceFrameLayoutExit;

  @NonNull
  public final ImageView fragmentV2vOneDeviceImageViewCircleMicButtonElevationLeft;

  @NonNull
  public final ImageView fragmentV2vOneDeviceImageViewCircleMicButtonElevationRight;

  @NonNull
  public final ImageView fragmentV2vOneDeviceImageViewFlagLeft;

  @NonNull
  public final ImageView fragmentV2vOneDeviceImageViewFlagRight;

  @NonNull
  public final ImageView fragmentV2vOneDeviceImageViewRequestPermissionMic;

  @NonNull
  public final LinearLayout fragmentV2vOneDeviceLinearLayoutError;

  @NonNull
  public final ProgressBar fragmentV2vOneDeviceProgressBarPleaseWait;

  @NonNull
  public final RecyclerView fragmentV2vOneDeviceRecyclerViewItems;

  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceRelativeLayoutMain;

  @NonNull
  public final RelativeLayout fragmentV2vOneDeviceRelativeLayoutPleaseWait;

  @NonNull
  public final TextView fragmentV2vOneDeviceTextViewError;

  @NonNull
  public final TextView fragmentV2vOneDeviceTextViewLanguageLeft;

  @NonNull
  public final TextView fragmentV2vOneDeviceTextViewLanguageRight;

  @NonNull
  public final TextView fragmentV2vOneDeviceTextViewRequestPermission;

  @NonNull
  public final LinearLayout frameLayoutLanguageSelectionLeft;

  @NonNull
  public final LinearLayout frameLayoutLanguageSelectionRight;

  @NonNull
  public final ImageButton imageButtonSilent;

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

  @NonNull
  public final ImageView imgWhiteCircleMicrophone;

  @NonNull
  public final AVLoadingIndicatorView indicatorAutomicOn;

  @NonNull
  public final LinearLayout spinnerLayout;

  @NonNull
  public final AppCompatTextView stateAutomic;

  @NonNull
  public final RelativeLayout toLanguageLayout;

  @Bindable
  protected HeaderBinding mHeaderData;

  /**
   * The arguments are positional and many neighbours share a type, such as the runs of ImageView
   * and RelativeLayout parameters, so a swap would still compile but leave fields pointing at the
   * wrong views; callers must keep exactly this order.
   */
  protected FragmentV2vOneDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout blockAutomic, ImageButton btnAutomic, ImageButton btnHeadphones,
      RelativeLayout fragmentV2vOneDevice, AdviceView fragmentV2vOneDeviceAdvice,
      RelativeLayout fragmentV2vOneDeviceAppBarLayout,
      Button fragmentV2vOneDeviceButtonGrantPermission,
      Button fragmentV2vOneDeviceButtonReconnect,
      ConstraintLayout fragmentV2vOneDeviceConstraintLayoutRequestPermission,
      RelativeLayout fragmentV2vOneDeviceFrameLayoutBottombar,
      ImageButton fragmentV2vOneDeviceFrameLayoutExit,
      ImageView fragmentV2vOneDeviceImageViewCircleMicButtonElevationLeft,
      ImageView fragmentV2vOneDeviceImageViewCircleMicButtonElevationRight,
      ImageView fragmentV2vOneDeviceImageViewFlagLeft,
      ImageView fragmentV2vOneDeviceImageViewFlagRight,
      ImageView fragmentV2vOneDeviceImageViewRequestPermissionMic,
      LinearLayout fragmentV2vOneDeviceLinearLayoutError,
      ProgressBar fragmentV2vOneDeviceProgressBarPleaseWait,
      RecyclerView fragmentV2vOneDeviceRecyclerViewItems,
      RelativeLayout fragmentV2vOneDeviceRelativeLayoutMain,
      RelativeLayout fragmentV2vOneDeviceRelativeLayoutPleaseWait,
      TextView fragmentV2vOneDeviceTextViewError,
      TextView fragmentV2vOneDeviceTextViewLanguageLeft,
      TextView fragmentV2vOneDeviceTextViewLanguageRight,
      TextView fragmentV2vOneDeviceTextViewRequestPermission,
      LinearLayout frameLayoutLanguageSelectionLeft,
      LinearLayout frameLayoutLanguageSelectionRight, ImageButton imageButtonSilent,
      ImageView imgMicrophoneDisabledLeft, ImageView imgMicrophoneDisabledRight,
      ImageView imgMicrophoneOffLeft, ImageView imgMicrophoneOffRight, ImageView imgMicrophoneOnLeft,
      ImageView imgMicrophoneOnRight, AppCompatImageView imgTokenFlagLeft,
      AppCompatImageView imgTokenFlagRight, ImageView imgWhiteCircleMicrophone,
      AVLoadingIndicatorView indicatorAutomicOn, LinearLayout spinnerLayout,
      AppCompatTextView stateAutomic, RelativeLayout toLanguageLayout) {
    // Java requires the superclass call first; _localFieldCount tells ViewDataBinding how many
    // observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.blockAutomic = blockAutomic;
    this.btnAutomic = btnAutomic;
    this.btnHeadphones = btnHeadphones;
    this.fragmentV2vOneDevice = fragmentV2vOneDevice;
    this.fragmentV2vOneDeviceAdvice = fragmentV2vOneDeviceAdvice;
    this.fragmentV2vOneDeviceAppBarLayout = fragmentV2vOneDeviceAppBarLayout;
    this.fragmentV2vOneDeviceButtonGrantPermission = fragmentV2vOneDeviceButtonGrantPermission;
    this.fragmentV2vOneDeviceButtonReconnect = fragmentV2vOneDeviceButtonReconnect;
    this.fragmentV2vOneDeviceConstraintLayoutRequestPermission = fragmentV2vOneDeviceConstraintLayoutRequestPermission;
    this.fragmentV2vOneDeviceFrameLayoutBottombar = fragmentV2vOneDeviceFrameLayoutBottombar;
    this.fragmentV2vOneDeviceFrameLayoutExit = fragmentV2vOneDeviceFrameLayoutExit;
    this.fragmentV2vOneDeviceImageViewCircleMicButtonElevationLeft = fragmentV2vOneDeviceImageViewCircleMicButtonElevationLeft;
    this.fragmentV2vOneDeviceImageViewCircleMicButtonElevationRight = fragmentV2vOneDeviceImageViewCircleMicButtonElevationRight;
    this.fragmentV2vOneDeviceImageViewFlagLeft = fragmentV2vOneDeviceImageViewFlagLeft;
    this.fragmentV2vOneDeviceImageViewFlagRight = fragmentV2vOneDeviceImageViewFlagRight;
    this.fragmentV2vOneDeviceImageViewRequestPermissionMic = fragmentV2vOneDeviceImageViewRequestPermissionMic;
    this.fragmentV2vOneDeviceLinearLayoutError = fragmentV2vOneDeviceLinearLayoutError;
    this.fragmentV2vOneDeviceProgressBarPleaseWait = fragmentV2vOneDeviceProgressBarPleaseWait;
    this.fragmentV2vOneDeviceRecyclerViewItems = fragmentV2vOneDeviceRecyclerViewItems;
    this.fragmentV2vOneDeviceRelativeLayoutMain = fragmentV2vOneDeviceRelativeLayoutMain;
    this.fragmentV2vOneDeviceRelativeLayoutPleaseWait = fragmentV2vOneDeviceRelativeLayoutPleaseWait;
    this.fragmentV2vOneDeviceTextViewError = fragmentV2vOneDeviceTextViewError;
    this.fragmentV2vOneDeviceTextViewLanguageLeft = fragmentV2vOneDeviceTextViewLanguageLeft;
    this.fragmentV2vOneDeviceTextViewLanguageRight = fragmentV2vOneDeviceTextViewLanguageRight;
    this.fragmentV2vOneDeviceTextViewRequestPermission = fragmentV2vOneDeviceTextViewRequestPermission;
    this.frameLayoutLanguageSelectionLeft = frameLayoutLanguageSelectionLeft;
    this.frameLayoutLanguageSelectionRight = frameLayoutLanguageSelectionRight;
    this.imageButtonSilent = imageButtonSilent;
    this.imgMicrophoneDisabledLeft = imgMicrophoneDisabledLeft;
    this.imgMicrophoneDisabledRight = imgMicrophoneDisabledRight;
    this.imgMicrophoneOffLeft = imgMicrophoneOffLeft;
    this.imgMicrophoneOffRight = imgMicrophoneOffRight;
    this.imgMicrophoneOnLeft = imgMicrophoneOnLeft;
    this.imgMicrophoneOnRight = imgMicrophoneOnRight;
    this.imgTokenFlagLeft = imgTokenFlagLeft;
    this.imgTokenFlagRight = imgTokenFlagRight;
    this.imgWhiteCircleMicrophone = imgWhiteCircleMicrophone;
    this.indicatorAutomicOn = indicatorAutomicOn;
    this.spinnerLayout = spinnerLayout;
    this.stateAutomic = stateAutomic;
    this.toLanguageLayout = toLanguageLayout;
  }

  public abstract void setHeaderData(@Nullable HeaderBinding data);

  @Nullable
  public HeaderBinding getHeaderData() {
    // Returns the value last stored, or null before any is set; reading it does not start any
    // binding work.
    return mHeaderData;
  }

  @NonNull
  public static FragmentV2vOneDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: it uses no parent and the default component and goes through the two-argument
    // overload, so the returned root view is not attached anywhere and the caller must add it to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentV2vOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component filled in; root and attachToRoot
    // keep their LayoutInflater meaning, so with a null root nothing is attached whatever
    // attachToRoot says.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentV2vOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout resource and returns the binding for its root; the explicit type
    // argument sets the return type, so no cast is needed here, unlike in bind. When attachToRoot
    // is true the new views are added to root.
    return ViewDataBinding.<FragmentV2vOneDeviceBinding>inflateInternal(inflater, R.layout.fragment_v2v_one_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentV2vOneDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, which matches the one-argument inflate except that the caller chooses
    // the component.
    return ViewDataBinding.<FragmentV2vOneDeviceBinding>inflateInternal(inflater, R.layout.fragment_v2v_one_device, null, false, component);
  }

  public static FragmentV2vOneDeviceBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentV2vOneDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to find or create for view; that method's
    // general return type is why the result is cast here.
    return (FragmentV2vOneDeviceBinding)bind(component, view, R.layout.fragment_v2v_one_device);
  }
}
