/*
 * Implements the permission prompt binding. The visibility of the root layout follows the model's
 * needsWritePermission LiveData, and the accept button calls askWritePermission on the model. The
 * dirty bits are 0x1 for a LiveData change, 0x2 for a new model and 0x4 for a full reset. setVm
 * and LiveData changes set these bits, and executeBindings reads and clears them under the lock.
 */
package com.zenvafen.cameratranslator.sections.documents.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.BR;
import com.zenvafen.cameratranslator.sections.documents.R;
import com.zenvafen.cameratranslator.sections.documents.generated.callback.OnClickListener;

/**
 * Serves as both the binding and the click target for its single listener.
 */
public class FragmentDocumentsPermissionBindingImpl extends FragmentDocumentsPermissionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The message text has no binding expression, so it is located by id at binding index 2
        // rather than by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewNeedPermission, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // Bindings
    private static final int INDEX_VMNEEDSWRITEPERMISSION = 0;

    /**
     * Set to 0x4 by the constructor's invalidateAll before any binding runs.
     */
    private long mDirtyFlags = -1L;
    public FragmentDocumentsPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the button at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDocumentsPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared after mapping; the text view keeps its tag because it was found by id.
        this.buttonAcceptPermission.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 both attaches the button listener and, being inside the 0x7 mask, re-reads
                // the permission state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding has no contained bindings, so only its own mask is checked.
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
        this.mVm = Vm;
        synchronized(this) {
            // A new model sets 0x2, which re-reads the LiveData and registers an observer on it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case INDEX_VMNEEDSWRITEPERMISSION :
                return onChangeVmNeedsWritePermission((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNeedsWritePermission(androidx.lifecycle.LiveData<java.lang.Boolean> vmNeedsWritePermission, int fieldId) {
        // Only a whole-value change (BR._all) counts; this marks 0x1 so that the next pass reads
        // the new Boolean.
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
            // The mask is copied and cleared under the lock, so changes made during the pass
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmNeedsWritePermissionGet = null;
        com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmNeedsWritePermission = null;

        // 0x7 is any of the three causes, so any change re-reads the permission value.
        if ((dirtyFlags & 0x7L) != 0) {


                    // read vm != null ? vm.getNeedsWritePermission() : null
                vmNeedsWritePermission = ((vm) != (null)) ? (vm.getNeedsWritePermission()) : null;
                // Swaps the observed LiveData to the current model's, or drops it when the model
                // is null.
                updateLiveDataRegistration(INDEX_VMNEEDSWRITEPERMISSION, vmNeedsWritePermission);


                // The value stays null when there is no model or no LiveData, and null is passed
                // to the visibility adapter as is.
                if(vmNeedsWritePermission != null) {
                    // read vm.getNeedsWritePermission().getValue()
                    vmNeedsWritePermissionGet = vmNeedsWritePermission.getValue();
                }
        }

        // The listener is set only on a full reset, because it never depends on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAcceptPermission.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The whole prompt is shown or hidden on the root layout, not on the button alone.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, vmNeedsWritePermissionGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.zenvafen.cameratranslator.sections.documents.vm.VMDocuments vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;


        // vm != null
        vmJavaLangObjectNull = (vm) != (null);
        // A click with no model does nothing, so the model must be set before the button can act.
        if (vmJavaLangObjectNull) {

            vm.askWritePermission();
        }
    }
}
