/*
 * Keeps the login layout's email and password fields and a UserCredentials object in step in both
 * directions. setUser and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the lock, copies email and password from
 * the user into the two fields, and after a full invalidation also hands the inverse listeners to
 * setTextWatcher. Those listeners read each field's text back into the current user's setters.
 * mDirtyFlags is shared between callers and executeBindings, so every read and write of it is
 * inside synchronized(this).
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.login.view.UserCredentials;
import com.sellevex.views.EditTextWithDrawable;
import com.sellevex.views.EditTextWithDrawableBindingAdapter;

public class TranslateConnectFragmentAccountLoginBindingImpl extends TranslateConnectFragmentAccountLoginBinding  {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array mapBindings fills; slots 3 to 10 are listed
        // here, while slot 0 (root) and slots 1 and 2 (the edit texts) are not.
        sViewsWithIds.put(R.id.checkBoxRememberUser, 3);
        sViewsWithIds.put(R.id.buttonSignIn, 4);
        sViewsWithIds.put(R.id.textViewForgotPassword, 5);
        sViewsWithIds.put(R.id.textViewNotAccount, 6);
        sViewsWithIds.put(R.id.buttonSignUp, 7);
        sViewsWithIds.put(R.id.textViewAgreement, 8);
        sViewsWithIds.put(R.id.textViewTos, 9);
        sViewsWithIds.put(R.id.textViewPolicy, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener priridexEditTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the email field's current text into the bound user; with no user set the text
        // goes nowhere.
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextEmail);
            // localize variables for thread safety
            UserCredentials user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // Checks the local copy, so the null test and the setter call act on the same object
            // even if setUser swaps mUser in between.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private InverseBindingListener priridexEditTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same as the email listener, but writes the password field's text through setPassword.
        @Override
        public void onChange() {
            // Inverse of user.password
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextPassword);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            UserCredentials user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Listeners
    private long mDirtyFlags = -1L;
    /**
     * 11 is the slot count: root, two edit texts and eight id views; the private constructor casts
     * each slot to its view type.
     */
    public TranslateConnectFragmentAccountLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentAccountLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which is why onFieldChange has nothing to handle; each index must
        // match the slot given in sViewsWithIds.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (Button) bindings[7]
            , (CheckBox) bindings[3]
            , (EditTextWithDrawable) bindings[1]
            , (EditTextWithDrawable) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags of slots 0, 1 and 2, the views not located through sViewsWithIds, once
        // mapping is done.
        this.mboundView0.setTag(null);
        this.priridexEditTextEmail.setTag(null);
        this.priridexEditTextPassword.setTag(null);
        // Records this binding on the root so DataBindingUtil can later find it from that view.
        setRootTag(root);
        // Sets 0x2 before any user exists, so the first executeBindings pushes null text into both
        // fields and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing: a pending 0x1 is not lost because the text update
                // tests 0x3, which 0x2 already satisfies.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a lone 0x1 from setUser, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is known; other ids return false. A value of the wrong type throws
        // ClassCastException on the cast.
        if (BR.user == variableId) {
            setUser((UserCredentials) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserCredentials User) {
        // Assigned before the flag is set so the coming rebind reads the new object; the inverse
        // listeners write into it from now on.
        this.mUser = User;
        synchronized(this) {
            // Sets only 0x1, so the rebind refreshes the texts but leaves the watchers as they
            // are. Example: flags 0 become 0x1; 0x1 & 0x3 = 1 runs setText, 0x1 & 0x2 = 0 skips
            // setTextWatcher.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false: no observable fields are registered, since the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a setUser arriving during the bind sets
            // fresh bits for another pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String userPassword = null;
        java.lang.String userEmail = null;
        UserCredentials user = mUser;

        // Nonzero if the user changed (0x1) or everything was invalidated (0x2); with a null user
        // both strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (user != null) {
                // read user.password
                userPassword = user.getPassword();
                // read user.email
                userEmail = user.getEmail();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextEmail, userEmail);
            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextPassword, userPassword);
        }
        // Only a full invalidation attaches the inverse listeners, so they are installed once per
        // invalidateAll, not on every setUser.
        if ((dirtyFlags & 0x2L) != 0) {

            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextEmail, null, null, null, priridexEditTextEmailandroidTextAttrChanged);
            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextPassword, null, null, null, priridexEditTextPasswordandroidTextAttrChanged);
        }
    }
}
