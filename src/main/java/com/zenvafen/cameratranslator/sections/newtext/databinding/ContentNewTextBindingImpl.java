/*
 * Implements the content_new_text binding. The text input is two-way bound to vm.text, and its
 * length drives the translate button's enabled state, the clear icon and a TextView showing the
 * count. A second inner layout's visibility follows the negation of vm.loading. Edits flow back
 * through an inverse listener into vm.text. Clicks pass through two callback objects with ids 1
 * and 2 into _internalCallbackOnClick, which calls vm.clearText or vm.translate. LiveData slot 0
 * watches vm.text and slot 1 watches vm.loading, and executeBindings re-points both on each
 * relevant pass.
 */
package com.zenvafen.cameratranslator.sections.newtext.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.newtext.BR;

public class ContentNewTextBindingImpl extends ContentNewTextBinding implements com.zenvafen.cameratranslator.sections.newtext.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts and needs no extra id lookups.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility is driven by the negation of vm.loading.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Shows the character count of vm.text as a string.
     */
    @Nullable
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 is wired to the clear icon and mCallback2 to the translate button. Their ids are
     * the sourceId values switched on in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the input's current text, then stores it only when both vm and vm.text are
        // non-null; otherwise the edit is dropped.
        @Override
        public void onChange() {
            // Writes the edited text back to vm.text
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextInput);
            // localize variables for thread safety
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText vm = mVm;
            // vm.text
            androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;



            // mVm is read once into a local, so a concurrent setVm cannot swap the model between
            // the null check and the use.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmText = vm.getText();

                vmJavaLangObjectNull = (vmText) != (null);
                if (vmJavaLangObjectNull) {


                    // The text watcher fires on the UI thread, which is where LiveData.setValue
                    // must be called. The new value then comes back through onChangeVmText as flag
                    // 0x1.
                    vmText.setValue(((java.lang.String) callbackArg0));
                }
            }
        }
    };

    public ContentNewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 the inner layout, 2 the input, 3 the clear icon, 4 the count
        // text and 5 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContentNewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots, used for the vm.text and vm.loading LiveData.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.buttonTranslate.setTag(null);
        this.editTextInput.setTag(null);
        this.imageViewClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvafen.cameratranslator.sections.newtext.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.zenvafen.cameratranslator.sections.newtext.generated.callback.OnClickListener(this, 2);
        // Forces a full first pass that attaches the listeners and computes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is included in the 0xd, 0xe and 0x8 masks alike, so a full
                // invalidation recomputes everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no child bindings, so only its own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.vm and returns false for any other id.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) is in the 0xd and 0xe masks but not the 0x8 mask, so a new vm refreshes
            // the values without reattaching listeners. The click callbacks and the inverse
            // listener read mVm when they run anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is vm.text and slot 1 is vm.loading, matching the ids given to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmText(androidx.lifecycle.MutableLiveData<java.lang.String> VmText, int fieldId) {
        // Only a whole-value change (BR._all) marks text dirty and asks for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoading(androidx.lifecycle.LiveData<java.lang.Boolean> VmLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock, so bits set during this pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> vmLoading = null;
        java.lang.String vmTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmText = null;
        boolean vmLoadingGetValueInverseJavaLangBooleanSafeUnboxVmLoadingGetValue = false;
        com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText vm = mVm;
        java.lang.Boolean vmLoadingGetValueJavaLangBoolean = null;
        boolean vmLoadingGetValue = false;
        int vmTextGetValueJavaLangStringLength = 0;
        java.lang.String vmTextGetValueJavaLangStringLengthString = null;
        boolean vmTextGetValueJavaLangStringLengthInt0 = false;

        // 0xf covers all four flags, so any dirty bit enters the value computation.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is text (0x1), vm (0x4) and invalidate (0x8), so a loading-only change (0x2)
                // skips the text work.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (vm != null) {
                            // read vm.text
                            vmText = vm.getText();
                        }
                        // Points slot 0 at the current vm's text LiveData, or at null when vm or
                        // its text is missing. A previous model's text then stops triggering
                        // rebinds.
                        updateLiveDataRegistration(0, vmText);


                        if (vmText != null) {
                            // read vm.text.getValue()
                            vmTextGetValue = vmText.getValue();
                        }


                        // A null vm, LiveData or value leaves the length at 0, giving "0" and
                        // false. For "hello" the length is 5, the count text becomes "5" and the
                        // flag is true.
                        if (vmTextGetValue != null) {
                            // read vm.text.getValue().length()
                            vmTextGetValueJavaLangStringLength = vmTextGetValue.length();
                        }


                        // read "" + vm.text.getValue().length()
                        vmTextGetValueJavaLangStringLengthString = "" + vmTextGetValueJavaLangStringLength;
                        // read (vm.text.getValue().length()) > (0)
                        vmTextGetValueJavaLangStringLengthInt0 = (vmTextGetValueJavaLangStringLength) > (0);
                }
                // 0xe is loading (0x2), vm (0x4) and invalidate (0x8).
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read vm.loading
                            vmLoading = vm.getLoading();
                        }
                        // Re-points slot 1 at the current vm's loading LiveData, or at null when
                        // it is missing.
                        updateLiveDataRegistration(1, vmLoading);


                        if (vmLoading != null) {
                            // read vm.loading.getValue()
                            vmLoadingGetValueJavaLangBoolean = vmLoading.getValue();
                        }


                        // read safeUnbox(vm.loading.getValue())
                        vmLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLoadingGetValueJavaLangBoolean);
                        // read !(safeUnbox(vm.loading.getValue()))
                        vmLoadingGetValueInverseJavaLangBooleanSafeUnboxVmLoadingGetValue = !vmLoadingGetValue;
                }
        }
        // Listeners are attached only on a full invalidation, so later setVm calls do not replace
        // them.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.buttonTranslate.setOnClickListener(mCallback2);
            // Only the inverse-binding listener is installed; the before-, on- and after-change
            // hooks are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextInputandroidTextAttrChanged);
            this.imageViewClear.setOnClickListener(mCallback1);
        }
        // The enabled state, the input text, the clear icon and the count text all come from the
        // values computed under the 0xd branch.
        if ((dirtyFlags & 0xdL) != 0) {

                this.buttonTranslate.setEnabled(vmTextGetValueJavaLangStringLengthInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInput, vmTextGetValue);
                // Receives the same non-empty flag that enables the translate button.
                com.sellevex.bindingadapters.ViewBindingsKt.setVisibilityInvisible(this.imageViewClear, vmTextGetValueJavaLangStringLengthInt0);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmTextGetValueJavaLangStringLengthString);
        }
        // The inner layout's visibility is set to true exactly when loading is not true.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, (vmLoadingGetValueInverseJavaLangBooleanSafeUnboxVmLoadingGetValue));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText vm = mVm;



        // sourceId 2 comes from the translate button and 1 from the clear icon. A click while vm
        // is null does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.translate()
                    vm.translate();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    // vm.clearText()
                    vm.clearText();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.text
        flag 1 (0x2L): vm.loading
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
