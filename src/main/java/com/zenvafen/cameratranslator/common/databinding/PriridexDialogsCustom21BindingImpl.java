/*
 * Binds a dialog layout to a VMBaseDialog view model, covering title, icon, message, rating bar,
 * ad area, a text input with error display, and up to four buttons. Setting the model, or a change
 * in either of two LiveData values, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads the model and updates only the view groups those bits cover. Edits
 * typed into the input flow back into the model's LiveData, and button clicks are routed by
 * numeric id to the model's click methods.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.common.BR;
import com.zenvafen.cameratranslator.common.R;

/**
 * Four OnClickListener instances call back into this class with ids 1 to 4, so each button click
 * arrives at _internalCallbackOnClick with its source id.
 */
public class PriridexDialogsCustom21BindingImpl extends PriridexDialogsCustom21Binding implements com.zenvafen.cameratranslator.common.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that have an id but no binding expression, so mapBindings can still place them
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts lytButtons in slot 13, which the constructor passes to the superclass as its
        // LinearLayout.
        sViewsWithIds.put(R.id.lytButtons, 13);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs whenever editTextInput's text changes, once the text watcher is attached in the
        // first binding pass.
        @Override
        public void onChange() {
            // pushes the edited text back into vm.ldInputText
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextInput);
            // Reads mVm once into a local so a concurrent setVm cannot swap the model between the
            // null check and the write.
            com.zenvafen.dialogs21.vm.VMBaseDialog vm = mVm;
            if (vm != null) {
                // Nothing is written if the model or its LiveData is null, so typing before a
                // model is set changes no state.
                androidx.lifecycle.MutableLiveData<java.lang.String> VmLdInputText = vm.getLdInputText();
                if (VmLdInputText != null) {
                    // Setting the value notifies the registered observer, which sets dirty bit 0x2
                    // through onFieldChange, so the next pass writes the same text back into
                    // editTextInput.
                    VmLdInputText.setValue(text);
                }
            }
        }
    };

    /**
     * The 14 is the size of the bindings array: slots 0 to 13, matching the highest index used
     * below.
     */
    public PriridexDialogsCustom21BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PriridexDialogsCustom21BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, ids 0 for inputError and 1 for
        // ldInputText, which updateLiveDataRegistration uses later.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (me.zhanghai.android.materialratingbar.MaterialRatingBar) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find each bound view, so they no longer carry
        // binding markers.
        this.buttonPositive.setTag(null);
        this.buttonPositive2.setTag(null);
        this.editTextInput.setTag(null);
        this.imageViewTitleIcon.setTag(null);
        this.lytAdView.setTag(null);
        this.lytMessage.setTag(null);
        this.mainLayout.setTag(null);
        // The two buttons without public fields are kept here; they are bound to the neutral and
        // negative texts and clicks.
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.ratingBar.setTag(null);
        this.textViewErrorInput.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 1);
        mCallback9 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 3);
        mCallback7 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 2);
        // Schedules the first full binding pass, which sets the flags to 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full pass, because every mask in executeBindings (0xc,
                // 0xd, 0xe, 0xf) includes it, and it is the only bit that attaches listeners.
                mDirtyFlags = 0x8L;
        }
        // Only schedules a pass; views change later, when executeBindings runs.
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

    /**
     * Returns false for any variable id other than BR.vm, so callers can tell this layout does not
     * accept it.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.dialogs21.vm.VMBaseDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which re-reads every model property and also re-fetches and re-registers both
     * LiveData objects, since masks 0xc, 0xd and 0xe all include it.
     */
    public void setVm(@Nullable com.zenvafen.dialogs21.vm.VMBaseDialog Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 match the ids used in updateLiveDataRegistration; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmInputError((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmLdInputText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmInputError(androidx.lifecycle.LiveData<java.lang.String> VmInputError, int fieldId) {
        // LiveData observers report changes as BR._all, so only that id marks the input error
        // dirty with bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLdInputText(androidx.lifecycle.MutableLiveData<java.lang.String> VmLdInputText, int fieldId) {
        // Bit 0x2 limits the next pass to re-reading ldInputText and resetting editTextInput's
        // text.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> VmInputError = null;
        java.lang.String VmPositive2 = null;
        android.graphics.drawable.Drawable editTextInputAndroidDrawableColorsBackgroundLineEditTextErrorColorsBackgroundEditTextHeader = null;
        java.lang.String VmLdInputTextGetValue = null;
        boolean VmShowInput = false;
        int ldInputTextGetValueLengthI0 = 0;
        java.lang.String VmNeutral = null;
        int VmTitleIconRes = 0;
        java.lang.String VmMessage = null;
        java.lang.String VmTitle = null;
        java.lang.String vmNegative = null;
        boolean VmShowRate = false;
        boolean VmShowNegative = false;
        int VmInputType = 0;
        boolean JavaLangStringLengthI0 = false;
        boolean VmShowPositive2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> VmLdInputText = null;
        java.lang.String VmInputHint = null;
        boolean VmMessageJavaLangStringLengthI0 = false;
        java.lang.String VmPositive = null;
        boolean VmShowIcon = false;
        int VmMessageGravity = 0;
        boolean VmShowPositive = false;
        boolean VmShowNeutral = false;
        java.lang.String VmInputErrorText = null;
        int VmMessageTextColor = 0;
        boolean VmShowAd = false;

        // One local copy of the model is used for the whole pass, so all values come from the same
        // instance.
        com.zenvafen.dialogs21.vm.VMBaseDialog vm = mVm;
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xc: runs when the model was set or on a full pass; plain LiveData changes skip
            // these reads.
            if ((dirtyFlags & 0xcL) != 0) {

                    // With a null model all values keep their defaults (null, false, 0), which
                    // hides every view bound to a show flag below.
                    if (vm != null) {
                        // read vm.inputHint
                        VmInputHint = vm.getInputHint();
                        // read vm.showNegative()
                        VmShowNegative = vm.showNegative();
                        // read vm.negative
                        vmNegative = vm.getNegative();
                        // read vm.titleIconRes
                        VmTitleIconRes = vm.getTitleIconRes();
                        // read vm.showAd
                        VmShowAd = vm.getShowAd();
                        // read vm.positive2
                        VmPositive2 = vm.getPositive2();
                        // read vm.messageGravity
                        VmMessageGravity = vm.getMessageGravity();
                        // read vm.showNeutral()
                        VmShowNeutral = vm.showNeutral();
                        // read vm.inputType
                        VmInputType = vm.getInputType();
                        // read vm.title
                        VmTitle = vm.getTitle();
                        // read vm.messageTextColor
                        VmMessageTextColor = vm.getMessageTextColor();
                        // read vm.neutral
                        VmNeutral = vm.getNeutral();
                        // read vm.message
                        VmMessage = vm.getMessage();
                        // read vm.showRate
                        VmShowRate = vm.getShowRate();
                        // read vm.positive
                        VmPositive = vm.getPositive();
                        // read vm.showPositive()
                        VmShowPositive = vm.showPositive();
                        // read vm.showPositive2()
                        VmShowPositive2 = vm.showPositive2();
                        // read vm.showInput()
                        VmShowInput = vm.showInput();
                    }


                    // read vm.titleIconRes != 0
                    VmShowIcon = VmTitleIconRes != 0;
                    // read vm.message != null
                    VmMessageJavaLangStringLengthI0 = (VmMessage) != (null);
            }
            // Mask 0xd: model set, full pass, or an inputError change (bit 0x1).
            if ((dirtyFlags & 0xdL) != 0) {



                    if (vm != null) {
                        // read vm.inputError
                        VmInputError = vm.getInputError();
                    }
                    // Passing null unregisters any earlier observer, so a replaced or null model
                    // stops delivering input error changes.
                    updateLiveDataRegistration(0, VmInputError);


                    // Example: a value of "Bad" gives length 3, which is greater than 0, so the
                    // error drawable is chosen and textViewErrorInput shows "Bad"; a null or empty
                    // value gives length 0, so the header drawable is used and the error view is
                    // hidden.
                    if (VmInputError != null) {
                        // read vm.inputError.value
                        VmInputErrorText = VmInputError.getValue();
                    }


                    // read vm.inputError.value.length(), 0 when there is no value
                    ldInputTextGetValueLengthI0 = VmInputErrorText != null ? VmInputErrorText.length() : 0;


                    // read vm.inputError.value.length() > 0
                    JavaLangStringLengthI0 = (ldInputTextGetValueLengthI0) > (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(JavaLangStringLengthI0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read vm.inputError.value.length() > 0 ? @drawable/background_line_edit_text_error : @drawable/background_edit_text_header
                    editTextInputAndroidDrawableColorsBackgroundLineEditTextErrorColorsBackgroundEditTextHeader = JavaLangStringLengthI0 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(editTextInput.getContext(), R.drawable.background_line_edit_text_error) : androidx.appcompat.content.res.AppCompatResources.getDrawable(editTextInput.getContext(), R.drawable.background_edit_text_header);
            }
            // Mask 0xe: model set, full pass, or an ldInputText change (bit 0x2).
            if ((dirtyFlags & 0xeL) != 0) {



                    if (vm != null) {
                        // read vm.ldInputText
                        VmLdInputText = vm.getLdInputText();
                    }
                    // Registers as local field 1, so later value changes come back through
                    // onChangeVmLdInputText.
                    updateLiveDataRegistration(1, VmLdInputText);


                    if (VmLdInputText != null) {
                        // read vm.ldInputText.value
                        VmLdInputTextGetValue = VmLdInputText.getValue();
                    }
            }
        }
        // Only a full pass attaches click listeners and the text watcher, so they are set once
        // rather than on every model change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonPositive.setOnClickListener(mCallback6);
            this.buttonPositive2.setOnClickListener(mCallback7);
            // Only the after-change slot is filled, so the inverse listener fires after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextInput, null, null, null, editTextInputandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback8);
            this.mboundView11.setOnClickListener(mCallback9);
        }
        // Applies every value read under mask 0xc together, so a null model clears the texts and
        // hides the optional views.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPositive, VmPositive);
            // Each view's visibility follows its boolean show flag from the model.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.buttonPositive, VmShowPositive);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPositive2, VmPositive2);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.buttonPositive2, VmShowPositive2);
            this.editTextInput.setHint(VmInputHint);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.editTextInput, VmShowInput);
            // Receives the same flag as the input's visibility, so focus and keyboard behaviour
            // track whether the input is shown.
            com.sellevex.bindingadapters.ViewBindingsKt.requestFocusAndShowKeyboard(this.editTextInput,VmShowInput);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.imageViewTitleIcon, VmShowIcon);
            // The icon is shown only when titleIconRes is nonzero, and the same resource id is
            // passed to set its image.
            com.sellevex.premium.visual.BindingAdaptersKt.setSrcCompat(this.imageViewTitleIcon, VmTitleIconRes);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.lytAdView, VmShowAd);
            // The message area is hidden only when message is null; an empty string still shows
            // it.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.lytMessage, VmMessageJavaLangStringLengthI0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, VmNeutral);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView10, VmShowNeutral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, vmNegative);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView11, VmShowNegative);
            // The rating listener is bound even when vm is null, so the adapter receives the null
            // model as well.
            com.zenvafen.cameratranslator.common.helpers.bindings.BindingsKt.setRatingListener(this.ratingBar, vm);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.ratingBar, VmShowRate);
            this.textViewMessage.setGravity(VmMessageGravity);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextColorRes(this.textViewMessage, VmMessageTextColor);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewMessage, VmMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, VmTitle);
            // Input type is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.editTextInput.setInputType(VmInputType);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // On an inverse update this writes back the text that was just typed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextInput, VmLdInputTextGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Background, error text and error visibility all come from the same inputError value,
            // so the three change together.
            com.sellevex.bindingadapters.ViewBindingsKt.setBackground(this.editTextInput, editTextInputAndroidDrawableColorsBackgroundLineEditTextErrorColorsBackgroundEditTextHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewErrorInput, VmInputErrorText);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewErrorInput, JavaLangStringLengthI0);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean vmJavaLangObjectNull = false;
        // Each case computes its own null check, except neutral and negative, which share the one
        // computed before the switch.
        boolean vmJavaLangObjectNull_1 = false;
        // vm != null
        boolean vmJavaLangObjectNull_2 = false;
        // vm
        com.zenvafen.dialogs21.vm.VMBaseDialog vm = mVm;
        // vm != null
        vmJavaLangObjectNull_2 = (vm) != (null);
        // Source ids come from the listeners built in the constructor; an unknown id does nothing.
        switch(sourceId) {
            // Id 4 is the negative button, mboundView11.
            case 4: {
            if (vmJavaLangObjectNull_2) {


                        // vm.clickNegative()
                        vm.clickNegative();
                }
                break;
            }
            // Id 1 is buttonPositive; a click with no model set is ignored.
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                        // vm.clickPositive()
                        vm.clickPositive();
                }
                break;
            }
            // Id 3 is the neutral button, mboundView10.
            case 3: {
                if (vmJavaLangObjectNull_2) {


                        // vm.clickNeutral()
                        vm.clickNeutral();
                }
                break;
            }
            // Id 2 is buttonPositive2.
            case 2: {
                // vm != null
                vmJavaLangObjectNull_1 = (vm) != (null);
                if (vmJavaLangObjectNull_1) {

                        // vm.clickPositive2()
                        vm.clickPositive2();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
