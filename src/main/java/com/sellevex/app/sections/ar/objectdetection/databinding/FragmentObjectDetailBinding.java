/*
 * Declares the typed binding for the object detail screen's layout: final fields for its views and
 * for the bindings of its included layouts, plus one bindable view-model variable held in mVm. The
 * static inflate and bind factories create an instance, either by inflating
 * R.layout.fragment_object_detail or by binding a view that already holds that layout. The
 * subclass builds the object, fills these fields through the protected constructor and implements
 * setVm. The two-argument and four-argument inflate overloads pass the default binding component
 * from DataBindingUtil to the overloads marked deprecated, which do the work.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.R;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection;
import com.sellevex.common.components.databinding.TextLanguageBinding;
import com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding;

public abstract class FragmentObjectDetailBinding extends ViewDataBinding {
  @NonNull
  public final View backGroundOthers;

  @NonNull
  public final View dividerTitle;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ImageView imageViewDelete;

  /**
   * Holds the binding object of an included layout rather than a View. Its own views and variables
   * are reached through it.
   */
  @NonNull
  public final BaseLayoutBinding lytBase;

  @NonNull
  public final FragmentObjectDetailDefinitionsBinding lytDefinitions;

  @NonNull
  public final ConstraintLayout lytParent;

  @NonNull
  public final FragmentObjectDetailResultsBinding lytResults;

  @NonNull
  public final TextLanguageBinding lytSource;

  @NonNull
  public final TextLanguageBinding lytTarget;

  @NonNull
  public final CoordinatorLayout snackBarAnchor;

  @NonNull
  public final TextView textViewObjectDetailTitle;

  @NonNull
  public final View viewHook;

  /**
   * Protected so that the subclass's setVm can write it directly. getVm only reads it back and
   * returns null until a view model has been set.
   */
  @Bindable
  protected VMObjectDetection mVm;

  protected FragmentObjectDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backGroundOthers, View dividerTitle, ImageView imageViewBookmark,
      ImageView imageViewDelete, BaseLayoutBinding lytBase,
      FragmentObjectDetailDefinitionsBinding lytDefinitions, ConstraintLayout lytParent,
      FragmentObjectDetailResultsBinding lytResults, TextLanguageBinding lytSource,
      TextLanguageBinding lytTarget, CoordinatorLayout snackBarAnchor,
      TextView textViewObjectDetailTitle, View viewHook) {
    // The local field count tells the base class how many observable slots to reserve, and the
    // subclass uses ids 0 up to that count minus one. The fields below are assigned in the order
    // of the constructor parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.backGroundOthers = backGroundOthers;
    this.dividerTitle = dividerTitle;
    this.imageViewBookmark = imageViewBookmark;
    this.imageViewDelete = imageViewDelete;
    this.lytBase = lytBase;
    this.lytDefinitions = lytDefinitions;
    this.lytParent = lytParent;
    this.lytResults = lytResults;
    this.lytSource = lytSource;
    this.lytTarget = lytTarget;
    this.snackBarAnchor = snackBarAnchor;
    this.textViewObjectDetailTitle = textViewObjectDetailTitle;
    this.viewHook = viewHook;
  }

  /**
   * Abstract because storing the value, marking it dirty and scheduling a rebind all depend on the
   * subclass's dirty-flag layout.
   */
  public abstract void setVm(@Nullable VMObjectDetection vm);

  @Nullable
  public VMObjectDetection getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentObjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetailBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Passes a null parent and false for attach, so the inflated root has no parent. The caller
    // must add the view to a hierarchy itself.
    return ViewDataBinding.<FragmentObjectDetailBinding>inflateInternal(inflater, R.layout.fragment_object_detail, null, false, component);
  }

  @NonNull
  public static FragmentObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentObjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When root is given and attachToRoot is false, the parent is only used to work out the layout
    // params of the inflated root. It does not receive the view.
    return ViewDataBinding.<FragmentObjectDetailBinding>inflateInternal(inflater, R.layout.fragment_object_detail, root, attachToRoot, component);
  }

  public static FragmentObjectDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentObjectDetailBinding bind(@NonNull View view, Object component) {
    // The cast holds only if the view is the root of a fragment_object_detail layout. The base
    // bind looks up or creates the binding for that layout id.
    return (FragmentObjectDetailBinding)bind(component, view, R.layout.fragment_object_detail);
  }
}
