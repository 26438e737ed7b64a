/*
 * Declares the view handles, an arrow image and a title text, and the bindable section model for
 * the item_section_title layout. It sends every inflate and bind entry point to the base class
 * with that layout id. The overloads without a component argument pass the default binding
 * component to the deprecated variants, which do the inflation or lookup. setSection is left to
 * the subclass, and getSection returns the last value it stored.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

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

import com.zenvafen.cameratranslator.sections.settings.R;
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection;

public abstract class ItemSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewArrowSelector;

  @NonNull
  public final TextView textViewSectionTitle;

  /**
   * Written only through the subclass setter. It is bindable so listeners can be told when it is
   * replaced.
   */
  @Bindable
  protected VMItemSection mSection;

  /**
   * Stores the views found by the subclass. _localFieldCount is the number of observable fields
   * the base class will watch for this layout.
   */
  protected ItemSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewArrowSelector, TextView textViewSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewArrowSelector = imageViewArrowSelector;
    this.textViewSectionTitle = textViewSectionTitle;
  }

  public abstract void setSection(@Nullable VMItemSection section);

  @Nullable
  public VMItemSection getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ItemSectionTitleBinding>inflateInternal(inflater, R.layout.item_section_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ItemSectionTitleBinding>inflateInternal(inflater, R.layout.item_section_title, null, false, component);
  }

  public static ItemSectionTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on an existing view and casts it to this
    // type.
    return (ItemSectionTitleBinding)bind(component, view, R.layout.item_section_title);
  }
}
