/*
 * Holds typed references to an item_select_pages_image row, its go-premium Button and its
 * premium-only TextView, together with the VMItem bound to it. Every inflate and bind overload
 * ends in ViewDataBinding with the item_select_pages_image layout id. The overloads without a
 * component argument supply DataBindingUtil's default component. setVmItem is abstract, so storing
 * the item and scheduling its rebind is up to a subclass.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.pageselector.R;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem;

public abstract class ItemSelectPagesImageBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonGoPremium;

  @NonNull
  public final TextView textViewOptionOnlyPremium;

  @Bindable
  protected VMItem mVmItem;

  /**
   * _localFieldCount sizes the table of observables the base class can watch for this layout.
   */
  protected ItemSelectPagesImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonGoPremium, TextView textViewOptionOnlyPremium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoPremium = buttonGoPremium;
    this.textViewOptionOnlyPremium = textViewOptionOnlyPremium;
  }

  public abstract void setVmItem(@Nullable VMItem vmItem);

  @Nullable
  public VMItem getVmItem() {
    return mVmItem;
  }

  @NonNull
  public static ItemSelectPagesImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPagesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: the root view gets no parent and no layout parameters from a container.
    return ViewDataBinding.<ItemSelectPagesImageBinding>inflateInternal(inflater, R.layout.item_select_pages_image, null, false, component);
  }

  @NonNull
  public static ItemSelectPagesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPagesImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemSelectPagesImageBinding>inflateInternal(inflater, R.layout.item_select_pages_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPagesImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPagesImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_select_pages_image instead of creating one; the cast
    // assumes the view came from that layout.
    return (ItemSelectPagesImageBinding)bind(component, view, R.layout.item_select_pages_image);
  }
}
