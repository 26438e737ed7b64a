/*
 * Typed binding for the fragment_historyfav layout. It exposes two views by id, a
 * CoordinatorLayout used as a snackbar anchor and a ConstraintLayout header selector. It holds one
 * bindable VMHistoryFav view-model. How that view-model reaches the views is left to the subclass
 * that implements setVm. The static inflate and bind overloads mirror those of the empty-state
 * binding, using this layout's resource id and DataBindingUtil's default component when none is
 * given.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.historyfav.R;
import com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav;

public abstract class FragmentHistoryfavBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout anchorSnackBar;

  @NonNull
  public final ConstraintLayout lytHeaderSelector;

  /**
   * Null until setVm is called; getVm returns whatever was last stored here.
   */
  @Bindable
  protected VMHistoryFav mVm;

  protected FragmentHistoryfavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout anchorSnackBar, ConstraintLayout lytHeaderSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorSnackBar = anchorSnackBar;
    this.lytHeaderSelector = lytHeaderSelector;
  }

  /**
   * Abstract, so the effect of setting the view-model depends wholly on the concrete subclass.
   */
  public abstract void setVm(@Nullable VMHistoryFav vm);

  @Nullable
  public VMHistoryFav getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHistoryfavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload: fills in the default binding component and delegates to the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryfavBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHistoryfavBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryfavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_historyfav under the given parent and casts the resulting binding to this
    // type.
    return ViewDataBinding.<FragmentHistoryfavBinding>inflateInternal(inflater, R.layout.fragment_historyfav, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryfavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params and no attachment.
    return ViewDataBinding.<FragmentHistoryfavBinding>inflateInternal(inflater, R.layout.fragment_historyfav, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHistoryfavBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for the binding of an existing view against this layout id, then casts
    // it.
    return (FragmentHistoryfavBinding)bind(component, view, com.zenvafen.cameratranslator.sections.historyfav.R.layout.fragment_historyfav);
  }
}
