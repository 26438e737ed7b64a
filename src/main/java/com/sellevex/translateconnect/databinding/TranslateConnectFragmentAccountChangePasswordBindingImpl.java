/*
 * Concrete two-way binding between a UserNewPassword model and the two password fields.
 * mapBindings locates the views once into a four-slot array. A 64-bit dirty mask then records what
 * changed: bit 0x1 after setUserNewPassword and bit 0x2 after invalidateAll. executeBindings
 * clears the mask under the object lock and pushes getPassword and getPasswordCheck into the
 * fields when either bit is set. It attaches text watchers only on a full invalidation. Those
 * watchers fire the inverse listeners, which read the field text back into the current model
 * through setPassword or setPasswordCheck.
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectFragmentAccountChangePasswordBindingImpl extends TranslateConnectFragmentAccountChangePasswordBinding  {

    /**
     * No included sub-layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists only the views found by id rather than by binding tag. Slot 3 puts the button
        // after the root at 0 and the two bound inputs at 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonChangePassword, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;

    public TranslateConnectFragmentAccountChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the bindings array to hold the root, two inputs and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentAccountChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The array slots must be cast in the order the superclass
        // constructor takes its view parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.sellevex.views.EditTextWithDrawable) bindings[1]
            , (com.sellevex.views.EditTextWithDrawable) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them.
        this.priridexEditTextPassword.setTag(null);
        this.priridexEditTextPasswordCheck.setTag(null);
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can look it up from that view
        // later.
        setRootTag(root);
        // The constructor ends with a full invalidation, so the first executeBindings both writes
        // the model values and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 alone still passes the 0x3 test, so model values
                // are written as well as watchers attached.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the userNewPassword id is accepted. Any other id returns false and changes nothing.
        if (BR.userNewPassword == variableId) {
            setUserNewPassword((com.sellevex.translateconnect.app.changepassword.view.UserNewPassword) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserNewPassword(@Nullable com.sellevex.translateconnect.app.changepassword.view.UserNewPassword UserNewPassword) {
        this.mUserNewPassword = UserNewPassword;
        synchronized(this) {
            // ORs in bit 0 so a pending full invalidation, bit 1, survives until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own property are told before the view refresh is scheduled.
        notifyPropertyChanged(BR.userNewPassword);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields, no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the mask under the lock. A setter that runs after this point sets fresh
        // bits for the next pass instead of having them erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userNewPasswordPassword = null;
        java.lang.String userNewPasswordPasswordCheck = null;
        com.sellevex.translateconnect.app.changepassword.view.UserNewPassword userNewPassword = mUserNewPassword;

        // Example: after only setUserNewPassword, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so
        // both strings are read. The watcher block is skipped because 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and null is then passed to both inputs.
                if (userNewPassword != null) {
                    // read userNewPassword.password
                    userNewPasswordPassword = userNewPassword.getPassword();
                    // read userNewPassword.passwordCheck
                    userNewPasswordPasswordCheck = userNewPassword.getPasswordCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextPassword, userNewPasswordPassword);
            com.sellevex.views.EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextPasswordCheck, userNewPasswordPasswordCheck);
        }
        // Watchers are attached only on a full invalidation, not on every model change.
        if ((dirtyFlags & 0x2L) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextPassword, null, null, null, priridexEditTextPasswordandroidTextAttrChanged);
            com.sellevex.views.EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextPasswordCheck, null, null, null, priridexEditTextPasswordCheckandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener priridexEditTextPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the password field's text changes. It reads mUserNewPassword at call time, so
        // it writes into whichever model is current.
        @Override
        public void onChange() {
            // Inverse of userNewPassword.password
            //         is userNewPassword.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.sellevex.views.EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextPassword);
            // localize variables for thread safety
            // userNewPassword != null
            boolean userNewPasswordJavaLangObjectNull = false;
            // userNewPassword
            com.sellevex.translateconnect.app.changepassword.view.UserNewPassword userNewPassword = mUserNewPassword;



            // With no model set, the typed text is dropped. With one, setPassword receives the
            // field's current text.
            userNewPasswordJavaLangObjectNull = (userNewPassword) != (null);
            if (userNewPasswordJavaLangObjectNull) {




                userNewPassword.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener priridexEditTextPasswordCheckandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the password listener for the confirmation field, writing through
        // setPasswordCheck instead.
        @Override
        public void onChange() {
            // Inverse of userNewPassword.passwordCheck
            //         is userNewPassword.setPasswordCheck((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.sellevex.views.EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextPasswordCheck);
            // localize variables for thread safety
            // userNewPassword != null
            boolean userNewPasswordJavaLangObjectNull = false;
            // userNewPassword
            com.sellevex.translateconnect.app.changepassword.view.UserNewPassword userNewPassword = mUserNewPassword;



            userNewPasswordJavaLangObjectNull = (userNewPassword) != (null);
            if (userNewPasswordJavaLangObjectNull) {




                userNewPassword.setPasswordCheck(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userNewPassword
        flag 1 (0x2L): null
    flag mapping end*/
}
