/*
 * Declares the view handles and the VMItemSectionFooter variable for the settings footer layout.
 * That layout shows version text, an update button and four social icons; the subclass fills the
 * handles in its constructor and does the binding. Callers get an instance from inflate or bind,
 * which resolve the item_section_footer layout, and then supply the footer model through
 * setSection.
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
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter;

public abstract class ItemSectionFooterBinding extends ViewDataBinding {
  /**
   * Each public view reference is final and is set once, by the constructor, from the subclass's
   * mapped bindings array.
   */
  @NonNull
  public final Button buttonUpdate;

  @NonNull
  public final ImageView imageViewFacebook;

  @NonNull
  public final ImageView imageViewInstagram;

  @NonNull
  public final ImageView imageViewLinkedIn;

  @NonNull
  public final ImageView imageViewTwitter;

  /**
   * No binding expression writes to textViewFollow; the subclass reaches it through its id
   * mapping.
   */
  @NonNull
  public final TextView textViewFollow;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final TextView textViewVersionInfo;

  /**
   * Stays null until setSection is called; getSection returns it as it is.
   */
  @Bindable
  protected VMItemSectionFooter mSection;

  /**
   * The parameter order must match the casts in the subclass, which pass bindings slots 3, 4, 6,
   * 7, 5, 8, 2 and 1 in this order; a mismatch would put the wrong view in a field or fail the
   * cast.
   */
  protected ItemSectionFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonUpdate, ImageView imageViewFacebook, ImageView imageViewInstagram,
      ImageView imageViewLinkedIn, ImageView imageViewTwitter, TextView textViewFollow,
      TextView textViewVersion, TextView textViewVersionInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUpdate = buttonUpdate;
    this.imageViewFacebook = imageViewFacebook;
    this.imageViewInstagram = imageViewInstagram;
    this.imageViewLinkedIn = imageViewLinkedIn;
    this.imageViewTwitter = imageViewTwitter;
    this.textViewFollow = textViewFollow;
    this.textViewVersion = textViewVersion;
    this.textViewVersionInfo = textViewVersionInfo;
  }

  public abstract void setSection(@Nullable VMItemSectionFooter section);

  @Nullable
  public VMItemSectionFooter getSection() {
    return mSection;
  }

  /**
   * Uses the default binding component and no parent, so the returned root view is detached.
   */
  @NonNull
  public static ItemSectionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSectionFooterBinding>inflateInternal(inflater, R.layout.item_section_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSectionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSectionFooterBinding>inflateInternal(inflater, R.layout.item_section_footer, null, false, component);
  }

  public static ItemSectionFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSectionFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the item_section_footer layout.
    return (ItemSectionFooterBinding)bind(component, view, R.layout.item_section_footer);
  }
}
