/*
 * Declares the typed view handles and the bindable section model for the item_section_header
 * layout, and sends every inflate and bind entry point to the data-binding base class with that
 * layout id. The inflate and bind overloads without a component argument pass the process-wide
 * default binding component to their deprecated counterparts, which do the actual inflation or
 * lookup. Subclasses supply setSection, and getSection returns whatever that setter last stored.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.R;
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionHeader;

public abstract class ItemSectionHeaderBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGoPremium;

  @NonNull
  public final ImageView imageViewAppTitle;

  @NonNull
  public final TextView textViewPremiumSubTitle;

  @NonNull
  public final TextView textViewPremiumTitle;

  @NonNull
  public final View viewDummyMarginBottom;

  /**
   * Holds the header model that the bindings read. It is protected so the subclass setter can
   * write it, and marked bindable so property-change notifications can name it.
   */
  @Bindable
  protected VMItemSectionHeader mSection;

  /**
   * Receives views that the subclass has already located and keeps them as final handles.
   * _localFieldCount tells the base class how many observable fields it will track.
   */
  protected ItemSectionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGoPremium, ImageView imageViewAppTitle, TextView textViewPremiumSubTitle,
      TextView textViewPremiumTitle, View viewDummyMarginBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoPremium = buttonGoPremium;
    this.imageViewAppTitle = imageViewAppTitle;
    this.textViewPremiumSubTitle = textViewPremiumSubTitle;
    this.textViewPremiumTitle = textViewPremiumTitle;
    this.viewDummyMarginBottom = viewDummyMarginBottom;
  }

  public abstract void setSection(@Nullable VMItemSectionHeader section);

  @Nullable
  public VMItemSectionHeader getSection() {
    return mSection;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given but attachToRoot is false, root only supplies layout parameters, and the
    // returned binding's root view is not yet a child of root.
    return ViewDataBinding.<ItemSectionHeaderBinding>inflateInternal(inflater, R.layout.item_section_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container.
    return ViewDataBinding.<ItemSectionHeaderBinding>inflateInternal(inflater, R.layout.item_section_header, null, false, component);
  }

  public static ItemSectionHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on an existing view and casts it to this
    // type.
    return (ItemSectionHeaderBinding)bind(component, view, R.layout.item_section_header);
  }
}
