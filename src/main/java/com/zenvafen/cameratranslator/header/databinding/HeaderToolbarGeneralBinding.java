/*
 * Binding for the header_toolbar_general layout. It holds the layout's views as final fields and
 * one bindable HeaderAppBinding model. The static inflate and bind methods create or attach a
 * binding through ViewDataBinding and DataBindingUtil. A concrete subclass, such as
 * HeaderToolbarGeneralBindingImpl, implements setHeaderBinding and copies the model's values into
 * these views.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.cameratranslator.header.HeaderAppBinding;
import com.zenvafen.cameratranslator.header.R;

public abstract class HeaderToolbarGeneralBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextHeading;

  @NonNull
  public final ConstraintLayout headerTitleLayout;

  @NonNull
  public final ImageButton imageButtonClear;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final View menuAnchor;

  @NonNull
  public final RecyclerView recyclerViewIconsLeft;

  @NonNull
  public final RecyclerView recyclerViewIconsRight;

  /**
   * The single bindable model. It stays null until setHeaderBinding is called, so getHeaderBinding
   * can return null.
   */
  @Bindable
  protected HeaderAppBinding mHeaderBinding;

  /**
   * _localFieldCount is how many observable slots the subclass may register. The view references
   * are stored exactly as the subclass passes them in.
   */
  protected HeaderToolbarGeneralBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextHeading, ConstraintLayout headerTitleLayout, ImageButton imageButtonClear,
      ImageView imageViewLogo, View menuAnchor, RecyclerView recyclerViewIconsLeft,
      RecyclerView recyclerViewIconsRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextHeading = editTextHeading;
    this.headerTitleLayout = headerTitleLayout;
    this.imageButtonClear = imageButtonClear;
    this.imageViewLogo = imageViewLogo;
    this.menuAnchor = menuAnchor;
    this.recyclerViewIconsLeft = recyclerViewIconsLeft;
    this.recyclerViewIconsRight = recyclerViewIconsRight;
  }

  /**
   * Implementations must store the model and schedule a rebind, because nothing else pushes a new
   * model into the views.
   */
  public abstract void setHeaderBinding(@Nullable HeaderAppBinding headerBinding);

  @Nullable
  public HeaderAppBinding getHeaderBinding() {
    return mHeaderBinding;
  }

  @NonNull
  public static HeaderToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate. The layout id ties
    // the result to this layout.
    return ViewDataBinding.<HeaderToolbarGeneralBinding>inflateInternal(inflater, R.layout.header_toolbar_general, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static HeaderToolbarGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<HeaderToolbarGeneralBinding>inflateInternal(inflater, R.layout.header_toolbar_general, null, false, bindingComponent);
  }

  public static HeaderToolbarGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderToolbarGeneralBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must have been inflated from header_toolbar_general, because the result is cast to
    // this binding type.
    return (HeaderToolbarGeneralBinding)bind(bindingComponent, view, R.layout.header_toolbar_general);
  }
}
