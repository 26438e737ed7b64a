/*
 * Declares the typed view references and the view model slot for the fragment_documents layout,
 * along with the static entry points that inflate or bind it. Each inflate or bind overload fills
 * in the default component and passes on to the next, ending in ViewDataBinding.inflateInternal or
 * bind. Those resolve the layout id through the mappers, which for this layout build
 * FragmentDocumentsBindingImpl. The subclass supplies setVm and the binding logic, while this
 * class only stores the references it is given.
 */
package com.zenvafen.cameratranslator.sections.documents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.views.CustomViewPager;
import com.zenvafen.cameratranslator.common.databinding.TabSectionBinding;
import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.documents.R;
import com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments;

public abstract class FragmentDocumentsBinding extends ViewDataBinding {
  /**
   * Held as a nested binding object, so its views are reached through its own fields rather than
   * through this class.
   */
  @NonNull
  public final FragmentDocumentsPermissionBinding contentMainPermission;

  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final ConstraintLayout lytHeaderSelector;

  @NonNull
  public final TabSectionBinding tabSectionPicker;

  @NonNull
  public final CustomViewPager vpPager;

  /**
   * getVm reads this field, so it is null until setVm has been called with a view model.
   */
  @Bindable
  protected VMDocuments mVm;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The five view references are stored
   * once and never change, since every field is final.
   */
  protected FragmentDocumentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentDocumentsPermissionBinding contentMainPermission,
      HeaderToolbarGeneralBinding header, ConstraintLayout lytHeaderSelector,
      TabSectionBinding tabSectionPicker, CustomViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMainPermission = contentMainPermission;
    this.header = header;
    this.lytHeaderSelector = lytHeaderSelector;
    this.tabSectionPicker = tabSectionPicker;
    this.vpPager = vpPager;
  }

  /**
   * Left to the subclass, which both stores the value and schedules the bindings. Null is accepted
   * and clears the view model.
   */
  public abstract void setVm(@Nullable VMDocuments vm);

  @Nullable
  public VMDocuments getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null with attachToRoot false. When attachToRoot is true, the inflated views are
    // added under root.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as the three-argument form with a
    // null root and false.
    return ViewDataBinding.<FragmentDocumentsBinding>inflateInternal(inflater, R.layout.fragment_documents, null, false, component);
  }

  public static FragmentDocumentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDocumentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding. A root whose tag does not
    // match throws in DataBinderMapperImpl.getDataBinder before the cast is reached.
    return (FragmentDocumentsBinding)bind(component, view, R.layout.fragment_documents);
  }
}
