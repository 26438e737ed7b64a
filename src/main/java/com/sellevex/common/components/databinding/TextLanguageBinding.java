/*
 * Declares the data binding type for the text_language layout and exposes as public fields its
 * flag image, source text view, sound progress bar and two included small buttons for copy and
 * speak. It carries three bindable variables, a locale, a plain text and a VMText model, whose
 * setters a subclass supplies. Static factories inflate the layout or bind a view already inflated
 * from it.
 */
package com.sellevex.common.components.databinding;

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

import com.sellevex.common.components.R;
import com.sellevex.common.components.text.VMText;
import com.zenvafen.helper.translate.ExtendedLocale;

public abstract class TextLanguageBinding extends ViewDataBinding {
  /**
   * Final fields set once by the subclass constructor from the layout's bound views.
   */
  @NonNull
  public final ImageView imageViewFlag;

  /**
   * lytCopy and lytSpeak are bindings of included item_button_small_ar layouts, with their own
   * image, click, divider and visibility variables, not plain views.
   */
  @NonNull
  public final ItemButtonSmallArBinding lytCopy;

  @NonNull
  public final ItemButtonSmallArBinding lytSpeak;

  @NonNull
  public final ProgressBar progressBarSound;

  @NonNull
  public final TextView textViewFrom;

  @Bindable
  protected ExtendedLocale mLocale;

  /**
   * When non-null, this text is shown in textViewFrom in place of the model's text.
   */
  @Bindable
  protected String mText;

  /**
   * Supplies the fallback text, the speaker status and the copy and play actions.
   */
  @Bindable
  protected VMText mVmText;

  /**
   * _localFieldCount tells the base class how many observed objects the subclass may register.
   */
  protected TextLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFlag, ItemButtonSmallArBinding lytCopy, ItemButtonSmallArBinding lytSpeak,
      ProgressBar progressBarSound, TextView textViewFrom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFlag = imageViewFlag;
    this.lytCopy = lytCopy;
    this.lytSpeak = lytSpeak;
    this.progressBarSound = progressBarSound;
    this.textViewFrom = textViewFrom;
  }

  public abstract void setLocale(@Nullable ExtendedLocale locale);

  @Nullable
  public ExtendedLocale getLocale() {
    return mLocale;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVmText(@Nullable VMText vmText);

  @Nullable
  public VMText getVmText() {
    return mVmText;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the inflated layout joins
   * root.
   */
  public static TextLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextLanguageBinding>inflateInternal(inflater, R.layout.text_language, root, attachToRoot, component);
  }

  public static TextLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, and nothing is attached.
    return ViewDataBinding.<TextLanguageBinding>inflateInternal(inflater, R.layout.text_language, null, false, component);
  }

  public static TextLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from text_language.
    return (TextLanguageBinding)bind(component, view, R.layout.text_language);
  }
}
