/*
 * Fills the incoming chat call views from an IncommingConnection. The setter stores the
 * connection, sets flag 0x1 and asks for a rebind. executeBindings reads the creator's username
 * and avatar from connection.connectingChat and passes them to the text view and to an avatar
 * adapter. No observable field is registered, so the views change only through the setter or
 * invalidateAll.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection;

public class TranslateConnectIcomingChatCallBindingImpl extends TranslateConnectIcomingChatCallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. Slots 3 to 5 come from the id table, while slots 0 to 2 are
        // tagged views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewIconCall, 3);
        sViewsWithIds.put(R.id.translate_connect_textview2, 4);
        sViewsWithIds.put(R.id.imageViewIconArrow, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TranslateConnectIcomingChatCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots, one for each view that is mapped here, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TranslateConnectIcomingChatCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing registers for change callbacks, so onFieldChange
        // has no cases and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtIncoming.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass applies values even when no connection has
        // been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-invalidation bit, which the 0x3 mask in
                // executeBindings includes.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.incommingConnection is accepted; any other id returns false, and a value of the
        // wrong type makes the cast throw.
        boolean variableSet = true;
        if (BR.incommingConnection == variableId) {
            setIncommingConnection((IncommingConnection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncommingConnection(@Nullable IncommingConnection IncommingConnection) {
        // Sets flag 0x1 after storing the connection, so the next executeBindings re-reads
        // connectingChat from the new value.
        this.mIncommingConnection = IncommingConnection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.incommingConnection);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter call made during binding
        // leaves its bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String incommingConnectionConnectingChatCreatorUsername = null;
        com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection incommingConnection = mIncommingConnection;
        java.lang.String incommingConnectionConnectingChatUserAvatar = null;
        com.sellevex.translateconnect.core.model.ConnectingChat incommingConnectionConnectingChat = null;

        // Mask 0x3 is 0x1 (connection set) | 0x2 (full invalidation); either one re-reads both
        // fields.
        if ((dirtyFlags & 0x3L) != 0) {

                    // This is a null-safe chain: a null connection or a null connectingChat leaves
                    // both strings null.
                    if (incommingConnection != null) {
                        // read incommingConnection.connectingChat
                        incommingConnectionConnectingChat = incommingConnection.getConnectingChat();
                    }

                    if (incommingConnectionConnectingChat != null) {
                        // read incommingConnection.connectingChat.creatorUsername
                        incommingConnectionConnectingChatCreatorUsername = incommingConnectionConnectingChat.getCreatorUsername();
                        // read incommingConnection.connectingChat.userAvatar
                        incommingConnectionConnectingChatUserAvatar = incommingConnectionConnectingChat.getUserAvatar();
                    }
        }
        // Both adapters are called even when the values are null, so old data on the views is
        // replaced by whatever they do with null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setAvatar(this.imageViewAvatar, incommingConnectionConnectingChatUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtIncoming, incommingConnectionConnectingChatCreatorUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incommingConnection
        flag 1 (0x2L): null
    flag mapping end*/
}
