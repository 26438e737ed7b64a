package com.zenvafen.cameratranslator.sections.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding;
import com.zenvafen.cameratranslator.sections.main.BR;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, the column 1, header 2, main content 3, base layout 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"base_layout"},
            new int[] {4},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.base_layout});
        sIncludes.setIncludes(1,
            new String[] {"header_toolbar_general", "content_main"},
            new int[] {2, 3},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general,
                com.zenvafen.cameratranslator.sections.main.R.layout.content_main});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final BaseLayoutBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: header (0) and main content (1).
        super(bindingComponent, root, 2
            , (com.zenvafen.cameratranslator.sections.main.databinding.ContentMainBinding) bindings[3]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        setContainedBinding(this.contentMain);
        setContainedBinding(this.header);
        this.mainLayout.setTag(null);
        this.mboundView0 = (BaseLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        header.invalidateAll();
        contentMain.invalidateAll();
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
        if (header.hasPendingBindings()) {
            return true;
        }
        if (contentMain.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.main.vm.VMMain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.main.vm.VMMain Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        contentMain.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case 1 :
                return onChangeContentMain((com.zenvafen.cameratranslator.sections.main.databinding.ContentMainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMain(com.zenvafen.cameratranslator.sections.main.databinding.ContentMainBinding ContentMain, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;
        com.zenvafen.cameratranslator.sections.main.vm.VMMain Vm = mVm;

        if ((dirtyFlags & 0xcL) != 0) {
                if (Vm != null) {
                    // read vm.headerBinding
                    vmHeaderBinding = Vm.getHeaderBinding();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.contentMain.setVm(Vm);
            this.header.setHeaderBinding(vmHeaderBinding);
            this.mboundView0.setVm(Vm);
        }
        executeBindingsOn(header);
        executeBindingsOn(contentMain);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): contentMain
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
