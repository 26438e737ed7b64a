/*
 * Declares the binding type for the fragment_translator layout. It holds six final view references
 * handed in by a subclass constructor and offers static factories that either inflate the layout
 * or attach to a view that already exists. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public abstract class FragmentTranslatorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout doubleSpinnerContainer;

  @NonNull
  public final RelativeLayout doubleTranslationLayout;

  @NonNull
  public final FrameLayout firstTranslateToContainer;

  @NonNull
  public final FrameLayout translateFromContainer;

  @NonNull
  public final ScrollView translatorScrollview;

  /**
   * The subclass passes the views already cast to these types from its mapped binding array;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  protected FragmentTranslatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, FrameLayout doubleSpinnerContainer,
      RelativeLayout doubleTranslationLayout, FrameLayout firstTranslateToContainer,
      FrameLayout translateFromContainer, ScrollView translatorScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.doubleSpinnerContainer = doubleSpinnerContainer;
    this.doubleTranslationLayout = doubleTranslationLayout;
    this.firstTranslateToContainer = firstTranslateToContainer;
    this.translateFromContainer = translateFromContainer;
    this.translatorScrollview = translatorScrollview;
  }

  /**
   * root and attachToRoot behave as in LayoutInflater.inflate: root supplies layout parameters
   * and, when attachToRoot is true, also receives the new view as a child.
   */
  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding go through one library call keyed by R.layout.fragment_translator, so
    // the result is the binding registered for that layout.
    return ViewDataBinding.<FragmentTranslatorBinding>inflateInternal(inflater, R.layout.fragment_translator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the inflated view comes back unattached and without parent
    // layout parameters.
    return ViewDataBinding.<FragmentTranslatorBinding>inflateInternal(inflater, R.layout.fragment_translator, null, false, component);
  }

  public static FragmentTranslatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslatorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_translator; the cast assumes the view really
    // came from that layout.
    return (FragmentTranslatorBinding)bind(component, view, R.layout.fragment_translator);
  }
}
