/*
 * Shows or hides the bottom bar's single root LinearLayout according to vm.showBottomBar. setVm
 * and changes of the registered ObservableBoolean set dirty bits and request a rebind, and
 * executeBindings then rereads the flag and applies it with setVisibility.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.crop.BR;

public class ActivityCropBottomBarBindingImpl extends ActivityCropBottomBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ActivityCropBottomBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There is a single slot, the root, so no include table or id table is needed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ActivityCropBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        );
    this.lytButtons.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind bit. Any of the three bits passes the 0x7 mask in
        // executeBindings, so every kind of change leads to the same full update.
        mDirtyFlags = 0x4L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.vm is accepted; any other id returns false and changes nothing.
      if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the showBottomBar observable registered in executeBindings.
    switch (localFieldId) {
        case 0 :
            return onChangeVmShowBottomBar((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmShowBottomBar(androidx.databinding.ObservableBoolean vmShowBottomBar, int fieldId) {
    // ObservableBoolean.set reports the change as BR._all, so each set marks bit 0x1 and triggers
    // a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Bits are taken and cleared under the lock, so changes made during this pass cause another
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableBoolean vmShowBottomBar = null;
    com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop vm = mVm;
    // With no model or no observable, the flag stays false and false is passed to setVisibility.
    boolean vmShowBottomBarGet = false;

    if ((dirtyFlags & 0x7L) != 0) {


        if (vm != null) {
          // read vm.showBottomBar
          vmShowBottomBar = vm.getShowBottomBar();
        }
        // Registration runs even when the model is null, which clears any observable watched
        // before; a new model's observable replaces the old one.
        updateRegistration(0, vmShowBottomBar);

        if (vmShowBottomBar != null) {
          // read vm.showBottomBar.get()
          vmShowBottomBarGet = vmShowBottomBar.get();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.lytButtons, vmShowBottomBarGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.showBottomBar
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
