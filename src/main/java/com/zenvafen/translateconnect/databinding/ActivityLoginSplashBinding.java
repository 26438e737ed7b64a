/*
 * Typed view binding for the activity_login_splash layout that exposes its root RelativeLayout as
 * lytRoot. Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_login_splash. When no component is passed, the factories use
 * DataBindingUtil.getDefaultComponent(). ActivityLoginSplashBindingImpl supplies the concrete view
 * lookup.
 */
package com.zenvafen.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.translateconnect.R;

public abstract class ActivityLoginSplashBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout lytRoot;

  /**
   * The local field count tells ViewDataBinding how many observable slots to track; the Impl
   * passes 0.
   */
  protected ActivityLoginSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout lytRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytRoot = lytRoot;
  }

  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginSplashBinding>inflateInternal(inflater, R.layout.activity_login_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back unattached, and the
    // caller must add it to a parent.
    return ViewDataBinding.<ActivityLoginSplashBinding>inflateInternal(inflater, R.layout.activity_login_splash, null, false, component);
  }

  public static ActivityLoginSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_login_splash.
    return (ActivityLoginSplashBinding)bind(component, view, R.layout.activity_login_splash);
  }
}
