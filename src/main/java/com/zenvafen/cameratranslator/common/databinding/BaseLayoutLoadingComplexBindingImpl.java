/*
 * Binds a Loading model to a loading overlay. The root layout shows only while a model is set, the
 * title comes from the model's text LiveData, and the progress LiveData chooses between a spinner
 * with a plain message and a percent bar with an "N%" label and a percent message.
 * setLoadingComplex and LiveData changes OR bits into mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits and updates only the views tied to them. The
 * cancel button's listener calls _internalCallbackOnClick, which runs the model's onCancel
 * function.
 */
package com.zenvafen.cameratranslator.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.common.BR;
import com.zenvafen.cameratranslator.common.R;

/**
 * Implements the click Listener interface so the cancel button's OnClickListener (mCallback4) can
 * call back into _internalCallbackOnClick on this binding.
 */
public class BaseLayoutLoadingComplexBindingImpl extends BaseLayoutLoadingComplexBinding implements com.zenvafen.cameratranslator.common.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id of lytButtons to slot 8 of the bindings array, so mapBindings captures that
     * layout even though no expression is bound to it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytButtons, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Percent label that has no public field in the base class; it shows the progress as text such
     * as "42%" and is visible only while progress is non-null.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public BaseLayoutLoadingComplexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns a 9-slot array; slot 8 is filled
        // through sViewsWithIds and the other slots come from views with binding expressions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BaseLayoutLoadingComplexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields: ids 0 (text) and 1 (progress), which
        // onFieldChange and updateLiveDataRegistration use.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once the view is captured, and setRootTag then links
        // the root view to this binding.
        this.buttonCancel.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBarLoading.setTag(null);
        this.progressBarLoadingPercent.setTag(null);
        this.textViewMessageLoading.setTag(null);
        this.textViewMessageLoadingPercent.setTag(null);
        this.textViewTitleLoading.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvafen.cameratranslator.common.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, because every mask tested in
                // executeBindings (0xc, 0xd, 0xe, 0x8) includes it. It is also the only bit that
                // attaches the cancel listener, so that happens just after an invalidateAll.
                mDirtyFlags = 0x8L;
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
        // Only BR.loadingComplex is accepted; any other id leaves state untouched and returns
        // false, so the caller can tell the variable is not part of this layout.
        if (BR.loadingComplex == variableId) {
            setLoadingComplex((com.sellevex.baseui.loader.model.Loading) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoadingComplex(@Nullable com.sellevex.baseui.loader.model.Loading LoadingComplex) {
        // Bit 0x4 marks a replaced model; it forces the text, progress and root visibility to be
        // read again, which also moves the LiveData observers to the new model's LiveData.
        this.mLoadingComplex = LoadingComplex;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.loadingComplex);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the first argument of updateLiveDataRegistration: 0 is the text
        // LiveData and 1 is the progress LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingComplexText((androidx.lifecycle.LiveData<com.sellevex.core.IntStringResource>) object, fieldId);
            case 1 :
                return onChangeLoadingComplexProgress((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingComplexText(androidx.lifecycle.LiveData<com.sellevex.core.IntStringResource> LoadingComplexText, int fieldId) {
        // A LiveData emission arrives with BR._all; setting bit 0x1 and returning true makes the
        // base class request a rebind that refreshes only the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingComplexProgress(androidx.lifecycle.LiveData<java.lang.Integer> LoadingComplexProgress, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer loadingComplexProgressValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> loadingComplexProgress = null;
        boolean loadingComplexProgressValueIsNotNull = false;
        boolean loadingComplexProgressValueIsNull = false;
        int loadingComplexProgressValueUnboxed = 0;
        java.lang.String loadingComplexProgressValueAny = null;
        com.sellevex.core.IntStringResource loadingComplexTextValue = null;
        androidx.lifecycle.LiveData<com.sellevex.core.IntStringResource> loadingComplexText = null;
        boolean loadingComplexIsNotNull = false;
        com.sellevex.baseui.loader.model.Loading loadingComplex = mLoadingComplex;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                // read loadingComplex != null
                loadingComplexIsNotNull = (loadingComplex) != (null);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (loadingComplex != null) {
                    // read loadingComplex.text
                    loadingComplexText = loadingComplex.getText();
                }
                // Called even when the LiveData is null, which drops the observer left over from
                // an earlier model.
                updateLiveDataRegistration(0, loadingComplexText);

                if (loadingComplexText != null) {
                    // read loadingComplex.text.getValue()
                    loadingComplexTextValue = loadingComplexText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (loadingComplex != null) {
                    // read loadingComplex.progress
                    loadingComplexProgress = loadingComplex.getProgress();
                }
                updateLiveDataRegistration(1, loadingComplexProgress);

                if (loadingComplexProgress != null) {
                    // read loadingComplex.progress.getValue()
                    loadingComplexProgressValue = loadingComplexProgress.getValue();
                }

                // read (loadingComplex.progress.getValue()) + (%)
                loadingComplexProgressValueAny = ("" + loadingComplexProgressValue) + "%";
                // Example: progress 42 gives the label "42%", bar value 42, isNotNull true and
                // isNull false. A null progress gives "null%", bar value 0 through safeUnbox and
                // isNull true, and the label is then hidden.
                loadingComplexProgressValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(loadingComplexProgressValue);
                loadingComplexProgressValueIsNull = (loadingComplexProgressValue) == (null);
                loadingComplexProgressValueIsNotNull = (loadingComplexProgressValue) != (null);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.buttonCancel.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The whole overlay is visible only while a Loading model is set.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView0, loadingComplexIsNotNull);
        }
        // The two view groups are mutually exclusive: a null progress shows the spinner and the
        // plain message, and a non-null progress shows the percent bar, its label and the percent
        // message.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, loadingComplexProgressValueAny);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView4, loadingComplexProgressValueIsNotNull);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.progressBarLoading, loadingComplexProgressValueIsNull);
            this.progressBarLoadingPercent.setProgress(loadingComplexProgressValueUnboxed);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.progressBarLoadingPercent, loadingComplexProgressValueIsNotNull);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewMessageLoading, loadingComplexProgressValueIsNull);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewMessageLoadingPercent, loadingComplexProgressValueIsNotNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            com.sellevex.bindingadapters.TextViewBindingsKt.setText(this.textViewTitleLoading, loadingComplexTextValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // loadingComplex != null
        boolean loadingComplexJavaLangObjectNull = false;
        // loadingComplex
        com.sellevex.baseui.loader.model.Loading loadingComplex = mLoadingComplex;
        // loadingComplex.onCancel != null
        boolean loadingComplexOnCancelJavaLangObjectNull = false;
        // loadingComplex.onCancel
        kotlin.jvm.functions.Function0<kotlin.Unit> loadingComplex_onCancel = null;

        // A click does nothing when no model is set or when the model has no onCancel function.
        loadingComplexJavaLangObjectNull = (loadingComplex) != (null);
        if (loadingComplexJavaLangObjectNull) {
            loadingComplex_onCancel = loadingComplex.getOnCancel();

            loadingComplexOnCancelJavaLangObjectNull = (loadingComplex_onCancel) != (null);
            if (loadingComplexOnCancelJavaLangObjectNull) {
                loadingComplex_onCancel.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
