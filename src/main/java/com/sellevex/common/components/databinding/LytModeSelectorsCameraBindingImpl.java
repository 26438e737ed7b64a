/*
 * Binds a VMCameraSelector to three included lyt_mode_selector views for objects, text and scan.
 * Setting the model, or a change in its modeSelected LiveData, sets bits in mDirtyFlags, and
 * executeBindings later turns them into each selector's selected state. Labels and click listeners
 * are bound only under the static-bindings bit, and clicks reach the model's open methods through
 * _internalCallbackOnClick by source id. Access to mDirtyFlags is synchronized on the binding, and
 * every pass ends by running the three child bindings.
 */
package com.sellevex.common.components.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sellevex.common.components.BR;
import com.sellevex.common.components.R;
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector;
import com.sellevex.common.components.generated.callback.OnClickListener;

public class LytModeSelectorsCameraBindingImpl extends LytModeSelectorsCameraBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slots 1 to 3 are the included selector bindings; the
        // constructor reads slot 1 as lytObjects, slot 2 as lytText and slot 3 as lytScan.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"lyt_mode_selector", "lyt_mode_selector", "lyt_mode_selector"},
            new int[] {1, 2, 3},
            new int[] {R.layout.lyt_mode_selector,
                R.layout.lyt_mode_selector,
                R.layout.lyt_mode_selector});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LytModeSelectorBinding lytObjects;
    @NonNull
    private final LytModeSelectorBinding lytScan;
    @NonNull
    private final LytModeSelectorBinding lytText;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    public LytModeSelectorsCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LytModeSelectorsCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the modeSelected LiveData, registered as field 0 in
        // executeBindings.
        super(bindingComponent, root, 1);
        this.lytObjects = (LytModeSelectorBinding) bindings[1];
        this.lytScan = (LytModeSelectorBinding) bindings[3];
        this.lytText = (LytModeSelectorBinding) bindings[2];
        setContainedBinding(this.lytObjects);
        setContainedBinding(this.lytScan);
        setContainedBinding(this.lytText);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
                // Only bit 0x4 is set, but executeBindings tests mask 0x7 for selection, so a full
                // invalidation recomputes the selected states as well as labels and listeners.
                mDirtyFlags = 0x4L;
        }
        // Children keep their own dirty state, so each one is invalidated separately.
        lytObjects.invalidateAll();
        lytText.invalidateAll();
        lytScan.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the three children still has dirty
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytObjects.hasPendingBindings()) {
            return true;
        }
        if (lytText.hasPendingBindings()) {
            return true;
        }
        if (lytScan.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists here; any other id is ignored and false is returned.
        if (BR.vm == variableId) {
            setVm((VMCameraSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VMCameraSelector Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes executeBindings read modeSelected from the new model and register its
            // LiveData in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their own LiveData observation follows the same
        // lifecycle as this binding.
        lytObjects.setLifecycleOwner(lifecycleOwner);
        lytText.setLifecycleOwner(lifecycleOwner);
        lytScan.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the modeSelected LiveData registered in executeBindings, which
                // is what makes this cast hold.
                return onChangeVmModeSelected((LiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmModeSelected(LiveData<Integer> VmModeSelected, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1; any other field id leaves the flags
        // alone and returns false.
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
            // Flags are copied and cleared under the lock, so bits set while this pass runs stay
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Integer> vmModeSelected = null;
        int javaLangIntegerUnboxVmModeSelected = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeCamera = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeArText = false;
        boolean androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeArObject = false;
        VMCameraSelector vm = mVm;

        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.modeSelected
                    vmModeSelected = vm.getModeSelected();
                }
                // Called even when vm is null, so slot 0 always follows the current model's
                // LiveData and not one from a model set earlier.
                updateLiveDataRegistration(0, vmModeSelected);

                // safeUnbox turns a missing model or a null LiveData value into 0, so in that case
                // a selector is selected only if its mode constant equals 0; a value of
                // MODE_AR_TEXT selects lytText.
                if ((dirtyFlags & 0x7L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.modeSelected.getValue())
                    javaLangIntegerUnboxVmModeSelected = ViewDataBinding.safeUnbox((vmModeSelected != null) ? vmModeSelected.getValue() : null);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.modeSelected.getValue()) == VMCameraSelector.MODE_CAMERA
                    androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeCamera = (javaLangIntegerUnboxVmModeSelected) == (VMCameraSelector.MODE_CAMERA);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.modeSelected.getValue()) == VMCameraSelector.MODE_AR_TEXT
                    androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeArText = (javaLangIntegerUnboxVmModeSelected) == (VMCameraSelector.MODE_AR_TEXT);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.modeSelected.getValue()) == VMCameraSelector.MODE_AR_OBJECT
                    androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeArObject = (javaLangIntegerUnboxVmModeSelected) == (VMCameraSelector.MODE_AR_OBJECT);
                }
        }
        // Any of the three bits refreshes selection, so it follows model changes, LiveData changes
        // and full invalidation alike.
        if ((dirtyFlags & 0x7L) != 0) {
            this.lytObjects.setSelected(androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeArObject);
            this.lytText.setSelected(androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeArText);
            this.lytScan.setSelected(androidDatabindingViewDataBindingSafeUnboxVmModeSelectedModeCamera);
        }
        // Labels come from string resources and the listeners never change, so they are bound only
        // on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.lytObjects.setOnClick(mCallback2);
            this.lytObjects.setText(getRoot().getResources().getString(R.string.ar_objects_selector));
            this.lytText.setOnClick(mCallback3);
            this.lytText.setText(getRoot().getResources().getString(R.string.ar_text_selector));
            this.lytScan.setOnClick(mCallback4);
            this.lytScan.setText(getRoot().getResources().getString(R.string.scan_selector));
        }
        // Children run their own pending bindings after any new values above have been pushed to
        // them.
        executeBindingsOn(lytObjects);
        executeBindingsOn(lytText);
        executeBindingsOn(lytScan);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMCameraSelector vm = mVm;
        // mVm is read once, so the null check and the call use the same model even if setVm runs
        // at the same time; with no model a click does nothing.
        boolean vmNotNull = (vm) != (null);
        switch (sourceId) {
            case 1:
                if (vmNotNull) {
                    vm.openObjectMode();
                }
                break;
            case 2:
                if (vmNotNull) {
                    vm.openText();
                }
                break;
            case 3:
                if (vmNotNull) {
                    vm.openCameraMode();
                }
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.modeSelected
        flag 1 (0x2L): vm
        flag 2 (0x4L): static bindings
    flag mapping end*/
}
