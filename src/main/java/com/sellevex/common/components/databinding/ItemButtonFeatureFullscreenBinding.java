/*
 * Typed binding for the item_button_feature_fullscreen layout. Its inflate and bind entry points
 * both resolve through DataBindingUtil's default component and return the binding attached to that
 * layout.
 */
package com.sellevex.common.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.common.components.R;

/**
 * Binding of the full-screen feature button (item_button_feature_fullscreen): a single image
 * button with no variables.
 */
public abstract class ItemButtonFeatureFullscreenBinding extends ViewDataBinding {

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ItemButtonFeatureFullscreenBindingImpl passes 0.
   */
  protected ItemButtonFeatureFullscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemButtonFeatureFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; root may be null, and attachToRoot keeps its
    // usual LayoutInflater meaning.
    return ViewDataBinding.<ItemButtonFeatureFullscreenBinding>inflateInternal(inflater, R.layout.item_button_feature_fullscreen, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemButtonFeatureFullscreenBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast holds only for such views.
    return (ItemButtonFeatureFullscreenBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_button_feature_fullscreen);
  }
}
