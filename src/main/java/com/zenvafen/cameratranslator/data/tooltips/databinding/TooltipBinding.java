/*
 * Exposes the views of the tooltip layout as typed fields and holds the Tooltip that fills them.
 * Every inflate overload ends in inflateInternal with R.layout.tooltip, and the shorter overloads
 * pass the default binding component. bind wraps a view that was already inflated from that
 * layout. The content is stored in mContent and read back by getContent, while setContent is left
 * to the subclass, which also redraws the views from the content.
 */
package com.zenvafen.cameratranslator.data.tooltips.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.data.tooltips.R;
import com.zenvafen.cameratranslator.data.tooltips.Tooltip;

public abstract class TooltipBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewSubtitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final View viewSeparator;

  /**
   * Marked bindable so that notifyPropertyChanged for this property reaches observers; the
   * subclass's setContent writes it.
   */
  @Bindable
  protected Tooltip mContent;

  protected TooltipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewIcon, TextView textViewSubtitle, TextView textViewTitle,
      View viewBackground, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewIcon = imageViewIcon;
    this.textViewSubtitle = textViewSubtitle;
    this.textViewTitle = textViewTitle;
    this.viewBackground = viewBackground;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Implementations store the value in mContent and schedule a rebind; null is accepted.
   */
  public abstract void setContent(@Nullable Tooltip content);

  @Nullable
  public Tooltip getContent() {
    return mContent;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TooltipBinding>inflateInternal(inflater, R.layout.tooltip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and no attach, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<TooltipBinding>inflateInternal(inflater, R.layout.tooltip, null, false, component);
  }

  public static TooltipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TooltipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.tooltip.
    return (TooltipBinding)bind(component, view, R.layout.tooltip);
  }
}
