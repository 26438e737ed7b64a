/*
 * Turns an opening-panel view-model into view state for the title layout and routes taps on the
 * close image to the model's closePanel. Every bound value comes from the model's dialog LiveData.
 * True gives the title the premium background, a white close icon and the plain close padding.
 * False gives neutral colours, the top padding, and passes true to the separator's visibility
 * adapter. Updates happen in two steps: setVm or an observed change sets bits in mDirtyFlags and
 * requests a rebind. Later, executeBindings reads and clears those bits and applies what they
 * cover.
 */
package com.zenvafen.cameratranslator.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ImageViewBindingsKt;
import com.sellevex.bindingadapters.PaddingBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.zenvafen.cameratranslator.premium.BR;
import com.zenvafen.cameratranslator.premium.R;
import com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM;

public class FragmentPremiumPanelOpeningTitleBindingImpl extends FragmentPremiumPanelOpeningTitleBinding implements com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Bit 0x1 marks a change in vm.dialog, 0x2 a new model and 0x4 a full invalidate. The initial
     * -1 is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public FragmentPremiumPanelOpeningTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the five views in a fixed order: 0 the root layout, 1 an unnamed
        // view, 2 the close image, 3 the separator and 4 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOpeningTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: slot 0 holds the observation of vm.dialog.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.imageViewClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewTitle.setTag(null);
        this.viewSeparator.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.zenvafen.cameratranslator.premium.generated.callback.OnClickListener(this, 1);
        // This must follow the callback's creation, because this first pass attaches mCallback10
        // through the 0x4 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced; 0x4 alone still
                // passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable exists; any other id returns false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so the next pass reads dialog from the new model and
            // moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmDialog(androidx.lifecycle.LiveData<java.lang.Boolean> VmDialog, int fieldId) {
        // A LiveData change is reported as BR._all. Returning true makes the base class schedule a
        // rebind; any other id is ignored.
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
            // Reading and clearing the bits under one lock means a change arriving during this
            // pass sets fresh bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OpeningPanelVM vm = mVm;
        float vmDialogClosePaddingTop = 0f;
        int vmDialogCloseTint = 0;
        Boolean vmDialogGetValue = null;
        int vmDialogTitleBackground = 0;
        boolean vmDialogNot = false;

        if ((dirtyFlags & 0x7L) != 0) {
            LiveData<Boolean> vmDialog = null;
            if (vm != null) {
                // read vm.dialog
                vmDialog = vm.getDialog();
            }
            // This is called even when vmDialog is null, so an observer on a previous model's
            // LiveData is dropped. LiveData updates arrive only once a lifecycle owner is set.
            updateLiveDataRegistration(0, vmDialog);
            if (vmDialog != null) {
                // read vm.dialog.getValue()
                vmDialogGetValue = vmDialog.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dialog.getValue())
            boolean androidxDatabindingViewDataBindingSafeUnboxVmDialogGetValue = ViewDataBinding.safeUnbox(vmDialogGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxVmDialogGetValue) {
                        dirtyFlags |= 0x10L | 0x40L | 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L | 0x80L;
                }
            }

            vmDialogNot = !androidxDatabindingViewDataBindingSafeUnboxVmDialogGetValue;
            vmDialogTitleBackground = getColorFromResource(textViewTitle, androidxDatabindingViewDataBindingSafeUnboxVmDialogGetValue ? R.color.premium_title_background : R.color.background_00);
            vmDialogCloseTint = getColorFromResource(imageViewClose, androidxDatabindingViewDataBindingSafeUnboxVmDialogGetValue ? R.color.white : R.color.neutral_70);
            vmDialogClosePaddingTop = androidxDatabindingViewDataBindingSafeUnboxVmDialogGetValue
                    ? imageViewClose.getResources().getDimension(R.dimen.premium_panel_close_padding)
                    : imageViewClose.getResources().getDimension(R.dimen.premium_panel_close_padding_top);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate attaches the click listener; setVm and dialog changes leave
            // it in place.
            this.imageViewClose.setOnClickListener(mCallback10);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            ImageViewBindingsKt.setTintedCompat(this.imageViewClose, vmDialogCloseTint);
            PaddingBindingsKt.setPaddingCustom(this.imageViewClose, (Float) null, Float.valueOf(vmDialogClosePaddingTop), (Float) null, (Float) null);
            // The unnamed view gets the Boolean as read, possibly null. The separator gets the
            // negated unboxed value: true gives true and false, while null gives null and true.
            ViewBindingsKt.setVisibility(this.mboundView1, vmDialogGetValue);
            ViewBindingsKt.setBackgroundColorInt(this.textViewTitle, vmDialogTitleBackground);
            ViewBindingsKt.setVisibility(this.viewSeparator, vmDialogNot);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenvafen.cameratranslator.premium.panels.OpeningPanelVM vm = mVm;
        boolean vmJavaLangObjectNull = false;

        // The model is read once into a local, so the check and the call see the same object. A
        // tap with no model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {
            vm.closePanel();
        }
    }
}
