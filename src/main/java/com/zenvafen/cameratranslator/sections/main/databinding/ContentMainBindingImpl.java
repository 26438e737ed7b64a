/*
 * Connects the vm to the main content views: it hands the vm to the footer binding, moves the
 * pager to vm.position, and turns off swipe paging. Changes arrive through setVm, through the
 * observed position LiveData and through the footer, and each one sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears the bits under a lock and updates only
 * the views whose bits are set. The footer's own pending work runs after this binding's, in the
 * same pass.
 */
package com.zenvafen.cameratranslator.sections.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.cameratranslator.sections.main.BR;
import com.zenvafen.cameratranslator.sections.main.R;

/**
 * Binds the main content: the footer gets the vm, and the pager follows vm.position (paging by
 * swipe is off, so the page changes only through the position).
 */
public class ContentMainBindingImpl extends ContentMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, the footer include 1, the pager 2 and the banner container 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include sits inside slot 0, the root, and its binding is stored in slot 1, which the
        // constructor casts to the footer type.
        sIncludes.setIncludes(0,
            new String[] {"content_main_footer"},
            new int[] {1},
            new int[] {com.zenvafen.cameratranslator.sections.main.R.layout.content_main_footer});
        sViewsWithIds = new SparseIntArray();
        // Only views with an id get slots; the pager and banner take slots 2 and 3, matching the
        // casts in the constructor.
        sViewsWithIds.put(R.id.vpPager, 2);
        sViewsWithIds.put(R.id.bannerLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a four-entry array in the slot order set
        // up above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the footer binding (id 0) and the vm.position LiveData (id 1).
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[3]
            , (com.zenvafen.cameratranslator.sections.main.databinding.ContentMainFooterBinding) bindings[1]
            , (com.sellevex.views.CustomViewPager) bindings[2]
            );
        // Makes the footer a child of this binding, so rebinds it requests are handled together
        // with this one's.
        setContainedBinding(this.footer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then links root to this binding, so
        // DataBindingUtil.bind returns this instance for it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass must bind everything, including the one-time paging switch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: only flag 3 is set, but its bit lies in every
                // mask used by executeBindings. The next pass therefore reads the position, hands
                // the vm to the footer and disables paging.
                mDirtyFlags = 0x8L;
        }
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here too, because executeBindingsOn runs it
        // in this binding's pass.
        if (footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other id returns false, so the caller can tell
        // the value was not applied.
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
            // Flag 2 (0x4) falls inside masks 0xe and 0xc, so a new vm re-reads the position and
            // reaches the footer. It is not inside 0x8, so paging is not switched again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer observes LiveData too, so it needs the same owner to follow the lifecycle.
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field order: 0 is the footer and 1 is the position; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFooter((com.zenvafen.cameratranslator.sections.main.databinding.ContentMainFooterBinding) object, fieldId);
            case 1 :
                return onChangeVmPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooter(com.zenvafen.cameratranslator.sections.main.databinding.ContentMainFooterBinding Footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.LiveData<java.lang.Integer> VmPosition, int fieldId) {
        // Only a whole-object change (BR._all) marks the position dirty; returning true asks the
        // runtime for a rebind.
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
            // The bits are taken and cleared together, so a change that lands during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPosition = null;
        java.lang.Integer vmPositionGetValue = null;

        if ((dirtyFlags & 0xeL) != 0) {
                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.getPosition();
                }
                // Registering under id 1 moves observation to the current vm's LiveData; with no
                // vm, null is passed and the old observer is dropped.
                updateLiveDataRegistration(1, vmPosition);

                // With no vm or no LiveData, the value stays null, and that null is what reaches
                // the pager below.
                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }
        }
        // For example, if only the position changed, the flags are 0x2; 0x2 & 0xc is 0, so the
        // footer keeps its vm, while 0x2 & 0xe moves the pager.
        if ((dirtyFlags & 0xcL) != 0) {
            this.footer.setVm(vm);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            com.sellevex.bindingadapters.ViewPagerBindingsKt.setCurrentItem(this.vpPager, vmPositionGetValue, null);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only flag 3 reaches here, and only invalidateAll sets it, so paging is disabled on
            // full rebinds alone.
            this.vpPager.setEnabledPaging(false);
        }
        // Runs the footer's own pending bindings after this binding's views, within the same pass.
        executeBindingsOn(footer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): vm.position
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
