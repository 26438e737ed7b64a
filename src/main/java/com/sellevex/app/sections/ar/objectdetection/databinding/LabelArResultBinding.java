/*
 * Declares the typed binding for the label_ar_result layout: public final references to its two
 * flag images, its label container and its from/to text views, plus a @Bindable vm field. The
 * non-deprecated inflate and bind overloads supply DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads inflate or bind R.layout.label_ar_result
 * through ViewDataBinding and cast the result to this type. setVm is abstract, and
 * LabelArResultBindingImpl implements it by storing mVm and scheduling a rebind.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.ar.objectdetection.R;
import com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetected;

public abstract class LabelArResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFlagSource;

  @NonNull
  public final ImageView imageViewFlagTo;

  @NonNull
  public final ConstraintLayout label;

  @NonNull
  public final TextView textViewFrom;

  @NonNull
  public final TextView textViewTo;

  @Bindable
  protected VMObjectDetected mVm;

  /**
   * _localFieldCount is the number of LiveData observer slots the subclass uses. The view
   * arguments come from that subclass's bindings array, in the order it passes them.
   */
  protected LabelArResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewFlagSource, ImageView imageViewFlagTo, ConstraintLayout label,
      TextView textViewFrom, TextView textViewTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFlagSource = imageViewFlagSource;
    this.imageViewFlagTo = imageViewFlagTo;
    this.label = label;
    this.textViewFrom = textViewFrom;
    this.textViewTo = textViewTo;
  }

  public abstract void setVm(@Nullable VMObjectDetected vm);

  @Nullable
  public VMObjectDetected getVm() {
    return mVm;
  }

  @NonNull
  public static LabelArResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelArResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LabelArResultBinding>inflateInternal(inflater, R.layout.label_ar_result, null, false, component);
  }

  @NonNull
  public static LabelArResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LabelArResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LabelArResultBinding>inflateInternal(inflater, R.layout.label_ar_result, root, attachToRoot, component);
  }

  @NonNull
  public static LabelArResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LabelArResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (LabelArResultBinding)bind(component, view, R.layout.label_ar_result);
  }
}
