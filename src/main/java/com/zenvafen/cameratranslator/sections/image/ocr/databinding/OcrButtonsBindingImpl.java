/*
 * Binds a bar of five small icon buttons, a speech spinner, a share-loading spinner and a
 * share-menu anchor to a VMOcrTranslation view model. Setting the view model or calling
 * invalidateAll sets bits in mDirtyFlags and requests a rebind, and changes in observed view-model
 * values or in the included button bindings set bits through onFieldChange. executeBindings takes
 * and clears those bits under a lock, reads only the view-model values whose bits are set,
 * re-registers their observers, and then pushes icons, visibility and the menu into the views
 * before running the included bindings. Button clicks come back to _internalCallbackOnClick with a
 * source id that picks the view-model action.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ViewBindingsKt;
import com.sellevex.core.type.Event;
import com.sellevex.sound.speaker.SpeakerStatus;
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat;
import com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding;
import com.zenvafen.cameratranslator.common.helpers.bindings.BindingsKt;
import com.zenvafen.cameratranslator.sections.image.ocr.BR;

import java.util.List;

/**
 * Implements the shared click-listener callback, so every button listener routes back into this
 * binding, tagged with its own source id.
 */
public class OcrButtonsBindingImpl extends OcrButtonsBinding implements com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 is the root, 1 to 3 are plain views, and 4 to 8 are the included
        // small-button layouts.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // All five includes sit under root slot 0; going by the constructor casts, slot 4 is
        // finishOk, 5 copy, 6 speak, 7 share and 8 export.
        sIncludes.setIncludes(0, 
            new String[] {"item_button_small", "item_button_small", "item_button_small", "item_button_small", "item_button_small"},
            new int[] {4, 5, 6, 7, 8},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.item_button_small, com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small, com.zenvafen.cameratranslator.common.R.layout.item_button_small, com.zenvafen.cameratranslator.common.R.layout.item_button_small});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Anchor view that openMenuFloat uses to show the share menu.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Spinner whose visibility follows loadingShareSound.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each mCallbackN carries source id N minus 2, so mCallback4 sends id 2 (copy) and mCallback7
     * sends id 5 (export).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public OcrButtonsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a nine-element array using sIncludes, and the
        // private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OcrButtonsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of local observed-field ids, 0 to 7, which onFieldChange dispatches on.
        super(bindingComponent, root, 8
            , (ItemButtonSmallBinding) bindings[5]
            , (ItemButtonSmallBinding) bindings[8]
            , (ItemButtonSmallBinding) bindings[4]
            , (ItemButtonSmallBinding) bindings[7]
            , (ItemButtonSmallBinding) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            );
        // Each included binding is attached to this one as its container.
        setContainedBinding(this.lytCopy);
        setContainedBinding(this.lytExport);
        setContainedBinding(this.lytFinishOk);
        setContainedBinding(this.lytShare);
        setContainedBinding(this.lytSpeak);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to find these views, once
        // the views are captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.progressBarSound.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-rebind bit and every mask tested in executeBindings contains
                // it; the value is assigned rather than OR-ed, so older bits are dropped, since
                // 0x400 already covers them.
                mDirtyFlags = 0x400L;
        }
        // The included bindings are invalidated too, so their own views rebind in the same pass.
        lytFinishOk.invalidateAll();
        lytCopy.invalidateAll();
        lytSpeak.invalidateAll();
        lytShare.invalidateAll();
        lytExport.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own bits are checked first, then each include in turn; any one
            // pending is enough to return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytFinishOk.hasPendingBindings()) {
            return true;
        }
        if (lytCopy.hasPendingBindings()) {
            return true;
        }
        if (lytSpeak.hasPendingBindings()) {
            return true;
        }
        if (lytShare.hasPendingBindings()) {
            return true;
        }
        if (lytExport.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown variable id returns false so the caller knows it was not handled here.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation) variable);
        }
        else if (BR.isSource == variableId) {
            setIsSource((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x100 appears in all three view-model masks (0x580, 0x504, 0x540), so a new vm
            // re-reads the share menu, the loading flag and the speaker status.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setIsSource(@Nullable java.lang.Boolean IsSource) {
        this.mIsSource = IsSource;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each include lets their LiveData bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lytFinishOk.setLifecycleOwner(lifecycleOwner);
        lytCopy.setLifecycleOwner(lifecycleOwner);
        lytSpeak.setLifecycleOwner(lifecycleOwner);
        lytShare.setLifecycleOwner(lifecycleOwner);
        lytExport.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids: 0 speak, 1 copy, 2 loadingShareSound, 3 share, 4 export, 5 finishOk, 6
        // speakerStatus, 7 showMenuShare; ids 2, 6 and 7 match the registrations made in
        // executeBindings, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLytSpeak((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 1 :
                return onChangeLytCopy((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 2 :
                return onChangeVmLoadingShareSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLytShare((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 4 :
                return onChangeLytExport((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 5 :
                return onChangeLytFinishOk((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 6 :
                return onChangeVmSpeakerStatus((androidx.lifecycle.LiveData<com.sellevex.sound.speaker.SpeakerStatus>) object, fieldId);
            case 7 :
                return onChangeVmShowMenuShare((androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytSpeak(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytSpeak, int fieldId) {
        // Only a BR._all change counts; any other property id marks nothing and returns false. The
        // include bits 0x1, 0x2, 0x8, 0x10 and 0x20 are in none of the view-model masks, so they
        // only trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytCopy(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytCopy, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingShareSound(androidx.databinding.ObservableBoolean VmLoadingShareSound, int fieldId) {
        // 0x4 is part of mask 0x504, which re-reads loadingShareSound and updates the share
        // spinner.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytShare(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytExport(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytExport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytFinishOk(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytFinishOk, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeakerStatus(androidx.lifecycle.LiveData<com.sellevex.sound.speaker.SpeakerStatus> VmSpeakerStatus, int fieldId) {
        // 0x40 is part of mask 0x540, which recomputes the speak icon and the speech spinner.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmShowMenuShare(androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>> VmShowMenuShare, int fieldId) {
        // 0x80 is part of mask 0x580, which re-reads the share menu and its show event.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared under the lock, so a change made while binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one vm for the whole pass even if setVm runs meanwhile.
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation vm = mVm;
        List<ItemMenuFloat> vmShareMenu = null;
        LiveData<Event<Boolean>> vmShowMenuShare = null;
        Event<Boolean> vmShowMenuShareGetValue = null;
        ObservableBoolean vmLoadingShareSound = null;
        boolean vmLoadingShareSoundGet = false;
        LiveData<SpeakerStatus> vmSpeakerStatus = null;
        SpeakerStatus vmSpeakerStatusGetValue = null;
        boolean vmSpeakerStatusFinish = false;
        boolean vmSpeakerStatusLoading = false;
        Drawable vmSpeakerStatusFinishPlayStop = null;

        // 0x5c4 is the union of the three inner masks (0x580, 0x504, 0x540), so a pass with only
        // include bits set skips every view-model read.
        if ((dirtyFlags & 0x5c4L) != 0) {
            // For example, after setVm the bits are 0x100, and 0x100 & 0x580 is nonzero, so this
            // block runs.
            if ((dirtyFlags & 0x580L) != 0) {
                if (vm != null) {
                    // read vm.shareMenu
                    vmShareMenu = vm.getShareMenu();
                    // read vm.showMenuShare
                    vmShowMenuShare = vm.getShowMenuShare();
                }
                // Registration runs even with a null value, which detaches the observer from any
                // earlier LiveData; id 7 is the id that onFieldChange expects.
                updateLiveDataRegistration(7, vmShowMenuShare);

                if (vmShowMenuShare != null) {
                    // read vm.showMenuShare.getValue()
                    vmShowMenuShareGetValue = vmShowMenuShare.getValue();
                }
            }
            if ((dirtyFlags & 0x504L) != 0) {
                if (vm != null) {
                    // read vm.loadingShareSound
                    vmLoadingShareSound = vm.getLoadingShareSound();
                }
                // Id 2 ties this ObservableBoolean to onChangeVmLoadingShareSound.
                updateRegistration(2, vmLoadingShareSound);

                if (vmLoadingShareSound != null) {
                    // read vm.loadingShareSound.get()
                    vmLoadingShareSoundGet = vmLoadingShareSound.get();
                }
            }
            if ((dirtyFlags & 0x540L) != 0) {
                if (vm != null) {
                    // read vm.speakerStatus
                    vmSpeakerStatus = vm.getSpeakerStatus();
                }
                // Id 6 ties this LiveData to onChangeVmSpeakerStatus.
                updateLiveDataRegistration(6, vmSpeakerStatus);

                if (vmSpeakerStatus != null) {
                    // read vm.speakerStatus.getValue()
                    vmSpeakerStatusGetValue = vmSpeakerStatus.getValue();
                }

                // A null status makes both flags false, which gives the stop icon and a hidden
                // speech spinner.
                vmSpeakerStatusFinish = vmSpeakerStatusGetValue == SpeakerStatus.FINISH;
                vmSpeakerStatusLoading = vmSpeakerStatusGetValue == SpeakerStatus.LOADING;
                // The 0x1000 and 0x800 bits record which icon branch was taken; they live only in
                // the local copy and are never written back.
                if((dirtyFlags & 0x540L) != 0) {
                    if(vmSpeakerStatusFinish) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // finished speaking shows the play icon, otherwise the stop icon
                vmSpeakerStatusFinishPlayStop = vmSpeakerStatusFinish ? AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.image.ocr.R.drawable.app_icon_play) : AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.image.ocr.R.drawable.app_icon_stop);
            }
        }
        // Only a full rebind sets icons, click listeners and dividers; export alone has no
        // divider, and the speak icon is left to the status block because it changes with
        // playback.
        if ((dirtyFlags & 0x400L) != 0) {
            this.lytCopy.setImage(AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.image.ocr.R.drawable.app_icon_copy));
            this.lytCopy.setOnClick(mCallback4);
            this.lytCopy.setShowDivider(true);
            this.lytExport.setImage(AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.image.ocr.R.drawable.app_icon_pdf));
            this.lytExport.setOnClick(mCallback7);
            this.lytExport.setShowDivider(false);
            this.lytFinishOk.setImage(AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.image.ocr.R.drawable.app_icon_translate));
            this.lytFinishOk.setOnClick(mCallback3);
            this.lytFinishOk.setShowDivider(true);
            this.lytShare.setImage(AppCompatResources.getDrawable(getRoot().getContext(), com.zenvafen.cameratranslator.sections.image.ocr.R.drawable.app_icon_share));
            this.lytShare.setOnClick(mCallback6);
            this.lytShare.setShowDivider(true);
            this.lytSpeak.setOnClick(mCallback5);
            this.lytSpeak.setShowDivider(true);
        }
        // Updates the speak icon and the speech spinner together, so they stay consistent with one
        // status value.
        if ((dirtyFlags & 0x540L) != 0) {
            this.lytSpeak.setImage(vmSpeakerStatusFinishPlayStop);
            ViewBindingsKt.setVisibility(this.progressBarSound, vmSpeakerStatusLoading);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // Both arguments may be null when vm is null or a value is unset; openMenuFloat
            // receives them as they are.
            BindingsKt.openMenuFloat(this.mboundView2, vmShowMenuShareGetValue, vmShareMenu);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            ViewBindingsKt.setVisibility(this.mboundView3, vmLoadingShareSoundGet);
        }
        // The includes run after this binding has set their variables, so their views pick up the
        // new values in the same pass.
        executeBindingsOn(lytFinishOk);
        executeBindingsOn(lytCopy);
        executeBindingsOn(lytSpeak);
        executeBindingsOn(lytShare);
        executeBindingsOn(lytExport);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = (vm) != (null);
        // Ids 1 to 5 come from the constructor; with a null vm a click does nothing, and an
        // unknown id falls through the switch.
        switch (sourceId) {
            case 1 :
                if (vmJavaLangObjectNull) {
                    vm.finishOk();
                }
                break;
            case 2 :
                if (vmJavaLangObjectNull) {
                    vm.copy();
                }
                break;
            case 3 :
                if (vmJavaLangObjectNull) {
                    vm.speak();
                }
                break;
            case 4 :
                if (vmJavaLangObjectNull) {
                    vm.share();
                }
                break;
            case 5 :
                if (vmJavaLangObjectNull) {
                    vm.export();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
