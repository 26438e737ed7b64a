/*
 * Declares the home screen's tab bar layout: a coordinator holding a floating action button, a
 * guideline, two plain views and four included tab layouts. It also declares four
 * BottomTabItemBinding variables whose setters a subclass supplies. The constructor stores the
 * views it is given and registers each included ItemTabBinding as a child, so the tabs' pending
 * bindings run as part of this binding's own pass. The static inflate overloads inflate
 * R.layout.fragment_home_tabs, and the bind overloads wrap an existing view. The forms without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated forms that take one.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding;

public abstract class FragmentHomeTabsBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayoutFab;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final Guideline guidelineBottomButtons;

  /**
   * This is the binding of an included tab layout, not a view; that layout's root and fields are
   * reached through it.
   */
  @NonNull
  public final ItemTabBinding tabLearn;

  @NonNull
  public final ItemTabBinding tabSettings;

  @NonNull
  public final ItemTabBinding tabTalk;

  @NonNull
  public final ItemTabBinding tabTranslate;

  @NonNull
  public final View view7;

  @NonNull
  public final View viewButtonsTopPadding;

  /**
   * Backing field for getTabDocumentData. Its setter is abstract, so how a new value reaches the
   * tabs depends on the subclass.
   */
  @Bindable
  protected BottomTabItemBinding mTabDocumentData;

  @Bindable
  protected BottomTabItemBinding mTabSettingsData;

  @Bindable
  protected BottomTabItemBinding mTabTalkData;

  @Bindable
  protected BottomTabItemBinding mTabTranslateData;

  /**
   * The four ItemTabBinding arguments are bindings already built for the included layouts, passed
   * in by the subclass.
   */
  protected FragmentHomeTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayoutFab, FloatingActionButton fab,
      Guideline guidelineBottomButtons, ItemTabBinding tabLearn, ItemTabBinding tabSettings,
      ItemTabBinding tabTalk, ItemTabBinding tabTranslate, View view7,
      View viewButtonsTopPadding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayoutFab = coordinatorLayoutFab;
    this.fab = fab;
    this.guidelineBottomButtons = guidelineBottomButtons;
    this.tabLearn = tabLearn;
    // Registering each child right after assignment ties it to this binding, so executing this
    // binding also executes that tab's pending bindings.
    setContainedBinding(this.tabLearn);
    this.tabSettings = tabSettings;
    setContainedBinding(this.tabSettings);
    this.tabTalk = tabTalk;
    setContainedBinding(this.tabTalk);
    this.tabTranslate = tabTranslate;
    setContainedBinding(this.tabTranslate);
    this.view7 = view7;
    this.viewButtonsTopPadding = viewButtonsTopPadding;
  }

  public abstract void setTabDocumentData(@Nullable BottomTabItemBinding tabDocumentData);

  /**
   * Returns mTabDocumentData, which is null until a value is stored in it.
   */
  @Nullable
  public BottomTabItemBinding getTabDocumentData() {
    return mTabDocumentData;
  }

  public abstract void setTabSettingsData(@Nullable BottomTabItemBinding tabSettingsData);

  @Nullable
  public BottomTabItemBinding getTabSettingsData() {
    return mTabSettingsData;
  }

  public abstract void setTabTalkData(@Nullable BottomTabItemBinding tabTalkData);

  @Nullable
  public BottomTabItemBinding getTabTalkData() {
    return mTabTalkData;
  }

  public abstract void setTabTranslateData(@Nullable BottomTabItemBinding tabTranslateData);

  @Nullable
  public BottomTabItemBinding getTabTranslateData() {
    return mTabTranslateData;
  }

  @NonNull
  public static FragmentHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout parameters unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<FragmentHomeTabsBinding>inflateInternal(inflater, R.layout.fragment_home_tabs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeTabsBinding>inflateInternal(inflater, R.layout.fragment_home_tabs, null, false, component);
  }

  public static FragmentHomeTabsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeTabsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of a fragment_home_tabs layout, and casts the binding created
    // for it.
    return (FragmentHomeTabsBinding)bind(component, view, R.layout.fragment_home_tabs);
  }
}
