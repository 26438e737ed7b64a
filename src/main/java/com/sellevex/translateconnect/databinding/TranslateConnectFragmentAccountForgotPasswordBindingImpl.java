/*
 * Concrete two-way binding between a UserEmail model and the email input. Views are located once
 * into a four-slot array, and a dirty mask tracks changes: bit 0x1 after setUserEmail and bit 0x2
 * after invalidateAll. executeBindings snapshots and clears the mask under the object lock and
 * writes getEmail into the field when either bit is set. It attaches the text watcher only on a
 * full invalidation. The watcher's inverse listener copies the field text back into the current
 * model through setEmail. The button and progress bar are only located, never bound.
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectFragmentAccountForgotPasswordBindingImpl extends TranslateConnectFragmentAccountForgotPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The button and progress bar carry no expressions, so they are found by id at slots 2 and
        // 3. The email input is at 1 and the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonResetLink, 2);
        sViewsWithIds.put(R.id.progressBarWaiting, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public TranslateConnectFragmentAccountForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for root, input, button and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentAccountForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must follow the superclass parameter order: button, progress bar, input.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (com.sellevex.views.EditTextWithDrawable) bindings[1]
            );
        // Clears the lookup tags on the views that were found by tag.
        this.priridexEditTextEmail.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask. 0x2 also passes the 0x3 test, so the email is written as
                // well as the watcher attached.
                mDirtyFlags = 0x2L;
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
        // Any id other than userEmail returns false with no effect.
        if (BR.userEmail == variableId) {
            setUserEmail((com.sellevex.translateconnect.app.forgotpassword.view.UserEmail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserEmail(@Nullable com.sellevex.translateconnect.app.forgotpassword.view.UserEmail UserEmail) {
        this.mUserEmail = UserEmail;
        synchronized(this) {
            // ORs so that an outstanding 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userEmail);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A setter running after the clear leaves its bit for the next pass rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userEmailEmail = null;
        com.sellevex.translateconnect.app.forgotpassword.view.UserEmail userEmail = mUserEmail;

        // Example: the first pass after construction sees 0x2. 0x2 & 0x3 is nonzero, so the email
        // is read if a model exists, and 0x2 & 0x2 also attaches the watcher.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a model, userEmailEmail stays null and null is sent to the input.
                if (userEmail != null) {
                    // read userEmail.email
                    userEmailEmail = userEmail.getEmail();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextEmail, userEmailEmail);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextEmail, null, null, null, priridexEditTextEmailandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener priridexEditTextEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads mUserEmail at call time. Text typed while no model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of userEmail.email
            //         is userEmail.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.sellevex.views.EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextEmail);
            // localize variables for thread safety
            // userEmail != null
            boolean userEmailJavaLangObjectNull = false;
            // userEmail
            com.sellevex.translateconnect.app.forgotpassword.view.UserEmail userEmail = mUserEmail;



            // Only a non-null model receives the field's current text.
            userEmailJavaLangObjectNull = (userEmail) != (null);
            if (userEmailJavaLangObjectNull) {




                userEmail.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userEmail
        flag 1 (0x2L): null
    flag mapping end*/
}
