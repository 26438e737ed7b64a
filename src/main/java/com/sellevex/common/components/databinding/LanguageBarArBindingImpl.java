/*
 * Binds a language bar to a VMLanguageSelector. The left flag and label follow the view model's
 * source language, the right ones follow its target language, and three click areas call
 * openSelector(true), swapLanguage and openSelector(false). Setting the view model, or a change in
 * one of its three LiveData values, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, rereads only the affected values,
 * re-registers the LiveData observers and pushes the results to the views. The flag mapping at the
 * end of the class lists what each bit means.
 */
package com.sellevex.common.components.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.common.components.BR;
import com.sellevex.common.components.R;

public class LanguageBarArBindingImpl extends LanguageBarArBinding implements com.sellevex.common.components.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have no binding expressions are found by id and go into indexes 8 to 10 of
        // the bindings array, after the eight tagged views at 0 to 7.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytLanguageBar, 8);
        sViewsWithIds.put(R.id.imageViewArrowLeft, 9);
        sViewsWithIds.put(R.id.imageViewArrowRight, 10);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.Toolbar mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @NonNull
    private final android.widget.TextView mboundView7;

    public LanguageBarArBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an array of 11 views, enough for the highest index (10) used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LanguageBarArBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 reserves observer slots 0 to 2 for the toLanguage, sourceLanguage and
        // animSwap LiveData that executeBindings registers.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // Clears the tags that were used to find the bound views once each view has been captured.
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
        mCallback8 = new com.sellevex.common.components.generated.callback.OnClickListener(this, 3);
        // Each listener carries an id that _internalCallbackOnClick switches on: 1 opens the
        // selector with true, 2 swaps the languages, 3 opens the selector with false. The ids
        // decide the action, not the field names.
        mCallback6 = new com.sellevex.common.components.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.sellevex.common.components.generated.callback.OnClickListener(this, 2);
        // Marks the whole layout dirty, so the first binding pass attaches the click listeners and
        // reads any view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the whole-layout bit, and every mask tested in executeBindings contains
                // it, so all views get refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only vm is accepted; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.sellevex.common.components.languageselector.vm.VMLanguageSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.common.components.languageselector.vm.VMLanguageSelector Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Setting only 0x8 is enough for a new view model, because every data mask in
            // executeBindings includes 0x8, so all three LiveData get reread.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that vm changed before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration: 0 is the target
        // language, 1 the source language, 2 the swap animation.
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
        // Only a whole-value change counts; any other field id returns false, so the base class
        // schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 is covered only by mask 0x19, so only the right flag and label are
                    // refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSourceLanguage(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmSourceLanguage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is covered only by mask 0x1a, so only the left flag and label are
                    // refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAnimSwap(androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap> VmAnimSwap, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 is covered only by mask 0x1c, which replays the swap animations.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a LiveData value is null: flag id 0 and
        // null text.
        int vmToLanguageFlagAndroidDrawableFlag = 0;
        java.lang.String vmToLanguageDisplayLanguage = null;
        com.sellevex.common.components.languageselector.vm.VMLanguageSelector vm = mVm;
        androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap> vmAnimSwap = null;
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmSourceLanguage = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapAnimLeft = null;
        com.sellevex.listeners.BooleanChangeListener vmSwapListener = null;
        int vmSourceLanguageFlagAndroidDrawableFlag = 0;
        com.zenvafen.helper.translate.ExtendedLocale vmSourceLanguageValue = null;
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmToLanguage = null;
        com.zenvafen.cameratranslator.common.components.languageselector.vm.EventAnimSwap vmAnimSwapValue = null;
        java.lang.String vmSourceLanguageDisplayLanguage = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimRight = null;
        com.sellevex.core.type.EventEmpty vmAnimSwapValueAnimArrow = null;
        com.zenvafen.helper.translate.ExtendedLocale vmToLanguageValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means the target language, the view model or the whole layout changed. For
            // example, if only toLanguage posts a value, dirtyFlags is 0x1, and only this block
            // and the view update under 0x19 run.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.toLanguage
                    vmToLanguage = null;
                    if(vm != null) {
                        // read vm.getToLanguage()
                        vmToLanguage = vm.getToLanguage();
                    }
                    // Registering slot 0 on every pass moves the observer to the view model's
                    // current LiveData, or removes it when that is null.
                    updateLiveDataRegistration(0, vmToLanguage);


                    // read vm.toLanguage.getValue()
                    vmToLanguageValue = null;
                    // getValue may be null before the LiveData first receives a value, so each
                    // property read is guarded.
                    if(vmToLanguage != null) {
                        // read vm.toLanguage.getValue()
                        vmToLanguageValue = vmToLanguage.getValue();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(vmToLanguageValue != null) {
                            // read vm.toLanguage.getValue().getFlagId()
                            vmToLanguageFlagAndroidDrawableFlag = vmToLanguageValue.getFlagId();
                            // read vm.toLanguage.getValue().getDisplayLanguage()
                            vmToLanguageDisplayLanguage = vmToLanguageValue.getDisplayLanguage();
                        }
                    }
            }
            // Swap-animation block; it also reads the swap listener, which is handed to the left
            // label's animation.
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read vm.animSwap
                    vmAnimSwap = null;
                    if(vm != null) {
                        // read vm.swapListener
                        vmSwapListener = vm.getSwapListener();
                        // read vm.getAnimSwap()
                        vmAnimSwap = vm.getAnimSwap();
                    }
                    updateLiveDataRegistration(2, vmAnimSwap);


                    // read vm.animSwap.getValue()
                    vmAnimSwapValue = null;
                    if(vmAnimSwap != null) {
                        // read vm.animSwap.getValue()
                        vmAnimSwapValue = vmAnimSwap.getValue();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(vmAnimSwapValue != null) {
                            // read vm.animSwap.getValue().getAnimLeft()
                            vmAnimSwapAnimLeft = vmAnimSwapValue.getAnimLeft();
                            // read vm.animSwap.getValue().getAnimRight()
                            vmAnimSwapValueAnimRight = vmAnimSwapValue.getAnimRight();
                            // read vm.animSwap.getValue().getAnimArrow()
                            vmAnimSwapValueAnimArrow = vmAnimSwapValue.getAnimArrow();
                        }
                    }
            }
            // Source-language block, the same as the target-language block but using observer slot
            // 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read vm.sourceLanguage
                    vmSourceLanguage = null;
                    if(vm != null) {
                        // read vm.getSourceLanguage()
                        vmSourceLanguage = vm.getSourceLanguage();
                    }
                    updateLiveDataRegistration(1, vmSourceLanguage);


                    // read vm.sourceLanguage.getValue()
                    vmSourceLanguageValue = null;
                    if(vmSourceLanguage != null) {
                        // read vm.sourceLanguage.getValue()
                        vmSourceLanguageValue = vmSourceLanguage.getValue();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(vmSourceLanguageValue != null) {
                            // read vm.sourceLanguage.getValue().getFlagId()
                            vmSourceLanguageFlagAndroidDrawableFlag = vmSourceLanguageValue.getFlagId();
                            // read vm.sourceLanguage.getValue().getDisplayLanguage()
                            vmSourceLanguageDisplayLanguage = vmSourceLanguageValue.getDisplayLanguage();
                        }
                    }
            }
        }
        // The left side shows the source language and the right side the target; when a value is
        // null, setSrc receives flag id 0 and setText receives null.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagLeft, vmSourceLanguageFlagAndroidDrawableFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmSourceLanguageDisplayLanguage);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewFlagRight, vmToLanguageFlagAndroidDrawableFlag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, vmToLanguageDisplayLanguage);
        }
        // The click listeners depend on no data, so they are set only when the whole layout is
        // invalidated.
        if ((dirtyFlags & 0x10L) != 0) {

            // mCallback7 (id 2) on the swap icon swaps the languages; mCallback6 (id 1) on one
            // container and mCallback8 (id 3) on the other open the selector with true and with
            // false.
            this.imageViewSwap.setOnClickListener(mCallback7);
            this.mboundView1.setOnClickListener(mCallback6);
            this.mboundView5.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // All three animation events come from one EventAnimSwap value, so when that value is
            // null every adapter receives null.
            com.sellevex.bindingadapters.ViewAnimationBindingsKt.rotateView(this.imageViewSwap, vmAnimSwapValueAnimArrow, null, null, null);
            com.sellevex.common.components.languageselector.LanguageBindingsKt.setAnimationLeft(this.mboundView2, vmAnimSwapAnimLeft, vmSwapListener);
            com.zenvafen.cameratranslator.common.components.languageselector.LanguageBindingsKt.setCameraAnimationRight(this.mboundView7, vmAnimSwapValueAnimRight);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor. Each case reads mVm at
        // click time and does nothing if no view model is set.
        switch(sourceId) {
            case 1: {
                // vm.openSelector(true)
                boolean vmJavaLangObjectNull = false;
                // vm
                com.sellevex.common.components.languageselector.vm.VMLanguageSelector vm = mVm;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSelector(true);
                }
                break;
            }
            case 2: {
                // vm.swapLanguage()
                boolean vmJavaLangObjectNull = false;
                // vm
                com.sellevex.common.components.languageselector.vm.VMLanguageSelector vm = mVm;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.swapLanguage();
                }
                break;
            }
            case 3: {
                // vm.openSelector(false)
                boolean vmJavaLangObjectNull = false;
                // vm
                com.sellevex.common.components.languageselector.vm.VMLanguageSelector vm = mVm;

                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.openSelector(false);
                }
                break;
            }
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x10 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.toLanguage
        flag 1 (0x2L): vm.sourceLanguage
        flag 2 (0x4L): vm.animSwap
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
