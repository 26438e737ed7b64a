/*
 * Binds one VMScreenShotPreview to the activity layout and passes it on to three included child
 * bindings. Setters and child change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock. When the vm bits are set, it
 * hands the vm to content and to the base layout, and the vm's header binding to header. Each
 * child's own pending bindings then run in a fixed order: content, header, base layout.
 */
package com.sellevex.app.sections.screenshot.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.app.sections.screenshot.BR;

public class ActivityScreenshotPreviewBindingImpl extends ActivityScreenshotPreviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, and the three includes under it fill slots 1, 2 and 3 in the
        // order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_screenshot_preview", "header_toolbar_feature_fullscreen", "base_layout"},
            new int[] {1, 2, 3},
            new int[] {com.sellevex.app.sections.screenshot.R.layout.content_screenshot_preview,
                com.zenvafen.cameratranslator.header.R.layout.header_toolbar_feature_fullscreen,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
        // No plain views with ids are collected, so the bindings array holds only the root and the
        // three child bindings.
        sViewsWithIds = null;
    }
    @NonNull
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView0;

    public ActivityScreenshotPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 by slot, and the private constructor then picks it
        // apart; local field count 2 gives ids 0 and 1, which onFieldChange maps to content and
        // header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityScreenshotPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.sellevex.app.sections.screenshot.databinding.ContentScreenshotPreviewBinding) bindings[1]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarFeatureFullscreenBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.content);
        setContainedBinding(this.header);
        this.mainLayout.setTag(null);
        this.mboundView0 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x8, so the first executeBindings pushes the vm
        // even while it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so flags 0 and 1 are dropped; 0x8 alone is enough to pass
                // the 0xc test in executeBindings.
                mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        header.invalidateAll();
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm is stored; other ids change nothing and return false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is set before requestRebind, so the pass it schedules sees the new vm: 0x4 &
            // 0xc is nonzero.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.sellevex.app.sections.screenshot.databinding.ContentScreenshotPreviewBinding) object, fieldId);
            case 1 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarFeatureFullscreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(com.sellevex.app.sections.screenshot.databinding.ContentScreenshotPreviewBinding Content, int fieldId) {
        // Only a whole-object change marks bit 0x1; because executeBindings tests 0xc, this bit
        // alone does not resend the vm.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarFeatureFullscreenBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setter that runs during binding leaves
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.app.sections.screenshot.vm.VMScreenShotPreview vm = mVm;
        com.zenvafen.cameratranslator.header.HeaderAppBinding headerBinding = null;
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null vm, header receives a null header binding, and content and the base
                // layout receive null.
                if (vm != null) {
                    // read vm.headerBinding
                    headerBinding = vm.getHeaderBinding();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.content.setVm(vm);
            this.header.setHeaderBinding(headerBinding);
            this.mboundView0.setVm(vm);
        }
        // Children run on every pass, whatever bits were set, so their own pending changes are
        // applied.
        executeBindingsOn(content);
        executeBindingsOn(header);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): header
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
