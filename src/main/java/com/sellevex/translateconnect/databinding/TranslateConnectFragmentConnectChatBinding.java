/*
 * Holds typed references to the views of the connect chat layout and to two bindable variables, a
 * TranslateConnectVM and a HeaderBinding, and offers static factories that inflate that layout or
 * bind to a root view already inflated from it. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one, and those hand the layout id
 * to the ViewDataBinding base. The setters for both variables are left to a concrete subclass, and
 * the getters only return what that subclass stored.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.customViews.AdviceView;
import com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM;
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class TranslateConnectFragmentConnectChatBinding extends ViewDataBinding {
  @NonNull
  public final AdviceView adviceView;

  @NonNull
  public final LinearLayout blockAutomic;

  @NonNull
  public final ImageButton btnAutomic;

  @NonNull
  public final AppCompatImageButton btnDisconnect;

  @NonNull
  public final Button btnGrantPermissions;

  @NonNull
  public final ImageButton btnHeadphones;

  @NonNull
  public final Button btnReconnect;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View connectionToken;

  @NonNull
  public final RelativeLayout fragmentV2vRealtime;

  @NonNull
  public final RelativeLayout fragmentV2vTwoDevicesAppBarLayout;

  @NonNull
  public final ImageView fragmentV2vTwoDevicesImageViewCircleMicButtonElevation;

  @NonNull
  public final ImageView fragmentV2vTwoDevicesImageViewRequestPermissionMic;

  @NonNull
  public final LinearLayout fragmentV2vTwoDevicesLinearLayoutError;

  @NonNull
  public final ProgressBar fragmentV2vTwoDevicesProgressBarPleaseWait;

  @NonNull
  public final TextView fragmentV2vTwoDevicesTextViewError;

  @NonNull
  public final TextView fragmentV2vTwoDevicesTextViewRequestPermission;

  @NonNull
  public final ImageView imgAvatar;

  @NonNull
  public final ImageView imgMicrophone;

  @NonNull
  public final ImageView imgRedCircleMicrophone;

  @NonNull
  public final View imgStop;

  @NonNull
  public final AVLoadingIndicatorView indicatorAutomic;

  @NonNull
  public final AVLoadingIndicatorView indicatorAutomicOn;

  @NonNull
  public final AVLoadingIndicatorView indicatorWaitingFirst;

  @NonNull
  public final RecyclerView lstMessages;

  @NonNull
  public final ConstraintLayout lytMain;

  @NonNull
  public final RelativeLayout lytPleaseWait;

  @NonNull
  public final ConstraintLayout lytRequestPermissions;

  @NonNull
  public final RelativeLayout lytStatusBar;

  @NonNull
  public final ProgressBar pgrVoice;

  @NonNull
  public final AppCompatTextView stateAutomic;

  @NonNull
  public final TextView txtChatName;

  @NonNull
  public final TextView txtStatus;

  /**
   * Holds the view model last given to setVm; it is null until one is set.
   */
  @Bindable
  protected TranslateConnectVM mVm;

  /**
   * Holds the header data last given to setHeaderData; it is null until one is set.
   */
  @Bindable
  protected HeaderBinding mHeaderData;

  /**
   * Each view argument is stored unchanged in the field of the same name, so a subclass must pass
   * its views in exactly this parameter order; _localFieldCount sizes the base's table of observed
   * fields.
   */
  protected TranslateConnectFragmentConnectChatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdviceView adviceView, LinearLayout blockAutomic, ImageButton btnAutomic,
      AppCompatImageButton btnDisconnect, Button btnGrantPermissions, ImageButton btnHeadphones,
      Button btnReconnect, ConstraintLayout buttonContainer, View connectionToken,
      RelativeLayout fragmentV2vRealtime, RelativeLayout fragmentV2vTwoDevicesAppBarLayout,
      ImageView fragmentV2vTwoDevicesImageViewCircleMicButtonElevation,
      ImageView fragmentV2vTwoDevicesImageViewRequestPermissionMic,
      LinearLayout fragmentV2vTwoDevicesLinearLayoutError,
      ProgressBar fragmentV2vTwoDevicesProgressBarPleaseWait,
      TextView fragmentV2vTwoDevicesTextViewError,
      TextView fragmentV2vTwoDevicesTextViewRequestPermission, ImageView imgAvatar,
      ImageView imgMicrophone, ImageView imgRedCircleMicrophone, View imgStop,
      AVLoadingIndicatorView indicatorAutomic, AVLoadingIndicatorView indicatorAutomicOn,
      AVLoadingIndicatorView indicatorWaitingFirst, RecyclerView lstMessages,
      ConstraintLayout lytMain, RelativeLayout lytPleaseWait,
      ConstraintLayout lytRequestPermissions, RelativeLayout lytStatusBar, ProgressBar pgrVoice,
      AppCompatTextView stateAutomic, TextView txtChatName, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceView = adviceView;
    this.blockAutomic = blockAutomic;
    this.btnAutomic = btnAutomic;
    this.btnDisconnect = btnDisconnect;
    this.btnGrantPermissions = btnGrantPermissions;
    this.btnHeadphones = btnHeadphones;
    this.btnReconnect = btnReconnect;
    this.buttonContainer = buttonContainer;
    this.connectionToken = connectionToken;
    this.fragmentV2vRealtime = fragmentV2vRealtime;
    this.fragmentV2vTwoDevicesAppBarLayout = fragmentV2vTwoDevicesAppBarLayout;
    this.fragmentV2vTwoDevicesImageViewCircleMicButtonElevation = fragmentV2vTwoDevicesImageViewCircleMicButtonElevation;
    this.fragmentV2vTwoDevicesImageViewRequestPermissionMic = fragmentV2vTwoDevicesImageViewRequestPermissionMic;
    this.fragmentV2vTwoDevicesLinearLayoutError = fragmentV2vTwoDevicesLinearLayoutError;
    this.fragmentV2vTwoDevicesProgressBarPleaseWait = fragmentV2vTwoDevicesProgressBarPleaseWait;
    this.fragmentV2vTwoDevicesTextViewError = fragmentV2vTwoDevicesTextViewError;
    this.fragmentV2vTwoDevicesTextViewRequestPermission = fragmentV2vTwoDevicesTextViewRequestPermission;
    this.imgAvatar = imgAvatar;
    this.imgMicrophone = imgMicrophone;
    this.imgRedCircleMicrophone = imgRedCircleMicrophone;
    this.imgStop = imgStop;
    this.indicatorAutomic = indicatorAutomic;
    this.indicatorAutomicOn = indicatorAutomicOn;
    this.indicatorWaitingFirst = indicatorWaitingFirst;
    this.lstMessages = lstMessages;
    this.lytMain = lytMain;
    this.lytPleaseWait = lytPleaseWait;
    this.lytRequestPermissions = lytRequestPermissions;
    this.lytStatusBar = lytStatusBar;
    this.pgrVoice = pgrVoice;
    this.stateAutomic = stateAutomic;
    this.txtChatName = txtChatName;
    this.txtStatus = txtStatus;
  }

  /**
   * The implementation is expected to store vm in mVm and schedule a rebind; a null vm is allowed.
   */
  public abstract void setVm(@Nullable TranslateConnectVM vm);

  @Nullable
  public TranslateConnectVM getVm() {
    return mVm;
  }

  /**
   * The implementation is expected to store headerData in mHeaderData; a null value is allowed.
   */
  public abstract void setHeaderData(@Nullable HeaderBinding headerData);

  @Nullable
  public HeaderBinding getHeaderData() {
    return mHeaderData;
  }

  @NonNull
  public static TranslateConnectFragmentConnectChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers without a custom component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectFragmentConnectChatBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentConnectChatBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the connect chat XML; when attachToRoot is true the inflated view is
    // added to root.
    return ViewDataBinding.<TranslateConnectFragmentConnectChatBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_connect_chat, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectFragmentConnectChatBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false for attachToRoot leaves the caller to add the view to a
    // parent.
    return ViewDataBinding.<TranslateConnectFragmentConnectChatBinding>inflateInternal(inflater, R.layout.translate_connect_fragment_connect_chat, null, false, component);
  }

  public static TranslateConnectFragmentConnectChatBinding bind(@NonNull View view) {
    // Uses the default component; view must be the root of the connect chat layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectFragmentConnectChatBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout id, because the base builds the
    // binding from that id.
    return (TranslateConnectFragmentConnectChatBinding)bind(component, view, R.layout.translate_connect_fragment_connect_chat);
  }
}
