/*
 * Concrete binding for activity_custom_camera that finds its views and tracks the vm variable but
 * binds no view properties from it. The constructor maps the view tree into two slots, clears the
 * root's layout tag, records itself as the root's binding and requests a first pass. That pass
 * only clears the dirty flags.
 */
package com.zenvafen.cameratranslator.sections.image.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.zenvafen.cameratranslator.sections.image.camera.BR;
import com.zenvafen.cameratranslator.sections.image.camera.R;

public class ActivityCustomCameraBindingImpl extends ActivityCustomCameraBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // containerFragment goes to slot 1. Slot 0 is the root, cast to ConstraintLayout as
    // mainLayout, which is why mapBindings is asked for 2 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.containerFragment, 1);
  }

  public ActivityCustomCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityCustomCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FragmentContainerView) bindings[1]
      , (ConstraintLayout) bindings[0]
      );
    this.mainLayout.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only dirty bit set. executeBindings resets all flags to 0 without reading
        // them.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false and the value is ignored.
    if (BR.vm == variableId) {
      setVm((com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.camera.vm.VMCustomCameraParent Vm) {
    // Stores the value without setting a dirty bit or requesting a rebind.
    this.mVm = Vm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change is handled
    // here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
