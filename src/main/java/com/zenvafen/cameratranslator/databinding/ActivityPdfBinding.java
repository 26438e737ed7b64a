/*
 * Declares the typed view holder for the activity_pdf layout: six final references to its views
 * and no bindable variables. Every static inflate and bind method resolves through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the activity_pdf layout id, and the
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;
import com.raldetia.scrollgalleryview.ScrollGalleryView;

public abstract class ActivityPdfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout activityPdf;

  @NonNull
  public final TextView buySubscriptionText;

  @NonNull
  public final ScrollGalleryView scrollGalleryView;

  @NonNull
  public final ImageView selectPageImage;

  @NonNull
  public final TextView selectPageText;

  @NonNull
  public final RelativeLayout topPanel;

  /**
   * Stores views the caller has already resolved; _localFieldCount is passed through unchanged to
   * the base class.
   */
  protected ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout activityPdf, TextView buySubscriptionText,
      ScrollGalleryView scrollGalleryView, ImageView selectPageImage, TextView selectPageText,
      RelativeLayout topPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityPdf = activityPdf;
    this.buySubscriptionText = buySubscriptionText;
    this.scrollGalleryView = scrollGalleryView;
    this.selectPageImage = selectPageImage;
    this.selectPageText = selectPageText;
    this.topPanel = topPanel;
  }

  /**
   * Inflates activity_pdf with the default binding component; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached even when a root is given; the root
    // then only supplies layout params.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root: the inflated view is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityPdfBinding>inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
  }

  public static ActivityPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view inflated from activity_pdf and casts it to this
    // type.
    return (ActivityPdfBinding)bind(component, view, R.layout.activity_pdf);
  }
}
