/*
 * Describes the binding for the translation panel layout. It holds references to the panel's views
 * and to two nested bindings for the included header and alternatives layouts, and it keeps the
 * three bindable variables vm, isSource and collapsed. A subclass supplies the setters, which
 * store a value and schedule a rebind; the getters here only return the stored fields. The static
 * inflate and bind helpers all end in the data binding library with
 * R.layout.fragment_translation_translation, so callers get a typed binding without naming the
 * layout.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;

public abstract class FragmentTranslationTranslationBinding extends ViewDataBinding {
  @NonNull
  public final FragmentTranslationTranslationHeaderBinding lytHeader;

  @NonNull
  public final FragmentTranslationAlternativesBinding lytTranslationAlternatives;

  @NonNull
  public final ScrollView scrollViewTranslation;

  @NonNull
  public final TextView textViewInputTranslation;

  @NonNull
  public final TextView textViewInputTranslationHint;

  /**
   * Protected so the subclass setter can assign it before marking the variable dirty; null is a
   * permitted value and is met by the subclass's null checks.
   */
  @Bindable
  protected VMItem mVm;

  @Bindable
  protected Boolean mIsSource;

  @Bindable
  protected Boolean mCollapsed;

  /**
   * Receives views that were already located in the inflated layout; _localFieldCount tells the
   * base class how many observable slots to reserve.
   */
  protected FragmentTranslationTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentTranslationTranslationHeaderBinding lytHeader,
      FragmentTranslationAlternativesBinding lytTranslationAlternatives,
      ScrollView scrollViewTranslation, TextView textViewInputTranslation,
      TextView textViewInputTranslationHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lytHeader = lytHeader;
    this.lytTranslationAlternatives = lytTranslationAlternatives;
    this.scrollViewTranslation = scrollViewTranslation;
    this.textViewInputTranslation = textViewInputTranslation;
    this.textViewInputTranslationHint = textViewInputTranslationHint;
  }

  public abstract void setVm(@Nullable VMItem vm);

  @Nullable
  public VMItem getVm() {
    return mVm;
  }

  public abstract void setIsSource(@Nullable Boolean isSource);

  @Nullable
  public Boolean getIsSource() {
    return mIsSource;
  }

  public abstract void setCollapsed(@Nullable Boolean collapsed);

  @Nullable
  public Boolean getCollapsed() {
    return mCollapsed;
  }

  @NonNull
  public static FragmentTranslationTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslationTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentTranslationTranslationBinding)ViewDataBinding.<FragmentTranslationTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslationTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return (FragmentTranslationTranslationBinding)ViewDataBinding.<FragmentTranslationTranslationBinding>inflateInternal(inflater, R.layout.fragment_translation_translation, null, false, component);
  }

  public static FragmentTranslationTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslationTranslationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated; the cast relies on that view coming from
    // fragment_translation_translation.
    return (FragmentTranslationTranslationBinding)bind(component, view, R.layout.fragment_translation_translation);
  }
}
