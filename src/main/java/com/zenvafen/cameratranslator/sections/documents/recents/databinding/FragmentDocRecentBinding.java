/*
 * Abstract binding for the fragment_doc_recent layout: it exposes the FragmentContainerView found
 * in that layout and holds the VMDocumentsRecents variable that the layout binds against. The
 * inflate overloads all end in ViewDataBinding.inflateInternal with R.layout.fragment_doc_recent,
 * and bind wraps a view that is already inflated. The overloads without a component argument pass
 * DataBindingUtil's default component. The concrete subclass supplies setVm and writes mVm, which
 * getVm reads back.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenvafen.cameratranslator.sections.documents.recents.R;
import com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents;

public abstract class FragmentDocRecentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView containerFragment;

  @Bindable
  protected VMDocumentsRecents mVm;

  protected FragmentDocRecentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView containerFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerFragment = containerFragment;
  }

  public abstract void setVm(@Nullable VMDocumentsRecents vm);

  @Nullable
  public VMDocumentsRecents getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentDocRecentBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with a null parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDocRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every binding from these overloads wraps a fragment_doc_recent
    // tree.
    return ViewDataBinding.<FragmentDocRecentBinding>inflateInternal(inflater, R.layout.fragment_doc_recent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDocRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocRecentBinding>inflateInternal(inflater, R.layout.fragment_doc_recent, null, false, component);
  }

  @NonNull
  public static FragmentDocRecentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocRecentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_doc_recent layout, because the
    // lookup is made with that layout id.
    return (FragmentDocRecentBinding)bind(component, view, R.layout.fragment_doc_recent);
  }
}
