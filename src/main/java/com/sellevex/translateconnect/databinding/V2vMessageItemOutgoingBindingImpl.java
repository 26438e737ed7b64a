/*
 * Binds one outgoing chat message row to a ChatMessageItemBinding whose fields are observables.
 * These drive the text, bold state and visibility of the message view, the visibility of the dots
 * progress bar, and the image and description of the flag view. Each observable is registered in
 * its own local slot, and a change marks one bit in a shared dirty word. executeBindings then
 * reads only the fields whose mask is hit and updates only the views fed by them. Replacing the
 * item or invalidating sets a bit that every mask includes, so all fields are re-read and
 * re-registered.
 */
package com.sellevex.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;

/**
 * Binds an outgoing chat message. The message text shows only once the item is finished, and the
 * dots show until then.
 */
public class V2vMessageItemOutgoingBindingImpl extends V2vMessageItemOutgoingBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No ids are listed separately, because every view in this layout takes part in a binding.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The message text view, which also carries the bold state and the visibility driven by
     * finished.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public V2vMessageItemOutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: root 0, message text 1, progress 2, flag 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2vMessageItemOutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 5 local fields: flagName, message, playing, flagId and finished. These are ids
        // 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (android.widget.ImageView) bindings[3]
                , (com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags are cleared once mapping has read them, so they do not linger on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.fromFlag.setTag(null);
        this.progress.setTag(null);
        // Stores this binding on the root, so bind on the same view finds it.
        setRootTag(root);
        // The all-ones starting value of mDirtyFlags is replaced here by 0x40 before the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit 0x40. Every field mask includes it, so every
                // view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included bindings exist, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted, and any other id returns false. A value of another type fails
        // the cast with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding Item) {
        // The field is written before the flag, so the next executeBindings reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x20 is part of every field mask. Replacing the item therefore re-reads and
            // re-registers all five observables.
            mDirtyFlags |= 0x20L;
        }
        // Lets listeners of this binding's own item property know it changed; the rebind below is
        // what refreshes the views.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids follow the registration order in executeBindings. Unknown ids return
        // false.
        switch (localFieldId) {
            // Example: the item's playing field fires with BR._all, and case 2 sets bit 0x4. The
            // next pass then rereads only playing and calls setBold.
            case 0 :
                return onChangeItemFlagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeItemMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItemFlagId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemFinished((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemFlagName(androidx.databinding.ObservableField<java.lang.String> Item_flagName, int fieldId) {
        // A notification for any other field id is ignored and returns false, so no rebind is
        // requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.databinding.ObservableField<java.lang.String> Item_message, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaying(androidx.databinding.ObservableBoolean Item_playing, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFlagId(androidx.databinding.ObservableInt Item_flagId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemFinished(androidx.databinding.ObservableBoolean Item_finished, int fieldId) {
        // Bit 0x10 drives both visibilities at once through the 0x70 mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // The flags are taken and cleared under the lock. Changes made during binding set new
            // bits and cause another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemFlagName = null;
        // The item is read once into a local, so every branch in this pass sees the same instance
        // even if setItem runs meanwhile.
        com.sellevex.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding item = mItem;
        java.lang.String itemMessage = null;
        // Defaults apply when the item or a field is null: no text, not bold, flag id 0 and not
        // finished. With not finished, the dots are visible and the message is gone.
        int itemFlagId = 0;
        boolean itemPlaying = false;
        boolean itemFinishedGet = false;
        int progressVisibility = 0;
        int messageVisibility = 0;

        // 0x7f covers bits 0 to 6, every input flag. Bits 7 to 10 are set only inside this method.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is invalidateAll 0x40, item 0x20 and flagName 0x1; the same mask gates the
            // content description below.
            if ((dirtyFlags & 0x61L) != 0) {
                    // read item.flagName
                    androidx.databinding.ObservableField<java.lang.String> itemFlagName1 = (item != null) ?
                    item.flagName : null;
                    // Registering null drops the listener from the previous item's observable.
                    updateRegistration(0, itemFlagName1);

                    // read item.flagName.get()
                    if (itemFlagName1 != null) {
                        itemFlagName = itemFlagName1.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    // read item.message
                    androidx.databinding.ObservableField<java.lang.String> itemMessage1 = (item != null) ?
                    item.message : null;
                    // Slot 1 is the id onFieldChange receives for message, so the slot number must
                    // match the case there.
                    updateRegistration(1, itemMessage1);

                    // read item.message.get()
                    if (itemMessage1 != null) {
                        itemMessage = itemMessage1.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read item.playing
                    androidx.databinding.ObservableBoolean itemPlaying1 = (item != null) ?
                    item.playing : null;
                    // Slot 2 matches case 2 in onFieldChange.
                    updateRegistration(2, itemPlaying1);

                    // read item.playing.get()
                    if (itemPlaying1 != null) {
                        itemPlaying = itemPlaying1.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read item.flagId
                    androidx.databinding.ObservableInt itemFlagId1 = (item != null) ?
                    item.flagId : null;
                    // Slot 3 holds the flag id observable; an absent item leaves itemFlagId at 0.
                    updateRegistration(3, itemFlagId1);

                    // read item.flagId.get()
                    if (itemFlagId1 != null) {
                        itemFlagId = itemFlagId1.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                    // read item.finished
                    androidx.databinding.ObservableBoolean itemFinished1 = (item != null) ?
                    item.finished : null;
                    // Slot 4 is finished, whose change alone refreshes both visibility values.
                    updateRegistration(4, itemFinished1);

                    // read item.finished.get()
                    if (itemFinished1 != null) {
                        itemFinishedGet = itemFinished1.get();
                    }
                    // Bits 0x80 to 0x400 only record which branch of finished was taken. No mask
                    // checked below includes them, so they never change which views update.
                    if((dirtyFlags & 0x70L) != 0) {
                        if(itemFinishedGet) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                    }

                // read item.finished.get() ? View.GONE : View.VISIBLE
                progressVisibility = itemFinishedGet ? View.GONE : View.VISIBLE;
                // read item.finished.get() ? View.VISIBLE : View.GONE
                messageVisibility = itemFinishedGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each view update uses the same mask as the read that feeds it, so a field left at its
        // default because it was not read is never pushed to a view.
        if ((dirtyFlags & 0x62L) != 0) {

            // Null text reaches the adapter when the item or its message is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemMessage);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Example: playing true with nothing else dirty gives mask 0x4, so only this call runs
            // and the text is left as it was.
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setBold(this.mboundView1, itemPlaying);
        }
        // Both visibilities update together, so the dots and the text are never shown at once.
        if ((dirtyFlags & 0x70L) != 0) {

            // Example: finished true gives message VISIBLE and progress GONE, while false or no
            // item gives the reverse.
            this.mboundView1.setVisibility(messageVisibility);
            this.progress.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Receives 0 when there is no item or flag id.
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.fromFlag, itemFlagId);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // setContentDescription exists from API level 4. The check keeps the call off older
            // platforms.
            if (getBuildSdkInt() >= 4) {
                // itemFlagName serves as the flag image's description; it is null when there is no
                // item or name.
                this.fromFlag.setContentDescription(itemFlagName);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.flagName
        flag 1 (0x2L): item.message
        flag 2 (0x4L): item.playing
        flag 3 (0x8L): item.flagId
        flag 4 (0x10L): item.finished
        flag 5 (0x20L): item
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): item.finished false
        flag 8 (0x100L): item.finished true
        flag 9 (0x200L): item.finished false
        flag 10 (0x400L): item.finished true
    flag mapping end*/
}
