/*
 * Concrete binding for the object detector content layout: besides the root it holds the AR
 * fragment container, the included language bar binding, a preview image and a snackbar anchor.
 * Pending work is a bit set: 0x1 when the observed debug image LiveData changes, 0x2 from setVm,
 * and 0x4 from invalidateAll. executeBindings reads vm.vmDebugConfig, re-registers the image
 * observer, sets the preview, and hands the language selector to the included binding before
 * running that binding's pass. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the included binding so both stay in step.
 */
package com.sellevex.app.sections.ar.objectdetection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.sections.ar.objectdetection.BR;
import com.sellevex.app.sections.ar.objectdetection.R;

/**
 * Binds R.layout.fragment_object_detector_content: its root carries the tag "layout/fragment_object_detector_content_0", bound views the tags binding_N.
 */
public class FragmentObjectDetectorContentBindingImpl extends FragmentObjectDetectorContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in all: the root in slot 0 contains one include, language_bar_ar, whose
        // binding lands in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"language_bar_ar"},
            new int[] {2},
            new int[] {com.sellevex.common.components.R.layout.language_bar_ar});
        // arFragment and snackBarAnchor are found by id into slots 1 and 4; slot 3, the preview
        // image, is found by its binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arFragment, 1);
        sViewsWithIds.put(R.id.snackBarAnchor, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentObjectDetectorContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentObjectDetectorContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves the single observer slot that executeBindings uses for
        // the debug image LiveData.
        super(bindingComponent, root, 1
            , (androidx.fragment.app.FragmentContainerView) bindings[1]
            , (com.sellevex.common.components.databinding.LanguageBarArBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the language bar, so the bar's rebinds run from this
        // binding's pass.
        setContainedBinding(this.barLanguageSelector);
        this.imagePreview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the highest of the three, so everything is rebound.
                mDirtyFlags = 0x4L;
        }
        barLanguageSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the language bar also counts, even when this binding's own bits are
        // clear.
        if (barLanguageSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the bar's own LiveData follows the same owner; data binding observes
        // LiveData only once an owner is set.
        barLanguageSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the debug image LiveData registered in executeBindings; a change there sets
        // 0x1 and returns true so a rebind follows, while other slots are ignored.
        switch (localFieldId) {
            case 0 :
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass recomputes all views from the current vm whatever bits were set; for example,
        // flags of 0x1 from a new bitmap still re-read showPreview and the language selector.
        com.sellevex.app.sections.ar.objectdetection.vm.VMObjectDetection vm = mVm;
        androidx.lifecycle.LiveData<android.graphics.Bitmap> vmVmDebugConfigImageS = null;
        android.graphics.Bitmap vmVmDebugConfigImageSValue = null;
        if (vm != null) {
            // read vm.vmDebugConfig.imageS
            vmVmDebugConfigImageS = vm.getVmDebugConfig().getImageS();
        }
        // Runs even when vm is null: passing null drops the observer on any LiveData watched
        // before, so a replaced vm no longer triggers rebinds.
        updateLiveDataRegistration(0, vmVmDebugConfigImageS);
        if (vmVmDebugConfigImageS != null) {
            // The value may itself be null, for example before any image is posted, and then the
            // image view is cleared.
            vmVmDebugConfigImageSValue = vmVmDebugConfigImageS.getValue();
        }
        // The debug preview of the analysed picture shows only when the debug config asks for it.
        boolean showPreview = vm != null && vm.getVmDebugConfig().getShowPreview();
        this.imagePreview.setImageBitmap(vmVmDebugConfigImageSValue);
        this.imagePreview.setVisibility(showPreview ? android.view.View.VISIBLE : android.view.View.GONE);
        if (vm != null) {
            // A null vm leaves the bar with whatever view model it had before.
            barLanguageSelector.setVm(vm.getVmLanguageSelector());
        }
        // Runs the bar's pending bindings now, so it shows the new language selector in this same
        // pass.
        executeBindingsOn(barLanguageSelector);
    }
}
