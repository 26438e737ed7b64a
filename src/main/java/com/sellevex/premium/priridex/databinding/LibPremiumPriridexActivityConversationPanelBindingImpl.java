/*
 * Binds a coordinator-layout screen that holds two included layouts, a content panel and a bottom
 * sheet, to a ConversationPanelVM. setVm stores the model, sets dirty bit 0x4 and requests a
 * rebind. executeBindings then snapshots and clears the dirty bits, reads the week, month, year
 * and year-trial options and details 0 to 4 from the model, pushes them into the included
 * bindings, and finally runs their own pending work. The includes report whole-object changes
 * through onFieldChange as bits 0x1 and 0x2. Every read and write of mDirtyFlags happens under
 * synchronized(this).
 */
package com.sellevex.premium.priridex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.priridex.BR;
import com.sellevex.premium.priridex.view.freeAndOtherPlans.ConversationPanelVM;

public class LibPremiumPriridexActivityConversationPanelBindingImpl extends LibPremiumPriridexActivityConversationPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three view slots: index 0 is the root, which setIncludes declares as the host of the two
        // layouts by tag name, and mapBindings puts their bindings at indices 1 (content) and 2
        // (bottom sheet).
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"lib_premium_priridex_content_conversation_panel", "lib_premium_priridex_bottom_sheet_conversation_panel"},
            new int[] {1, 2},
            new int[] {com.sellevex.premium.priridex.R.layout.lib_premium_priridex_content_conversation_panel,
                com.sellevex.premium.priridex.R.layout.lib_premium_priridex_bottom_sheet_conversation_panel});
        // No views outside the includes are looked up by id, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the inflated tree and returns a three-element array laid out as sIncludes
     * describes: [0] the root, [1] the content binding, [2] the bottom-sheet binding.
     */
    public LibPremiumPriridexActivityConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexActivityConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts bind bindings[2] to the bottom-sheet type and bindings[1] to the content type,
        // so swapping the indices would throw ClassCastException. The 2 is the number of locally
        // observed fields, the two includes handled as ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.sellevex.premium.priridex.databinding.LibPremiumPriridexBottomSheetConversationPanelBinding) bindings[2]
            , (com.sellevex.premium.priridex.databinding.LibPremiumPriridexContentConversationPanelBinding) bindings[1]
            );
        // Marks each included binding as contained by this one, so their rebinding is coordinated
        // through this parent.
        setContainedBinding(this.layoutBottomSheet);
        setContainedBinding(this.layoutConversationPanelContent);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This must come after both include fields are assigned, because invalidateAll calls into
        // layoutConversationPanelContent and layoutBottomSheet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. executeBindings tests 0xc (0x4 | 0x8), so a full invalidation
                // re-reads the model exactly as setVm does. Plain assignment replaces any bits set
                // earlier.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so each redraws all of its own views, not only the
        // variables this class sets.
        layoutConversationPanelContent.invalidateAll();
        layoutBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own dirty bits are checked first; after that, pending work in either included
            // binding also makes the whole screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutConversationPanelContent.hasPendingBindings()) {
            return true;
        }
        if (layoutBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm (44) is accepted; any other id returns false, signalling that the variable
        // does not belong to this layout. A value that is not a ConversationPanelVM throws
        // ClassCastException on the cast.
        if (BR.vm == variableId) {
            setVm((ConversationPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable ConversationPanelVM Vm) {
        // Null is allowed: executeBindings then leaves every read value null and passes nulls to
        // all child setters.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anything observing this binding that vm changed, then schedules executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both includes, so observation in the children follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutConversationPanelContent.setLifecycleOwner(lifecycleOwner);
        layoutBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 correspond to dirty bits 0x1 and 0x2. Returning true means a
        // rebind is needed; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutConversationPanelContent((com.sellevex.premium.priridex.databinding.LibPremiumPriridexContentConversationPanelBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottomSheet((com.sellevex.premium.priridex.databinding.LibPremiumPriridexBottomSheetConversationPanelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutConversationPanelContent(com.sellevex.premium.priridex.databinding.LibPremiumPriridexContentConversationPanelBinding LayoutConversationPanelContent, int fieldId) {
        // Only a whole-object notification (_all, id 0) sets bit 0x1. A single-property change
        // inside the included binding returns false and is left to that binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottomSheet(com.sellevex.premium.priridex.databinding.LibPremiumPriridexBottomSheetConversationPanelBinding LayoutBottomSheet, int fieldId) {
        // Same rule as the content panel, recorded in bit 0x2.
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
        // The bits are snapshotted and reset inside the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.premium.visual.PremiumOptionBinding vmWeekOption = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmMonthOption = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails1 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails2 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails3 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails4 = null;
        com.sellevex.premium.visual.PremiumDetailBinding vmDetails5 = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmOption = null;
        com.sellevex.premium.visual.PremiumOptionBinding vmYearOption = null;
        // mVm is read once into a local, so the whole pass uses one model even if setVm runs
        // meanwhile.
        ConversationPanelVM vm = mVm;

        // 0xc is 0x4 (vm) | 0x8 (invalidateAll). When only 0x1 or 0x2 is set, the model is not
        // read and only the executeBindingsOn calls at the end run.
        if ((dirtyFlags & 0xcL) != 0) {
            if (vm != null) {
                // read vm.weekOption
                vmWeekOption = vm.getWeekOption();
                // read vm.details(1)
                vmDetails2 = vm.getDetails(1);
                // read vm.yearTrialOption
                vmOption = vm.getYearTrialOption();
                // read vm.details(2)
                vmDetails3 = vm.getDetails(2);
                // read vm.details(4)
                vmDetails5 = vm.getDetails(4);
                // read vm.monthOption
                vmMonthOption = vm.getMonthOption();
                // read vm.details(0)
                vmDetails1 = vm.getDetails(0);
                // read vm.details(3)
                vmDetails4 = vm.getDetails(3);
                // read vm.yearOption
                vmYearOption = vm.getYearOption();
            }
        }
        // The same objects go to both includes. The bottom sheet receives month, week and year;
        // the content receives those plus the year-trial option as option. Details are shifted by
        // one, so getDetails(0) becomes detail1 and getDetails(4) becomes detail5.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutBottomSheet.setOptionMonth(vmMonthOption);
            this.layoutBottomSheet.setOptionWeek(vmWeekOption);
            this.layoutBottomSheet.setOptionYear(vmYearOption);
            this.layoutConversationPanelContent.setDetail1(vmDetails1);
            this.layoutConversationPanelContent.setDetail2(vmDetails2);
            this.layoutConversationPanelContent.setDetail3(vmDetails3);
            this.layoutConversationPanelContent.setDetail4(vmDetails4);
            this.layoutConversationPanelContent.setDetail5(vmDetails5);
            this.layoutConversationPanelContent.setOption(vmOption);
            this.layoutConversationPanelContent.setOptionMonth(vmMonthOption);
            this.layoutConversationPanelContent.setOptionWeek(vmWeekOption);
            this.layoutConversationPanelContent.setOptionYear(vmYearOption);
        }
        // The children run every pass, regardless of flags, and only after their variables are
        // set, so they render the new values in this same pass.
        executeBindingsOn(layoutConversationPanelContent);
        executeBindingsOn(layoutBottomSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutConversationPanelContent
        flag 1 (0x2L): layoutBottomSheet
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
