/*
 * Binds a bottom-sheet layout whose root holds three copies of one included purchase-item layout,
 * for the week, month and year options. Each copy is shown only while its option's enabled flag is
 * true, and the option object is handed down to that copy. Setters and observable callbacks record
 * what changed as bits in mDirtyFlags and then ask for a rebind. executeBindings later takes and
 * clears those bits, re-registers on each option's enabled ObservableBoolean, and updates only the
 * views whose bits are set. The three included bindings share this binding's lifecycle owner,
 * invalidation and pending state, and they run after the parent's own updates.
 */
package com.zenvafen.premium.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.BR;
import com.zenvafen.premium.R;

public class LibPremiumPriridexBottomSheetConversationPanelBindingImpl extends LibPremiumPriridexBottomSheetConversationPanelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: slot 0 is the root, slots 1 to 3 are the three included purchase-item
        // layouts, and slots 4 and 5 are the two guidelines found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All three includes use the same layout, so only their slot numbers tell them apart.
        sIncludes.setIncludes(0, 
            new String[] {"lib_premium_priridex_item_purchase", "lib_premium_priridex_item_purchase", "lib_premium_priridex_item_purchase"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lib_premium_priridex_item_purchase,
                R.layout.lib_premium_priridex_item_purchase,
                R.layout.lib_premium_priridex_item_purchase});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    public LibPremiumPriridexBottomSheetConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array using the two slot
        // tables; the private constructor then casts each slot to its type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LibPremiumPriridexBottomSheetConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the base constructor's parameter order, which is why the
        // include slots are passed as 2, 1, 3 rather than in numeric order.
        super(bindingComponent, root, 6
            , (ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[2]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[1]
            , (com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) bindings[3]
            );
        // Clears the tag that mapBindings used to locate this view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x200 alone is enough, because every mask tested in
                // executeBindings contains it.
                mDirtyFlags = 0x200L;
        }
        // The includes are invalidated too, so their own views refresh on the next pass.
        includeOptionWeek.invalidateAll();
        includeOptionMonth.invalidateAll();
        includeOptionYear.invalidateAll();
        // Rebinding is only requested here and runs later; it does not happen inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that this binding or any include still has unapplied changes; the
            // checks stop at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeOptionWeek.hasPendingBindings()) {
            return true;
        }
        if (includeOptionMonth.hasPendingBindings()) {
            return true;
        }
        if (includeOptionYear.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unrecognised id returns false and changes nothing; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.optionYear == variableId) {
            setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionMonth == variableId) {
            setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (BR.optionWeek == variableId) {
            setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
        // The field is stored before the bit is set, so the next pass reads the new value.
        // Example: bit 0x40 matches masks 0x260 and 0x240, so year visibility and
        // includeOptionYear.setOption rerun while month and week are skipped.
        this.mOptionYear = OptionYear;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.optionYear);
        super.requestRebind();
    }
    @Override
    public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
        this.mOptionMonth = OptionMonth;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.optionMonth);
        super.requestRebind();
    }
    @Override
    public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
        this.mOptionWeek = OptionWeek;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.optionWeek);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed down so that observables inside each include follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeOptionWeek.setLifecycleOwner(lifecycleOwner);
        includeOptionMonth.setLifecycleOwner(lifecycleOwner);
        includeOptionYear.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 1, 2 and 5 are the enabled observables registered in executeBindings;
        // ids 0, 3 and 4 are the includes. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptionWeek((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 1 :
                return onChangeOptionWeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeOptionMonthEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIncludeOptionMonth((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 4 :
                return onChangeIncludeOptionYear((com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding) object, fieldId);
            case 5 :
                return onChangeOptionYearEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeOptionWeek(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding IncludeOptionWeek, int fieldId) {
        // Only a BR._all notification counts; any other field id returns false and leaves the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x1, so this bit only causes a pass in
                    // which the included bindings are executed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionWeekEnabled(androidx.databinding.ObservableBoolean OptionWeekEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls inside mask 0x302 but not 0x300, so week visibility is recomputed
                    // while the option object passed to the include is not.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionMonthEnabled(androidx.databinding.ObservableBoolean OptionMonthEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionMonth(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding IncludeOptionMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionYear(com.zenvafen.premium.databinding.LibPremiumPriridexItemPurchaseBinding IncludeOptionYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionYearEnabled(androidx.databinding.ObservableBoolean OptionYearEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PremiumOptionBinding optionYear = mOptionYear;
        PremiumOptionBinding optionMonth = mOptionMonth;
        PremiumOptionBinding optionWeek = mOptionWeek;
        ObservableBoolean optionYearEnabled = null;
        ObservableBoolean optionMonthEnabled = null;
        ObservableBoolean optionWeekEnabled = null;
        boolean optionYearEnabledGet = false;
        boolean optionMonthEnabledGet = false;
        boolean optionWeekEnabledGet = false;
        int boundViewIncludeOptionYearVISIBLEViewGONE = 0;
        int boundViewIncludeOptionMonthVISIBLEViewGONE = 0;
        int boundViewIncludeOptionWeekVISIBLEViewGONE = 0;

        // Runs on full invalidation, on a new optionYear, or when its enabled value changes.
        // Example: if optionYear is null, optionYearEnabled stays null, the get is skipped, the
        // value is false and the include becomes GONE.
        if ((dirtyFlags & 0x260L) != 0) {
            if (optionYear != null) {
                optionYearEnabled = optionYear.enabled;
            }
            // Points local field 5 at the current observable, so later flips reach
            // onChangeOptionYearEnabled through onFieldChange.
            updateRegistration(5, optionYearEnabled);
            if (optionYearEnabled != null) {
                optionYearEnabledGet = optionYearEnabled.get();
            }
            // Records in the local copy of the flags which branch the year value took: 0x8000 for
            // enabled, 0x4000 for not enabled.
            if ((dirtyFlags & 0x260L) != 0) {
                if (optionYearEnabledGet) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            boundViewIncludeOptionYearVISIBLEViewGONE = optionYearEnabledGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x284L) != 0) {
            if (optionMonth != null) {
                optionMonthEnabled = optionMonth.enabled;
            }
            updateRegistration(2, optionMonthEnabled);
            if (optionMonthEnabled != null) {
                optionMonthEnabledGet = optionMonthEnabled.get();
            }
            if ((dirtyFlags & 0x284L) != 0) {
                if (optionMonthEnabledGet) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // Same pattern for month under mask 0x284 (0x200, 0x80, 0x4), with local field 2.
            boundViewIncludeOptionMonthVISIBLEViewGONE = optionMonthEnabledGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x302L) != 0) {
            if (optionWeek != null) {
                optionWeekEnabled = optionWeek.enabled;
            }
            updateRegistration(1, optionWeekEnabled);
            if (optionWeekEnabled != null) {
                optionWeekEnabledGet = optionWeekEnabled.get();
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (optionWeekEnabledGet) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Same pattern for week under mask 0x302 (0x200, 0x100, 0x2), with local field 1.
            boundViewIncludeOptionWeekVISIBLEViewGONE = optionWeekEnabledGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x284L) != 0) {
            this.includeOptionMonth.getRoot().setVisibility(boundViewIncludeOptionMonthVISIBLEViewGONE);
        }
        // Mask 0x280 leaves out 0x4, so a flip of the month's enabled flag changes only visibility
        // and does not pass the option down again.
        if ((dirtyFlags & 0x280L) != 0) {
            this.includeOptionMonth.setOption(optionMonth);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            this.includeOptionWeek.getRoot().setVisibility(boundViewIncludeOptionWeekVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            this.includeOptionWeek.setOption(optionWeek);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.includeOptionYear.getRoot().setVisibility(boundViewIncludeOptionYearVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.includeOptionYear.setOption(optionYear);
        }
        // The includes run after their options have been pushed, so they pick up the new values in
        // this same pass.
        executeBindingsOn(includeOptionWeek);
        executeBindingsOn(includeOptionMonth);
        executeBindingsOn(includeOptionYear);
    }
    /**
     * Bit layout: 0x1 includeOptionWeek, 0x2 week enabled, 0x4 month enabled, 0x8
     * includeOptionMonth, 0x10 includeOptionYear, 0x20 year enabled, 0x40 optionYear, 0x80
     * optionMonth, 0x100 optionWeek, 0x200 full invalidation. The starting all-ones value is
     * replaced by 0x200 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
