/*
 * Describes the binding for the translation panel's header layout. It holds two image views, the
 * language name text, a sound progress bar and seven nested small-button bindings, and it keeps
 * the bindable variables vm, isSource and collapsed. The enclosing panel binding pushes those
 * three values in on each rebind through the abstract setters, which a subclass implements, while
 * the getters return the stored fields. The static inflate and bind helpers tie the binding to
 * R.layout.fragment_translation_translation_header.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding;
import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;

public abstract class FragmentTranslationTranslationHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewLangArrow;

  @NonNull
  public final ImageView imageViewTranslationFlag;

  /**
   * Each button is an included small-button layout with its own binding, so its views are reached
   * through that binding rather than directly.
   */
  @NonNull
  public final ItemButtonSmallBinding lytCopy;

  @NonNull
  public final ItemButtonSmallBinding lytExpand;

  @NonNull
  public final ItemButtonSmallBinding lytExport;

  @NonNull
  public final ItemButtonSmallBinding lytListen;

  @NonNull
  public final ItemButtonSmallBinding lytPaste;

  @NonNull
  public final ItemButtonSmallBinding lytShare;

  @NonNull
  public final ItemButtonSmallBinding lytSpeak;

  @NonNull
  public final ProgressBar progressBarSound;

  @NonNull
  public final TextView textViewLanguageName;

  /**
   * Set by the enclosing panel binding; null is a permitted value.
   */
  @Bindable
  protected VMItem mVm;

  @Bindable
  protected Boolean mIsSource;

  @Bindable
  protected Boolean mCollapsed;

  /**
   * Takes the views and button bindings already found in the inflated header; the count tells the
   * base class how many observable slots to keep.
   */
  protected FragmentTranslationTranslationHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewLangArrow, ImageView imageViewTranslationFlag,
      ItemButtonSmallBinding lytCopy, ItemButtonSmallBinding lytExpand,
      ItemButtonSmallBinding lytExport, ItemButtonSmallBinding lytListen,
      ItemButtonSmallBinding lytPaste, ItemButtonSmallBinding lytShare,
      ItemButtonSmallBinding lytSpeak, ProgressBar progressBarSound, TextView textViewLanguageName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewLangArrow = imageViewLangArrow;
    this.imageViewTranslationFlag = imageViewTranslationFlag;
    this.lytCopy = lytCopy;
    this.lytExpand = lytExpand;
    this.lytExport = lytExport;
    this.lytListen = lytListen;
    this.lytPaste = lytPaste;
    this.lytShare = lytShare;
    this.lytSpeak = lytSpeak;
    this.progressBarSound = progressBarSound;
    this.textViewLanguageName = textViewLanguageName;
  }

  public abstract void setVm(@Nullable VMItem vm);

  @Nullable
  public VMItem getVm() {
    return mVm;
  }

  public abstract void setIsSource(@Nullable Boolean isSource);

  @Nullable
  public Boolean getIsSource() {
    return mIsSource;
  }

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  @NonNull
  public static FragmentTranslationTranslationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslationTranslationHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationTranslationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentTranslationTranslationHeaderBinding)ViewDataBinding.<FragmentTranslationTranslationHeaderBinding>inflateInternal(inflater, R.layout.fragment_translation_translation_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationTranslationHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view to a container.
    return (FragmentTranslationTranslationHeaderBinding)ViewDataBinding.<FragmentTranslationTranslationHeaderBinding>inflateInternal(inflater, R.layout.fragment_translation_translation_header, null, false, component);
  }

  public static FragmentTranslationTranslationHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslationTranslationHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the header layout; the cast relies on that.
    return (FragmentTranslationTranslationHeaderBinding)bind(component, view, R.layout.fragment_translation_translation_header);
  }
}
