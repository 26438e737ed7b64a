/*
 * Implements the section title binding: it shows the section's title and drives the arrow image
 * from the section's observable expanded-event field. setSection and changes to that registered
 * field set dirty bits and schedule a rebind. executeBindings then reads the bits under the lock
 * and clears them. It re-reads and applies the title only when the section itself changed or on a
 * full pass, and passes the field's current event to the rotation adapter whenever any of the
 * three bits is set.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection;

public class ItemSectionTitleBindingImpl extends ItemSectionTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views besides the bound ones carry ids, so no extra index mapping is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSectionTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views into the array the private constructor unpacks: the root at index 0,
        // the title at 1 and the arrow at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSectionTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used at index 0 for the expanded-event field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.imageViewArrowSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewSectionTitle.setTag(null);
        setRootTag(root);
        // Forces a first full pass so that the title and the arrow are both set on the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and the 0x6 masks tested in executeBindings, so a
                // full pass redoes every update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the section id. Any other id returns false and changes nothing.
        if (BR.section == variableId) {
            setSection((VMItemSection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable VMItemSection Section) {
        // Flag 0x2 marks the model as replaced. Apart from a full invalidation, this is the only
        // change that re-reads the title.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSectionExpandedEventSelector((androidx.databinding.ObservableField<com.sellevex.core.type.Event<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionExpandedEventSelector(androidx.databinding.ObservableField<com.sellevex.core.type.Event<java.lang.Boolean>> SectionExpandedEventSelector, int fieldId) {
        // A whole-object notification, which ObservableField.set sends, sets flag 0x1. That
        // refreshes the arrow but not the title, because 0x1 & 0x6 is 0.
        if (fieldId == BR._all) {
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
        int sectionTitle = 0;
        androidx.databinding.ObservableField<com.sellevex.core.type.Event<java.lang.Boolean>> sectionExpandedEventSelector = null;
        com.sellevex.core.type.Event sectionExpandedEventSelectorGet = null;
        com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSection section = mSection;

        if ((dirtyFlags & 0x7L) != 0) {
                // The title is an int read only when 0x2 or 0x4 is set. On a change to the
                // expanded event alone it stays 0, but it is not applied either, because the later
                // 0x6 check fails. A null section also leaves it 0.
                if ((dirtyFlags & 0x6L) != 0 && section != null) {
                    // read section.title
                    sectionTitle = section.getTitle();
                }


                if (section != null) {
                    // read section.expandedEventSelector
                    sectionExpandedEventSelector = section.getExpandedEventSelector();
                }
                // Registering on every pass follows the current section's field and drops the
                // previous one when the section changes or becomes null.
                updateRegistration(0, sectionExpandedEventSelector);


                if (sectionExpandedEventSelector != null) {
                    // read section.expandedEventSelector.get()
                    sectionExpandedEventSelectorGet = sectionExpandedEventSelector.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null section or field passes a null event to the rotation adapter.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.rotateView(this.imageViewArrowSelector, null, sectionExpandedEventSelectorGet, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The title goes to the text adapter as an int, which is 0 when the section is null.
            com.sellevex.bindingadapters.TextViewBindingsKt.setText(this.textViewSectionTitle, sectionTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section.expandedEventSelector
        flag 1 (0x2L): section
        flag 2 (0x4L): null
    flag mapping end*/
}
