/*
 * Binds five text fields of the sign-up layout (email, first name, last name, password, password
 * check) to a UserProfile in both directions. Writes to mDirtyFlags come from setUser (bit 0x1)
 * and invalidateAll (bit 0x2), each followed by a rebind request; executeBindings takes and clears
 * the bits under the lock, reads all five properties from the user and writes them into the
 * fields, and after a full invalidation hands each field its inverse listener through
 * setTextWatcher. Each inverse listener reads one field's text back into the matching UserProfile
 * setter, skipping the write while no user is set. The flags are shared between the UI-facing
 * setters and executeBindings, so each access is synchronized on the binding.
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
import com.sellevex.translateconnect.app.signup.view.UserProfile;
import com.sellevex.views.EditTextWithDrawable;
import com.sellevex.views.EditTextWithDrawableBindingAdapter;

public class TranslateConnectFragmentAccountSignUpBindingImpl extends TranslateConnectFragmentAccountSignUpBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // View id to slot for the four views without bound text; slot 0 is the root and slots 1 to
        // 5 are the five edit texts, which are found without this table.
        sViewsWithIds.put(R.id.buttonSignUp, 6);
        sViewsWithIds.put(R.id.viewSquareIcon, 7);
        sViewsWithIds.put(R.id.checkBoxTerms, 8);
        sViewsWithIds.put(R.id.textViewTerms, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener priridexEditTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        // Pulls the email field's text into the current profile; does nothing while mUser is null.
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextEmail);
            // localize variables for thread safety
            UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            // The null check uses the local copy, so a concurrent setUser cannot leave it checking
            // one object and writing another.
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the first-name field, written through setFirstName.
     */
    private InverseBindingListener priridexEditTextFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.firstName
            //         is user.setFirstName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextFirstName);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            UserProfile user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setFirstName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the last-name field, written through setLastName.
     */
    private InverseBindingListener priridexEditTextLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastName
            //         is user.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextLastName);
            // localize variables for thread safety
            UserProfile user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setLastName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for the password field, written through setPassword.
     */
    private InverseBindingListener priridexEditTextPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.password
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextPassword);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            UserProfile user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPassword(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * The confirmation field writes to passwordConfirmation, a separate property from password;
     * nothing here compares the two.
     */
    private InverseBindingListener priridexEditTextPasswordCheckandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.passwordConfirmation
            //         is user.setPasswordConfirmation((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextPasswordCheck);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            UserProfile user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPasswordConfirmation(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // End Listeners
    private long mDirtyFlags = -1L;
    /**
     * 10 slots: root, five edit texts and four id views; mapBindings fills them and the private
     * constructor casts them.
     */
    public TranslateConnectFragmentAccountSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentAccountSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; every index must agree with sViewsWithIds, e.g. slot 6 is
        // buttonSignUp, slot 7 viewSquareIcon.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (CheckBox) bindings[8]
            , (EditTextWithDrawable) bindings[3]
            , (EditTextWithDrawable) bindings[1]
            , (EditTextWithDrawable) bindings[2]
            , (EditTextWithDrawable) bindings[4]
            , (EditTextWithDrawable) bindings[5]
            , (TextView) bindings[9]
            , (View) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags on slots 0 to 5, the views mapBindings did not locate through
        // sViewsWithIds, after mapping.
        this.mboundView0.setTag(null);
        this.priridexEditTextEmail.setTag(null);
        this.priridexEditTextFirstName.setTag(null);
        this.priridexEditTextLastName.setTag(null);
        this.priridexEditTextPassword.setTag(null);
        this.priridexEditTextPasswordCheck.setTag(null);
        // Attaches this binding to the root so DataBindingUtil can retrieve it from that view
        // later.
        setRootTag(root);
        // Starts with 0x2, so the first executeBindings writes null into all five fields (no user
        // yet) and installs all five watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: the text refresh tests mask 0x3, so 0x2 alone also
                // covers a pending 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any set bit, including a lone 0x1 left by setUser.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Recognises only BR.user and returns false for any other id; a non-UserProfile value
        // fails with ClassCastException.
        if (BR.user == variableId) {
            setUser((UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable UserProfile User) {
        // Stored before flagging so the scheduled rebind reads the new profile; the listeners also
        // start writing into it.
        this.mUser = User;
        synchronized(this) {
            // Only 0x1: the texts are refreshed but watchers stay. Example: 0 becomes 0x1; 0x1 &
            // 0x3 is nonzero, 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's user property of the swap.
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing to react to: with 0 local fields no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock, so a setUser landing mid-bind sets new bits and
            // triggers another pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/variable declarations
        java.lang.String userPassword = null;
        java.lang.String userEmail = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userPasswordConfirmation = null;
        UserProfile user = mUser;

        // Set by either flag; when user is null all five strings stay null and the fields receive
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (user != null) {
                // read user.password
                userPassword = user.getPassword();
                // read user.email
                userEmail = user.getEmail();
                // read user.firstName
                userFirstName = user.getFirstName();
                // read user.lastName
                userLastName = user.getLastName();
                // read user.passwordConfirmation
                userPasswordConfirmation = user.getPasswordConfirmation();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextEmail, userEmail);
            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextFirstName, userFirstName);
            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextLastName, userLastName);
            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextPassword, userPassword);
            EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextPasswordCheck, userPasswordConfirmation);
        }
        // Watchers go on only after invalidateAll, not on each setUser, so a user swap does not
        // attach them again.
        if ((dirtyFlags & 0x2L) != 0) {

            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextEmail, null, null, null, priridexEditTextEmailandroidTextAttrChanged);
            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextFirstName, null, null, null, priridexEditTextFirstNameandroidTextAttrChanged);
            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextLastName, null, null, null, priridexEditTextLastNameandroidTextAttrChanged);
            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextPassword, null, null, null, priridexEditTextPasswordandroidTextAttrChanged);
            EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextPasswordCheck, null, null, null, priridexEditTextPasswordCheckandroidTextAttrChanged);
        }
    }
}
