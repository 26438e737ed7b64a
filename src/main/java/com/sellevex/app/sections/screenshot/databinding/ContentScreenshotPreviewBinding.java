/*
 * Abstract data-binding base for the screenshot preview content. It exposes the three image views
 * as final fields set by the constructor, keeps the bound VMScreenShotPreview for getVm, and
 * leaves setVm to the concrete class. The static inflate and bind helpers always use
 * DataBindingUtil's default component and R.layout.content_screenshot_preview.
 */
package com.sellevex.app.sections.screenshot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.screenshot.R;
import com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview;

/**
 * Binding of content_screenshot_preview: the screenshot and its share and download buttons.
 */
public abstract class ContentScreenshotPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewDownload;

  @NonNull
  public final ImageView imageViewScreenshot;

  @NonNull
  public final ImageView imageViewShare;

  @Bindable
  protected VMScreenShotPreview mVm;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views come from
   * the mapped layout.
   */
  protected ContentScreenshotPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewDownload, ImageView imageViewScreenshot, ImageView imageViewShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewDownload = imageViewDownload;
    this.imageViewScreenshot = imageViewScreenshot;
    this.imageViewShare = imageViewShare;
  }

  public abstract void setVm(@Nullable VMScreenShotPreview vm);

  @Nullable
  public VMScreenShotPreview getVm() {
    return mVm;
  }

  @NonNull
  public static ContentScreenshotPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only provides layout params unless attachToRoot is true.
    return ViewDataBinding.<ContentScreenshotPreviewBinding>inflateInternal(inflater, R.layout.content_screenshot_preview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ContentScreenshotPreviewBinding bind(@NonNull View view) {
    // For a view that has already been inflated from this layout.
    return (ContentScreenshotPreviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.content_screenshot_preview);
  }
}
