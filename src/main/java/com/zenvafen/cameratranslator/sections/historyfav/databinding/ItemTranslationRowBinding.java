/*
 * Declares the data-binding class for the item_translation_row layout. It exposes the flag
 * ImageView and two bindable values, an int flag and a String text, and leaves setFlag and setText
 * to the concrete subclass. Each static bind and inflate overload ends in ViewDataBinding's bind
 * or inflateInternal with this layout id, using DataBindingUtil's default component when none is
 * passed.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.historyfav.R;

public abstract class ItemTranslationRowBinding extends ViewDataBinding {
  public final ImageView imageViewFlag;

  /**
   * Holds the last value given to setFlag; getFlag returns 0 until a value is set, since this is
   * an int field.
   */
  @Bindable
  protected int mFlag;

  /**
   * Holds the last value given to setText; getText returns null until a value is set.
   */
  @Bindable
  protected String mText;

  protected ItemTranslationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFlag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFlag = imageViewFlag;
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind, so the view
   * changes on the next binding pass rather than at once.
   */
  public abstract void setFlag(int flag);

  public int getFlag() {
    return mFlag;
  }

  public abstract void setText(String text);

  public String getText() {
    return mText;
  }

  public static ItemTranslationRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranslationRowBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from item_translation_row.
    return (ItemTranslationRowBinding)bind(component, view, R.layout.item_translation_row);
  }

  public static ItemTranslationRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTranslationRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTranslationRowBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // With attachToParent false, parent only supplies layout parameters and the row is returned
    // detached.
    return (ItemTranslationRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_translation_row, parent, attachToParent, component);
  }

  @Deprecated
  public static ItemTranslationRowBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes no parent and false, so the row is inflated detached and without parent-derived
    // layout parameters.
    return (ItemTranslationRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_translation_row, null, false, component);
  }
}
