/*
 * Declares the binding for the fragment_translation_alternatives layout. It exposes two text views
 * and holds two bindable variables: a collapsed flag and a VMItem. The setters for these variables
 * are abstract and are implemented with change tracking by the concrete binding. Callers get an
 * instance either by inflating the layout or by binding a view that is already inflated. The short
 * overloads add the default binding component and pass to the longer ones, which resolve the
 * layout id and hand off to the data binding base class. The getters return whatever the last
 * setter stored, which is null before any set.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;

public abstract class FragmentTranslationAlternativesBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAlternativesTranslations;

  @NonNull
  public final TextView textViewAlternativesTranslationsValue;

  /**
   * Stays null until setCollapsed runs, so any reader of this field must allow for a null Boolean.
   */
  @Bindable
  protected Boolean mCollapsed;

  @Bindable
  protected VMItem mVm;

  /**
   * Receives views that the concrete binding has already located. The local field count tells the
   * base class how many observable sources that binding will track.
   */
  protected FragmentTranslationAlternativesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewAlternativesTranslations,
      TextView textViewAlternativesTranslationsValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAlternativesTranslations = textViewAlternativesTranslations;
    this.textViewAlternativesTranslationsValue = textViewAlternativesTranslationsValue;
  }

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  public abstract void setVm(@Nullable VMItem vm);

  @Nullable
  public VMItem getVm() {
    return mVm;
  }

  /**
   * Uses the default binding component. The deprecated four-argument form below is the one that
   * actually resolves R.layout.fragment_translation_alternatives.
   */
  @NonNull
  public static FragmentTranslationAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslationAlternativesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslationAlternativesBinding>inflateInternal(inflater, R.layout.fragment_translation_alternatives, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationAlternativesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<FragmentTranslationAlternativesBinding>inflateInternal(inflater, R.layout.fragment_translation_alternatives, null, false, component);
  }

  public static FragmentTranslationAlternativesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslationAlternativesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class result is cast to this type; the view is expected to come from
    // fragment_translation_alternatives.
    return (FragmentTranslationAlternativesBinding)bind(component, view, R.layout.fragment_translation_alternatives);
  }
}
