/*
 * Keeps the speech screen's views in step with VMStt's status. Each observable on vm.status (text,
 * languageDisplay, priorRms, beginningOfSpeech) is watched in its own slot, 0 to 3. A change sets
 * one bit in mDirtyFlags and requests a rebind, and executeBindings then reads and applies only
 * the values whose bits are set. Bit 4 marks a new vm and bit 5 a full refresh, and either one
 * forces every value to be re-read. The close and mic icons forward clicks to the vm through
 * numbered callbacks.
 */
package com.zenvafen.cameratranslator.sections.stt.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.stt.BR;

/**
 * Both click listeners call back into this object with their own id, so one method handles every
 * click.
 */
public class ActivitySttBindingImpl extends ActivitySttBinding implements com.zenvafen.cameratranslator.sections.stt.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ActivitySttBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 root, 1 close icon, 2 result text, 3 language text, 4 level meter, 5 mic.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySttBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots switched on in onFieldChange. The array indices
        // follow the slot order given above, so the mic is bindings[5] and the result text is
        // bindings[2].
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared once mapping has read them; setRootTag then ties the root view to this
        // binding.
        this.imageViewClose.setTag(null);
        this.imageViewMic.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressRms.setTag(null);
        this.textViewLanguage.setTag(null);
        this.textViewResult.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvafen.cameratranslator.sections.stt.generated.callback.OnClickListener(this, 1);
        // Ids 1 and 2 are the sourceId values in _internalCallbackOnClick: 1 closes and 2 stops
        // speech.
        mCallback2 = new com.zenvafen.cameratranslator.sections.stt.generated.callback.OnClickListener(this, 2);
        // This runs after the listeners exist, because the first rebind it requests is what
        // attaches them to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed, so the all-ones starting value becomes just bit
                // 5. Every mask below includes 0x20, so this one bit still re-reads every value
                // and also attaches the listeners.
                mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here.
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
        // BR.vm is the only variable; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.stt.vm.VMStt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.stt.vm.VMStt Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // This is bit 4. A new vm gives 0x10, which meets 0x31, 0x32, 0x34 and 0x38, so all
            // four values are read from the new vm's status. It misses 0x20, so the listeners stay
            // as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 text, 1
        // languageDisplay, 2 priorRms, 3 beginningOfSpeech. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmStatusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStatusLanguageDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStatusPriorRms((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmStatusBeginningOfSpeech((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmStatusText(androidx.databinding.ObservableField<java.lang.String> VmStatusText, int fieldId) {
        // Only a whole-object change (BR._all), which the observable field types send from set,
        // marks the bit; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusLanguageDisplay(androidx.databinding.ObservableField<java.lang.String> VmStatusLanguageDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusPriorRms(androidx.databinding.ObservableInt VmStatusPriorRms, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 alone, as with a new level reading, gives 0x4. That passes only the
                    // 0x34 checks, so just the progress bar is updated.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatusBeginningOfSpeech(androidx.databinding.ObservableBoolean VmStatusBeginningOfSpeech, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-rebind
            // sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when vm or status is null: both texts become null, progress becomes
        // 0 and the mic is not activated.
        androidx.databinding.ObservableField<java.lang.String> vmStatusText = null;
        java.lang.String vmStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmStatusLanguageDisplay = null;
        java.lang.String vmStatusLanguageDisplayGet = null;
        androidx.databinding.ObservableInt vmStatusPriorRms = null;
        int vmStatusPriorRmsGet = 0;
        androidx.databinding.ObservableBoolean vmStatusBeginningOfSpeech = null;
        boolean vmStatusBeginningOfSpeechGet = false;
        com.zenvafen.cameratranslator.sections.stt.vm.StsStatus vmStatus = null;
        // mVm is read once into a local, so this pass uses one vm throughout even if setVm runs
        // meanwhile.
        com.zenvafen.cameratranslator.sections.stt.vm.VMStt vm = mVm;

        // 0x3f covers all six bits, so status is read whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {

                if (vm != null) {
                    // read vm.status
                    vmStatus = vm.getStatus();
                }

            // 0x31 combines text (0x1), vm (0x10) and full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (vmStatus != null) {
                        // read vm.status.text
                        vmStatusText = vmStatus.getText();
                    }
                    // This moves slot 0's watch to the current text observable, or to nothing when
                    // it is null, so changes from a replaced status stop arriving.
                    updateRegistration(0, vmStatusText);


                    if (vmStatusText != null) {
                        // read vm.status.text.get()
                        vmStatusTextGet = vmStatusText.get();
                    }
            }
            // 0x32 combines languageDisplay, vm and full refresh.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vmStatus != null) {
                        // read vm.status.languageDisplay
                        vmStatusLanguageDisplay = vmStatus.getLanguageDisplay();
                    }
                    updateRegistration(1, vmStatusLanguageDisplay);


                    if (vmStatusLanguageDisplay != null) {
                        // read vm.status.languageDisplay.get()
                        vmStatusLanguageDisplayGet = vmStatusLanguageDisplay.get();
                    }
            }
            // 0x34 combines priorRms, vm and full refresh.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vmStatus != null) {
                        // read vm.status.priorRms
                        vmStatusPriorRms = vmStatus.getPriorRms();
                    }
                    updateRegistration(2, vmStatusPriorRms);


                    if (vmStatusPriorRms != null) {
                        // read vm.status.priorRms.get()
                        vmStatusPriorRmsGet = vmStatusPriorRms.get();
                    }
            }
            // 0x38 combines beginningOfSpeech, vm and full refresh.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vmStatus != null) {
                        // read vm.status.beginningOfSpeech
                        vmStatusBeginningOfSpeech = vmStatus.getBeginningOfSpeech();
                    }
                    updateRegistration(3, vmStatusBeginningOfSpeech);


                    if (vmStatusBeginningOfSpeech != null) {
                        // read vm.status.beginningOfSpeech.get()
                        vmStatusBeginningOfSpeechGet = vmStatusBeginningOfSpeech.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            this.imageViewClose.setOnClickListener(mCallback1);
            // Listeners are attached only on a full refresh (bit 5). They read mVm when clicked,
            // so they need no reset when the vm changes.
            this.imageViewMic.setOnClickListener(mCallback2);
        }
        // The mic icon is shown activated while beginningOfSpeech is true.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.imageViewMic.setActivated(vmStatusBeginningOfSpeechGet);
        }
        // The raw priorRms int becomes the bar's progress; its range comes from the layout.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.progressRms.setProgress(vmStatusPriorRmsGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguage, vmStatusLanguageDisplayGet);
        }
        // TextViewBindingAdapter.setText leaves the view untouched when the text has not changed.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewResult, vmStatusTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with: 1 for the close icon, 2 for the mic
        // icon.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.zenvafen.cameratranslator.sections.stt.vm.VMStt vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                // Reading mVm into a local keeps one vm for both the check and the call; with no
                // vm the click does nothing.
                vmJavaLangObjectNull = (vm) != (null);
                // Close always passes true, which is the cancel case.
                if (vmJavaLangObjectNull) {


                    // vm.closeRecognizer(true)
                    vm.closeRecognizer(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.zenvafen.cameratranslator.sections.stt.vm.VMStt vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // vm.stopSpeech()
                    vm.stopSpeech();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.status.text
        flag 1 (0x2L): vm.status.languageDisplay
        flag 2 (0x4L): vm.status.priorRms
        flag 3 (0x8L): vm.status.beginningOfSpeech
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
