/*
 * Binds one user row's ConstraintLayout to a UserItemBinding holder. Its four observable fields
 * (date, statusCall, name, avatar) feed two text views and two image views. Setting the user or
 * calling invalidateAll sets bits in mDirtyFlags and asks for a rebind; each observable field sets
 * its own bit through onFieldChange when it changes. executeBindings takes the bits, then re-reads
 * and re-registers only the fields whose masks match, and pushes just those values to their views.
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectUserItemBindingImpl extends TranslateConnectUserItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageViewIconCall is found by its id and put in binding slot 5, unlike the other views;
        // executeBindings never writes to it.
        sViewsWithIds.put(R.id.imageViewIconCall, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TranslateConnectUserItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 6 views from the layout into slots 0 to 5, and the private
        // constructor casts them to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TranslateConnectUserItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots this binding can listen to (local ids 0 to 3),
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Each view located by mapBindings has its tag cleared here; the root instead gets the
        // binding's own tag through setRootTag.
        this.imageViewAvatar.setTag(null);
        this.imageViewStatusCall.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCallDate.setTag(null);
        this.textViewUserName.setTag(null);
        setRootTag(root);
        // Starts with every value marked stale so the first binding pass fills all four views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x20 is part of each of the four
                // masks in executeBindings (0x31, 0x32, 0x34, 0x38), so this one bit refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.user is accepted; any other id returns false so the caller knows this layout has
        // no such variable. A value of the wrong type fails at the cast.
        if (BR.user == variableId) {
            setUser((com.sellevex.translateconnect.app.users.view.binding.UserItemBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable com.sellevex.translateconnect.app.users.view.binding.UserItemBinding User) {
        this.mUser = User;
        synchronized(this) {
            // 0x10 is in all four masks, so a new user re-reads every field and moves the
            // listeners onto the new holder's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 date, 1
        // statusCall, 2 name, 3 avatar.
        switch (localFieldId) {
            case 0 :
                return onChangeUserDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserStatusCall((androidx.databinding.ObservableField<com.sellevex.translateconnect.app.users.StatusCall>) object, fieldId);
            case 2 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeUserAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserDate(androidx.databinding.ObservableField<java.lang.String> User_date, int fieldId) {
        // ObservableField reports a value change as BR._all; returning true tells the base class
        // the change needs a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserStatusCall(androidx.databinding.ObservableField<com.sellevex.translateconnect.app.users.StatusCall> User_statusCall, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> User_name, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserAvatar(androidx.databinding.ObservableField<java.lang.String> User_avatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives during this
            // pass sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        // mUser is read once so the whole pass works on the same holder even if setUser runs
        // meanwhile.
        com.sellevex.translateconnect.app.users.view.binding.UserItemBinding user = mUser;
        java.lang.String userDate = null;
        com.sellevex.translateconnect.app.users.StatusCall userStatusCall = null;
        java.lang.String userAvatar = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: only the date changes, so dirtyFlags is 0x1. It matches 0x31 but none of
            // 0x32, 0x34 or 0x38, so only date is re-read and only textViewCallDate is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read user.date
                    androidx.databinding.ObservableField<java.lang.String> userDate1 = (user != null) ?
                    user.date : null;
                    // Moves the listener in slot 0 to the current observable, or drops it when the
                    // user is null, so an old holder's changes stop reaching this row.
                    updateRegistration(0, userDate1);

                    // read user.date.get()
                    if (userDate1 != null) {
                        userDate = userDate1.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read user.statusCall
                    androidx.databinding.ObservableField<com.sellevex.translateconnect.app.users.StatusCall> userStatusCall1 = (user != null) ?
                    user.statusCall : null;
                    updateRegistration(1, userStatusCall1);

                    // read user.statusCall.get()
                    if (userStatusCall1 != null) {
                        userStatusCall = userStatusCall1.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    // read user.name
                    androidx.databinding.ObservableField<java.lang.String> userName1 = (user != null) ?
                    user.name : null;
                    updateRegistration(2, userName1);

                    // read user.name.get()
                    if (userName1 != null) {
                        userName = userName1.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read user.avatar
                    androidx.databinding.ObservableField<java.lang.String> userAvatar1 = (user != null) ?
                    user.avatar : null;
                    updateRegistration(3, userAvatar1);

                    // read user.avatar.get()
                    if (userAvatar1 != null) {
                        userAvatar = userAvatar1.get();
                    }
            }
        }
        // Each view is touched only when its mask matches; with a null user the values stay null,
        // and those nulls are what the views receive.
        if ((dirtyFlags & 0x38L) != 0) {

            com.sellevex.translateconnect.app.views.DataBindingAdapters.setAvatar(this.imageViewAvatar, userAvatar);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.sellevex.translateconnect.app.views.DataBindingAdapters.setStatusCallImage(this.imageViewStatusCall, userStatusCall);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCallDate, userDate);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewUserName, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.date
        flag 1 (0x2L): user.statusCall
        flag 2 (0x4L): user.name
        flag 3 (0x8L): user.avatar
        flag 4 (0x10L): user
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
