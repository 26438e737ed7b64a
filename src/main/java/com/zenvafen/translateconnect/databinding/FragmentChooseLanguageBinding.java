/*
 * Typed binding for the fragment_choose_language layout. It exposes the layout's id-bearing views
 * as final fields and holds the bindable selectedLanguage, an ItemLanguageBinding whose
 * languageName and idResFlag the Impl reads. The static inflate and bind overloads all reach
 * ViewDataBinding with R.layout.fragment_choose_language. When no component is passed, they use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvafen.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.translateconnect.R;

public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
  @NonNull
  public final CardView chooseLanguageList;

  @NonNull
  public final CardView chooseLanguageSelected;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final RecyclerView lstLanguages;

  @NonNull
  public final TextView txtSave;

  /**
   * Changed only through setSelectedLanguage, so the Impl can mark it dirty and notify observers.
   * Its type comes from the app.views.binding package, not from this databinding package.
   */
  @Bindable
  protected com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding mSelectedLanguage;

  /**
   * The subclass supplies the views already looked up. _localFieldCount is the number of
   * observable slots the subclass registers, which is 2 in FragmentChooseLanguageBindingImpl.
   */
  protected FragmentChooseLanguageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView chooseLanguageList, CardView chooseLanguageSelected,
      ImageView imgCancel, RecyclerView lstLanguages, TextView txtSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseLanguageList = chooseLanguageList;
    this.chooseLanguageSelected = chooseLanguageSelected;
    this.imgCancel = imgCancel;
    this.lstLanguages = lstLanguages;
    this.txtSave = txtSave;
  }

  /**
   * The implementation stores the value, sets its dirty bit, notifies BR.selectedLanguage and
   * requests a rebind. The views therefore update on the next binding pass, not immediately.
   */
  public abstract void setSelectedLanguage(
      @Nullable com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding selectedLanguage);

  @Nullable
  public com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding getSelectedLanguage(
      ) {
    return mSelectedLanguage;
  }

  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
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

  @Deprecated
  @NonNull
  public static FragmentChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns the view unattached, for the caller to place.
    return ViewDataBinding.<FragmentChooseLanguageBinding>inflateInternal(inflater, R.layout.fragment_choose_language, null, false, component);
  }

  public static FragmentChooseLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_choose_language.
    return (FragmentChooseLanguageBinding)bind(component, view, R.layout.fragment_choose_language);
  }
}
