/*
 * Binds the history and favourites screen to a VMHistoryFav model. Two tab rows switch between a
 * history panel and a favourites panel, and each panel holds a RecyclerView and an empty-state
 * layout. Setting the model, or a change in any of its four observed LiveData values (favourites
 * list, filter text, history list, position), sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then recomputes only the values whose bits are set and pushes them into the
 * views and the included bindings. Tab clicks come back through _internalCallbackOnClick and are
 * forwarded to the model.
 */
package com.zenvafen.cameratranslator.sections.historyfav.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.historyfav.BR;

public class FragmentHistoryfavBindingImpl extends FragmentHistoryfavBinding implements com.zenvafen.cameratranslator.sections.historyfav.generated.callback.OnClickListener.Listener {

    /**
     * Maps the twelve binding slots and marks which are included layouts. Slot 0 includes the base
     * layout at slot 10. The header selector (slot 1) includes two tab sections at slots 6 and 7.
     * The two panel frames (slots 2 and 4) each include an empty-state layout, at slots 8 and 9.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout"},
            new int[] {10},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.base_layout});
        sIncludes.setIncludes(1, 
            new String[] {"tab_section", "tab_section"},
            new int[] {6, 7},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.tab_section, com.zenvafen.cameratranslator.common.R.layout.tab_section});
        sIncludes.setIncludes(2, 
            new String[] {"fragment_history_empty"},
            new int[] {8},
            new int[] {com.zenvafen.cameratranslator.sections.historyfav.R.layout.fragment_history_empty});
        sIncludes.setIncludes(4, 
            new String[] {"fragment_history_empty"},
            new int[] {9},
            new int[] {com.zenvafen.cameratranslator.sections.historyfav.R.layout.fragment_history_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // The snackbar anchor has an id but no binding expression, so it is found by id and stored
        // in slot 11.
        sViewsWithIds.put(com.zenvafen.cameratranslator.sections.historyfav.R.id.anchorSnackBar, 11);
    }
    /**
     * Bit set of pending work: 0x1 favourites list, 0x2 filter, 0x4 history list, 0x8 position,
     * 0x10 the vm variable. 0x20 marks a full invalidation that also rebinds the fixed icons,
     * texts and listeners. It starts with all bits set, and the constructor's invalidateAll
     * reduces it to 0x20.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView01;
    private final com.zenvafen.cameratranslator.common.databinding.TabSectionBinding mboundView1;
    private final com.zenvafen.cameratranslator.common.databinding.TabSectionBinding mboundView11;
    private final android.widget.FrameLayout mboundView2;
    private final com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryEmptyBinding mboundView21;
    /**
     * History list; its empty-state view is mboundView21 inside the frame mboundView2.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView3;
    private final android.widget.FrameLayout mboundView4;
    private final com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryEmptyBinding mboundView41;
    /**
     * Favourites list; its empty-state view is mboundView41 inside the frame mboundView4.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Click callback with source id 1, attached to the history tab and routed to openHistory.
     */
    private final android.view.View.OnClickListener mCallback1;

    public FragmentHistoryfavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a twelve-element array by slot
        // index. The private constructor then casts each slot into its typed field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryfavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, matching the LiveData registration ids 0 to 3 used in
        // executeBindings and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        // Clears the view tags that mapBindings used to locate these views.
        this.lytHeaderSelector.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[10];
        // Links each included binding to this one so that its rebinds run through this binding.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) bindings[6];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.zenvafen.cameratranslator.common.databinding.TabSectionBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryEmptyBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.zenvafen.cameratranslator.sections.historyfav.databinding.FragmentHistoryEmptyBinding) bindings[9];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvafen.cameratranslator.sections.historyfav.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenvafen.cameratranslator.sections.historyfav.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; the views show no model data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x20 bit is needed, because every mask in executeBindings includes
                // 0x20, so this bit alone forces every value to be recomputed.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, since this binding's flags do not cover their
        // own values.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView41.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of the five included bindings has
     * pending work, stopping at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the vm variable id; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which every data mask below includes. Replacing the model therefore re-reads
     * all four LiveData sources and re-registers the observers on the new model's objects.
     */
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Forwards the owner to all five included bindings so their LiveData observations follow the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed object reports a change. localFieldId is the registration id used in
     * executeBindings (0 favourites, 1 filter, 2 history, 3 position) and selects which dirty bit
     * to set. Returning true requests a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVmTranslationsTranslationsFav((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem>) object, fieldId);
            case 1 :
                return onChangeVmFilter((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmVmTranslationsTranslations((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem>) object, fieldId);
            case 3 :
                return onChangeVmPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmVmTranslationsTranslationsFav(com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem> VmVmTranslationsTranslationsFav, int fieldId) {
        // Only a whole-value change (BR._all) marks the favourites list dirty; any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFilter(androidx.lifecycle.LiveData<java.lang.String> Vmfilter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVmTranslationsTranslations(com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem> VmVmTranslationsTranslations, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPosition(androidx.lifecycle.LiveData<java.lang.Integer> VmPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs pending bindings in one pass. Each block reads its values only if one of its source
     * bits is set, and every mask includes 0x10 and 0x20, so a new model or a full invalidation
     * refreshes everything. Example: if only the position LiveData changed, dirtyFlags is 0x8. 0x8
     * & 0x38 is non-zero, so the tab and panel block runs. 0x8 & 0x35 is zero, so vmTranslations
     * is never read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem> VmVmTranslationsTranslationsFav = null;
        androidx.lifecycle.LiveData<java.lang.String> vmFilter = null;
        com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.historyfav.vm.VMItem> VmVmTranslationsTranslations = null;
        java.util.List vmVmTranslationsTranslationsFavGetValue = null;
        java.lang.Integer vmPositionGetValue = null;
        java.util.List vmVmTranslationsTranslationsGetValue = null;
        com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav vm = mVm;
        int vmPositionGetValueUnboxed = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPosition = null;
        com.zenvafen.cameratranslator.sections.historyfav.vm.VMTranslations vmVmTranslations = null;
        int vmVmTranslationsTranslationsGetValueSize = 0;
        java.lang.String vmFilterGetValue = null;
        int vmVmTranslationsTranslationsFavGetValueSize = 0;
        boolean vmPositionGetValueUnboxedInt0 = false;
        boolean vmPositionGetValueUnboxedInt1 = false;
        boolean vmVmTranslationsTranslationsFavGetValueSizeInt0 = false;
        boolean vmVmTranslationsTranslationsGetValueSizeInt0 = false;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Both the favourites block (0x31) and the history block (0x34) need vmTranslations,
            // so its mask is their union.
            if ((dirtyFlags & 0x35L) != 0) {

                if (vm != null) {
                    // read vm.vmTranslations
                    vmVmTranslations = vm.getVmTranslations();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (vmVmTranslations != null) {
                    // read vm.vmTranslations.translationsFav
                    VmVmTranslationsTranslationsFav = vmVmTranslations.getTranslationsFav();
                }

                    // Registering on every pass moves the observer to the current model's
                    // favourites list. When the model or vmTranslations is null, null is passed in
                    // its place.
                    updateLiveDataRegistration(0, VmVmTranslationsTranslationsFav);


                if (VmVmTranslationsTranslationsFav != null) {
                    // read vm.vmTranslations.translationsFav.getValue()
                    vmVmTranslationsTranslationsFavGetValue = VmVmTranslationsTranslationsFav.getValue();
                }


                // A null list leaves the size at 0, so a missing list counts as empty and the
                // empty-state flag becomes true.
                if (vmVmTranslationsTranslationsFavGetValue != null) {
                    // read vm.vmTranslations.translationsFav.getValue().size()
                    vmVmTranslationsTranslationsFavGetValueSize = vmVmTranslationsTranslationsFavGetValue.size();
                }


                    // read vm.vmTranslations.translationsFav.getValue().size() == 0
                    vmVmTranslationsTranslationsFavGetValueSizeInt0 = (vmVmTranslationsTranslationsFavGetValueSize) == (0);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (vm != null) {
                    // read vm.filter
                    vmFilter = vm.getFilter();
                }

                    // Same registration scheme for the filter under id 1; a null model passes
                    // null.
                    updateLiveDataRegistration(1, vmFilter);


                // A null filter LiveData or value reaches filterFileAdapter as null.
                if (vmFilter != null) {
                    // read vm.filter.getValue()
                    vmFilterGetValue = vmFilter.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (vmVmTranslations != null) {
                    // read vm.vmTranslations.translations
                    VmVmTranslationsTranslations = vmVmTranslations.getTranslations();
                }

                    updateLiveDataRegistration(2, VmVmTranslationsTranslations);


                if (VmVmTranslationsTranslations != null) {
                    // read vm.vmTranslations.translations.getValue()
                    vmVmTranslationsTranslationsGetValue = VmVmTranslationsTranslations.getValue();
                }


                if (vmVmTranslationsTranslationsGetValue != null) {
                    // read vm.vmTranslations.translations.getValue().size()
                    vmVmTranslationsTranslationsGetValueSize = vmVmTranslationsTranslationsGetValue.size();
                }


                    // read vm.vmTranslations.translations.getValue().size() == 0
                    vmVmTranslationsTranslationsGetValueSizeInt0 = (vmVmTranslationsTranslationsGetValueSize) == (0);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (vm != null) {
                    // read vm.position
                    vmPosition = vm.getPosition();
                }

                    updateLiveDataRegistration(3, vmPosition);


                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }


                    // safeUnbox turns a null position into 0. With no value yet, the history tab
                    // is active and the history panel is shown.
                    vmPositionGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmPositionGetValue);
                    // read vm.position.getValue() == 1
                    vmPositionGetValueUnboxedInt1 = (vmPositionGetValueUnboxed) == (1);
                    // read vm.position.getValue() == 0
                    vmPositionGetValueUnboxedInt0 = (vmPositionGetValueUnboxed) == (0);
            }
        }
        // The base layout receives the same model whenever the model changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView01.setVm(vm);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The history empty-state flag is true exactly when the history list is null or empty.
            // The list goes to setAdapterTranslations with 0 as the last argument, while the
            // favourites list passes 1.
            this.mboundView21.setVisibility(vmVmTranslationsTranslationsGetValueSizeInt0);
            com.zenvafen.cameratranslator.sections.historyfav.TranslationsBindingsKt.setAdapterTranslations(this.mboundView3, vmVmTranslationsTranslationsGetValue, 0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Position 0 activates the history tab and slides the history frame in from the left.
            // Position 1 activates the favourites tab and slides its frame in from the right. Any
            // other value leaves both tabs inactive and passes false for both frames.
            this.mboundView1.setActivated(vmPositionGetValueUnboxedInt0);
            this.mboundView11.setActivated(vmPositionGetValueUnboxedInt1);
            // The four slide animations are loaded again on every pass in which this block runs.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.setVisibilityAnimation(this.mboundView2, vmPositionGetValueUnboxedInt0, android.view.animation.AnimationUtils.loadAnimation(this.getRoot().getContext(), com.zenvafen.cameratranslator.sections.historyfav.R.anim.slide_in_left), android.view.animation.AnimationUtils.loadAnimation(this.getRoot().getContext(), com.zenvafen.cameratranslator.sections.historyfav.R.anim.slide_out_left), null, null);
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.setVisibilityAnimation(this.mboundView4, vmPositionGetValueUnboxedInt1, android.view.animation.AnimationUtils.loadAnimation(this.getRoot().getContext(), com.zenvafen.cameratranslator.sections.historyfav.R.anim.slide_in_right), android.view.animation.AnimationUtils.loadAnimation(this.getRoot().getContext(), com.zenvafen.cameratranslator.sections.historyfav.R.anim.slide_out_right), null, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The same filter text is applied to both lists whenever the filter or the model
            // changes.
            com.zenvafen.cameratranslator.sections.historyfav.TranslationsBindingsKt.filterFileAdapter(this.mboundView3, vmFilterGetValue);
            com.zenvafen.cameratranslator.sections.historyfav.TranslationsBindingsKt.filterFileAdapter(this.mboundView5, vmFilterGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView41.setVisibility(vmVmTranslationsTranslationsFavGetValueSizeInt0);
            com.zenvafen.cameratranslator.sections.historyfav.TranslationsBindingsKt.setAdapterTranslations(this.mboundView5, vmVmTranslationsTranslationsFavGetValue, 1);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidation, since the icons, labels, empty-state texts and the
            // two click callbacks do not depend on the model.
            this.mboundView1.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.zenvafen.cameratranslator.sections.historyfav.R.drawable.app_icon_history));
            this.mboundView1.setOnClick(mCallback1);
            this.mboundView1.setText(this.getRoot().getResources().getString(com.zenvafen.cameratranslator.sections.historyfav.R.string.history));
            this.mboundView11.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.zenvafen.cameratranslator.sections.historyfav.R.drawable.app_icon_fav_empty));
            this.mboundView11.setOnClick(mCallback2);
            this.mboundView11.setText(this.getRoot().getResources().getString(com.zenvafen.cameratranslator.sections.historyfav.R.string.favourites));
            this.mboundView21.setText(this.getRoot().getResources().getString(com.zenvafen.cameratranslator.sections.historyfav.R.string.no_result_text_history));
            this.mboundView41.setText(this.getRoot().getResources().getString(com.zenvafen.cameratranslator.sections.historyfav.R.string.no_result_text_fav));
        }
        // The included bindings run their own pending work after this binding has pushed new
        // values into them.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the callbacks built in the constructor: 2 for the favourites tab, 1 for
        // the history tab. A click while no model is set does nothing, and any other id is
        // ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openFav();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // vm != null
                boolean VmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.historyfav.vm.VMHistoryFav Vm = mVm;



                VmJavaLangObjectNull = (Vm) != (null);
                if (VmJavaLangObjectNull) {
                    Vm.openHistory();
                }
                break;
            }
        }
    }
}
