/*
 * Binds one settings section row, holding a VMItemSection and the binding of an included title
 * layout. Callers get an instance from the static inflate or bind methods, which all resolve the
 * item_section layout through ViewDataBinding. They then hand the section in through setSection,
 * whose body lives in the concrete subclass.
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
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection;

public abstract class ItemSectionBinding extends ViewDataBinding {
  /**
   * Read by getSection and by the subclass when it rebinds; only setSection writes it, so it stays
   * null until a section is supplied.
   */
  @Bindable
  protected VMItemSection mSection;

  @NonNull
  public final ItemSectionTitleBinding lytSectionTitle;

  protected ItemSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemSectionTitleBinding lytSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytSectionTitle = lytSectionTitle;
  }

  /**
   * The implementation stores the section, marks it dirty and schedules a rebind rather than
   * updating views at once.
   */
  public abstract void setSection(@Nullable VMItemSection section);

  @Nullable
  public VMItemSection getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which passes a null parent and attachToRoot false,
    // so the returned root view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionBinding>inflateInternal(inflater, R.layout.item_section, null, false, component);
  }

  public static ItemSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the item_section layout.
    return (ItemSectionBinding)bind(component, view, R.layout.item_section);
  }
}
