/*
 * Holds the footer layout's views for callers: the row of buttons, four tabs each bound through
 * its own ContentMainTabBinding, and five background images, plus the vm they share. The static
 * inflate and bind methods turn R.layout.content_main_footer, or a view already made from it, into
 * a concrete subclass through the data-binding runtime, and that subclass implements setVm. In the
 * main content, ContentMainBindingImpl includes this binding and passes it the vm, its lifecycle
 * owner and its rebinds.
 */
package com.zenvafen.cameratranslator.sections.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.main.R;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain;

/**
 * Base type of the footer: the button row with its four tabs and the background pieces; the
 * generated implementation binds the tabs to the vm.
 */
public abstract class ContentMainFooterBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayoutCompat lytFooterButtons;

  /**
   * All four tabs share one binding type, and their views are reached through these nested
   * bindings rather than directly.
   */
  @NonNull
  public final ContentMainTabBinding lytTabDocument;

  @NonNull
  public final ContentMainTabBinding lytTabHistory;

  @NonNull
  public final ContentMainTabBinding lytTabTalk;

  @NonNull
  public final ContentMainTabBinding lytTabTranslate;

  /**
   * The five background images are plain views with no binding of their own.
   */
  @NonNull
  public final ImageView viewBackgroundCenter;

  @NonNull
  public final ImageView viewBackgroundLeft;

  @NonNull
  public final ImageView viewBackgroundLeftSpace;

  @NonNull
  public final ImageView viewBackgroundRight;

  @NonNull
  public final ImageView viewBackgroundRightSpace;

  /**
   * Null until a vm is set; in the main content, the parent binding passes its own vm here through
   * setVm.
   */
  @Bindable
  protected VMMain mVm;

  protected ContentMainFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat lytFooterButtons, ContentMainTabBinding lytTabDocument,
      ContentMainTabBinding lytTabHistory, ContentMainTabBinding lytTabTalk,
      ContentMainTabBinding lytTabTranslate, ImageView viewBackgroundCenter,
      ImageView viewBackgroundLeft, ImageView viewBackgroundLeftSpace,
      ImageView viewBackgroundRight, ImageView viewBackgroundRightSpace) {
    // The local field count tells the base class how many observed fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lytFooterButtons = lytFooterButtons;
    this.lytTabDocument = lytTabDocument;
    this.lytTabHistory = lytTabHistory;
    this.lytTabTalk = lytTabTalk;
    this.lytTabTranslate = lytTabTranslate;
    this.viewBackgroundCenter = viewBackgroundCenter;
    this.viewBackgroundLeft = viewBackgroundLeft;
    this.viewBackgroundLeftSpace = viewBackgroundLeftSpace;
    this.viewBackgroundRight = viewBackgroundRight;
    this.viewBackgroundRightSpace = viewBackgroundRightSpace;
  }

  public abstract void setVm(@Nullable VMMain vm);

  @Nullable
  public VMMain getVm() {
    return mVm;
  }

  @NonNull
  public static ContentMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the runtime's default component, as the other short overloads do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentMainFooterBinding>inflateInternal(inflater, R.layout.content_main_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ContentMainFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentMainFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ContentMainFooterBinding>inflateInternal(inflater, R.layout.content_main_footer, null, false, component);
  }

  public static ContentMainFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentMainFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from content_main_footer, since the runtime looks up the binding by
    // that layout id.
    return (ContentMainFooterBinding)bind(component, view, R.layout.content_main_footer);
  }
}
