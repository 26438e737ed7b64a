/*
 * Declares the public view fields and the two tab variables of the history screen layout, and
 * leaves the variable setters to a subclass. The constructor takes views that are already resolved
 * and stores them in final fields, so each field is assigned once, before any use. The static
 * inflate overloads inflate R.layout.fragment_history, and the bind overloads attach to an
 * existing view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads that take one.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.view.NonSwipeableViewPager;
import com.zenvafen.cameratranslator.view.binding.TabItemBinding;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayoutHistory;

  @NonNull
  public final ConstraintLayout constraintLayoutTabs;

  @NonNull
  public final FrameLayout frameLayoutHistoryPages;

  @NonNull
  public final Guideline guidelineBack;

  @NonNull
  public final Guideline guidelineFirst;

  @NonNull
  public final Guideline guidelineSecond;

  @NonNull
  public final RelativeLayout relativeLayoutHistoryFavourite;

  @NonNull
  public final RelativeLayout relativeLayoutHistoryHistory;

  @NonNull
  public final NonSwipeableViewPager viewPagerHistory;

  /**
   * Backing field for getTabFavourite, written by the subclass setter, which also marks the
   * bindings that depend on it as dirty.
   */
  @Bindable
  protected TabItemBinding mTabFavourite;

  @Bindable
  protected TabItemBinding mTabHistory;

  /**
   * _localFieldCount tells the superclass how many observable slots the subclass may register. The
   * view arguments arrive in the order the subclass casts them from its binding array.
   */
  protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayoutHistory, ConstraintLayout constraintLayoutTabs,
      FrameLayout frameLayoutHistoryPages, Guideline guidelineBack, Guideline guidelineFirst,
      Guideline guidelineSecond, RelativeLayout relativeLayoutHistoryFavourite,
      RelativeLayout relativeLayoutHistoryHistory, NonSwipeableViewPager viewPagerHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayoutHistory = constraintLayoutHistory;
    this.constraintLayoutTabs = constraintLayoutTabs;
    this.frameLayoutHistoryPages = frameLayoutHistoryPages;
    this.guidelineBack = guidelineBack;
    this.guidelineFirst = guidelineFirst;
    this.guidelineSecond = guidelineSecond;
    this.relativeLayoutHistoryFavourite = relativeLayoutHistoryFavourite;
    this.relativeLayoutHistoryHistory = relativeLayoutHistoryHistory;
    this.viewPagerHistory = viewPagerHistory;
  }

  /**
   * Abstract so that the subclass can record which bindings a new value invalidates before it
   * rebinds.
   */
  public abstract void setTabFavourite(@Nullable TabItemBinding tabFavourite);

  @Nullable
  public TabItemBinding getTabFavourite() {
    return mTabFavourite;
  }

  public abstract void setTabHistory(@Nullable TabItemBinding tabHistory);

  @Nullable
  public TabItemBinding getTabHistory() {
    return mTabHistory;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated root is not
   * added to it.
   */
  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout id and returns the binding created for it, cast to
    // this type.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
  }

  public static FragmentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result for R.layout.fragment_history, so view is expected to be
    // that layout's root.
    return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
  }
}
