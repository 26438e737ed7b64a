/*
 * Holds the views of the fragment_text_camera layout and the VMText they are bound to. Every
 * static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that
 * layout id. The object returned is a concrete subclass that implements setVm and fills mVm, which
 * getVm reads back.
 */
package com.sellevex.app.sections.ar.text.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.arcamera.common.objectgraphic.GraphicOverlay;
import com.sellevex.app.sections.ar.text.R;
import com.sellevex.app.sections.ar.text.vm.VMText;
import com.sellevex.common.components.databinding.LanguageBarArBinding;

public abstract class FragmentTextCameraBinding extends ViewDataBinding {
  /**
   * Binding of an included layout rather than a plain view; the views inside it are reached
   * through this object.
   */
  @NonNull
  public final LanguageBarArBinding barLanguageSelector;

  @NonNull
  public final FragmentTextCameraContentBinding content;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView imageViewScreenShot;

  @NonNull
  public final ImageView ivScreenshotBackground;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final GraphicOverlay textsOverlay;

  /**
   * Null until setVm is called; getVm returns it as is.
   */
  @Bindable
  protected VMText mVm;

  /**
   * localFieldCount tells the base class how many observed values it must keep slots for.
   */
  protected FragmentTextCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LanguageBarArBinding barLanguageSelector, FragmentTextCameraContentBinding content,
      LinearLayout header, ImageView imageViewScreenShot, ImageView ivScreenshotBackground,
      ConstraintLayout mainLayout, PreviewView previewView, GraphicOverlay textsOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barLanguageSelector = barLanguageSelector;
    this.content = content;
    this.header = header;
    this.imageViewScreenShot = imageViewScreenShot;
    this.ivScreenshotBackground = ivScreenshotBackground;
    this.mainLayout = mainLayout;
    this.previewView = previewView;
    this.textsOverlay = textsOverlay;
  }

  public abstract void setVm(@Nullable VMText vm);

  @Nullable
  public VMText getVm() {
    return mVm;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static FragmentTextCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTextCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a root with attachToRoot false lets the root's layout params come from that container
   * without adding the view to it.
   */
  @NonNull
  @Deprecated
  public static FragmentTextCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextCameraBinding>inflateInternal(inflater, R.layout.fragment_text_camera, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTextCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextCameraBinding>inflateInternal(inflater, R.layout.fragment_text_camera, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_text_camera layout; the cast assumes the
   * bound object is of this type.
   */
  public static FragmentTextCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTextCameraBinding)bind(component, view, R.layout.fragment_text_camera);
  }
}
