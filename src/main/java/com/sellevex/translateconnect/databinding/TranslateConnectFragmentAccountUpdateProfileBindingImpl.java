/*
 * Keeps the email, first name and last name text fields in step with the matching ObservableFields
 * of a UserProfile, in both directions. When a profile is set or one of its fields changes, a bit
 * is set in mDirtyFlags and a rebind is requested. executeBindings then takes and clears those
 * bits, re-reads only the affected fields, moves its observation to them and pushes their strings
 * into the views. In the other direction, three InverseBindingListeners are attached as text
 * watchers on the first pass, and they write each edited text back into its ObservableField.
 * mDirtyFlags is shared with threads that set values, so each access after construction holds the
 * binding's lock.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.views.EditTextWithDrawableBindingAdapter;

public class TranslateConnectFragmentAccountUpdateProfileBindingImpl extends TranslateConnectFragmentAccountUpdateProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots of the bindings array, and the numbers here must match the casts
        // in the private constructor. Slots 0 to 3 (the root and the three edit texts) are not
        // listed because they are found as bound views, which is why the constructor clears their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDelete, 4);
        sViewsWithIds.put(R.id.buttonUpdateProfile, 5);
        sViewsWithIds.put(R.id.viewAvatarBackground, 6);
        sViewsWithIds.put(R.id.imageViewAvatar, 7);
        sViewsWithIds.put(R.id.viewAvatarEdit, 8);
        sViewsWithIds.put(R.id.groupAvatar, 9);
        sViewsWithIds.put(R.id.progressBarWaiting, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener priridexEditTextEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfile.email.get()
            //         is userProfile.email.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextEmail);
            // localize variables for thread safety
            // userProfile.email
            androidx.databinding.ObservableField<java.lang.String> userProfileEmail = null;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = false;
            // userProfile.email != null
            boolean userProfileEmailJavaLangObjectNull = false;
            // userProfile
            com.sellevex.translateconnect.app.updateprofile.view.UserProfile userProfile = mUserProfile;



            userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {




                userProfileEmail = userProfile.getEmail();

                userProfileEmailJavaLangObjectNull = (userProfileEmail) != (null);
                if (userProfileEmailJavaLangObjectNull) {




                    userProfileEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the first name view; the field set here is observed in slot 0, so it
     * raises flag 0x1, and a null profile or field drops the edit.
     */
    private InverseBindingListener priridexEditTextFirstNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfile.firstName.get()
            //         is userProfile.firstName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextFirstName);
            // localize variables for thread safety
            // userProfile.firstName
            androidx.databinding.ObservableField<java.lang.String> userProfileFirstName = null;
            // userProfile.firstName != null
            boolean userProfileFirstNameJavaLangObjectNull = false;
            // userProfile
            com.sellevex.translateconnect.app.updateprofile.view.UserProfile userProfile = mUserProfile;
            // userProfile != null
            boolean userProfileJavaLangObjectNull = false;



            userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {




                userProfileFirstName = userProfile.getFirstName();

                userProfileFirstNameJavaLangObjectNull = (userProfileFirstName) != (null);
                if (userProfileFirstNameJavaLangObjectNull) {




                    userProfileFirstName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for the last name view; the field set here is observed in slot 2, so it
     * raises flag 0x4, and a null profile or field drops the edit.
     */
    private InverseBindingListener priridexEditTextLastNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of userProfile.lastName.get()
            //         is userProfile.lastName.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = EditTextWithDrawableBindingAdapter.getTextString(priridexEditTextLastName);
            // localize variables for thread safety
            // userProfile != null
            boolean userProfileJavaLangObjectNull = false;
            // userProfile.lastName
            androidx.databinding.ObservableField<java.lang.String> userProfileLastName = null;
            // userProfile.lastName != null
            boolean userProfileLastNameJavaLangObjectNull = false;
            // userProfile
            com.sellevex.translateconnect.app.updateprofile.view.UserProfile userProfile = mUserProfile;



            userProfileJavaLangObjectNull = (userProfile) != (null);
            if (userProfileJavaLangObjectNull) {




                userProfileLastName = userProfile.getLastName();

                userProfileLastNameJavaLangObjectNull = (userProfileLastName) != (null);
                if (userProfileLastNameJavaLangObjectNull) {




                    userProfileLastName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits as listed in the flag mapping at the end of the class; the constructor's call to
     * invalidateAll replaces the starting value of -1 at once.
     */
    private long mDirtyFlags = -1L;

    public TranslateConnectFragmentAccountUpdateProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                                   @NonNull View root) {
        // 11 is the slot count, 0 to 10, which covers both the bound views and the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private TranslateConnectFragmentAccountUpdateProfileBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {

        // 3 observed fields: slot 0 is firstName, slot 1 is email and slot 2 is lastName, matching
        // the onFieldChange cases and the ids passed to updateRegistration.
        super(bindingComponent, root, 3,
                (android.widget.Button) bindings[5],
                (androidx.constraintlayout.widget.Group) bindings[9],
                (android.widget.ImageView) bindings[7],
                (android.widget.ProgressBar) bindings[10],
                (com.sellevex.views.EditTextWithDrawable) bindings[3],
                (com.sellevex.views.EditTextWithDrawable) bindings[1],
                (com.sellevex.views.EditTextWithDrawable) bindings[2],
                (android.widget.TextView) bindings[4],
                (android.view.View) bindings[6],
                (android.view.View) bindings[8]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priridexEditTextEmail.setTag(null);
        this.priridexEditTextFirstName.setTag(null);
        this.priridexEditTextLastName.setTag(null);
        // Tags the root so that a later bind call on that view finds this binding instead of
        // creating a second one.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the first-pass bit. Every mask in executeBindings (0x19, 0x1a, 0x1c,
                // 0x10) contains it, so this one bit makes every field get read and set, attaches
                // the watchers and disables the email view; any earlier bits are already covered
                // by it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means that changes are waiting for executeBindings to apply them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.userProfile, so callers can tell that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.userProfile == variableId) {
            setUserProfile((com.sellevex.translateconnect.app.updateprofile.view.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserProfile(@Nullable com.sellevex.translateconnect.app.updateprofile.view.UserProfile UserProfile) {
        // The field is stored before the flag is raised. Flag 0x8 is part of all three field
        // masks, so a new profile makes each field be read again and registered again.
        this.mUserProfile = UserProfile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells listeners on the binding itself that the variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.userProfile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Unknown slots return false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeUserProfileFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserProfileEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUserProfileLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserProfileFirstName(androidx.databinding.ObservableField<java.lang.String> UserProfileFirstName, int fieldId) {
        // ObservableField reports a change of its value under BR._all, so other ids are ignored.
        // For example, if firstName changes, flag 0x1 is set; 0x1 & 0x19 is nonzero, while 0x1 &
        // 0x1a and 0x1 & 0x1c are 0, so only the first name view is updated.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileEmail(androidx.databinding.ObservableField<java.lang.String> UserProfileEmail, int fieldId) {
        // Same rule for email; flag 0x2 selects only the 0x1a branches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserProfileLastName(androidx.databinding.ObservableField<java.lang.String> UserProfileLastName, int fieldId) {
        // Same rule for lastName; flag 0x4 selects only the 0x1c branches.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step, so a change that arrives while
            // this pass runs sets new bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userProfileEmailGet = null;
        java.lang.String userProfileFirstNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileFirstName = null;
        java.lang.String userProfileLastNameGet = null;
        com.sellevex.translateconnect.app.updateprofile.view.UserProfile userProfile = mUserProfile;
        androidx.databinding.ObservableField<java.lang.String> userProfileEmail = null;
        androidx.databinding.ObservableField<java.lang.String> userProfileLastName = null;

        // 0x19 is firstName (0x1), profile (0x8) and first pass (0x10). For example, after
        // setUserProfile the flags are 0x8, and all three field branches run.
        if ((dirtyFlags & 0x19L) != 0) {

                if (userProfile != null) {
                    // read userProfile.firstName
                    userProfileFirstName = userProfile.getFirstName();
                }

                // Moves the observation in slot 0 to the current field and drops the old one; when
                // the profile or its field is null, observation of slot 0 stops.
                updateRegistration(0, userProfileFirstName);


                // If the profile or the field is null, the text stays null and setText receives
                // null.
                if (userProfileFirstName != null) {
                    // read userProfile.firstName.get()
                    userProfileFirstNameGet = userProfileFirstName.get();
                }
        }
        // 0x1a is email (0x2), profile (0x8) and first pass (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (userProfile != null) {
                    // read userProfile.email
                    userProfileEmail = userProfile.getEmail();
                }

                updateRegistration(1, userProfileEmail);


                if (userProfileEmail != null) {
                    // read userProfile.email.get()
                    userProfileEmailGet = userProfileEmail.get();
                }
        }
        // 0x1c is lastName (0x4), profile (0x8) and first pass (0x10).
        if ((dirtyFlags & 0x1cL) != 0) {

                if (userProfile != null) {
                    // read userProfile.lastName
                    userProfileLastName = userProfile.getLastName();
                }

                updateRegistration(2, userProfileLastName);


                if (userProfileLastName != null) {
                    // read userProfile.lastName.get()
                    userProfileLastNameGet = userProfileLastName.get();
                }
        }
        // Runs only on the first pass. The email view is disabled, and each text watcher gets just
        // its inverse listener, with null for the other listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            this.priridexEditTextEmail.setEnabled(false);
            com.sellevex.views.EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextEmail, null, null, null, priridexEditTextEmailandroidTextAttrChanged);
            com.sellevex.views.EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextFirstName, null, null, null, priridexEditTextFirstNameandroidTextAttrChanged);
            com.sellevex.views.EditTextWithDrawableBindingAdapter.setTextWatcher(this.priridexEditTextLastName, null, null, null, priridexEditTextLastNameandroidTextAttrChanged);
        }
        // Each setText uses the same mask as the read above it, so a view is only written when its
        // value was just read.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextEmail, userProfileEmailGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextFirstName, userProfileFirstNameGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.sellevex.views.EditTextWithDrawableBindingAdapter.setText(this.priridexEditTextLastName, userProfileLastNameGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): userProfile.firstName
        flag 1 (0x2L): userProfile.email
        flag 2 (0x4L): userProfile.lastName
        flag 3 (0x8L): userProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
