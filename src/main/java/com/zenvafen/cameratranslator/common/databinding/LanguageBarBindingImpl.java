/*
 * Binds a VMLanguageSelector to a toolbar language bar. The source and target language LiveData
 * fill a flag image and a display name on each side. The animSwap LiveData drives the swap-arrow
 * rotation and the two name animations. setVm and changes in any observed LiveData OR a bit into
 * mDirtyFlags and request a rebind; executeBindings then copies and clears the bits, re-registers
 * observers on the view model's current LiveData, and updates only the views tied to the set bits.
 * Three click listeners share one callback class, and _internalCallbackOnClick switches on their
 * numeric source ids to call the view model.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.common.BR;
import com.zenvafen.cameratranslator.common.R;

/**
 * Implements the click Listener interface so the three OnClickListener callbacks can route taps
 * back into _internalCallbackOnClick with their source ids.
 */
public class LanguageBarBindingImpl extends LanguageBarBinding implements com.zenvafen.cameratranslator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The bar container and both arrows get fixed slots 8, 9 and 10 by id alone; they carry no
        // binding expressions but still fill their public fields.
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LanguageBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an 11-slot array: slots 0 to 7 are bound views and slots 8 to 10
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LanguageBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed LiveData fields: id 0 is toLanguage, id 1 is
        // sourceLanguage and id 2 is animSwap, matching onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Each captured view's tag is cleared, and setRootTag then links the root view to this
        // binding.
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
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone triggers every update block, since each mask (0x19, 0x1c, 0x1a,
                // 0x10) includes it. It is the only bit that attaches the click listeners.
                mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false and change nothing.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 marks a replaced view model and is part of all three data masks. So setVm
            // refreshes both language sides and the animations, but the click listeners are not
            // attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the observed object to the LiveData type registered under that id in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmToLanguage((androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale>) object, fieldId);
            case 1 :
                return onChangeVmSourceLanguage((androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale>) object, fieldId);
            case 2 :
                return onChangeVmAnimSwap((androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmToLanguage(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmToLanguage, int fieldId) {
        // LiveData emissions arrive with BR._all. Returning true makes the base class request a
        // rebind, and bit 0x1 limits it to the target-language side.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSourceLanguage(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmSourceLanguage, int fieldId) {
        // Bit 0x2 limits the rebind to the source side: for example, a new source language updates
        // only imageViewFlagLeft and the left name.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimSwap(androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap> VmAnimSwap, int fieldId) {
        // Bit 0x4 limits the rebind to the animation block.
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
        // The flags are copied and cleared under the lock, so changes arriving during the update
        // set fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.helper.translate.ExtendedLocale vmToLanguageValue = null;
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmToLanguage = null;
        androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap> vmAnimSwap = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimArrow = null;
        int vmToLanguageValueFlagId = 0;
        java.lang.String vmSourceLanguageValueDisplayLanguage = null;
        java.lang.String vmToLanguageValueDisplayLanguage = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimRight = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimLeft = null;
        int vmSourceLanguageValueFlagId = 0;
        com.sellevex.listeners.BooleanChangeListener vmSwapListener = null;
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmSourceLanguage = null;
        com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap vmAnimSwapValue = null;
        com.zenvafen.helper.translate.ExtendedLocale vmSourceLanguageValue = null;
        com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector vm = mVm;

        // 0x1f is any bit. The three inner blocks are target (0x19 = 0x10|0x8|0x1), animation
        // (0x1c = 0x10|0x8|0x4) and source (0x1a = 0x10|0x8|0x2).
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.toLanguage
                    vmToLanguage = vm.getToLanguage();
                }
                // Registration happens even for a null LiveData, so the observer on an earlier
                // view model's LiveData is dropped.
                updateLiveDataRegistration(0, vmToLanguage);

                if (vmToLanguage != null) {
                    // read vm.toLanguage.getValue()
                    vmToLanguageValue = vmToLanguage.getValue();
                }

                // With no locale, the flag id stays 0 and the display name stays null, and both
                // are still passed to the views below.
                if (vmToLanguageValue != null) {
                    // read vm.toLanguage.getValue().getFlagId()
                    vmToLanguageValueFlagId = vmToLanguageValue.getFlagId();
                    // read vm.toLanguage.getValue().getDisplayLanguage()
                    vmToLanguageValueDisplayLanguage = vmToLanguageValue.getDisplayLanguage();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // swapListener is not observed; it is only read again when this animation block
                // runs after a vm or animSwap change.
                if (vm != null) {
                    // read vm.swapListener
                    vmSwapListener = vm.getSwapListener();
                    // read vm.animSwap
                    vmAnimSwap = vm.getAnimSwap();
                }
                updateLiveDataRegistration(2, vmAnimSwap);

                if (vmAnimSwap != null) {
                    // read vm.animSwap.getValue()
                    vmAnimSwapValue = vmAnimSwap.getValue();
                }

                // With no animSwap value, all three animation arguments stay null.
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
                updateLiveDataRegistration(1, vmSourceLanguage);

                if (vmSourceLanguage != null) {
                    // read vm.sourceLanguage.getValue()
                    vmSourceLanguageValue = vmSourceLanguage.getValue();
                }

                if (vmSourceLanguageValue != null) {
                    // read vm.sourceLanguage.getValue().getFlagId()
                    vmSourceLanguageValueFlagId = vmSourceLanguageValue.getFlagId();
                    // read vm.sourceLanguage.getValue().getDisplayLanguage()
                    vmSourceLanguageValueDisplayLanguage = vmSourceLanguageValue.getDisplayLanguage();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The flag id is boxed to an Integer for the setSrc adapter, and the left name goes
            // into mboundView2.
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagLeft, java.lang.Integer.valueOf(vmSourceLanguageValueFlagId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSourceLanguageValueDisplayLanguage);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagRight, java.lang.Integer.valueOf(vmToLanguageValueFlagId));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmToLanguageValueDisplayLanguage);
        }
        // Listeners are attached only on a full invalidate: the swap button, the left block and
        // the right block.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imageViewSwap.setOnClickListener(mCallback2);
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView5.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The arrow rotation, the left name animation with its swap listener and the right
            // name animation all update together from the same animSwap value.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.rotateView(this.imageViewSwap, vmAnimSwapValueAnimArrow, null, null, null);
            com.zenvafen.cameratranslator.common.components.languageselector.LanguageBindingsKt.setAnimationLeft(this.mboundView2, vmAnimSwapValueAnimLeft, vmSwapListener);
            com.zenvafen.cameratranslator.common.components.languageselector.LanguageBindingsKt.setCameraAnimationRight(this.mboundView7, vmAnimSwapValueAnimRight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // An id outside 1, 2 and 3 falls through and does nothing.
        switch(sourceId) {
            case 2: {
                {
                    // A tap is ignored while no view model is set.
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        vm.swapLanguage();
                    }
                }
                break;
            }
            // Id 3 calls openSelector(false) and id 1 calls openSelector(true).
            case 3: {
                {
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        vm.openSelector(false);
                    }
                }
                break;
            }
            case 1: {
                {
                    vmJavaLangObjectNull = (vm) != (null);
                    if (vmJavaLangObjectNull) {
                        vm.openSelector(true);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
