/*
 * Typed binding for the fragment_login_splash layout. Six final fields, set once in the
 * constructor, hold three btn TextViews, a SurfaceView, a disclaimer TextView and a VideoView. The
 * class declares no bindable variables. All static inflate and bind overloads go through
 * ViewDataBinding with R.layout.fragment_login_splash, using DataBindingUtil.getDefaultComponent()
 * when no component is given.
 */
package com.zenvafen.translateconnect.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.translateconnect.R;

public abstract class FragmentLoginSplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnWithFacebook;

  @NonNull
  public final SurfaceView sfcVideo;

  @NonNull
  public final TextView txtDisclamer;

  @NonNull
  public final VideoView videoView;

  /**
   * The subclass supplies the views already resolved; _localFieldCount is passed straight to
   * ViewDataBinding as the number of observable slots to track.
   */
  protected FragmentLoginSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogin, TextView btnRegister, TextView btnWithFacebook, SurfaceView sfcVideo,
      TextView txtDisclamer, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnWithFacebook = btnWithFacebook;
    this.sfcVideo = sfcVideo;
    this.txtDisclamer = txtDisclamer;
    this.videoView = videoView;
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSplashBinding>inflateInternal(inflater, R.layout.fragment_login_splash, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoginSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginSplashBinding>inflateInternal(inflater, R.layout.fragment_login_splash, null, false, component);
  }

  public static FragmentLoginSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_login_splash.
    return (FragmentLoginSplashBinding)bind(component, view, R.layout.fragment_login_splash);
  }
}
