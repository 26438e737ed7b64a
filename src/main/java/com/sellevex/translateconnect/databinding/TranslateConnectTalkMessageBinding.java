/*
 * Declares the binding type for the translate_connect_talk_message layout. It holds final
 * references to its views: a DilatingDotsProgressBar, three ConstraintLayout Groups, two
 * Guidelines, left and right flag ImageViews and text TextViews, and several plain View elements.
 * It exposes one bindable property, an ItemChatBinding message. Inflate and bind overloads resolve
 * against R.layout.translate_connect_talk_message, and the ones without a component use the
 * default DataBindingUtil component. Storing the message is left to the abstract setMessage.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ItemChatBinding;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public abstract class TranslateConnectTalkMessageBinding extends ViewDataBinding {
  @NonNull
  public final DilatingDotsProgressBar dilatingDotsProgressBarAuto;

  /**
   * A ConstraintLayout Group sets the visibility of all the views it references at once.
   */
  @NonNull
  public final Group groupAuto;

  /**
   * Toggles the left-side message views as one unit.
   */
  @NonNull
  public final Group groupLeftMessage;

  /**
   * Toggles the right-side message views as one unit.
   */
  @NonNull
  public final Group groupRightMessage;

  /**
   * Guidelines are invisible anchors that other views in the layout constrain against.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageViewLeftFlag;

  @NonNull
  public final ImageView imageViewRightFlag;

  @NonNull
  public final TextView textViewLeftText;

  @NonNull
  public final TextView textViewRightText;

  @NonNull
  public final View viewAutoBackground;

  @NonNull
  public final View viewAutoMarginBottom;

  @NonNull
  public final View viewAutoMarginLeft;

  @NonNull
  public final View viewAutoMarginRight;

  @NonNull
  public final View viewAutoMarginTop;

  @NonNull
  public final View viewLeftMessageBackground;

  @NonNull
  public final View viewLeftMessageBottom;

  @NonNull
  public final View viewLeftMessageRight;

  @NonNull
  public final View viewLeftMessageTop;

  /**
   * Read by getMessage; only the subclass's setMessage writes it.
   */
  @Bindable
  protected ItemChatBinding mMessage;

  /**
   * Stores 19 view references, all passed in by the subclass from its bindings array.
   */
  protected TranslateConnectTalkMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DilatingDotsProgressBar dilatingDotsProgressBarAuto, Group groupAuto,
      Group groupLeftMessage, Group groupRightMessage, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView imageViewLeftFlag, ImageView imageViewRightFlag,
      TextView textViewLeftText, TextView textViewRightText, View viewAutoBackground,
      View viewAutoMarginBottom, View viewAutoMarginLeft, View viewAutoMarginRight,
      View viewAutoMarginTop, View viewLeftMessageBackground, View viewLeftMessageBottom,
      View viewLeftMessageRight, View viewLeftMessageTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dilatingDotsProgressBarAuto = dilatingDotsProgressBarAuto;
    this.groupAuto = groupAuto;
    this.groupLeftMessage = groupLeftMessage;
    this.groupRightMessage = groupRightMessage;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageViewLeftFlag = imageViewLeftFlag;
    this.imageViewRightFlag = imageViewRightFlag;
    this.textViewLeftText = textViewLeftText;
    this.textViewRightText = textViewRightText;
    this.viewAutoBackground = viewAutoBackground;
    this.viewAutoMarginBottom = viewAutoMarginBottom;
    this.viewAutoMarginLeft = viewAutoMarginLeft;
    this.viewAutoMarginRight = viewAutoMarginRight;
    this.viewAutoMarginTop = viewAutoMarginTop;
    this.viewLeftMessageBackground = viewLeftMessageBackground;
    this.viewLeftMessageBottom = viewLeftMessageBottom;
    this.viewLeftMessageRight = viewLeftMessageRight;
    this.viewLeftMessageTop = viewLeftMessageTop;
  }

  @NonNull
  public static TranslateConnectTalkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TranslateConnectTalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslateConnectTalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload funnels here or into the no-parent variant, both keyed by the same
    // layout id.
    return ViewDataBinding.<TranslateConnectTalkMessageBinding>inflateInternal(inflater, R.layout.translate_connect_talk_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TranslateConnectTalkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranslateConnectTalkMessageBinding>inflateInternal(inflater, R.layout.translate_connect_talk_message, null, false, component);
  }

  public static TranslateConnectTalkMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslateConnectTalkMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for an already inflated view of this layout, cast to this type.
    return (TranslateConnectTalkMessageBinding)bind(component, view, R.layout.translate_connect_talk_message);
  }

  @Nullable
  public ItemChatBinding getMessage() {
    // Returns null until setMessage has been called with a value.
    return mMessage;
  }

  /**
   * Implementations store the value in mMessage and schedule a rebind of the views that depend on
   * it.
   */
  public abstract void setMessage(@Nullable ItemChatBinding message);
}
