/*
 * Declares the typed view handles and the vm variable of the settings layout, plus static ways to
 * inflate it or bind an existing view. The concrete subclass fills header and recyclerViewSettings
 * and implements setVm; getVm only returns the last value stored in mVm. Each inflate and bind
 * overload without a component forwards to the one that takes a component, passing
 * DataBindingUtil's default component.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.R;

/**
 * Binding of the settings screen: the header and the list of sections of the vm.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, handed over by the subclass from its bindings slot.
   */
  @NonNull
  public final com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding header;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSettings;
  /**
   * Written only by the subclass's setVm; null until the vm is first set.
   */
  @Bindable
  protected com.zenvafen.cameratranslator.sections.settings.vm.VMSettings mVm;

  /**
   * _localFieldCount is how many observed fields the subclass tracks; the settings implementation
   * passes 1 for the header.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding header,
      androidx.recyclerview.widget.RecyclerView recyclerViewSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recyclerViewSettings = recyclerViewSettings;
  }

  public abstract void setVm(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.VMSettings vm);

  @Nullable
  public com.zenvafen.cameratranslator.sections.settings.vm.VMSettings getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component when the caller supplies none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_settings and returns its binding; attachToRoot decides whether the new
    // tree is added to root.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root's layout params are not taken from a container.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was built for fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
