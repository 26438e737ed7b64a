/*
 * Holds fourteen non-null view references for the translate-to layout, plus static methods that
 * inflate that layout or bind an existing tree to it. A subclass supplies the views through the
 * protected constructor, and the final fields never change after that. Overloads without a
 * component pass DataBindingUtil's default component, then call the library's inflateInternal or
 * bind with R.layout.fragment_translate_to.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public abstract class FragmentTranslateToBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout buttonsLayout;

  @NonNull
  public final ImageView copyTextImage;

  @NonNull
  public final TextView dictionaryText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final ImageView pdfImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final TextView synonymListText;

  @NonNull
  public final TextView synonymText;

  @NonNull
  public final View topHorizontalLine;

  /**
   * The subclass passes slot 0, the layout root, for this field.
   */
  @NonNull
  public final RelativeLayout translatedResultLayout;

  @NonNull
  public final TextView translatedText;

  /**
   * Arguments follow alphabetical field order, so a subclass must place each slot exactly here;
   * swapping two views of the same type would still compile but bind the wrong view.
   */
  protected FragmentTranslateToBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout buttonsLayout, ImageView copyTextImage, TextView dictionaryText,
      ImageView flagImage, TextView languageText, ImageView pdfImage, ImageView shareImage,
      ImageView speakerImage, ImageView stopImage, TextView synonymListText, TextView synonymText,
      View topHorizontalLine, RelativeLayout translatedResultLayout, TextView translatedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.copyTextImage = copyTextImage;
    this.dictionaryText = dictionaryText;
    this.flagImage = flagImage;
    this.languageText = languageText;
    this.pdfImage = pdfImage;
    this.shareImage = shareImage;
    this.speakerImage = speakerImage;
    this.stopImage = stopImage;
    this.synonymListText = synonymListText;
    this.synonymText = synonymText;
    this.topHorizontalLine = topHorizontalLine;
    this.translatedResultLayout = translatedResultLayout;
    this.translatedText = translatedText;
  }

  @NonNull
  public static FragmentTranslateToBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateToBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates detached from any parent, so the caller must attach the returned root.
    return ViewDataBinding.<FragmentTranslateToBinding>inflateInternal(inflater, R.layout.fragment_translate_to, null, false, component);
  }

  @NonNull
  public static FragmentTranslateToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, the route that every
    // non-deprecated inflate here takes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateToBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentTranslateToBinding>inflateInternal(inflater, R.layout.fragment_translate_to, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateToBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateToBinding bind(@NonNull View view, Object component) {
    // The cast relies on the view having been inflated from fragment_translate_to.
    return (FragmentTranslateToBinding)bind(component, view, R.layout.fragment_translate_to);
  }
}
