/*
 * Declares the abstract binding for the item_crop_image layout. It exposes the CropImageView and
 * holds the VMItem variable that subclasses bind through setVmItem. Static inflate and bind
 * overloads create a binding for that layout or attach one to an existing view; the shorter
 * overloads fill in DataBindingUtil's default component.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.R;
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem;

import me.pqpo.smartcropperlib.view.CropImageView;

public abstract class ItemCropImageBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView sourceImageView;

  @Bindable
  protected VMItem mVmItem;

  protected ItemCropImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView sourceImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceImageView = sourceImageView;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind.
   */
  public abstract void setVmItem(@Nullable VMItem vmItem);

  @Nullable
  public VMItem getVmItem() {
    return mVmItem;
  }

  @NonNull
  public static ItemCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_crop_image into root; when attachToRoot is true the
    // view is added to root.
    return ViewDataBinding.<ItemCropImageBinding>inflateInternal(inflater, R.layout.item_crop_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCropImageBinding>inflateInternal(inflater, R.layout.item_crop_image, null, false, component);
  }

  @NonNull
  public static ItemCropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCropImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an already inflated view of item_crop_image and casts it to
    // this type.
    return (ItemCropImageBinding)bind(component, view, R.layout.item_crop_image);
  }
}
