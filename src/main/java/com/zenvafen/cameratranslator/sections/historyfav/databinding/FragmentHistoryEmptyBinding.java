/*
 * Typed binding for the fragment_history_empty layout. It exposes the image view by its id and
 * holds two bindable values, a text string and a Boolean visibility. Its abstract setters leave it
 * to a subclass to push those values into views. Every static inflate and bind entry point ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id. The overloads without
 * a component pass DataBindingUtil's default component.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.historyfav.R;

public abstract class FragmentHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewNoResults;

  /**
   * Written only by the subclass setters; the getter returns the last value set, or null before
   * any set.
   */
  @Bindable
  protected String mText;

  /**
   * Kept as a boxed Boolean, so "not yet set" (null) differs from false.
   */
  @Bindable
  protected Boolean mVisibility;

  protected FragmentHistoryEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewNoResults) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewNoResults = imageViewNoResults;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static FragmentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Short form: same as the four-argument overload with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under the given parent and returns its binding cast
    // to this type; attachToRoot has the usual LayoutInflater meaning.
    return ViewDataBinding.<FragmentHistoryEmptyBinding>inflateInternal(inflater, R.layout.fragment_history_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<FragmentHistoryEmptyBinding>inflateInternal(inflater, R.layout.fragment_history_empty, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view against this layout id and casts the result to
    // this type.
    return (FragmentHistoryEmptyBinding)bind(component, view, com.zenvafen.cameratranslator.sections.historyfav.R.layout.fragment_history_empty);
  }
}
