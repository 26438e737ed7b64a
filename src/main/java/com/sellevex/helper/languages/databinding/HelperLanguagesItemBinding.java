/*
 * The typed entry point for the language row layout. inflate and bind both pass
 * R.layout.helper_languages_item to the data binding runtime, which builds
 * HelperLanguagesItemBindingImpl through this module's DataBinderMapperImpl. After that, the row's
 * eight views are reachable as final fields set once in the constructor.
 */
package com.sellevex.helper.languages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.helper.languages.R;

/**
 * Binding for the helper_languages_item layout: one language row, with no variables; the view
 * holder fills the views.
 */
public abstract class HelperLanguagesItemBinding extends ViewDataBinding {
  public final ImageView imageViewChecked;

  public final ImageView imageViewLocalized;

  public final TextView langaugeNameTextView;

  public final ImageView languageFlagImageView;

  /**
   * The row's inner ConstraintLayout. The implementation maps it to slot 1, while the root view is
   * slot 0.
   */
  public final ConstraintLayout layoutInfo;

  public final ImageView premiumLanguageImageView;

  public final View viewDivider;

  public final ImageView voiceToVoiceSupportImageView;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged; the implementation passes 0 because
   * the row observes nothing.
   */
  protected HelperLanguagesItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewChecked, ImageView imageViewLocalized, TextView langaugeNameTextView,
      ImageView languageFlagImageView, ConstraintLayout layoutInfo, ImageView premiumLanguageImageView,
      View viewDivider, ImageView voiceToVoiceSupportImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewChecked = imageViewChecked;
    this.imageViewLocalized = imageViewLocalized;
    this.langaugeNameTextView = langaugeNameTextView;
    this.languageFlagImageView = languageFlagImageView;
    this.layoutInfo = layoutInfo;
    this.premiumLanguageImageView = premiumLanguageImageView;
    this.viewDivider = viewDivider;
    this.voiceToVoiceSupportImageView = voiceToVoiceSupportImageView;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless one was set through
   * setDefaultComponent.
   */
  public static HelperLanguagesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelperLanguagesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the row layout and lets the registered mappers pick the concrete
    // binding, which here is HelperLanguagesItemBindingImpl.
    return ViewDataBinding.<HelperLanguagesItemBinding>inflateInternal(inflater, R.layout.helper_languages_item, root, attachToRoot, component);
  }

  public static HelperLanguagesItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HelperLanguagesItemBinding bind(View view, Object component) {
    // The cast holds only when the view is the root of this layout and carries its layout tag;
    // otherwise the mapper throws.
    return (HelperLanguagesItemBinding)bind(component, view, R.layout.helper_languages_item);
  }
}
