/*
 * Connects the dialog's views to the bound VideoRewardDialog. The connection runs both ways: three
 * ObservableBoolean properties drive view visibility, and two clicks are sent back to the dialog.
 * Each change sets a bit in mDirtyFlags under the instance lock: setAd sets 0x8, each observable
 * sets its own bit from 0x1 to 0x4, and invalidateAll sets 0x10. A requested rebind later runs
 * executeBindings. It takes a snapshot of the bits and clears them, re-reads and re-registers only
 * the affected observables, and applies visibility only to the views whose bits are set. Click
 * listeners are attached only on the full-invalidate pass, and each click reads mAd at the moment
 * it happens.
 */
package com.zenvafen.ads.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.ads.BR;
import com.zenvafen.ads.R;

public class DialogVideoRewardBindingImpl extends DialogVideoRewardBinding implements com.zenvafen.ads.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have only an id to slots 5 through 16 of the bindings array. Slots 0 to
        // 4 hold the root and the views carrying expressions, which mapBindings finds by their
        // tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewTitleBackground, 5);
        sViewsWithIds.put(R.id.imageViewPremiumIcon, 6);
        sViewsWithIds.put(R.id.viewCrownBottomPadding, 7);
        sViewsWithIds.put(R.id.textViewTitle, 8);
        sViewsWithIds.put(R.id.constraintLayoutCountDown, 9);
        sViewsWithIds.put(R.id.viewCountDownFrame, 10);
        sViewsWithIds.put(R.id.textViewCountDownInfo, 11);
        sViewsWithIds.put(R.id.textViewCountDown, 12);
        sViewsWithIds.put(R.id.viewBodyFrame, 13);
        sViewsWithIds.put(R.id.textViewBody1, 14);
        sViewsWithIds.put(R.id.textViewBody2, 15);
        sViewsWithIds.put(R.id.viewAcceptVerticalCenter, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1 goes to the watch-video action and source id 2 goes to the premium action;
     * _internalCallbackOnClick switches on these ids.
     */
    private final android.view.View.OnClickListener mCallback1;

    public DialogVideoRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 17: slot 0 is the root, slots 1 to 4 are the tagged views, and slots 5
        // to 16 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogVideoRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches the local field ids 0 to 2 used by updateRegistration and onFieldChange. Slots
        // 1 to 4 are the progress bar, the not-available text, the watch-video text and the
        // premium text.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[5]
            );
        // Temporarily sets every bit; invalidateAll at the end of the constructor replaces this
        // value with 0x10.
        this.mDirtyFlags = -1;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to find these views, leaving the tag free
        // for other use.
        this.rootLayout.setTag(null);
        this.progressBarLoading.setTag(null);
        this.textViewPremium.setTag(null);
        this.textViewVideoNotAvailable.setTag(null);
        this.textViewWatchVideo.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvafen.ads.generated.callback.OnClickListener(this, 2);
        // Both listeners must exist before invalidateAll, because the first binding pass installs
        // them.
        mCallback1 = new com.zenvafen.ads.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x10 is included in every mask in executeBindings
                // (0x19, 0x1a and 0x1c). So a full pass still re-reads all three observables and
                // reattaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means some change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the ad variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
        if (BR.ad == variableId) {
            setAd((com.zenvafen.ads.videorewards.VideoRewardDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAd(@Nullable com.zenvafen.ads.videorewards.VideoRewardDialog Ad) {
        // The field is written before the dirty bit is set, so the pass triggered below reads the
        // new dialog.
        this.mAd = Ad;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ad);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These cases must match the slot numbers given to updateRegistration in executeBindings:
        // 0 is loaded, 1 is failed and 2 is canHideProgress.
        switch (localFieldId) {
            case 0 :
                return onChangeAdIsVideoRewardLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAdIsVideoRewardFailed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAdCanHideProgress((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdIsVideoRewardLoaded(androidx.databinding.ObservableBoolean AdIsVideoRewardLoaded, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty. Any other field id
        // is ignored and returns false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdIsVideoRewardFailed(androidx.databinding.ObservableBoolean AdIsVideoRewardFailed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAdCanHideProgress(androidx.databinding.ObservableBoolean AdCanHideProgress, int fieldId) {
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
            // The snapshot is taken and the flags are cleared under the lock, so a change that
            // arrives during this pass sets fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoadedViewVISIBLEViewGONE = 0;
        com.zenvafen.ads.videorewards.VideoRewardDialog Ad = mAd;
        int androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgressViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean AdCanHideProgress = null;
        androidx.databinding.ObservableBoolean AdIsVideoRewardFailed = null;
        int androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean AdIsVideoRewardLoaded = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgress = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoaded = false;

        // 0x1f covers bits 0 to 4, meaning any observable, the dialog, or a full invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the loaded change (0x1), a new dialog (0x8) or a full invalidate (0x10); a
            // change to failed alone (0x2) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Ad != null) {
                        // read Ad.isVideoRewardLoaded
                        AdIsVideoRewardLoaded = Ad.isVideoRewardLoaded();
                    }
                    // Moves the listener for slot 0 from the previous observable to this one, or
                    // drops it when the value is null. This is why a replaced dialog's old
                    // observables stop triggering rebinds.
                    updateRegistration(0, AdIsVideoRewardLoaded);


                    // If either the dialog or its observable is null, the value stays false, so
                    // the watch-video text is GONE.
                    if (AdIsVideoRewardLoaded != null) {
                        // read Ad.isVideoRewardLoaded.get()
                        androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoaded = AdIsVideoRewardLoaded.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoaded) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read Ad.isVideoRewardLoaded.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoadedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoaded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a is the failed change (0x2), a new dialog or a full invalidate.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Ad != null) {
                        // read Ad.isVideoRewardFailed
                        AdIsVideoRewardFailed = Ad.isVideoRewardFailed();
                    }
                    updateRegistration(1, AdIsVideoRewardFailed);


                    if (AdIsVideoRewardFailed != null) {
                        // read Ad.isVideoRewardFailed.get()
                        androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailed = AdIsVideoRewardFailed.get();
                    }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read Ad.isVideoRewardFailed.get() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c is the canHideProgress change (0x4), a new dialog or a full invalidate. The
            // mapping here is inverted: true maps to GONE.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (Ad != null) {
                        // read Ad.canHideProgress
                        AdCanHideProgress = Ad.canHideProgress();
                    }
                    updateRegistration(2, AdCanHideProgress);


                    if (AdCanHideProgress != null) {
                        // read Ad.canHideProgress.get()
                        androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgress = AdCanHideProgress.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgress) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read Ad.canHideProgress.get() ? View.GONE : View.VISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgressViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgress) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // For example, with a null dialog or canHideProgress false, the value is VISIBLE, so
            // the spinner shows until the dialog reports true.
            this.progressBarLoading.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdCanHideProgressViewGONEViewVISIBLE);
        }
        // Runs only on the invalidateAll pass. setAd alone does not reattach the listeners, which
        // is not needed because the callbacks read mAd when a click happens.
        if ((dirtyFlags & 0x10L) != 0) {

            this.textViewPremium.setOnClickListener(mCallback2);
            this.textViewWatchVideo.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shown only while isVideoRewardFailed is true; otherwise GONE.
            this.textViewVideoNotAvailable.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardFailedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The watch-video text is VISIBLE only when isVideoRewardLoaded is true.
            this.textViewWatchVideo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAdIsVideoRewardLoadedViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number passed to each OnClickListener in the constructor: 1 is watch
        // video and 2 is premium.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Ad
                com.zenvafen.ads.videorewards.VideoRewardDialog Ad1 = mAd;
                // Ad != null
                boolean AdJavaLangObjectNull1 = false;


                AdJavaLangObjectNull1 = (Ad1) != (null);
                if (AdJavaLangObjectNull1) {


                    // Nothing happens when no dialog is bound.
                    Ad1.onWatchVideoRewardClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Ad != null
                boolean AdJavaLangObjectNull2 = false;
                // Ad
                com.zenvafen.ads.videorewards.VideoRewardDialog Ad2 = mAd;


                AdJavaLangObjectNull2 = (Ad2) != (null);
                if (AdJavaLangObjectNull2) {


                    // As with case 1, a click with no dialog bound does nothing.
                    Ad2.onGoPremiumClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ad.isVideoRewardLoaded
        flag 1 (0x2L): ad.isVideoRewardFailed
        flag 2 (0x4L): ad.canHideProgress
        flag 3 (0x8L): ad
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(ad.canHideProgress) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(ad.canHideProgress) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(ad.isVideoRewardFailed) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): androidx.databinding.ViewDataBinding.safeUnbox(ad.isVideoRewardFailed) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): androidx.databinding.ViewDataBinding.safeUnbox(ad.isVideoRewardLoaded) ? View.VISIBLE : View.GONE
        flag 10 (0x400L): androidx.databinding.ViewDataBinding.safeUnbox(ad.isVideoRewardLoaded) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
