/*
 * Declares the binding for the activity_screenshot_preview layout: three final view fields, the
 * stored vm, and static entry points that inflate or bind a view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and both bind overloads end in
 * ViewDataBinding.bind. The object cast here is therefore the one the mapper returns. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.sellevex.app.sections.screenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.screenshot.R;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarFeatureFullscreenBinding;

public abstract class ActivityScreenshotPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ContentScreenshotPreviewBinding content;

  @NonNull
  public final HeaderToolbarFeatureFullscreenBinding header;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Bindable
  protected VMScreenShotPreview mVm;

  /**
   * _localFieldCount sets how many observed local fields the base class tracks; the subclass
   * passes 2, one each for content and header.
   */
  protected ActivityScreenshotPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentScreenshotPreviewBinding content, HeaderToolbarFeatureFullscreenBinding header,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.header = header;
    this.mainLayout = mainLayout;
  }

  public abstract void setVm(@Nullable VMScreenShotPreview vm);

  @Nullable
  public VMScreenShotPreview getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityScreenshotPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screenshot_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is returned unattached.
    return (ActivityScreenshotPreviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screenshot_preview, null, false, component);
  }

  public static ActivityScreenshotPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScreenshotPreviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must carry the tag "layout/activity_screenshot_preview_0", or DataBinderMapperImpl
    // throws when it builds the binding.
    return (ActivityScreenshotPreviewBinding)bind(component, view, R.layout.activity_screenshot_preview);
  }
}
