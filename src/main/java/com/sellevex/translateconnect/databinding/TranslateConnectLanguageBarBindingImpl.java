/*
 * Binds a toolbar language bar to a VMLanguageSelector, showing the source language's flag and
 * name on the left, the target language's on the right, and a swap arrow between them. One
 * bitmask, mDirtyFlags, records what changed: 0x1 toLanguage, 0x2 sourceLanguage, 0x4 animSwap,
 * 0x8 the vm itself and 0x10 the first pass. setVm and the three observed LiveData values set bits
 * and ask for a rebind. executeBindings then takes and clears the mask, reads only the groups
 * whose bits are set and pushes the values into the views. Taps reach the vm through three click
 * callbacks that are told apart by id in _internalCallbackOnClick.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectLanguageBarBindingImpl extends TranslateConnectLanguageBarBinding implements com.sellevex.translateconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no bound expressions, so they get the fixed slots 8 to 10 in
        // the bindings array, after the tagged views in slots 0 to 7.
        sViewsWithIds.put(R.id.lytLanguageBar, 8);
        sViewsWithIds.put(R.id.imageViewArrowLeft, 9);
        sViewsWithIds.put(R.id.imageViewArrowRight, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public TranslateConnectLanguageBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array from the view tree, and every cast in the private
        // constructor relies on that slot layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TranslateConnectLanguageBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per case in onFieldChange (ids 0 to 2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Tags were only needed to find the views while mapping, so they are cleared once each
        // view is held in a field.
        this.imageViewFlagLeft.setTag(null);
        this.imageViewFlagRight.setTag(null);
        this.imageViewSwap.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.Toolbar) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Links the root view to this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 1);
        // Called last, after every field is assigned, so the first pass of executeBindings never
        // sees a null view or listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the first-pass bit, which is enough because each group mask (0x19,
                // 0x1c, 0x1a) contains 0x10, so every block runs once. This also replaces the
                // all-ones start value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from the moment any bit is set until executeBindings clears the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout has no such
        // variable.
        if (BR.vm == variableId) {
            setVm((com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVm(@Nullable com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector Vm) {
        // Bit 0x8 is in all three group masks, so a new vm makes the next pass re-read all three
        // LiveData and move the observers to them.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Reports the vm property change to anything observing this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings. Returning
        // true makes the library request a rebind, and an unknown id returns false, which causes
        // none.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToLanguage((androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale>) object, fieldId);
            case 1 :
                return onChangeVmSourceLanguage((androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale>) object, fieldId);
            case 2 :
                return onChangeVmAnimSwap((androidx.lifecycle.LiveData<com.sellevex.translateconnect.core.components.languageselector.vm.EventAnimSwap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToLanguage(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmToLanguage, int fieldId) {
        // Only a change reported for the whole object sets the bit. Any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSourceLanguage(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmSourceLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimSwap(androidx.lifecycle.LiveData<com.sellevex.translateconnect.core.components.languageselector.vm.EventAnimSwap> VmAnimSwap, int fieldId) {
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
        // The mask is copied and zeroed inside the lock, so a change that arrives while the views
        // are being updated sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or 0. If vm or a LiveData value is null, the views therefore
        // get null text and flag id 0.
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmToLanguage = null;
        int vmToLanguageFlagId = 0;
        java.lang.String vmToLanguageDisplayLanguage = null;
        com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector vm = mVm;
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmSourceLanguage = null;
        com.zenvafen.helper.translate.ExtendedLocale vmSourceLanguageValue = null;
        androidx.lifecycle.LiveData<com.sellevex.translateconnect.core.components.languageselector.vm.EventAnimSwap> vmAnimSwap = null;
        com.sellevex.listeners.BooleanChangeListener vmSwapListener = null;
        int vmSourceLanguageFlagId = 0;
        com.zenvafen.helper.translate.ExtendedLocale vmToLanguageValue = null;
        java.lang.String vmSourceLanguageDisplayLanguage = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimLeft = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimArrow = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimRight = null;
        com.sellevex.translateconnect.core.components.languageselector.vm.EventAnimSwap vmAnimSwapValue = null;

        // 0x19 is toLanguage, vm or first pass. For example, a toLanguage change alone gives 0x1 &
        // 0x19 = 0x1, so this block runs, while 0x1 & 0x1a = 0 skips the source block.
        if ((dirtyFlags & 0x19L) != 0) {

                if (vm != null) {
                    // read vm.toLanguage
                    vmToLanguage = vm.getToLanguage();
                }
                // This is run even when vmToLanguage is null, so passing null drops the observer
                // on the previous vm's LiveData.
                updateLiveDataRegistration(0, vmToLanguage);

                if (vmToLanguage != null) {
                    // read vm.toLanguage.getValue()
                    vmToLanguageValue = vmToLanguage.getValue();
                }

                // Without a value, the right flag id stays 0 and its text stays null.
                if (vmToLanguageValue != null) {
                    // read vm.toLanguage.getValue().getFlagId()
                    vmToLanguageFlagId = vmToLanguageValue.getFlagId();
                    // read vm.toLanguage.getValue().getDisplayLanguage()
                    vmToLanguageDisplayLanguage = vmToLanguageValue.getDisplayLanguage();
                }
        }
        // 0x1c is animSwap, vm or first pass. swapListener is read here too but is not observed,
        // so a new listener is seen only when animSwap changes or the vm is replaced.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (vm != null) {
                    // read vm.swapListener
                    vmSwapListener = vm.getSwapListener();
                    // read vm.animSwap
                    vmAnimSwap = vm.getAnimSwap();
                }
                // Slot 2 must match case 2 in onFieldChange, or animSwap changes would be reported
                // under the wrong bit.
                updateLiveDataRegistration(2, vmAnimSwap);

                if (vmAnimSwap != null) {
                    // read vm.animSwap.getValue()
                    vmAnimSwapValue = vmAnimSwap.getValue();
                }

                // When animSwap has no value, all three animation events stay null.
                if (vmAnimSwapValue != null) {
                    // read vm.animSwap.getValue().getAnimLeft()
                    vmAnimSwapValueAnimLeft = vmAnimSwapValue.getAnimLeft();
                    // read vm.animSwap.getValue().getAnimRight()
                    vmAnimSwapValueAnimRight = vmAnimSwapValue.getAnimRight();
                    // read vm.animSwap.getValue().getAnimArrow()
                    vmAnimSwapValueAnimArrow = vmAnimSwapValue.getAnimArrow();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.sourceLanguage
                    vmSourceLanguage = vm.getSourceLanguage();
                }
                // This is the only place slot 1 is registered, and it is how sourceLanguage
                // changes reach onChangeVmSourceLanguage.
                updateLiveDataRegistration(1, vmSourceLanguage);

                if (vmSourceLanguage != null) {
                    // read vm.sourceLanguage.getValue()
                    vmSourceLanguageValue = vmSourceLanguage.getValue();
                }

                if (vmSourceLanguageValue != null) {
                    // read vm.sourceLanguage.getValue().getFlagId()
                    vmSourceLanguageFlagId = vmSourceLanguageValue.getFlagId();
                    // read vm.sourceLanguage.getValue().getDisplayLanguage()
                    vmSourceLanguageDisplayLanguage = vmSourceLanguageValue.getDisplayLanguage();
                }
        }
        // Source language goes to the left side: its flag to imageViewFlagLeft and its name to
        // mboundView2.
        if ((dirtyFlags & 0x1aL) != 0) {
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagLeft, vmSourceLanguageFlagId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSourceLanguageDisplayLanguage);
        }
        // Target language goes to the right side, using the same mask that guarded the reads, so
        // the values set here were read in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagRight, vmToLanguageFlagId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmToLanguageDisplayLanguage);
        }
        // Listeners are attached only on the first pass. The callbacks read mVm when tapped, so a
        // later setVm needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageViewSwap.setOnClickListener(mCallback4);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        // The arrow rotation and the left-text animation get extra arguments that the right-text
        // animation does not. The left call is the only one handed swapListener.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.rotateView(this.imageViewSwap, vmAnimSwapValueAnimArrow, null, null, null);
            com.sellevex.translateconnect.core.components.languageselector.LanguageBindingsKt.setAnimationLeft(this.mboundView2, vmAnimSwapValueAnimLeft, vmSwapListener);
            com.sellevex.translateconnect.core.components.languageselector.LanguageBindingsKt.setAnimationRight(this.mboundView7, vmAnimSwapValueAnimRight);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    /**
     * sourceId selects the tapped view's action. Any id that is not 1, 2 or 3 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Swap button. mVm is copied to a local first, so the null check and the call use the
            // same reference even if setVm runs on another thread.
            case 2: {
                // localize variables for thread safety
                com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // If no vm is set, the tap is ignored.
                    vm.swapLanguage();
                }
                break;
            }
            // Right side (mboundView5) opens the selector with false, the target-language side.
            case 3: {
                // localize variables for thread safety
                com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSelector(false);
                }
                break;
            }
            // Left side (mboundView1) opens the selector with true, the source-language side.
            case 1: {
                // localize variables for thread safety
                com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSelector(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): vm.toLanguage
            flag 1 (0x2L): vm.sourceLanguage
            flag 2 (0x4L): vm.animSwap
            flag 3 (0x8L): vm
            flag 4 (0x10L): null
        flag mapping end*/
    //end
}
