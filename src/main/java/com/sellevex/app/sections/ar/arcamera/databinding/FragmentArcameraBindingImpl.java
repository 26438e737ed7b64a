/*
 * Builds the AR camera fragment binding from an inflated view tree and keeps the included content
 * binding in step with its view model. mapBindings fills three slots: the root, the arFragment
 * container and the include. The constructor then marks everything dirty. setVm stores the view
 * model, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 and also
 * invalidates the include. executeBindings then passes the view model to the include before
 * running the include's bindings.
 */
package com.sellevex.app.sections.ar.arcamera.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.arcamera.BR;
import com.sellevex.app.sections.ar.arcamera.R;

/**
 * Binds R.layout.fragment_arcamera: its root carries the tag "layout/fragment_arcamera_0".
 */
public class FragmentArcameraBindingImpl extends FragmentArcameraBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Layout index 0 holds the include fragment_arcamera_content, which is bound into slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"fragment_arcamera_content"},
            new int[] {2},
            new int[] {com.sellevex.app.sections.ar.arcamera.R.layout.fragment_arcamera_content});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the arFragment container; slot 0 is the root.
        sViewsWithIds.put(R.id.arFragment, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentArcameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentArcameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.sellevex.app.sections.ar.arcamera.databinding.FragmentArcameraContentBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.contentMain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation is bit 0x2; the initial all-ones value is replaced here
                // during construction.
                mDirtyFlags = 0x2L;
        }
        contentMain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // vm is the only variable; other ids return false and are not stored.
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.arcamera.vm.VMScene) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.arcamera.vm.VMScene Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the include shares this binding's lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.app.sections.ar.arcamera.vm.VMScene vm = mVm;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, so the first pass
        // pushes mVm, which is still null unless setVm ran. A later setVm leaves 0x1 and pushes
        // the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            // The content shows the same view model's pages.
            contentMain.setVm(vm);
        }
        // This runs after the setVm above, so the include binds with the new view model in the
        // same pass.
        executeBindingsOn(contentMain);
    }
}
