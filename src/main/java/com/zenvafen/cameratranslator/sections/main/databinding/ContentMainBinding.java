/*
 * Holds the views of the content_main layout that callers reach directly, together with the vm
 * bound to them, and offers static entry points that inflate the layout or wrap a view already
 * made from it. Each entry point resolves to a concrete subclass through the data-binding runtime,
 * keyed by R.layout.content_main. That subclass implements setVm and keeps these views in step
 * with the vm.
 */
package com.zenvafen.cameratranslator.sections.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.views.CustomViewPager;
import com.zenvafen.cameratranslator.sections.main.R;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain;

/**
 * Base type of the main content: the page pager, the bottom banner container and the footer.
 */
public abstract class ContentMainBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout bannerLayout;

  /**
   * The footer is a nested binding of its own, so its views and its vm are reached through it
   * rather than through this class.
   */
  @NonNull
  public final ContentMainFooterBinding footer;

  @NonNull
  public final CustomViewPager vpPager;

  @Bindable
  protected VMMain mVm;

  protected ContentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bannerLayout, ContentMainFooterBinding footer, CustomViewPager vpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.footer = footer;
    this.vpPager = vpPager;
  }

  public abstract void setVm(@Nullable VMMain vm);

  @Nullable
  public VMMain getVm() {
    return mVm;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the runtime's default component, so the short overloads share the same inflation path
    // as the long ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root and attachToRoot true, the inflated views are added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentMainBinding>inflateInternal(inflater, R.layout.content_main, null, false, component);
  }

  public static ContentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from content_main, since the runtime looks up the binding
    // by that layout id.
    return (ContentMainBinding)bind(component, view, R.layout.content_main);
  }
}
