package com.zenvafen.cameratranslator.sections.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding;
import com.zenvafen.cameratranslator.sections.main.R;
import com.zenvafen.cameratranslator.sections.main.vm.VMMain;

/**
 * Binding of the main screen: the header, the main content (pages, banner, footer) and the base
 * layout; the subclass passes the vm on to the included layouts.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {

  @NonNull
  public final ContentMainBinding contentMain;

  @NonNull
  public final HeaderToolbarGeneralBinding header;

  @NonNull
  public final ConstraintLayout mainLayout;

  @Bindable
  protected VMMain mVm;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentMainBinding contentMain, HeaderToolbarGeneralBinding header,
      ConstraintLayout mainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.header = header;
    this.mainLayout = mainLayout;
  }

  public abstract void setVm(@Nullable VMMain vm);

  @Nullable
  public VMMain getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
