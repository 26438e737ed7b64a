/*
 * Binds the documents fragment layout to a VMDocuments model, which holds the screen's state and
 * its open actions. A 64-bit dirty mask records what changed: contained-binding changes, the
 * model's position LiveData, a new model, or a full reset. executeBindings reads and clears that
 * mask, works out the tab states, visibility and pager page, and then rebinds the included
 * layouts. Clicks on the two tabs and the floating button reach _internalCallbackOnClick through
 * id-tagged listeners, which call the model only when one is set.
 */
package com.zenvafen.cameratranslator.sections.documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.BR;
import com.zenvafen.cameratranslator.sections.documents.generated.callback.OnClickListener;

/**
 * Mediates between the model and nine mapped views and bindings, and serves as the click target
 * for three listeners.
 */
public class FragmentDocumentsBindingImpl extends FragmentDocumentsBinding implements OnClickListener.Listener {

    /**
     * Slot 0 holds the header, permission and base layouts at binding indexes 4, 7 and 8, and slot
     * 1 holds two tab sections at indexes 5 and 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class uses is reached through a tag or an include, not through
     * an id lookup.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "fragment_documents_permission", "base_layout"},
            new int[] {4, 7, 8},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general,
                com.zenvafen.cameratranslator.sections.documents.R.layout.fragment_documents_permission,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
        sIncludes.setIncludes(1, 
            new String[] {"tab_section", "tab_section"},
            new int[] {5, 6},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.tab_section,
                com.zenvafen.cameratranslator.common.R.layout.tab_section});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included base layout at index 8, which receives the same model as the
     * permission panel.
     */
    @Nullable
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView01;
    /**
     * Second tab section at index 6, used as the recent-files tab; tabSectionPicker at index 5 is
     * the new-file tab.
     */
    @Nullable
    private final com.zenvafen.cameratranslator.common.databinding.TabSectionBinding mboundView1;
    /**
     * Floating button whose click opens the document selector.
     */
    @NonNull
    private final com.google.android.material.floatingactionbutton.FloatingActionButton mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each listener carries the sourceId that _internalCallbackOnClick switches on: mCallback2 is
     * 1 for the picker, mCallback3 is 2 for recents and mCallback4 is 3 for the selector.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    // Bindings
    private static final int INDEX_HEADER = 0;
    /**
     * These indexes must stay within the local field count of 4 passed to the superclass, and each
     * one picks a branch in onFieldChange.
     */
    private static final int INDEX_TABSECTIONPICKER = 1;
    private static final int INDEX_CONTENTMAINPERMISSION = 2;
    private static final int INDEX_VMPOSITION = 3;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentDocumentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array; the private constructor then casts each slot by its
        // fixed position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.zenvafen.cameratranslator.sections.documents.databinding.FragmentDocumentsPermissionBinding) bindings[7]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) bindings[5]
            , (com.sellevex.views.CustomViewPager) bindings[2]
            );
        // Contained bindings are attached before the tags are cleared, so that changes in the
        // children can reach onFieldChange.
        setContainedBinding(this.contentMainPermission);
        setContainedBinding(this.header);
        this.lytHeaderSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView3 = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.tabSectionPicker);
        this.vpPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 3);
        mCallback2 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-reset bit; it falls inside both the 0x38 and 0x30 masks, so
                // every branch of executeBindings runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        // Each included binding is reset as well, so that the whole tree redraws together.
        header.invalidateAll();
        tabSectionPicker.invalidateAll();
        mboundView1.invalidateAll();
        contentMainPermission.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while this binding has pending work, or while any of its five included bindings
            // does.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (tabSectionPicker.hasPendingBindings()) {
            return true;
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (contentMainPermission.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the vm variable is accepted; any other id returns false so that the caller
            // knows it was not applied.
            if (BR.vm == variableId) {
                setVm((com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments Vm) {
        // The field is stored before the flag is set, so a rebind triggered by this flag sees the
        // new model; 0x10 makes the next pass re-read every value taken from the model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so that LiveData observed by the included layouts also follows
        // this lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
        tabSectionPicker.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        contentMainPermission.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by its registration index to the handler that sets the matching dirty
        // bit; an unknown index returns false.
        switch (localFieldId) {
            case INDEX_HEADER :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case INDEX_TABSECTIONPICKER :
                return onChangeTabSectionPicker((com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) object, fieldId);
            case INDEX_VMPOSITION :
                return onChangeVmPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case INDEX_CONTENTMAINPERMISSION :
                return onChangeContentMainPermission((com.zenvafen.cameratranslator.sections.documents.databinding.FragmentDocumentsPermissionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other field ids return false and
        // trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabSectionPicker(com.zenvafen.cameratranslator.common.databinding.TabSectionBinding TabSectionPicker, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.LiveData<java.lang.Integer> vmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 marks a new value in the position LiveData, which re-runs only the
                    // work in the 0x38 mask.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentMainPermission(com.zenvafen.cameratranslator.sections.documents.databinding.FragmentDocumentsPermissionBinding ContentMainPermission, int fieldId) {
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
        // The mask is copied and cleared under the lock, so flags set during the pass are kept for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmPositionGetValue = null;
        boolean hideDocuments = false;
        boolean hideDocumentsGet = false;
        boolean vmPositionPickerActivated = false;
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;
        com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments vm = mVm;
        boolean tabSectionRecentActivated = false;
        boolean vmPositionGetValueInt1 = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPosition = null;

        // 0x38 covers a position change (0x8), a new model (0x10) and a full reset (0x20).
        if ((dirtyFlags & 0x38L) != 0) {

                // Header binding and visibility are re-read only for a new model or a full reset;
                // a position-only change skips this block.
                if((dirtyFlags & 0x30L) != 0) {
                    if (vm != null) {
                        // read vm.getHideDocuments()
                        hideDocuments = vm.getHideDocuments();
                        // read vm.getHeaderBinding()
                        vmHeaderBinding = vm.getHeaderBinding();
                    }
                    // read !vm.getHideDocuments()
                    hideDocumentsGet = !hideDocuments;
                }

                // read vm.getPosition()
                vmPosition = vm != null ? vm.getPosition() : null;

                // Moves the observer to the current position LiveData, or drops it when the model
                // or its position is null.
                updateLiveDataRegistration(INDEX_VMPOSITION, vmPosition);

                // read vm.getPosition().getValue()
                vmPositionGetValue = vmPosition != null ? vmPosition.getValue() : null;
                // safeUnbox turns a null position into 0, so a missing value activates the picker
                // tab and matches neither 1 nor other tab checks.
                int vmPositionValue = androidx.databinding.ViewDataBinding.safeUnbox(vmPositionGetValue);

                // read vm.getPosition().getValue() == 1
                vmPositionGetValueInt1 = (vmPositionValue) == (1);
                // read vm.getPosition().getValue() == 0
                vmPositionPickerActivated = (vmPositionValue) == (0);

                // Bits 0x80 and 0x40 are local to this pass and record whether the position is 1.
                if(vmPositionGetValueInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

        if ((dirtyFlags & 0x80L) != 0) {

                // read !(vm != null ? vm.getHideDocuments() : false)
                hideDocumentsGet = !(vm != null ? vm.getHideDocuments() : hideDocuments);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                // recent tab is active on position 1 while documents are shown
                tabSectionRecentActivated = vmPositionGetValueInt1 ? hideDocumentsGet : false;
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.contentMainPermission.setVm(vm);
            this.header.setHeaderBinding(vmHeaderBinding);
            // The header selector and the picker tab are shown only while documents are not
            // hidden.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.lytHeaderSelector, hideDocumentsGet);
            this.mboundView01.setVm(vm);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.tabSectionPicker.getRoot(), hideDocumentsGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setActivated(tabSectionRecentActivated);
            this.tabSectionPicker.setActivated(vmPositionPickerActivated);
            // Moves the pager to the position value, which is passed through as is and may be
            // null, with the smooth flag set.
            com.sellevex.bindingadapters.ViewPagerBindingsKt.setCurrentItem(this.vpPager, vmPositionGetValue, true);
        }
        // Resources, listeners and the paging lock are set only on a full reset, because they
        // never change with the model.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView1.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.documents.R.drawable.app_icon_recent));
            this.mboundView1.setOnClick(mCallback3);
            this.mboundView1.setText(getRoot().getResources().getString(com.zenvafen.cameratranslator.sections.documents.R.string.recent_files));
            this.mboundView3.setOnClickListener(mCallback4);
            this.tabSectionPicker.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.documents.R.drawable.app_icon_file_text));
            this.tabSectionPicker.setOnClick(mCallback2);
            this.tabSectionPicker.setText(getRoot().getResources().getString(com.zenvafen.cameratranslator.sections.documents.R.string.new_file));
            // Paging by swipe is turned off, so pages change only through the position LiveData.
            this.vpPager.setEnabledPaging(false);
        }
        // Children are run after this binding has pushed values into them, so that they bind with
        // the updated inputs.
        executeBindingsOn(header);
        executeBindingsOn(tabSectionPicker);
        executeBindingsOn(mboundView1);
        executeBindingsOn(contentMainPermission);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Each case first checks for a model, so a click that arrives before setVm, or after the
        // model is cleared, does nothing.
        switch(sourceId) {
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openDocumentSelector();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openPicker();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.openRecents();
                }
                break;
            }
        }
    }
}
