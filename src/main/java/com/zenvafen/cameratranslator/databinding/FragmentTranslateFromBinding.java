/*
 * Declares the typed view fields shared by the translate-from layout variants, plus static entry
 * points that inflate or bind that layout. Concrete subclasses fill the fields in the constructor
 * from their own slot arrays, and since every field is final the set of views is fixed once the
 * binding exists. The overloads without a component fall back to DataBindingUtil's default
 * component. All of them end in the library's inflateInternal or bind with
 * R.layout.fragment_translate_from.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public abstract class FragmentTranslateFromBinding extends ViewDataBinding {
  @NonNull
  public final View buttonsLayout;

  /**
   * Nullable because the sw600dp variant has no such view and passes null, so callers must check
   * before use.
   */
  @Nullable
  public final TextView createPdfText;

  @NonNull
  public final ImageView deleteAll;

  @NonNull
  public final ImageView enterMic;

  @NonNull
  public final EditText enterText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final RelativeLayout fragmentTranslateFromLayout;

  @NonNull
  public final TextView languageText;

  @NonNull
  public final View topHorizontalLine;

  /**
   * Also null in the sw600dp variant, which has no top vertical line.
   */
  @Nullable
  public final View topVerticalLine;

  @NonNull
  public final ProgressBar translateProgressBar;

  @NonNull
  public final ImageView translateSend;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * slot in exactly this position; swapping two views of the same type would still compile but
   * bind the wrong view.
   */
  protected FragmentTranslateFromBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View buttonsLayout, TextView createPdfText, ImageView deleteAll, ImageView enterMic,
      EditText enterText, ImageView flagImage, RelativeLayout fragmentTranslateFromLayout,
      TextView languageText, View topHorizontalLine, View topVerticalLine,
      ProgressBar translateProgressBar, ImageView translateSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsLayout = buttonsLayout;
    this.createPdfText = createPdfText;
    this.deleteAll = deleteAll;
    this.enterMic = enterMic;
    this.enterText = enterText;
    this.flagImage = flagImage;
    this.fragmentTranslateFromLayout = fragmentTranslateFromLayout;
    this.languageText = languageText;
    this.topHorizontalLine = topHorizontalLine;
    this.topVerticalLine = topVerticalLine;
    this.translateProgressBar = translateProgressBar;
    this.translateSend = translateSend;
  }

  @NonNull
  public static FragmentTranslateFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateFromBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, and the caller
    // adds the root view itself.
    return ViewDataBinding.<FragmentTranslateFromBinding>inflateInternal(inflater, R.layout.fragment_translate_from, null, false, component);
  }

  @NonNull
  public static FragmentTranslateFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // Passing a parent lets layout params be resolved from it; attachToRoot true also adds the
    // root view to that parent.
    return ViewDataBinding.<FragmentTranslateFromBinding>inflateInternal(inflater, R.layout.fragment_translate_from, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateFromBinding bind(@NonNull View view,
      Object component) {
    // bind works on an existing view tree, so the view must have been inflated from
    // fragment_translate_from.
    return (FragmentTranslateFromBinding)bind(component, view, R.layout.fragment_translate_from);
  }
}
