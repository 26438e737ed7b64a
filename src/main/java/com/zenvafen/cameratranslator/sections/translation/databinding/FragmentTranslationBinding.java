/*
 * Declares the binding for the main fragment_translation layout. It exposes the snackbar anchor;
 * the clear, favourite and language-switch image views; two nested bindings of the same pane
 * layout; and the container and divider views. Its single bindable variable is a VMTranslation,
 * read through getVm and written through an abstract setVm that the concrete binding implements
 * with change tracking. Instances come from the inflate overloads or from bind on an existing
 * view. These add the default binding component when none is given and resolve
 * R.layout.fragment_translation.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation;

public abstract class FragmentTranslationBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout anchorSnackBar;

  @NonNull
  public final ImageView imageViewClear;

  @NonNull
  public final ImageView imageViewFav;

  @NonNull
  public final ImageView imageViewSwitchTranslation;

  /**
   * Both panes are instances of one pane binding type. Which one acts as source is decided by the
   * values the concrete binding pushes into them, not by their type.
   */
  @NonNull
  public final FragmentTranslationTranslationBinding lytTranslationSource;

  @NonNull
  public final FragmentTranslationTranslationBinding lytTranslationTranslation;

  @NonNull
  public final View viewContainerTranslationMain;

  @NonNull
  public final View viewDividerFav;

  @NonNull
  public final View viewDividerFooter;

  @Bindable
  protected VMTranslation mVm;

  /**
   * Takes every located view in field declaration order and passes the local field count through
   * unchanged to the base class.
   */
  protected FragmentTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout anchorSnackBar, ImageView imageViewClear, ImageView imageViewFav,
      ImageView imageViewSwitchTranslation, FragmentTranslationTranslationBinding lytTranslationSource,
      FragmentTranslationTranslationBinding lytTranslationTranslation,
      View viewContainerTranslationMain, View viewDividerFav, View viewDividerFooter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorSnackBar = anchorSnackBar;
    this.imageViewClear = imageViewClear;
    this.imageViewFav = imageViewFav;
    this.imageViewSwitchTranslation = imageViewSwitchTranslation;
    this.lytTranslationSource = lytTranslationSource;
    this.lytTranslationTranslation = lytTranslationTranslation;
    this.viewContainerTranslationMain = viewContainerTranslationMain;
    this.viewDividerFav = viewDividerFav;
    this.viewDividerFooter = viewDividerFooter;
  }

  public abstract void setVm(@Nullable VMTranslation vm);

  @Nullable
  public VMTranslation getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and passes on; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation, null, false, component);
  }

  public static FragmentTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class result is cast to this type; the view is expected to come from
    // fragment_translation.
    return (FragmentTranslationBinding)bind(component, view, R.layout.fragment_translation);
  }
}
