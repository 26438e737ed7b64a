/*
 * Implements the bottom-sheet binding: each of the three options (week, month, year) is passed to
 * its included purchase row, and its enabled flag decides whether that row is VISIBLE or GONE.
 * Setters, and changes in the observed enabled fields, OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes those bits, updates only the affected rows, then runs the three
 * child bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also cover the three children, so the parent and its rows stay in step.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.R;

public class BottomSheetConversationPanelBindingImpl extends BottomSheetConversationPanelBinding  {

    /**
     * The root in slot 0 holds three item_purchase includes in slots 1, 2 and 3, and mapBindings
     * builds an ItemPurchaseBinding for each.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_purchase", "item_purchase", "item_purchase"},
            new int[] {1, 2, 3},
            new int[] {com.zenvafen.cameratranslator.R.layout.item_purchase,
                com.zenvafen.cameratranslator.R.layout.item_purchase, com.zenvafen.cameratranslator.R.layout.item_purchase});
        // The two guidelines are found by id and fill slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineLeft, 4);
        sViewsWithIds.put(R.id.guidelineRight, 5);
    }

    /**
     * 6 is the size of the bindings array, slots 0 to 5.
     */
    public BottomSheetConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is week, 2 is month and 3 is year, so the arguments are passed out of slot order to
     * match the superclass order (month, week, year). The 6 after root counts the observable slots
     * used in onFieldChange: 0 to 2 for the included bindings and 3 to 5 for the enabled flags.
     */
    private BottomSheetConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding) bindings[2]
            , (com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding) bindings[1]
            , (com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding) bindings[3]
            );
        // The root's tag is cleared and setRootTag links the root to this binding. invalidateAll
        // then queues the first full pass.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only 0x200, which every visibility mask (0x308, 0x290, 0x260) and every setOption mask
     * (0x300, 0x280, 0x240) includes. Each child is invalidated too, so all four bindings refresh
     * in the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        includeOptionWeek.invalidateAll();
        includeOptionMonth.invalidateAll();
        includeOptionYear.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work while this binding has dirty bits or any child has its own. The
     * children are checked in week, month, year order, stopping at the first one with pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Ids 2, 3 and 4 select year, week and month, and any other id returns false. Values are cast
     * to PremiumOptionBinding, so a value of another type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (3 == variableId) {
            setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else if (4 == variableId) {
            setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each option setter sets its own bit (year 0x40, week 0x80, month 0x100), notifies its
     * property id and schedules a rebind. Only that option's row is touched in executeBindings.
     */
    @Override
    public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
        this.mOptionYear = OptionYear;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
        this.mOptionWeek = OptionWeek;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
        this.mOptionMonth = OptionMonth;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The owner is given to all three included bindings as well as to this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeOptionWeek.setLifecycleOwner(lifecycleOwner);
        includeOptionMonth.setLifecycleOwner(lifecycleOwner);
        includeOptionYear.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Slots 0 to 2 belong to the included bindings in week, year, month order. Slots 3 to 5 belong
     * to the enabled observables in month, week, year order.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeOptionWeek((com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding) object, fieldId);
            case 1 :
                return onChangeIncludeOptionYear((com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding) object, fieldId);
            case 2 :
                return onChangeIncludeOptionMonth((com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding) object, fieldId);
            case 3 :
                return onChangeOptionMonthEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeOptionWeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeOptionYearEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * In every handler, only fieldId 0 marks a bit, and each handler owns the bit for its slot,
     * from 0x1 for slot 0 to 0x20 for slot 5.
     */
    private boolean onChangeIncludeOptionWeek(com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding IncludeOptionWeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionYear(com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding IncludeOptionYear, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeOptionMonth(com.zenvafen.cameratranslator.databinding.ItemPurchaseBinding IncludeOptionMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in the month visibility mask 0x308 but not in the month setOption mask 0x300.
     * Toggling enabled therefore only shows or hides the row and does not hand the option to the
     * row again.
     */
    private boolean onChangeOptionMonthEnabled(androidx.databinding.ObservableBoolean OptionMonthEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionWeekEnabled(androidx.databinding.ObservableBoolean OptionWeekEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOptionYearEnabled(androidx.databinding.ObservableBoolean OptionYearEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles month, week and year in turn: each step reads the option's enabled flag, registers
     * its observable and derives the row's visibility, and the children's own bindings run only
     * after all rows are updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset inside the lock, so changes that arrive while this pass
        // runs set new bits for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean optionWeekGetEnabled = false;
        androidx.databinding.ObservableBoolean optionMonthEnabled = null;
        com.sellevex.premium.visual.PremiumOptionBinding optionMonth = mOptionMonth;
        androidx.databinding.ObservableBoolean optionWeekEnabled = null;
        com.sellevex.premium.visual.PremiumOptionBinding optionWeek = mOptionWeek;
        androidx.databinding.ObservableBoolean optionYearEnabled = null;
        com.sellevex.premium.visual.PremiumOptionBinding optionYear = mOptionYear;
        boolean optionYearGetEnabled = false;
        boolean optionMonthGetEnabled = false;
        int optionMonthVisibility = 0;
        int optionWeekVisibility = 0;
        int optionYearVisibility = 0;

        // 0x308 is the full refresh 0x200, the month option 0x100 and month enabled 0x8. Example:
        // setOptionMonth(null) sets 0x100; the observable stays null, the flag stays false, and
        // the month row becomes GONE.
        if ((dirtyFlags & 0x308L) != 0) {


                if (optionMonth != null) {
                    // read optionMonth.enabled
                    optionMonthEnabled = optionMonth.enabled;
                }
                // Points slot 3 at the current month option's enabled observable, so later toggles
                // reach onChangeOptionMonthEnabled.
                updateRegistration(3, optionMonthEnabled);


                if (optionMonthEnabled != null) {
                    // read optionMonth.enabled.get()
                    optionMonthGetEnabled = optionMonthEnabled.get();
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(optionMonthGetEnabled) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                optionMonthVisibility = optionMonthGetEnabled ? View.VISIBLE : View.GONE;
        }
        // Week follows the same steps: 0x290 is 0x200, the week option 0x80 and week enabled 0x10,
        // and slot 4 is registered.
        if ((dirtyFlags & 0x290L) != 0) {


                if (optionWeek != null) {
                    // read optionWeek.enabled
                    optionWeekEnabled = optionWeek.enabled;
                }
                updateRegistration(4, optionWeekEnabled);


                if (optionWeekEnabled != null) {
                    // read optionWeek.enabled.get()
                    optionWeekGetEnabled = optionWeekEnabled.get();
                }
                if((dirtyFlags & 0x290L) != 0) {
                    if(optionWeekGetEnabled) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                optionWeekVisibility = optionWeekGetEnabled ? View.VISIBLE : View.GONE;
        }
        // Year follows the same steps: 0x260 is 0x200, the year option 0x40 and year enabled 0x20,
        // and slot 5 is registered.
        if ((dirtyFlags & 0x260L) != 0) {


                if (optionYear != null) {
                    // read optionYear.enabled
                    optionYearEnabled = optionYear.enabled;
                }
                updateRegistration(5, optionYearEnabled);


                if (optionYearEnabled != null) {
                    // read optionYear.enabled.get()
                    optionYearGetEnabled = optionYearEnabled.get();
                }
                if((dirtyFlags & 0x260L) != 0) {
                    if(optionYearGetEnabled) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                optionYearVisibility = optionYearGetEnabled ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x300L) != 0) {
            // A row's option is handed over only when the option object itself changed or on a
            // full refresh (0x300 for month), not when just its enabled flag changed.
            this.includeOptionMonth.setOption(optionMonth);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.includeOptionMonth.getRoot().setVisibility(optionMonthVisibility);
        }
        if ((dirtyFlags & 0x280L) != 0) {
            this.includeOptionWeek.setOption(optionWeek);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            this.includeOptionWeek.getRoot().setVisibility(optionWeekVisibility);
        }
        if ((dirtyFlags & 0x240L) != 0) {
            this.includeOptionYear.setOption(optionYear);
        }
        if ((dirtyFlags & 0x260L) != 0) {
            this.includeOptionYear.getRoot().setVisibility(optionYearVisibility);
        }
        // The children run last, after receiving their options above, so each row binds the value
        // set in this same pass.
        executeBindingsOn(includeOptionWeek);
        executeBindingsOn(includeOptionMonth);
        executeBindingsOn(includeOptionYear);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeOptionWeek
        flag 1 (0x2L): includeOptionYear
        flag 2 (0x4L): includeOptionMonth
        flag 3 (0x8L): optionMonth.enabled
        flag 4 (0x10L): optionWeek.enabled
        flag 5 (0x20L): optionYear.enabled
        flag 6 (0x40L): optionYear
        flag 7 (0x80L): optionWeek
        flag 8 (0x100L): optionMonth
        flag 9 (0x200L): null
        flag 10 (0x400L): optionMonth.enabled.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): optionMonth.enabled.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): optionWeek.enabled.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): optionWeek.enabled.get() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): optionYear.enabled.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): optionYear.enabled.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
