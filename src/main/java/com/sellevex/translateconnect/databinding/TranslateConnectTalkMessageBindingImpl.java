/*
 * Binds one chat row to an ItemChatBinding message: the left and right texts, the two flag images,
 * which of three view groups is visible, and whether the dots progress bar shows. setMessage
 * stores the message and sets a dirty bit. executeBindings later reads the message's four
 * observable fields and registers each in its own local field slot, so a change to any of them
 * comes back through onFieldChange as a new dirty bit. Any set bit makes the next pass rewrite
 * every view from the current message.
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ItemChatBinding;

/**
 * Binds one talk row: the bubble of the side the message stands on, its text, and the dots while
 * it is listened to.
 */
public class TranslateConnectTalkMessageBindingImpl extends TranslateConnectTalkMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 19 come from this id table and must match the casts in the constructor. Slot
        // 0 belongs to the root, which is not read, hence the array size 20.
        sViewsWithIds.put(R.id.dilatingDotsProgressBarAuto, 1);
        sViewsWithIds.put(R.id.groupAuto, 2);
        sViewsWithIds.put(R.id.groupLeftMessage, 3);
        sViewsWithIds.put(R.id.groupRightMessage, 4);
        sViewsWithIds.put(R.id.guidelineLeft, 5);
        sViewsWithIds.put(R.id.guidelineRight, 6);
        sViewsWithIds.put(R.id.imageViewLeftFlag, 7);
        sViewsWithIds.put(R.id.imageViewRightFlag, 8);
        sViewsWithIds.put(R.id.textViewLeftText, 9);
        sViewsWithIds.put(R.id.textViewRightText, 10);
        sViewsWithIds.put(R.id.viewAutoBackground, 11);
        sViewsWithIds.put(R.id.viewAutoMarginBottom, 12);
        sViewsWithIds.put(R.id.viewAutoMarginLeft, 13);
        sViewsWithIds.put(R.id.viewAutoMarginRight, 14);
        sViewsWithIds.put(R.id.viewAutoMarginTop, 15);
        sViewsWithIds.put(R.id.viewLeftMessageBackground, 16);
        sViewsWithIds.put(R.id.viewLeftMessageBottom, 17);
        sViewsWithIds.put(R.id.viewLeftMessageRight, 18);
        sViewsWithIds.put(R.id.viewLeftMessageTop, 19);
    }

    public TranslateConnectTalkMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private TranslateConnectTalkMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are observed: leftText, rightText, status and type of the message.
        super(bindingComponent, root, 4
                , (com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[12]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[19]
        );
        // The root is not kept in a field. setRootTag only marks it with this binding so that bind
        // can find it later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which lies inside the 0x3f mask tested in executeBindings. A
                // full invalidate therefore rewrites every view even before a message is set.
                mDirtyFlags = 0x20L;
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
        // Only BR.message is accepted and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.message == variableId) {
            setMessage((ItemChatBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessage(@Nullable ItemChatBinding Message) {
        // The views are not touched here. Bit 0x10 and the requested rebind make the next pass
        // read the new message, and notifyPropertyChanged tells observers of this binding that
        // message changed.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the registration order in executeBindings: 0 leftText, 1 rightText,
        // 2 status, 3 type. For example, a status change arrives as slot 2 with BR._all and sets 1
        // << 2 = 0x4. Returning true lets the base class request a rebind.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        ItemChatBinding message = mMessage;
        java.lang.String leftText = null;
        java.lang.String rightText = null;
        ItemChatBinding.Status status = null;
        ItemChatBinding.Type type = null;
        int leftFlag = 0;
        int rightFlag = 0;

        // 0x3f covers bits 0 to 5, so any single change, even to one text, rewrites all the views
        // in this block.
        if ((dirtyFlags & 0x3fL) != 0) {
            androidx.databinding.ObservableField<java.lang.String> messageLeftText = message != null ? message.getLeftText() : null;
            // Registering again on every pass moves the slot's listener to the current message's
            // field. With a null message the slot is unregistered and the default values are
            // bound.
            updateRegistration(0, messageLeftText);
            leftText = messageLeftText != null ? messageLeftText.get() : null;
            androidx.databinding.ObservableField<java.lang.String> messageRightText = message != null ? message.getRightText() : null;
            updateRegistration(1, messageRightText);
            rightText = messageRightText != null ? messageRightText.get() : null;
            androidx.databinding.ObservableField<ItemChatBinding.Status> messageStatus = message != null ? message.getStatus() : null;
            updateRegistration(2, messageStatus);
            status = messageStatus != null ? messageStatus.get() : null;
            androidx.databinding.ObservableField<ItemChatBinding.Type> messageType = message != null ? message.getType() : null;
            updateRegistration(3, messageType);
            type = messageType != null ? messageType.get() : null;
            // Without a message both flags stay 0 and both texts stay null.
            if (message != null) {
                leftFlag = message.getLeftFlag();
                rightFlag = message.getRightFlag();
            }

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLeftText, leftText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRightText, rightText);
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.imageViewLeftFlag, leftFlag);
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.imageViewRightFlag, rightFlag);
            // A centred message shows only the dots; a side message shows its bubble.
            this.groupLeftMessage.setVisibility(type == ItemChatBinding.Type.LEFT ? View.VISIBLE : View.GONE);
            // Each group is visible only for its own type. A null type, as when the message or its
            // type field is null, leaves all three GONE.
            this.groupRightMessage.setVisibility(type == ItemChatBinding.Type.RIGHT ? View.VISIBLE : View.GONE);
            this.groupAuto.setVisibility(type == ItemChatBinding.Type.CENTER ? View.VISIBLE : View.GONE);
            // Any status other than LISTENING, null included, takes the hide branch.
            if (status == ItemChatBinding.Status.LISTENING) {
                this.dilatingDotsProgressBarAuto.showNow();
            } else {
                this.dilatingDotsProgressBarAuto.hideNow();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message.leftText
        flag 1 (0x2L): message.rightText
        flag 2 (0x4L): message.status
        flag 3 (0x8L): message.type
        flag 4 (0x10L): message
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
