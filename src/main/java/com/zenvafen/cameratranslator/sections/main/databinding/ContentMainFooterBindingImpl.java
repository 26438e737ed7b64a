/*
 * Binds the main screen footer: a bar holding four included tab layouts and a separate image
 * button, all driven by one VMMain view model. Setting the view model, a change of its position
 * LiveData, or a whole-object change inside any tab sets bits in mDirtyFlags. A later rebind runs
 * executeBindings, which reads and clears those bits and pushes icons, labels, click listeners,
 * the selected state and the talk tab's visibility into the tab bindings. It then runs each tab's
 * own pending work. Every click goes through a numbered callback into _internalCallbackOnClick,
 * which calls the matching open method on the current view model when one is set.
 */
package com.zenvafen.cameratranslator.sections.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.cameratranslator.sections.main.BR;
import com.zenvafen.cameratranslator.sections.main.R;
import com.zenvafen.cameratranslator.sections.main.generated.callback.OnClickListener;

/**
 * Implements the callback listener so the five OnClickListener instances built in the constructor
 * call back into _internalCallbackOnClick with their numeric source id.
 */
public class ContentMainFooterBindingImpl extends ContentMainFooterBinding implements OnClickListener.Listener {

    /**
     * Describes the included layouts: the view at binding index 1 hosts four copies of the tab
     * layout, placed at binding indices 3 to 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five background view ids to binding indices 7 to 11, so mapBindings can place them
     * even though no expression is bound to them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    /**
     * The image button at binding index 2; its click goes to callback 5, which calls openScan on
     * the view model.
     */
    @NonNull
    private final AppCompatImageView mboundView2;
    /**
     * Callbacks are keyed by source id: 1 calls openTranslate, 2 openTalk, 3 openDocuments, 4
     * openHistory and 5 openScan. The id given to each OnClickListener selects the case in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit set of what needs rebinding: 0x1 to 0x8 are the document, talk, translate and history
     * tabs, 0x10 the position LiveData, 0x20 the view model and 0x40 a full invalidation. 0x80 and
     * 0x100 are only ever set on the local copy in executeBindings. The initial -1 marks
     * everything dirty until invalidateAll in the constructor resets it to 0x40.
     */
    private long mDirtyFlags = -1L;

    static {
        // Twelve binding slots, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"content_main_tab", "content_main_tab", "content_main_tab", "content_main_tab"}, new int[]{3, 4, 5, 6}, new int[]{com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab, com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab, com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab, com.zenvafen.cameratranslator.sections.main.R.layout.content_main_tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewBackgroundLeft, 7);
        sViewsWithIds.put(R.id.viewBackgroundLeftSpace, 8);
        sViewsWithIds.put(R.id.viewBackgroundCenter, 9);
        sViewsWithIds.put(R.id.viewBackgroundRightSpace, 10);
        sViewsWithIds.put(R.id.viewBackgroundRight, 11);
    }

    public ContentMainFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns a 12-entry array, indexed as
        // laid out by sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ContentMainFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed as local field count reserves observer slots 0 to 4: four for the tab
        // bindings and one for the position LiveData. These match the cases in onFieldChange.
        super(bindingComponent, root, 5
                , (androidx.appcompat.widget.LinearLayoutCompat) bindings[1]
                , (com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) bindings[5]
                , (com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) bindings[6]
                , (com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) bindings[4]
                , (com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) bindings[3]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[10]
        );
        // The tags were only needed to locate these views during mapBindings, so they are cleared
        // once the views are held in fields.
        this.lytFooterButtons.setTag(null);
        // Registers each included tab as a child of this binding, so rebind requests from a tab
        // are routed through the footer.
        setContainedBinding(this.lytTabDocument);
        setContainedBinding(this.lytTabHistory);
        setContainedBinding(this.lytTabTalk);
        setContainedBinding(this.lytTabTranslate);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings applies the static tab setup, the
        // view model values and the tab contents.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough here, because 0x40 alone passes both the 0x70
            // and 0x60 checks in executeBindings. For example, 0x40 & 0x70 = 0x40, which is not 0.
            mDirtyFlags = 0x40L;
        }
        // Each tab is invalidated too, so it has pending work when executeBindingsOn later runs
        // for it.
        lytTabTranslate.invalidateAll();
        lytTabTalk.invalidateAll();
        lytTabDocument.invalidateAll();
        lytTabHistory.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each tab in turn; any tab with
            // pending work makes the whole footer report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytTabTranslate.hasPendingBindings()) {
            return true;
        }
        if (lytTabTalk.hasPendingBindings()) {
            return true;
        }
        if (lytTabDocument.hasPendingBindings()) {
            return true;
        }
        if (lytTabHistory.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the vm variable is accepted; any other id changes nothing and returns false so the
        // caller can tell it was not handled.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.main.vm.VMMain) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.main.vm.VMMain Vm) {
        // The field is written before the flag so the next executeBindings reads the new view
        // model. Bit 0x20 makes that pass recompute the talk tab visibility, re-register the
        // position LiveData and recompute the selected states.
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every tab gets the same lifecycle owner as the footer. The position LiveData registered
        // under slot 4 is only observed while an owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        lytTabTranslate.setLifecycleOwner(lifecycleOwner);
        lytTabTalk.setLifecycleOwner(lifecycleOwner);
        lytTabDocument.setLifecycleOwner(lifecycleOwner);
        lytTabHistory.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot the change came from: 0 to 3 are the tab bindings and
        // 4 is the position LiveData. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeLytTabDocument((com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) object, fieldId);
            case 1:
                return onChangeLytTabTalk((com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) object, fieldId);
            case 2:
                return onChangeLytTabTranslate((com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) object, fieldId);
            case 3:
                return onChangeLytTabHistory((com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding) object, fieldId);
            case 4:
                return onChangeVmPosition((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLytTabDocument(com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding LytTabDocument, int fieldId) {
        // Only a whole-object change (BR._all) marks the tab dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLytTabTalk(com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding LytTabTalk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLytTabTranslate(com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding LytTabTranslate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLytTabHistory(com.zenvafen.cameratranslator.sections.main.databinding.ContentMainTabBinding LytTabHistory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmPosition(androidx.lifecycle.LiveData<java.lang.Integer> Vm_position, int fieldId) {
        // A new position value arrives as BR._all and sets 0x10, so the next pass recomputes which
        // tab is selected without redoing the talk tab visibility.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes arriving while the views are
        // updated set fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean historySelected = false;
        androidx.lifecycle.LiveData<java.lang.Integer> vmPosition = null;
        java.lang.Integer vmPositionGetValue = null;
        com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
        boolean translateSelected = false;
        boolean vmIsGoogleApp = false;
        int vmIsGoogleAppViewVISIBLEVmIsGoogleAppViewINVISIBLE = 0;

        // 0x70 covers the position LiveData, the view model and full invalidation, the three
        // inputs that the selection and visibility values depend on.
        if ((dirtyFlags & 0x70L) != 0) {


            // The talk tab visibility depends only on the view model (0x20) or full invalidation
            // (0x40), so it is skipped when only the position changed (0x10).
            if ((dirtyFlags & 0x60L) != 0) {

                    // read vm.isGoogleApp()
                    vmIsGoogleApp = false;
                    if ((dirtyFlags & 0x60L) != 0) {
                        // With no view model the flag stays false, so the talk tab becomes
                        // INVISIBLE.
                        if (vm != null) {
                            // read vm.isGoogleApp()
                            vmIsGoogleApp = vm.isGoogleApp();
                        }
                    }
                if ((dirtyFlags & 0x60L) != 0) {
                    // These bits only record the branch taken on the local copy; they are never
                    // written back to mDirtyFlags.
                    if (vmIsGoogleApp) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read vm.isGoogleApp() ? View.VISIBLE : View.INVISIBLE
                    vmIsGoogleAppViewVISIBLEVmIsGoogleAppViewINVISIBLE = ((vmIsGoogleApp) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }


            // A null view model leaves vmPosition null, which clears slot 4's registration and
            // leaves the position value null.
            if (vm != null) {
                // read vm.position
                vmPosition = vm.getPosition();
            }
            // Observes the position LiveData under slot 4 and replaces any earlier registration,
            // so a new value reaches onFieldChange with id 4.
            updateLiveDataRegistration(4, vmPosition);


                // safeUnbox turns a null Integer into 0, so a missing view model or unset position
                // selects the translate tab. Null gives 0; 0 == 0 is true and 0 == 1 is false.
                if (vmPosition != null) {
                    // read vm.position.getValue()
                    vmPositionGetValue = vmPosition.getValue();
                }


                // read safeUnbox(vm.position.getValue())
                translateSelected = androidx.databinding.ViewDataBinding.safeUnbox(vmPositionGetValue) == 0;
                // read safeUnbox(vm.position.getValue())
                historySelected = androidx.databinding.ViewDataBinding.safeUnbox(vmPositionGetValue) == 1;
        }
        // Static setup runs only on full invalidation: icons, labels, dividers on the document and
        // translate tabs, and the click callbacks. Later view model or position changes do not
        // reapply these values.
        if ((dirtyFlags & 0x40L) != 0) {

            this.lytTabDocument.setDivider(true);
            this.lytTabDocument.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.app_icon_tab_document));
            this.lytTabDocument.setOnClick(mCallback3);
            this.lytTabDocument.setText(this.getRoot().getResources().getString(R.string.tab_documents));
            this.lytTabHistory.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.app_icon_tab_history));
            this.lytTabHistory.setOnClick(mCallback4);
            this.lytTabHistory.setText(this.getRoot().getResources().getString(R.string.tab_history));
            this.lytTabTalk.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.app_icon_tab_talk));
            this.lytTabTalk.setOnClick(mCallback2);
            this.lytTabTalk.setText(this.getRoot().getResources().getString(R.string.tab_talk));
            this.lytTabTranslate.setDivider(true);
            this.lytTabTranslate.setImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.app_icon_tab_translate));
            this.lytTabTranslate.setOnClick(mCallback1);
            this.lytTabTranslate.setText(this.getRoot().getResources().getString(R.string.tab_translator));
            // The standalone image button uses callback 5, which calls openScan.
            this.mboundView2.setOnClickListener(mCallback5);
        }
        // Only the history and translate tabs get a selected state. Position 1 highlights history
        // and 0 highlights translate; any other value, for example 2, clears both.
        if ((dirtyFlags & 0x70L) != 0) {

            this.lytTabHistory.setSelected(historySelected);
            this.lytTabTranslate.setSelected(translateSelected);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // INVISIBLE rather than GONE keeps the talk tab's space in the bar while it is hidden.
            this.lytTabTalk.getRoot().setVisibility(vmIsGoogleAppViewVISIBLEVmIsGoogleAppViewINVISIBLE);
        }
        // The tabs are rebound after the values above were set on them, so those values reach
        // their views in this same pass.
        executeBindingsOn(lytTabTranslate);
        executeBindingsOn(lytTabTalk);
        executeBindingsOn(lytTabDocument);
        executeBindingsOn(lytTabHistory);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each OnClickListener was created with. Each case reads mVm at
        // click time and does nothing when it is null.
        switch (sourceId) {
            case 3: {
                // vm
                com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



            vm.openDocuments();
        }
                break;
            }
            case 4: {
                // vm
                com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



            vm.openHistory();
        }
                break;
            }
            case 2: {
                // vm
                com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



            vm.openTalk();
        }
                break;
            }
            case 5: {
                // vm
                com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



            vm.openScan();
        }
                break;
            }
            case 1: {
                // vm
                com.zenvafen.cameratranslator.sections.main.vm.VMMain vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



            vm.openTranslate();
        }
                break;
            }
        }
    }
}
