/*
 * Declares the typed view holder for the activity_camera layout. Each final field points at one
 * view from that layout, and two bindable TabItemBinding fields hold the state of the text tab and
 * the object tab. A subclass supplies the tab setters and all binding logic; this class only
 * stores what its constructor receives and returns the tab fields from its getters. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * activity_camera layout id, so callers get an instance through them rather than through the
 * protected constructor.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.camera.controller.CameraView;
import com.zenvafen.cameratranslator.view.binding.TabItemBinding;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Abstract because setTabObject and setTabText are left to a subclass; the getters read the
 * protected fields those setters assign.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null: they are assigned once in the constructor and
   * keep pointing at the same views for the life of the binding.
   */
  @NonNull
  public final AppCompatImageButton appCompatImageButtonCopyText;

  @NonNull
  public final AppCompatImageButton appCompatImageButtonPlayText;

  @NonNull
  public final AppCompatImageButton appCompatImageButtonShareText;

  @NonNull
  public final AppCompatImageButton appCompatImageButtonStopText;

  @NonNull
  public final AppCompatTextView appCompatTextViewTextSource;

  @NonNull
  public final AppCompatTextView appCompatTextViewTextTranslated;

  @NonNull
  public final CameraView cameraViewCamera;

  @NonNull
  public final CardView cardViewOtherResults;

  @NonNull
  public final ConstraintLayout constraintLayoutCameraOptions;

  @NonNull
  public final ConstraintLayout constraintLayoutTabs;

  @NonNull
  public final FloatingActionButton floatingActionButtonCameraFlash;

  @NonNull
  public final FloatingActionButton floatingActionButtonCameraGallery;

  @NonNull
  public final FloatingActionButton floatingActionButtonCameraPhoto;

  @NonNull
  public final FloatingActionButton floatingActionButtonCloseResults;

  @NonNull
  public final FrameLayout frameLayoutCameraControls;

  /**
   * In the subclass this field receives slot 0 of the mapped bindings array, which is the layout
   * root.
   */
  @NonNull
  public final FrameLayout frameLayoutMain;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final ImageView imageViewGalleryImage;

  @NonNull
  public final ImageView imageViewSwapLanguages;

  @NonNull
  public final LinearLayout linearLayoutCameraLanguages;

  @NonNull
  public final LinearLayout linearLayoutCameraPreview;

  @NonNull
  public final LinearLayout linearLayoutOtherResults;

  @NonNull
  public final LinearLayout linearLayoutResultContent;

  @NonNull
  public final MaterialProgressBar materialProgressBarLoading;

  @NonNull
  public final RecyclerView recyclerViewMoreResults;

  @NonNull
  public final RelativeLayout relativeLayoutCameraObject;

  @NonNull
  public final RelativeLayout relativeLayoutCameraResult;

  @NonNull
  public final RelativeLayout relativeLayoutCameraText;

  @NonNull
  public final RelativeLayout relativeLayoutSourceLanguage;

  @NonNull
  public final RelativeLayout relativeLayoutTargetLanguage;

  @Bindable
  protected TabItemBinding mTabObject;

  /**
   * Same role for the text tab; either tab may be null, and the subclass then treats it as not
   * focused and ignores its clicks.
   */
  @Bindable
  protected TabItemBinding mTabText;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for registrations.
   * The view parameters must arrive in the same order as the fields, because many share a type and
   * a swapped argument would compile and silently bind the wrong view.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton appCompatImageButtonCopyText,
      AppCompatImageButton appCompatImageButtonPlayText,
      AppCompatImageButton appCompatImageButtonShareText,
      AppCompatImageButton appCompatImageButtonStopText,
      AppCompatTextView appCompatTextViewTextSource,
      AppCompatTextView appCompatTextViewTextTranslated, CameraView cameraViewCamera,
      CardView cardViewOtherResults, ConstraintLayout constraintLayoutCameraOptions,
      ConstraintLayout constraintLayoutTabs, FloatingActionButton floatingActionButtonCameraFlash,
      FloatingActionButton floatingActionButtonCameraGallery,
      FloatingActionButton floatingActionButtonCameraPhoto,
      FloatingActionButton floatingActionButtonCloseResults,
      FrameLayout frameLayoutCameraControls, FrameLayout frameLayoutMain, Guideline guidelineFirst,
      Guideline guidelineSecond, ImageView imageViewGalleryImage, ImageView imageViewSwapLanguages,
      LinearLayout linearLayoutCameraLanguages, LinearLayout linearLayoutCameraPreview,
      LinearLayout linearLayoutOtherResults, LinearLayout linearLayoutResultContent,
      MaterialProgressBar materialProgressBarLoading, RecyclerView recyclerViewMoreResults,
      RelativeLayout relativeLayoutCameraObject, RelativeLayout relativeLayoutCameraResult,
      RelativeLayout relativeLayoutCameraText, RelativeLayout relativeLayoutSourceLanguage,
      RelativeLayout relativeLayoutTargetLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Plain assignments only; no view is looked up here, so the caller must pass every view
    // already resolved.
    this.appCompatImageButtonCopyText = appCompatImageButtonCopyText;
    this.appCompatImageButtonPlayText = appCompatImageButtonPlayText;
    this.appCompatImageButtonShareText = appCompatImageButtonShareText;
    this.appCompatImageButtonStopText = appCompatImageButtonStopText;
    this.appCompatTextViewTextSource = appCompatTextViewTextSource;
    this.appCompatTextViewTextTranslated = appCompatTextViewTextTranslated;
    this.cameraViewCamera = cameraViewCamera;
    this.cardViewOtherResults = cardViewOtherResults;
    this.constraintLayoutCameraOptions = constraintLayoutCameraOptions;
    this.constraintLayoutTabs = constraintLayoutTabs;
    this.floatingActionButtonCameraFlash = floatingActionButtonCameraFlash;
    this.floatingActionButtonCameraGallery = floatingActionButtonCameraGallery;
    this.floatingActionButtonCameraPhoto = floatingActionButtonCameraPhoto;
    this.floatingActionButtonCloseResults = floatingActionButtonCloseResults;
    this.frameLayoutCameraControls = frameLayoutCameraControls;
    this.frameLayoutMain = frameLayoutMain;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.imageViewGalleryImage = imageViewGalleryImage;
    this.imageViewSwapLanguages = imageViewSwapLanguages;
    this.linearLayoutCameraLanguages = linearLayoutCameraLanguages;
    this.linearLayoutCameraPreview = linearLayoutCameraPreview;
    this.linearLayoutOtherResults = linearLayoutOtherResults;
    this.linearLayoutResultContent = linearLayoutResultContent;
    this.materialProgressBarLoading = materialProgressBarLoading;
    this.recyclerViewMoreResults = recyclerViewMoreResults;
    this.relativeLayoutCameraObject = relativeLayoutCameraObject;
    this.relativeLayoutCameraResult = relativeLayoutCameraResult;
    this.relativeLayoutCameraText = relativeLayoutCameraText;
    this.relativeLayoutSourceLanguage = relativeLayoutSourceLanguage;
    this.relativeLayoutTargetLanguage = relativeLayoutTargetLanguage;
  }

  /**
   * The subclass implementation stores the value, marks the binding dirty and schedules a rebind.
   */
  public abstract void setTabObject(@Nullable TabItemBinding tabObject);

  /**
   * Returns the last value stored by setTabObject, or null if none was set.
   */
  @Nullable
  public TabItemBinding getTabObject() {
    return mTabObject;
  }

  public abstract void setTabText(@Nullable TabItemBinding tabText);

  @Nullable
  public TabItemBinding getTabText() {
    return mTabText;
  }

  /**
   * Inflates activity_camera with the default binding component; root and attachToRoot behave as
   * in LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overloads take an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the type argument fixes the
    // return type.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_camera, using the default component.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for this layout id on the existing view, and the cast gives it the
    // concrete type.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
