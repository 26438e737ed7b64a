/*
 * Binds a VMPageSelector to the page selector screen. setVm, and observed changes to the model's
 * page list or current-item index, set bits in mDirtyFlags and request a rebind; executeBindings
 * then pushes only the dirty values into the views. The page list feeds the adapters of both the
 * thumbnail RecyclerView and the image ViewPager2, the current item moves both, and the change
 * listener and header binding go to the pager and the included header. The header and base_layout
 * child bindings are invalidated, given the lifecycle owner and executed along with this one.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.header.R;
import com.zenvafen.cameratranslator.sections.documents.pageselector.BR;

public class ActivityPageSelectorBindingImpl extends ActivityPageSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots of bound views: 0 is the root, 1 and 2 are the pager and the thumbnail list,
        // and 3 and 4 are the included header_toolbar_general and base_layout layouts, which sit
        // inside view 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "base_layout"},
            new int[] {3, 4},
            new int[] {R.layout.header_toolbar_general, com.zenvafen.cameratranslator.common.R.layout.base_layout});
        // No views other than these five are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding baseLayout;

    public ActivityPageSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the five-slot array by the indices
        // above; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPageSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots onFieldChange handles: 0 header, 1 page list, 2
        // current item.
        super(bindingComponent, root, 3
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            );
        // Registering the included bindings as contained ones routes their rebind requests through
        // this binding.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag only marked the view for mapBindings, so it is reset to null once the reference
        // is held.
        this.rootLayout.setTag(null);
        this.baseLayout = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[4];
        setContainedBinding(this.baseLayout);
        this.rvThumbnail.setTag(null);
        this.vpImages.setTag(null);
        setRootTag(root);
        // Starts fully dirty so the first executeBindings pass pushes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 header, 0x2 page list, 0x4 current item, 0x8 view model, 0x10
                // everything. 0x10 is in every mask executeBindings tests, so each branch runs;
                // for example 0x10 & 0x18 is nonzero, so the header binding and pager listener are
                // set even when vm is null.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        baseLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in either included binding counts too, so a caller waiting for a settled
        // screen also waits for the header and base layout.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (baseLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vm id; any other id leaves the binding unchanged and reports
        // false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is in the 0x1a, 0x1c and 0x18 masks, so a new model re-reads pages, current
            // item, change listener and header binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings, so LiveData they observe follows the same lifecycle
        // owner as this screen.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        baseLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observable held in a local slot changes. Each handler sets that slot's
        // dirty bit and returns true so the base class schedules a rebind; only whole-value
        // changes (BR._all) count.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case 1 :
                return onChangeVmPages((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem>) object, fieldId);
            case 2 :
                return onChangeVmCurrentItem((androidx.databinding.ObservableInt) object, fieldId);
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
    private boolean onChangeVmPages(com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem> VmPages, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentItem(androidx.databinding.ObservableInt VmCurrentItem, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem> vmPagesGetValue = null;
        com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem> vmPages = null;
        int vmPagesCurrentItemStatic = 0;
        int vmCurrentItemGet = 0;
        androidx.databinding.ObservableInt vmCurrentItem = null;
        com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector vm = mVm;
        com.sellevex.listeners.IntChangeListener vmChangeListener = null;
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;

        // 0x1e covers page list, current item, view model and the full invalidation, the only bits
        // that need the model's observables read.
        if ((dirtyFlags & 0x1eL) != 0) {

            // 0x1a covers page list, view model and the full invalidation.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.pages
                        vmPages = vm.getPages();
                        // read vm.getCurrentItemStatic()
                        vmPagesCurrentItemStatic = vm.getCurrentItemStatic();
                    }
                    // Moves the LiveData observation in slot 1 onto the current model's list,
                    // dropping the previous one; with a null model nothing stays observed.
                    updateLiveDataRegistration(1, vmPages);


                    if (vmPages != null) {
                        // read vm.pages.getValue()
                        vmPagesGetValue = (java.util.List<com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem>) vmPages.getValue();
                    }
            }
            // 0x1c covers current item, view model and the full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.currentItem
                        vmCurrentItem = vm.getCurrentItem();
                    }
                    // Slot 2 now watches the current model's ObservableInt, so a page change sets
                    // 0x4 through onChangeVmCurrentItem.
                    updateRegistration(2, vmCurrentItem);


                    if (vmCurrentItem != null) {
                        // read vm.currentItem.get()
                        vmCurrentItemGet = vmCurrentItem.get();
                    }
            }
        }
        // 0x18 covers only view model and the full invalidation: the change listener and header
        // binding are not observed, so they are re-read only after setVm or invalidateAll.
        if ((dirtyFlags & 0x18L) != 0) {

                if (vm != null) {
                    // read vm.changeListener
                    vmChangeListener = vm.getChangeListener();
                    // read vm.headerBinding
                    vmHeaderBinding = vm.getHeaderBinding();
                }

            this.header.setHeaderBinding(vmHeaderBinding);
            this.baseLayout.setVm(vm);
            com.sellevex.bindingadapters.ViewPager2BindingsKt.setPageChangeListener(this.vpImages, vmChangeListener);
        }
        // Both the thumbnail strip and the pager receive the same index, so they show the same
        // page; with no model the index is 0.
        if ((dirtyFlags & 0x1cL) != 0) {

                com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorBindingKt.setVisibleItem(this.rvThumbnail, vmCurrentItemGet);
                com.sellevex.bindingadapters.ViewPager2BindingsKt.setCurrentItem(this.vpImages, vmCurrentItemGet, null);
        }
        // The adapters are rebuilt only when the list or the model changes, not on every page
        // switch, and getCurrentItemStatic's plain int is passed with the list.
        if ((dirtyFlags & 0x1aL) != 0) {

                com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorBindingKt.setAdapterThumbnail(this.rvThumbnail, vmPagesGetValue, vmPagesCurrentItemStatic);
                com.zenvafen.cameratranslator.sections.documents.pageselector.PageSelectorBindingKt.setAdapter(this.vpImages, vmPagesGetValue, vmPagesCurrentItemStatic);
        }
        // The included bindings run their pending work after this pass has given them the header
        // binding and vm.
        executeBindingsOn(header);
        executeBindingsOn(baseLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
