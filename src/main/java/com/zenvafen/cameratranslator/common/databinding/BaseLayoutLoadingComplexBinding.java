/*
 * Declares the binding for the base_layout_loading_complex resource: seven views handed in by the
 * subclass constructor and exposed as non-null public fields, plus one bindable variable,
 * loadingComplex, of type Loading. BaseLayoutBindingImpl holds an instance as an included binding.
 * On each pass where vm.loadingComplex changed, it calls setLoadingComplex with the LiveData's
 * current value, which can be null. The static inflate and bind overloads pick the concrete
 * binding by layout id, using the default component when none is given.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.baseui.loader.model.Loading;
import com.zenvafen.cameratranslator.common.R;

public abstract class BaseLayoutLoadingComplexBinding extends ViewDataBinding {
  /**
   * Each view field is final and set once in the constructor, so code may keep references to these
   * views for as long as the binding exists.
   */
  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final LinearLayout lytButtons;

  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final ProgressBar progressBarLoadingPercent;

  @NonNull
  public final TextView textViewMessageLoading;

  @NonNull
  public final TextView textViewMessageLoadingPercent;

  @NonNull
  public final TextView textViewTitleLoading;

  /**
   * Read by getLoadingComplex; null until a subclass assigns it.
   */
  @Bindable
  protected Loading mLoadingComplex;

  protected BaseLayoutLoadingComplexBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCancel, LinearLayout lytButtons,
      ProgressBar progressBarLoading, ProgressBar progressBarLoadingPercent,
      TextView textViewMessageLoading, TextView textViewMessageLoadingPercent,
      TextView textViewTitleLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCancel = buttonCancel;
    this.lytButtons = lytButtons;
    this.progressBarLoading = progressBarLoading;
    this.progressBarLoadingPercent = progressBarLoadingPercent;
    this.textViewMessageLoading = textViewMessageLoading;
    this.textViewMessageLoadingPercent = textViewMessageLoadingPercent;
    this.textViewTitleLoading = textViewTitleLoading;
  }

  public static BaseLayoutLoadingComplexBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLayoutLoadingComplexBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLoadingComplexBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BaseLayoutLoadingComplexBinding>inflateInternal(inflater, R.layout.base_layout_loading_complex, root, attachToRoot, component);
  }

  @Deprecated
  public static BaseLayoutLoadingComplexBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates detached, with no parent and attachToRoot false; adding the root view to a
    // container is left to the caller.
    return ViewDataBinding.<BaseLayoutLoadingComplexBinding>inflateInternal(inflater, R.layout.base_layout_loading_complex, null, false, component);
  }

  public static BaseLayoutLoadingComplexBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseLayoutLoadingComplexBinding bind(View view, Object component) {
    // The layout id selects the binding class that bind builds for the view; the result is then
    // cast to this abstract type.
    return (BaseLayoutLoadingComplexBinding)bind(component, view, R.layout.base_layout_loading_complex);
  }

  public abstract void setLoadingComplex(@Nullable Loading loadingComplex);

  @Nullable
  public Loading getLoadingComplex() {
    return mLoadingComplex;
  }
}
