/*
 * Concrete binding for fragment_doc_recent that maps the view tree into three slots (0 is the root
 * ConstraintLayout, 1 is the included base_layout binding, 2 is the container view) and forwards
 * vm to the included BaseLayoutBinding. Changes are tracked in a two-bit dirty mask guarded by
 * synchronized(this): bit 0x1 is set by setVm and bit 0x2 by invalidateAll. executeBindings takes
 * and clears the mask, pushes vm to the included binding when either bit is set, and then runs the
 * included binding's pending work. Invalidation and the lifecycle owner are passed on to the
 * included binding as well.
 */
package com.zenvafen.cameratranslator.sections.documents.recents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.recents.BR;
import com.zenvafen.cameratranslator.sections.documents.recents.R;

public class FragmentDocRecentBindingImpl extends FragmentDocRecentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Sized for the three bound slots; setIncludes says that the root (slot 0) includes
    // base_layout, whose binding is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
        new String[] {"base_layout"},
        new int[] {1},
        new int[] {com.zenvafen.cameratranslator.common.R.layout.base_layout});
    sViewsWithIds = new SparseIntArray();
    // The container has an id but no expression, so it is collected by id into slot 2.
    sViewsWithIds.put(R.id.containerFragment, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView1;

  public FragmentDocRecentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root and fills a 3-element array using the include and id tables; the
    // private constructor then picks the entries out by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentDocRecentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable fields are watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
      , (androidx.fragment.app.FragmentContainerView) bindings[2]
      );
    this.mboundView1 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[1];
    // Registers the included binding as a child of this one, so that it is tied to this binding's
    // rebinding.
    setContainedBinding(this.mboundView1);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag attaches this binding to the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending 0x1 is dropped; the 0x3 test in executeBindings
        // still pushes vm on the next pass because 0x2 is set.
        mDirtyFlags = 0x2L;
    }
    mboundView1.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work when the included binding has some, even if this binding's own mask is
    // zero.
    if (mboundView1.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.vm is accepted; any other id returns false so the caller knows this layout has no
    // such variable.
    if (BR.vm == variableId) {
      setVm((com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Marks vm dirty before notifying observers and scheduling a rebind, so the scheduled pass
      // sees the bit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView1.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Takes a snapshot and clears it under the lock, so a setVm during execution sets a new bit
      // and schedules another pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.zenvafen.cameratranslator.sections.documents.recents.vm.VMDocumentsRecents vm = mVm;

    // 0x3 covers both the vm bit and the full-refresh bit; right after construction the mask is
    // 0x2, so the first pass pushes vm (still null) to the include.
    if ((dirtyFlags & 0x3L) != 0) {

        mboundView1.setVm(vm);
    }
    // Runs the included binding's pending work now, after its vm has been updated.
    executeBindingsOn(mboundView1);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
