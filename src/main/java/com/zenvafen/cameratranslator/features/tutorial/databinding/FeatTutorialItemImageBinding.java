/*
 * Typed binding for one image page of the tutorial, with no view fields and a single bindable item
 * of type TutorialSlidePart.TutorialImage. As in the other bindings here, the inflate overloads go
 * through ViewDataBinding.inflateInternal with R.layout.feat_tutorial_item_image, and the bind
 * overloads reach the mapper, which checks the root tag and builds
 * FeatTutorialItemImageBindingImpl. The item is read through getItem and written only through the
 * abstract setItem.
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.R;
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart;

public abstract class FeatTutorialItemImageBinding extends ViewDataBinding {
  @Bindable
  protected TutorialSlidePart.TutorialImage mItem;

  /**
   * No view references are passed up, because this layout exposes none by id.
   */
  protected FeatTutorialItemImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FeatTutorialItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatTutorialItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatTutorialItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the page takes its layout params from that parent, and it is added to
    // the parent only when attachToRoot is true.
    return ViewDataBinding.<FeatTutorialItemImageBinding>inflateInternal(inflater, R.layout.feat_tutorial_item_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeatTutorialItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeatTutorialItemImageBinding>inflateInternal(inflater, R.layout.feat_tutorial_item_image, null, false, component);
  }

  public static FeatTutorialItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatTutorialItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The mapper throws RuntimeException if the view has no tag, and IllegalArgumentException if
    // the tag is not "layout/feat_tutorial_item_image_0".
    return (FeatTutorialItemImageBinding)bind(component, view, R.layout.feat_tutorial_item_image);
  }

  /**
   * Get the item
   */
  @Nullable
  public TutorialSlidePart.TutorialImage getItem() {
    // Returns the last item given to setItem, or null before any call.
    return mItem;
  }

  /**
   * The implementation of this method is the only place that writes mItem.
   */
  public abstract void setItem(@Nullable TutorialSlidePart.TutorialImage item);
}
