/*
 * Holds one page-selector thumbnail row: its thumbnail ImageView and the VMItem bound to it. The
 * inflate overloads create the item_select_pages_thumbnail layout, either detached or under a
 * given parent, and the bind overloads wrap an existing view of it. All of them go through
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
 * ItemSelectPagesThumbnailBindingImpl implements setVmItem to store the item, mark it dirty and
 * request a rebind.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.pageselector.R;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem;

public abstract class ItemSelectPagesThumbnailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewThumbnail;

  /**
   * Read through getVmItem; the click handler in the subclass reads it at click time, so it always
   * acts on the item currently bound.
   */
  @Bindable
  protected VMItem mVmItem;

  /**
   * The shown subclass passes 3, for the position, current-item and premium observables.
   */
  protected ItemSelectPagesThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewThumbnail = imageViewThumbnail;
  }

  public abstract void setVmItem(@Nullable VMItem vmItem);

  @Nullable
  public VMItem getVmItem() {
    return mVmItem;
  }

  @NonNull
  public static ItemSelectPagesThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPagesThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached row, ready for a RecyclerView to
    // attach.
    return ViewDataBinding.<ItemSelectPagesThumbnailBinding>inflateInternal(inflater, R.layout.item_select_pages_thumbnail, null, false, component);
  }

  @NonNull
  public static ItemSelectPagesThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPagesThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectPagesThumbnailBinding>inflateInternal(inflater, R.layout.item_select_pages_thumbnail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectPagesThumbnailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectPagesThumbnailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_select_pages_thumbnail; the cast assumes the view
    // came from that layout.
    return (ItemSelectPagesThumbnailBinding)bind(component, view, R.layout.item_select_pages_thumbnail);
  }
}
