/*
 * Keeps the outgoing chat row in sync with a ChatMessageItemBinding by tracking changes in a
 * bitmask. setItem and the observable change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears the mask, re-reads only the item fields whose
 * bits are set, and re-registers listeners on those observables. It then pushes the values to the
 * flag image, the message text and the progress dots. Bits 0 to 4 stand for the five item fields,
 * bit 5 for a new item and bit 6 for a full invalidation.
 */
package com.zenvafen.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.translateconnect.BR;

public class V2vMessageItemOutgoingBindingImpl extends V2vMessageItemOutgoingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Maps the root hierarchy into four view slots: 0 the root RelativeLayout, 1 the flag image, 2
     * the message text, 3 the progress dots.
     */
    public V2vMessageItemOutgoingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private V2vMessageItemOutgoingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar) bindings[3]
            );
        // Clears the tags on every mapped view, then links the root back to this binding and marks
        // everything for the first bind.
        this.fromFlag.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 6 instead of ORing it in; because 0x40 lies inside every mask
     * executeBindings tests, the next pass re-reads all five fields and updates every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Any set bit, including a pending full invalidation, means the views still lag behind the
     * data.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is known to this layout; any other id leaves state untouched and returns false,
     * so the caller learns the variable does not exist here.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.zenvafen.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 5 (0x20) is in every field mask, so swapping the item rebinds all views; a null item
     * makes every field read fall back to null, false or 0.
     */
    public void setItem(@Nullable com.zenvafen.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings, so each case casts
     * to the observable type registered for that slot: 0 flagName, 1 message, 2 playing, 3 flagId,
     * 4 finished. Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
    /**
     * Marks bit 0 only for whole-object notifications (BR._all); any other field id is ignored and
     * returns false, so no rebind follows. The four handlers below follow the same rule for bits 1
     * to 4.
     */
    private boolean onChangeItemFlagName(androidx.databinding.ObservableField<java.lang.String> ItemFlagName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemMessage(androidx.databinding.ObservableField<java.lang.String> ItemMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPlaying(androidx.databinding.ObservableBoolean ItemPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFlagId(androidx.databinding.ObservableInt ItemFlagId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFinished(androidx.databinding.ObservableBoolean ItemFinished, int fieldId) {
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
        // Copies and clears the mask under the lock, so changes that arrive while views are being
        // updated set fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> itemFlagName = null;
        androidx.databinding.ObservableField<java.lang.String> itemMessage = null;
        androidx.databinding.ObservableBoolean itemPlaying = null;
        androidx.databinding.ObservableInt itemFlagId = null;
        androidx.databinding.ObservableBoolean itemFinished = null;
        int itemFlagIdInt = 0;
        boolean itemPlayingGet = false;
        boolean itemFinishedGet = false;
        java.lang.String itemFlagNameGet = null;
        int itemFinishedViewVISIBLEViewGONE = 0;
        java.lang.String itemMessageGet = null;
        int itemFinishedViewGONEViewVISIBLE = 0;
        com.zenvafen.translateconnect.app.twodevices.view.adapter.ChatMessageItemBinding item = mItem;

        // 0x7f covers bits 0 to 6; with none of them set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each block re-reads one field when its own bit, bit 5 (new item) or bit 6
            // (invalidate) is set; for example 0x61 is 0x40 | 0x20 | 0x01 for flagName.
            // updateRegistration moves slot 0 onto the current observable so its later changes
            // come back through onFieldChange case 0.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (item != null) {
                        // read item.flagName
                        itemFlagName = item.flagName;
                    }
                    updateRegistration(0, itemFlagName);
                    if (itemFlagName != null) {
                        itemFlagNameGet = itemFlagName.get();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                    if (item != null) {
                        // read item.message
                        itemMessage = item.message;
                    }
                    updateRegistration(1, itemMessage);
                    if (itemMessage != null) {
                        itemMessageGet = itemMessage.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    if (item != null) {
                        // read item.playing
                        itemPlaying = item.playing;
                    }
                    updateRegistration(2, itemPlaying);
                    if (itemPlaying != null) {
                        itemPlayingGet = itemPlaying.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    if (item != null) {
                        // read item.flagId
                        itemFlagId = item.flagId;
                    }
                    updateRegistration(3, itemFlagId);
                    if (itemFlagId != null) {
                        itemFlagIdInt = itemFlagId.get();
                    }
            }
            // finished drives two opposite visibilities: true shows the text (VISIBLE) and hides
            // the dots (GONE), while false, including a null item, hides the text and shows the
            // dots.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (item != null) {
                        // read item.finished
                        itemFinished = item.finished;
                    }
                    updateRegistration(4, itemFinished);
                    if (itemFinished != null) {
                        itemFinishedGet = itemFinished.get();
                    }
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


                    // read item.finished ? View.GONE : View.VISIBLE
                    itemFinishedViewGONEViewVISIBLE = ((itemFinishedGet) ? true : false) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read item.finished ? View.VISIBLE : View.GONE
                    itemFinishedViewVISIBLEViewGONE = ((itemFinishedGet) ? true : false) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Writes mirror the read masks, so each view is touched only when its source was re-read;
        // a lone message change (0x02) updates just the text.
        if ((dirtyFlags & 0x68L) != 0) {

            // With a null item or a null flagId, the resource id passed here is 0.
            com.zenvafen.translateconnect.app.views.DataBindingAdapters.setImageResource(this.fromFlag, itemFlagIdInt);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            if(getBuildSdkInt() >= 4) this.fromFlag.setContentDescription(itemFlagNameGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemMessageGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // playing toggles bold on the same text view that shows the message.
            com.zenvafen.translateconnect.app.views.DataBindingAdapters.setBold(this.mboundView2, itemPlayingGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.mboundView2.setVisibility(itemFinishedViewVISIBLEViewGONE);
            this.progress.setVisibility(itemFinishedViewGONEViewVISIBLE);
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
        flag 6 (0x40L)  : setRootTag
        flag 7 (0x80L)  : item.finished ? View.VISIBLE : View.GONE
        flag 8 (0x100L)  : !item.finished ? View.VISIBLE : View.GONE
        flag 9 (0x200L)  : !item.finished
        flag 10 (0x400L)  : item.finished
    flag mapping end*/
}
