/*
 * Declares the typed view fields and the vm variable for the fragment_choose_language layout: a
 * flag image, a cancel image, three text views and a ChooseLanguageVM. The static inflate and bind
 * overloads all go through ViewDataBinding with this layout id. The object they return is the
 * concrete subclass, which implements setVm and writes mVm. getVm only reads that field, so it
 * stays null until setVm or setVariable has been called.
 */
package com.sellevex.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVM;

@SuppressWarnings("unchecked")
public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final TextView textViewLanguageLocalization;

  @NonNull
  public final TextView textViewLanguageName;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Protected so the subclass's setVm can assign it, and Bindable so that it has the BR.vm id that
   * setVm passes to notifyPropertyChanged.
   */
  @Bindable
  protected ChooseLanguageVM mVm;

  protected FragmentChooseLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFlag, ImageView imgCancel, TextView textViewLanguageLocalization,
      TextView textViewLanguageName, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFlag = imageViewFlag;
    this.imgCancel = imgCancel;
    this.textViewLanguageLocalization = textViewLanguageLocalization;
    this.textViewLanguageName = textViewLanguageName;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the model and schedule a rebind instead of updating views at once, so
   * the views lag until the next binding pass or until executePendingBindings is called.
   */
  public abstract void setVm(@Nullable ChooseLanguageVM vm);

  @Nullable
  public ChooseLanguageVM getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view tree, which the caller must
    // place into a hierarchy.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}
