/*
 * Implements the camera screen's bindings: it maps the inflated view tree into a fixed array,
 * keeps the two tab variables and their isFocused observables, and restyles the tab views when
 * either changes. Setters and observable changes only OR bits into mDirtyFlags and request a
 * rebind; executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose mask matches. Bits are 0x1 object focus, 0x2 text focus, 0x4 text tab, 0x8
 * object tab and 0x10 full refresh. Clicks on the tabs reach _internalCallbackOnClick through two
 * callback objects created in the constructor.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.R;

/**
 * Implements the Listener interface so the click callback objects can call back here with their
 * source id.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding implements com.zenvafen.cameratranslator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 10 to 35 are found by id;
     * slots 0 to 9 are not listed and are located by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCameraPreview, 10);
        sViewsWithIds.put(R.id.cameraViewCamera, 11);
        sViewsWithIds.put(R.id.constraintLayoutCameraOptions, 12);
        sViewsWithIds.put(R.id.constraintLayoutTabs, 13);
        sViewsWithIds.put(R.id.guidelineFirst, 14);
        sViewsWithIds.put(R.id.guidelineSecond, 15);
        sViewsWithIds.put(R.id.frameLayoutCameraControls, 16);
        sViewsWithIds.put(R.id.floatingActionButtonCameraFlash, 17);
        sViewsWithIds.put(R.id.floatingActionButtonCameraPhoto, 18);
        sViewsWithIds.put(R.id.floatingActionButtonCameraGallery, 19);
        sViewsWithIds.put(R.id.imageViewGalleryImage, 20);
        sViewsWithIds.put(R.id.relativeLayoutCameraResult, 21);
        sViewsWithIds.put(R.id.floatingActionButtonCloseResults, 22);
        sViewsWithIds.put(R.id.linearLayoutResultContent, 23);
        sViewsWithIds.put(R.id.appCompatTextViewTextSource, 24);
        sViewsWithIds.put(R.id.appCompatTextViewTextTranslated, 25);
        sViewsWithIds.put(R.id.appCompatImageButtonCopyText, 26);
        sViewsWithIds.put(R.id.appCompatImageButtonPlayText, 27);
        sViewsWithIds.put(R.id.appCompatImageButtonStopText, 28);
        sViewsWithIds.put(R.id.materialProgressBarLoading, 29);
        sViewsWithIds.put(R.id.appCompatImageButtonShareText, 30);
        sViewsWithIds.put(R.id.cardViewOtherResults, 31);
        sViewsWithIds.put(R.id.linearLayoutOtherResults, 32);
        sViewsWithIds.put(R.id.recyclerViewMoreResults, 33);
        sViewsWithIds.put(R.id.linearLayoutCameraLanguages, 34);
        sViewsWithIds.put(R.id.imageViewSwapLanguages, 35);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView2;
    /**
     * Bound views with no id field: slots 2 and 5 get the tab tint, 3 and 6 the tab text color,
     * and 7 a horizontal flip in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Callback 1 serves the text tab and callback 2 the object tab; both are attached only on a
     * full refresh.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Asks for 36 slots, one per mapped view index 0 to 35, then hands the filled array to the
     * private constructor.
     */
    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, 0 for TabObject.isFocused and 1 for
        // TabText.isFocused, matching updateRegistration and onFieldChange. Array indexes must
        // match sViewsWithIds and the parent constructor's parameter order; bindings[0] is the
        // root.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.zenvafen.cameratranslator.camera.controller.CameraView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[17]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[23]
            , (me.zhanghai.android.materialprogressbar.MaterialProgressBar) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            );
        // setTag(null) clears the binding tag each mapped view carried; setRootTag then stores
        // this binding on the root so a later lookup on that view finds it.
        this.frameLayoutMain.setTag(null);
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
        this.relativeLayoutCameraObject.setTag(null);
        this.relativeLayoutCameraText.setTag(null);
        this.relativeLayoutSourceLanguage.setTag(null);
        this.relativeLayoutTargetLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones start value and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the pending bits to 0x10 alone; that bit matches both masks in executeBindings (0x10 &
     * 0x16 and 0x10 & 0x19 are nonzero) and the click-listener block, so every bound view is
     * refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is still waiting for executeBindings.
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
     * Untyped entry point keyed by variable id: 20 goes to setTabText and 23 to setTabObject; any
     * other id returns false and changes nothing. A value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setTabText((com.zenvafen.cameratranslator.view.binding.TabItemBinding) variable);
        }
        else if (23 == variableId) {
            setTabObject((com.zenvafen.cameratranslator.view.binding.TabItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the tab, sets bit 0x8, notifies property 23 and schedules a rebind; the listener
     * moves to the new isFocused observable later, in executeBindings.
     */
    @Override
    public void setTabObject(@Nullable com.zenvafen.cameratranslator.view.binding.TabItemBinding TabObject) {
        this.mTabObject = TabObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    /**
     * Same as setTabObject for the text tab, with bit 0x4 and property id 20.
     */
    @Override
    public void setTabText(@Nullable com.zenvafen.cameratranslator.view.binding.TabItemBinding TabText) {
        this.mTabText = TabText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes: slot 0 is TabObject.isFocused and slot 1
     * TabText.isFocused. Returning true makes the base class schedule a rebind; unknown slots
     * return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabObjectIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabTextIsFocused((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, which ObservableBoolean reports when its value changes, sets bit 0x1; other
     * ids return false.
     */
    private boolean onChangeTabObjectIsFocused(androidx.databinding.ObservableBoolean TabObjectIsFocused, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirror of the object-tab handler for the text tab, setting bit 0x2.
     */
    private boolean onChangeTabTextIsFocused(androidx.databinding.ObservableBoolean TabTextIsFocused, int fieldId) {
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
        // Takes and clears the pending bits in one locked step, so a change made while views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals; a null tab leaves its focus flag false, which
        // produces the unfocused look.
        com.zenvafen.cameratranslator.view.binding.TabItemBinding tabText = mTabText;
        com.zenvafen.cameratranslator.view.binding.TabItemBinding tabObject = mTabObject;
        boolean tabTextIsFocused = false;
        androidx.databinding.ObservableBoolean tabTextIsFocused1 = null;
        int tabTextIsFocusedScaleX = 0;
        float tabTextIsFocusedElevation = 0f;
        boolean tabObjectIsFocused = false;
        float tabObjectIsFocusedElevation = 0f;
        androidx.databinding.ObservableBoolean tabObjectIsFocused1 = null;

        // 0x16 is 0x10 | 0x4 | 0x2: full refresh, new text tab, or its focus changed. For example
        // setTabText alone leaves 0x4; 0x4 & 0x16 = 0x4 runs this block, while 0x4 & 0x19 = 0
        // skips the object block.
        if ((dirtyFlags & 0x16L) != 0) {



                if (tabText != null) {
                    // read TabText.isFocused
                    tabTextIsFocused1 = tabText.isFocused;
                }
                // Moves the slot 1 listener to the current observable, or removes it when the tab
                // or its isFocused is null, so a replaced tab no longer triggers rebinds.
                updateRegistration(1, tabTextIsFocused1);


                if (tabTextIsFocused1 != null) {
                    // read TabText.isFocused.get()
                    tabTextIsFocused = tabTextIsFocused1.get();
                }
            if((dirtyFlags & 0x16L) != 0) {
                if(tabTextIsFocused) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }
                // read TabText.isFocused.get() ? 1 : -1
                tabTextIsFocusedScaleX = tabTextIsFocused ? 1 : -1;
                // read TabText.isFocused.get() ? relativeLayoutCameraText.getResources().getDimension(R.dimen.dp_1) : relativeLayoutCameraText.getResources().getDimension(R.dimen.dp_0)
                tabTextIsFocusedElevation = tabTextIsFocused ? relativeLayoutCameraText.getResources().getDimension(R.dimen.dp_1) : relativeLayoutCameraText.getResources().getDimension(R.dimen.dp_0);
        }
        // 0x19 is 0x10 | 0x8 | 0x1: full refresh, new object tab, or its focus changed.
        if ((dirtyFlags & 0x19L) != 0) {



                if (tabObject != null) {
                    // read TabObject.isFocused
                    tabObjectIsFocused1 = tabObject.isFocused;
                }
                // Same re-registration for the object tab's observable in slot 0.
                updateRegistration(0, tabObjectIsFocused1);


                if (tabObjectIsFocused1 != null) {
                    // read TabObject.isFocused.get()
                    tabObjectIsFocused = tabObjectIsFocused1.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(tabObjectIsFocused) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read TabObject.isFocused.get() ? relativeLayoutCameraObject.getResources().getDimension(R.dimen.dp_1) : relativeLayoutCameraObject.getResources().getDimension(R.dimen.dp_0)
                tabObjectIsFocusedElevation = tabObjectIsFocused ? relativeLayoutCameraObject.getResources().getDimension(R.dimen.dp_1) : relativeLayoutCameraObject.getResources().getDimension(R.dimen.dp_0);
        }

        // Passes the text tab's focus flag to the BindingAdapters tint and text-color methods for
        // its icon and label.
        if ((dirtyFlags & 0x16L) != 0) {

                com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTint(this.mboundView2, tabTextIsFocused);
                com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTextColor(this.mboundView3, tabTextIsFocused);
                // setScaleX needs API 11 and setElevation API 21, so older platforms skip those
                // calls.
                if(getBuildSdkInt() >= 11) {
                        // A scale of -1 mirrors the view horizontally while the text tab is
                        // unfocused; 1 restores it.
                        this.mboundView7.setScaleX(tabTextIsFocusedScaleX);
                }
                if(getBuildSdkInt() >= 21) {
                    // Elevation is the dp_1 dimension when focused and dp_0 otherwise, read from
                    // the layout's resources.
                    this.relativeLayoutCameraText.setElevation(tabTextIsFocusedElevation);
                }
        }
        // The object tab gets tint, text color and elevation but no flip.
        if ((dirtyFlags & 0x19L) != 0) {

                com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTint(this.mboundView5, tabObjectIsFocused);
                com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTextColor(this.mboundView6, tabObjectIsFocused);
                if(getBuildSdkInt() >= 21) {
                    this.relativeLayoutCameraObject.setElevation(tabObjectIsFocusedElevation);
                }
        }
        // Only bit 0x10 attaches the click listeners, since the callback objects never change;
        // swapping a tab does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.relativeLayoutCameraObject, mCallback2);
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.relativeLayoutCameraText, mCallback1);
        }
    }
    /**
     * Dispatches by the id given to each callback: 2 calls the object tab's onClicked, 1 the text
     * tab's; a null tab makes the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // tabObject
                com.zenvafen.cameratranslator.view.binding.TabItemBinding tabObject = mTabObject;
                // tabObject != null
                boolean tabObjectJavaLangObjectNull = false;



                tabObjectJavaLangObjectNull = (tabObject) != (null);
                if (tabObjectJavaLangObjectNull) {



                    tabObject.onClicked();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // tabText
                com.zenvafen.cameratranslator.view.binding.TabItemBinding tabText = mTabText;
                // tabText != null
                boolean tabTextJavaLangObjectNull = false;



                tabTextJavaLangObjectNull = (tabText) != (null);
                if (tabTextJavaLangObjectNull) {



                    tabText.onClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
