/*
 * Binds the history screen's two tabs, favourite and history, to their TabItemBinding models. Each
 * tab's isFocused observable drives that tab's icon tint, text color and card elevation, and a
 * click on a tab calls that model's onClicked. Setters and observable changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots the bits, reads the models,
 * re-registers observers and updates only the views whose bits are set. Click wrappers are created
 * once in the constructor and attached only on a full invalidation, and each read or write of the
 * mask happens under the instance lock.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding implements com.zenvafen.cameratranslator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views addressed by id fill slots 8 to 13. Slots 0 to 7 hold the root and the tagged
        // views that take part in bindings.
        sViewsWithIds.put(R.id.constraintLayoutTabs, 8);
        sViewsWithIds.put(R.id.guidelineFirst, 9);
        sViewsWithIds.put(R.id.guidelineSecond, 10);
        sViewsWithIds.put(R.id.frameLayoutHistoryPages, 11);
        sViewsWithIds.put(R.id.guidelineBack, 12);
        sViewsWithIds.put(R.id.viewPagerHistory, 13);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13, the highest index the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves observer slot 0 for tabFavourite.isFocused and slot 1
        // for tabHistory.isFocused, which match the updateRegistration calls and the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zenvafen.cameratranslator.view.NonSwipeableViewPager) bindings[13]
            );
        // Each tagged view has its tag cleared once mapBindings has located it.
        this.constraintLayoutHistory.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.appcompat.widget.AppCompatImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.relativeLayoutHistoryFavourite.setTag(null);
        this.relativeLayoutHistoryHistory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 1);
        // Runs after the field initializer, so mDirtyFlags goes from all ones to 0x10. 0x10
        // matches masks 0x15, 0x1a and 0x10, so the first executeBindings refreshes both tabs and
        // attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 28 and 27 route to the favourite and history setters; any other id is
        // ignored and false is returned.
        if (28 == variableId) {
            setTabFavourite((com.zenvafen.cameratranslator.view.binding.TabItemBinding) variable);
        }
        else if (27 == variableId) {
            setTabHistory((com.zenvafen.cameratranslator.view.binding.TabItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigning the model sets flag 0x4, which falls under mask 0x15. The next executeBindings
     * therefore recomputes only the favourite tab and moves its isFocused observer to the new
     * model.
     */
    public void setTabFavourite(@Nullable com.zenvafen.cameratranslator.view.binding.TabItemBinding TabFavourite) {
        this.mTabFavourite = TabFavourite;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    /**
     * Mirrors the favourite setter with flag 0x8, which falls under mask 0x1a, so only the history
     * tab is rebound.
     */
    public void setTabHistory(@Nullable com.zenvafen.cameratranslator.view.binding.TabItemBinding TabHistory) {
        this.mTabHistory = TabHistory;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Called when an observable registered through updateRegistration changes; returning true
     * tells the caller that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabFavouriteIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabHistoryIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabFavouriteIsFocused(androidx.databinding.ObservableBoolean TabFavouriteIsFocused, int fieldId) {
        // fieldId 0 is the id an ObservableBoolean reports when its value is set, so only that
        // case raises the favourite focus bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors the favourite handler, raising bit 0x2 for the history tab.
     */
    private boolean onChangeTabHistoryIsFocused(androidx.databinding.ObservableBoolean TabHistoryIsFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so flags raised while views are being updated
        // stay set for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.view.binding.TabItemBinding tabFavourite = mTabFavourite;
        float tabFavouriteTabFavouriteIs0 = 0f;
        com.zenvafen.cameratranslator.view.binding.TabItemBinding tabHistory = mTabHistory;
        boolean tabFavouriteIsFocused = false;
        float tabHistoryTabHistoryIs2AndTabHistoryTabHistoryIs3 = 0f;
        float tabFavouriteIsFocusedFloatTabHistoryTabHistoryIs41TabFavouriteIsFocusedFloat10 = 0f;
        boolean tabHistoryTabHistoryIs41 = false;
        androidx.databinding.ObservableBoolean tabFavouriteIsFocused1 = null;
        androidx.databinding.ObservableBoolean tabHistoryIsFocused = null;

        // Mask 0x15 combines flag 0x1 (favourite focus changed), flag 0x4 (favourite model
        // replaced) and flag 0x10 (full invalidation).
        if ((dirtyFlags & 0x15L) != 0) {



                if (tabFavourite != null) {
                    // read tabFavourite.isFocused
                    tabFavouriteIsFocused1 = tabFavourite.isFocused;
                }
                // Registering on every pass moves the observer to the current model's isFocused,
                // or drops it when the model or its field is null.
                updateRegistration(0, tabFavouriteIsFocused1);


                // A null model or observable leaves the focus value false, so the tab renders as
                // unfocused.
                if (tabFavouriteIsFocused1 != null) {
                    // read tabFavourite.isFocused.get()
                    tabFavouriteIsFocused = tabFavouriteIsFocused1.get();
                }
            if((dirtyFlags & 0x15L) != 0) {
                if(tabFavouriteIsFocused) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Elevation is R.dimen.dp_1 when the tab is focused and R.dimen.dp_0 otherwise,
                // resolved through the favourite container's resources.
                tabFavouriteTabFavouriteIs0 = ((tabFavouriteIsFocused) ? (relativeLayoutHistoryFavourite.getResources().getDimension(R.dimen.dp_1)) : (relativeLayoutHistoryFavourite.getResources().getDimension(R.dimen.dp_0)));
        }
        // Mask 0x1a combines flag 0x2 (history focus changed), flag 0x8 (history model replaced)
        // and flag 0x10.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (tabHistory != null) {
                    // read tabHistory.isFocused
                    tabHistoryIsFocused = tabHistory.isFocused;
                }
                updateRegistration(1, tabHistoryIsFocused);


                if (tabHistoryIsFocused != null) {
                    // read tabHistory.isFocused.get()
                    tabHistoryTabHistoryIs41 = tabHistoryIsFocused.get();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(tabHistoryTabHistoryIs41) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // Focused gives a horizontal scale of 1f and unfocused gives -1f, which mirrors
                // mboundView7 left to right.
                tabHistoryTabHistoryIs2AndTabHistoryTabHistoryIs3 = ((tabHistoryTabHistoryIs41) ? (1f) : (-1f));
                tabFavouriteIsFocusedFloatTabHistoryTabHistoryIs41TabFavouriteIsFocusedFloat10 = ((tabHistoryTabHistoryIs41) ? (relativeLayoutHistoryHistory.getResources().getDimension(R.dimen.dp_1)) : (relativeLayoutHistoryHistory.getResources().getDimension(R.dimen.dp_0)));
        }
        // Only a full invalidation, flag 0x10, attaches the click listeners, because the wrappers
        // never change after construction.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.relativeLayoutHistoryFavourite, mCallback4);
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.relativeLayoutHistoryHistory, mCallback3);
        }
        // Example: setting tabHistory to a model whose isFocused is true raises only 0x8. Because
        // 0x8 & 0x1a is nonzero, mboundView2, mboundView3, mboundView7 and the history container
        // update. Because 0x8 & 0x15 is zero, the favourite views keep their state.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabHistoryTint(this.mboundView2, tabHistoryTabHistoryIs41);
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTextColor(this.mboundView3, tabHistoryTabHistoryIs41);
            // setScaleX needs API 11 and setElevation needs API 21; on older devices those
            // properties are left unchanged.
            if (getBuildSdkInt() >= 11) {

                    this.mboundView7.setScaleX(tabHistoryTabHistoryIs2AndTabHistoryTabHistoryIs3);
            }
            if (getBuildSdkInt() >= 21) {

                    this.relativeLayoutHistoryHistory.setElevation(tabFavouriteIsFocusedFloatTabHistoryTabHistoryIs41TabFavouriteIsFocusedFloat10);
            }
        }
        // The favourite icon, label and elevation follow tabFavouriteIsFocused; unlike the history
        // tab, no view is mirrored here.
        if ((dirtyFlags & 0x15L) != 0) {

            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabHistoryTint(this.mboundView5, tabFavouriteIsFocused);
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTextColor(this.mboundView6, tabFavouriteIsFocused);
            if (getBuildSdkInt() >= 21) {

                    this.relativeLayoutHistoryFavourite.setElevation(tabFavouriteTabFavouriteIs0);
            }
        }
    }
    /**
     * Each case reads the model field once into a local, so a setter running on another thread
     * cannot null it between the check and the onClicked call. A null model makes the click do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // tabFavourite.onClicked
                com.zenvafen.cameratranslator.view.binding.TabItemBinding tabFavouriteOnClickedAndroidxDatabindingViewDataBindingNull = mTabFavourite;
                // tabFavourite.onClicked != null
                boolean tabFavouriteOnClickedAndroidxDatabindingViewDataBindingNull1 = (tabFavouriteOnClickedAndroidxDatabindingViewDataBindingNull) != (null);
                if (tabFavouriteOnClickedAndroidxDatabindingViewDataBindingNull1) {



                    tabFavouriteOnClickedAndroidxDatabindingViewDataBindingNull.onClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // tabHistory
                com.zenvafen.cameratranslator.view.binding.TabItemBinding tabHistory = mTabHistory;
                // tabHistory.onClicked != null
                boolean tabHistoryOnClickedAndroidxDatabindingViewDataBindingNull1 = (tabHistory) != (null);
                if (tabHistoryOnClickedAndroidxDatabindingViewDataBindingNull1) {



                    tabHistory.onClicked();
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabFavourite.isFocused
        flag 1 (0x2L): tabHistory.isFocused
        flag 2 (0x4L): tabFavourite
        flag 3 (0x8L): tabHistory
        flag 4 (0x10L): null
    flag mapping end*/
}
