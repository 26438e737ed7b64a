/*
 * Holds typed references to the page selector screen's views and the VMPageSelector bound to them:
 * the included toolbar header binding, the thumbnail RecyclerView and the ViewPager2 of page
 * images. Every inflate and bind overload ends in ViewDataBinding with the activity_page_selector
 * layout id. The overloads without a component argument pass DataBindingUtil's default component
 * to their deprecated counterparts. setVm is left to the concrete subclass, which stores the model
 * in mVm, marks it dirty and requests a rebind.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.documents.pageselector.R;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector;

public abstract class ActivityPageSelectorBinding extends ViewDataBinding {
  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final RecyclerView rvThumbnail;

  @NonNull
  public final ViewPager2 vpImages;

  @Bindable
  protected VMPageSelector mVm;

  /**
   * _localFieldCount sizes the table of observables the base class can watch; the shown subclass
   * passes 3, for the header, the page list and the current item.
   */
  protected ActivityPageSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderToolbarGeneralBinding header, RecyclerView rvThumbnail, ViewPager2 vpImages) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rvThumbnail = rvThumbnail;
    this.vpImages = vpImages;
  }

  public abstract void setVm(@Nullable VMPageSelector vm);

  @Nullable
  public VMPageSelector getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityPageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates the layout detached, so the caller must add the
    // returned root view to a parent.
    return ViewDataBinding.<ActivityPageSelectorBinding>inflateInternal(inflater, R.layout.activity_page_selector, null, false, component);
  }

  @NonNull
  public static ActivityPageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPageSelectorBinding>inflateInternal(inflater, R.layout.activity_page_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPageSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPageSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_page_selector instead of inflating a new one;
    // the cast assumes the view came from that layout.
    return (ActivityPageSelectorBinding)bind(component, view, R.layout.activity_page_selector);
  }
}
