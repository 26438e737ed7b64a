/*
 * Keeps a settings section row in step with its VMItemSection. setSection and observable changes
 * set bits in mDirtyFlags and request a rebind; executeBindings later clears those bits and pushes
 * only the affected values into the root layout, the options RecyclerView and the included title
 * binding. Three observables use local field slots: the section's expanded-event field (slot 0),
 * its hide flag (slot 1) and the title binding (slot 2). Clicks on the root go through a numbered
 * OnClickListener back to _internalCallbackOnClick, which forwards them to the section.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.settings.BR;
import com.zenvafen.cameratranslator.sections.settings.R;

public class ItemSectionBindingImpl extends ItemSectionBinding implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root view contains one include; item_section_title lands in binding slot 2, which
        // the constructor casts to ItemSectionTitleBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_section_title"},
            new int[] {2},
            new int[] {R.layout.item_section_title});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ItemSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root ConstraintLayout, slot 1 the
        // RecyclerView and slot 2 the included title binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionTitleBinding) bindings[2]
            );
        // Marks the title binding as nested in this one, so its pending work is flushed by
        // executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.lytSectionTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed by mapBindings to find these views; once the views are held in
        // fields the tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x10 alone selects every branch:
                // masks 0x1b, 0x19, 0x1a, 0x18 and 0x10 all contain it. This also replaces the
                // all-ones starting value of mDirtyFlags when the constructor calls this.
                mDirtyFlags = 0x10L;
        }
        // The included title is invalidated too, so both layouts bind fully on the next pass.
        lytSectionTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title also counts, since executeBindings flushes it.
        if (lytSectionTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the section variable is known; any other id returns false so the caller can tell it
        // was not applied.
        if (BR.section == variableId) {
            setSection((com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x8 marks a new section. It is in masks 0x19, 0x1a and 0x18, so swapping the
            // section rereads the expanded state, the hide flag and the options, but not the click
            // listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title observes the same lifecycle owner.
        lytSectionTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the registrations: 0 for the expanded-event field, 1 for the hide
        // flag, 2 for the contained title binding.
        switch (localFieldId) {
            case 0 :
                return onChangeSectionExpandedEventList((androidx.databinding.ObservableField<com.sellevex.core.type.Event<java.lang.Boolean>>) object, fieldId);
            case 1 :
                return onChangeSectionHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeLytSectionTitle((com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionExpandedEventList(androidx.databinding.ObservableField<com.sellevex.core.type.Event<java.lang.Boolean>> SectionExpandedEventList, int fieldId) {
        // Only whole-value notifications (BR._all) mark the field dirty; returning true tells the
        // caller a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSectionHide(androidx.databinding.ObservableBoolean SectionHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytSectionTitle(com.zenvafen.cameratranslator.sections.settings.databinding.ItemSectionTitleBinding LytSectionTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.core.type.Event sectionExpandedEventListGetValue = null;
        com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection section = mSection;
        java.util.List<com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionBase> sectionOptions = null;
        androidx.databinding.ObservableField<com.sellevex.core.type.Event<java.lang.Boolean>> sectionExpandedEventList = null;
        boolean sectionHideGet = false;
        boolean sectionHideInvert = false;
        androidx.databinding.ObservableBoolean sectionHide = null;
        int sectionHideBooleanInt0IntNegative2 = 0;
        float sectionHideBooleanViewDimenMarginTopSectionSectionHideViewDimenBaselibraryZero = 0f;

        // 0x1b is 0x10, 0x8, 0x2 and 0x1 together, which covers any reason to reread the section's
        // expanded state, hide flag or options.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (section != null) {
                        // read section.expandedEventList
                        sectionExpandedEventList = section.getExpandedEventList();
                    }
                    // Re-pointing slot 0 on each pass keeps the listener on the current section's
                    // field; with a null section it is given null.
                    updateRegistration(0, sectionExpandedEventList);


                    if (sectionExpandedEventList != null) {
                        // read section.expandedEventList.get()
                        sectionExpandedEventListGetValue = sectionExpandedEventList.get();
                    }
            }
            // Example: hide true gives height 0, top margin base_library_zero and visibility
            // false. Hide false gives height -2, margin_top_section and visibility true. A null
            // section or null hide field reads as false.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (section != null) {
                        // read section.hide
                        sectionHide = section.getHide();
                    }
                    updateRegistration(1, sectionHide);


                    if (sectionHide != null) {
                        // read section.hide.get()
                        sectionHideGet = sectionHide.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(sectionHideGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read section.hide.get() ? @dimen/base_library_zero : @dimen/margin_top_section
                    sectionHideBooleanViewDimenMarginTopSectionSectionHideViewDimenBaselibraryZero = ((sectionHideGet) ? (mboundView0.getResources().getDimension(R.dimen.base_library_zero)) : (mboundView0.getResources().getDimension(R.dimen.margin_top_section)));
                    // read section.hide.get() ? 0 : -2
                    sectionHideBooleanInt0IntNegative2 = ((sectionHideGet) ? 0 : -2);
                    // read !section.hide.get()
                    sectionHideInvert = !sectionHideGet;
            }

            // 0x18 means options are reread only for a new section or a full invalidation, so an
            // expand or hide change does not push the options list again.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (section != null) {
                        // read section.options
                        sectionOptions = section.getOptions();
                    }
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            // The title gets the same section object, so both layouts show one section.
            this.lytSectionTitle.setSection(section);
            com.zenvafen.cameratranslator.sections.settings.SettingsBindingKt.setOptions(this.mboundView1, sectionOptions);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setLayoutHeightBinding(this.mboundView0, sectionHideBooleanInt0IntNegative2);
            com.sellevex.bindingadapters.MarginBindingsKt.setLayoutMarginTopLegacy(this.mboundView0, sectionHideBooleanViewDimenMarginTopSectionSectionHideViewDimenBaselibraryZero);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, sectionHideInvert);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation because mCallback9 never changes;
            // each click reads mSection afresh.
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Driven by 0x19, so either a change to the expanded-event field or a new section
            // calls the expand animation setter with the field's current Event, which may be null.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.setVisibilityExpandAnimation(this.mboundView1, sectionExpandedEventListGetValue);
        }
        // Runs after this layout's own views, so the title's pending changes, including the
        // section just passed to it, are applied in the same pass.
        executeBindingsOn(lytSectionTitle);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // section
        com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection section = mSection;
        // section != null
        boolean sectionJavaLangObjectNull = false;



        // mSection is copied to a local first so a concurrent setSection cannot null it between
        // the check and the call; with no section the click does nothing.
        sectionJavaLangObjectNull = (section) != (null);
        if (sectionJavaLangObjectNull) {
            section.onClick();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
