/*
 * Exposes the tutorial activity layout, whose root is a FrameLayout, as a typed binding with no
 * variables. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.feat_tutorial_activity, and the bind overloads go through ViewDataBinding.bind, which
 * reaches DataBinderMapperImpl to build FeatTutorialActivityBindingImpl once the tag checks pass.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.R;

public abstract class FeatTutorialActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayoutRoot;

  protected FeatTutorialActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayoutRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayoutRoot = frameLayoutRoot;
  }

  @NonNull
  public static FeatTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeatTutorialActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeatTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root the inflated tree takes its layout params from root, and it is added to
    // root only when attachToRoot is true.
    return ViewDataBinding.<FeatTutorialActivityBinding>inflateInternal(inflater, R.layout.feat_tutorial_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FeatTutorialActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent means the inflated root is not attached anywhere; the caller adds it.
    return ViewDataBinding.<FeatTutorialActivityBinding>inflateInternal(inflater, R.layout.feat_tutorial_activity, null, false, component);
  }

  public static FeatTutorialActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeatTutorialActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the mapper returns FeatTutorialActivityBindingImpl for this layout; a
    // view whose tag is not "layout/feat_tutorial_activity_0" makes the mapper throw instead.
    return (FeatTutorialActivityBinding)bind(component, view, R.layout.feat_tutorial_activity);
  }
}
