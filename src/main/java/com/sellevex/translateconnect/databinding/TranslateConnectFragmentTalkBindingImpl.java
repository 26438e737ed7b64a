/*
 * Connects the talk screen's views to two bound variables, a HeaderBinding and a
 * VMLanguageSelector, and to a nested language bar binding. Each setter records which input
 * changed as a bit in mDirtyFlags and asks for a rebind. The nested binding and
 * headerData.isPremiumUser are observed, and their changes set bits of their own. executeBindings
 * takes and clears the bits, passes the selector view model into the language bar, switches two
 * image views by premium status, then runs the nested binding. Every read and write of mDirtyFlags
 * happens inside synchronized(this), so a setter on another thread cannot lose a bit.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding;
import com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector;

public class TranslateConnectFragmentTalkBindingImpl extends TranslateConnectFragmentTalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 40 matches the 40-slot bindings array. setIncludes on slot 1, the LinearLayout
        // container, says that its child at slot 4 comes from the language bar layout, so
        // bindings[4] arrives as a TranslateConnectLanguageBarBinding and not as a plain View.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(40);
        sIncludes.setIncludes(1, 
            new String[] {"translate_connect_language_bar"},
            new int[] {4},
            new int[] {com.sellevex.translateconnect.R.layout.translate_connect_language_bar});
        // Maps each view id to its slot in the array that mapBindings fills. Slots 5 to 39 come
        // from this table. Slots 0 to 3 are not listed; they are the tagged views whose tags the
        // constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_app_bar_layout, 5);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_appBarLayout, 6);
        sViewsWithIds.put(R.id.imageButtonClearHistory, 7);
        sViewsWithIds.put(R.id.imageButtonSilent, 8);
        sViewsWithIds.put(R.id.btn_headphones, 9);
        sViewsWithIds.put(R.id.block_automic, 10);
        sViewsWithIds.put(R.id.state_automic, 11);
        sViewsWithIds.put(R.id.btn_automic, 12);
        sViewsWithIds.put(R.id.indicator_automic_on, 13);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_relativeLayout_main, 14);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_advice, 15);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_recyclerView_items, 16);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_frameLayout_bottombar, 17);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_frameLayout_exit, 18);
        sViewsWithIds.put(R.id.viewMicHookLeft, 19);
        sViewsWithIds.put(R.id.imageViewMicLeftBackground, 20);
        sViewsWithIds.put(R.id.img_token_flag_left, 21);
        sViewsWithIds.put(R.id.img_microphone_off_left, 22);
        sViewsWithIds.put(R.id.img_microphone_on_left, 23);
        sViewsWithIds.put(R.id.img_microphone_disabled_left, 24);
        sViewsWithIds.put(R.id.viewMicHookRight, 25);
        sViewsWithIds.put(R.id.imageViewMicRightBackground, 26);
        sViewsWithIds.put(R.id.img_token_flag_right, 27);
        sViewsWithIds.put(R.id.img_microphone_off_right, 28);
        sViewsWithIds.put(R.id.img_microphone_on_right, 29);
        sViewsWithIds.put(R.id.img_microphone_disabled_right, 30);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_linearLayout_error, 31);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_textView_error, 32);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_button_reconnect, 33);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_relativeLayout_pleaseWait, 34);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_progressBar_pleaseWait, 35);
        sViewsWithIds.put(R.id.fragment_v2vOneDevice_constraintLayout_requestPermission, 36);
        sViewsWithIds.put(R.id.imageViewRequestPermission, 37);
        sViewsWithIds.put(R.id.textViewRequestPermission, 38);
        sViewsWithIds.put(R.id.buttonRequestPermission, 39);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shown only when the header reports a premium user; executeBindings sets its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * The counterpart of mboundView2: shown only when the user is not premium, or when there is no
     * header.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public TranslateConnectFragmentTalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns 40 entries placed by
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentTalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields: id 0 is the included language bar and id
        // 1 is headerData.isPremiumUser, the same ids onFieldChange switches on. The arguments
        // follow the superclass parameter order, not slot order, which is why slot 4 comes first
        // and slot 0 is sixth.
        super(bindingComponent, root, 2
            , (com.sellevex.translateconnect.databinding.TranslateConnectLanguageBarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.Button) bindings[39]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.sellevex.translateconnect.app.customViews.AdviceView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[18]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[13]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[38]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[25]
            );
        // Registers the nested binding as local field 0, so its notifications reach onFieldChange
        // and set flag 0x1.
        setContainedBinding(this.barLanguageSelector);
        // Clears the tags that mapBindings used to find the root and slots 1 to 3, so those views
        // keep no stray tag.
        this.fragmentV2vOneDevice.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view, so a later lookup of a binding for that root
        // returns this instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings applies every value even while both
        // variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10). Both masks tested in executeBindings, 0x16 and 0x18,
                // contain this bit, so a full invalidation runs every branch. Assigning instead of
                // OR-ing drops the pending bits, and this one bit already covers every branch they
                // would trigger.
                mDirtyFlags = 0x10L;
        }
        // The nested binding keeps its own dirty state apart from mDirtyFlags, so it has to be
        // invalidated separately.
        barLanguageSelector.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the nested language bar still has pending
     * work; it returns false only when both are clean.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (barLanguageSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id to the typed setter and returns false for any id this layout does
        // not declare. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.headerData == variableId) {
            setHeaderData((HeaderBinding) variable);
        }
        else if (BR.vmLanguageSelector == variableId) {
            setVmLanguageSelector((VMLanguageSelector) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable HeaderBinding HeaderData) {
        // Sets flag 2 (0x4) after storing the header. The isPremiumUser observable is registered
        // in executeBindings, which re-reads it whenever this bit is set. Example: a header whose
        // isPremiumUser is true sets 0x4; then 0x4 & 0x16 is nonzero, so mboundView2 becomes
        // VISIBLE.
        this.mHeaderData = HeaderData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }
    @Override
    public void setVmLanguageSelector(@Nullable VMLanguageSelector VmLanguageSelector) {
        // Sets flag 3 (0x8). Only the 0x18 mask tests this bit, so a new selector just refeeds the
        // language bar and leaves the premium visibilities alone.
        this.mVmLanguageSelector = VmLanguageSelector;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmLanguageSelector);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The nested binding holds its own lifecycle owner, so the owner is forwarded to it as
        // well.
        super.setLifecycleOwner(lifecycleOwner);
        barLanguageSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id: 0 from setContainedBinding and 1 from
        // updateRegistration in executeBindings. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBarLanguageSelector((com.sellevex.translateconnect.databinding.TranslateConnectLanguageBarBinding) object, fieldId);
            case 1 :
                return onChangeHeaderDataIsPremiumUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBarLanguageSelector(com.sellevex.translateconnect.databinding.TranslateConnectLanguageBarBinding BarLanguageSelector, int fieldId) {
        // Only a BR._all notification sets flag 0x1 and returns true to schedule a rebind; a
        // change to one named property of the nested binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderDataIsPremiumUser(androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser, int fieldId) {
        // ObservableBoolean.set notifies through notifyChange, which uses BR._all, so each flip of
        // isPremiumUser sets flag 0x2 and requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so any bit a setter raises while
        // binding runs is kept for the next pass instead of being erased afterward.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int headerDataIsPremiumUserVmTalkVisibleMic2Audix = 0;
        int headerDataIsPremiumUserVmTalkVisibleMicAudix = 0;
        boolean headerDataIsPremiumUser = false;
        com.sellevex.translateconnect.app.users.view.binding.HeaderBinding headerData = mHeaderData;
        androidx.databinding.ObservableBoolean headerDataIsPremiumUser1 = null;
        com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector vmLanguageSelector = mVmLanguageSelector;

        // Mask 0x16 is 0x2 (isPremiumUser) | 0x4 (headerData) | 0x10 (full invalidation). So a new
        // header, a flip of the observable, or invalidateAll each make this block re-read premium
        // status.
        if ((dirtyFlags & 0x16L) != 0) {

                    // With a null header the observable stays null and premium status defaults to
                    // false.
                    if (headerData != null) {
                        // read headerData.isPremiumUser
                        headerDataIsPremiumUser1 = headerData.isPremiumUser;
                    }
                    // Moves the id-1 listener to the current header's observable and drops the
                    // listener on any earlier one; passing null only unregisters it.
                    updateRegistration(1, headerDataIsPremiumUser1);

                    if (headerDataIsPremiumUser1 != null) {
                        // read headerData.isPremiumUser.get()
                        headerDataIsPremiumUser = headerDataIsPremiumUser1.get();
                    }
                if((dirtyFlags & 0x16L) != 0) {
                    if(headerDataIsPremiumUser) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read headerDataIsPremiumUser ? View.VISIBLE : View.GONE
                    headerDataIsPremiumUserVmTalkVisibleMic2Audix = ((headerDataIsPremiumUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read headerDataIsPremiumUser ? View.GONE : View.VISIBLE
                    headerDataIsPremiumUserVmTalkVisibleMicAudix = ((headerDataIsPremiumUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x18 is 0x8 (vmLanguageSelector) | 0x10 (full invalidation).
        if ((dirtyFlags & 0x18L) != 0) {
            this.barLanguageSelector.setVm(vmLanguageSelector);
        }
        // The two visibilities are always opposite. Premium true gives mboundView2 VISIBLE and
        // mboundView3 GONE; false, or a null header, gives the reverse.
        if ((dirtyFlags & 0x16L) != 0) {
            this.mboundView2.setVisibility(headerDataIsPremiumUserVmTalkVisibleMic2Audix);
            this.mboundView3.setVisibility(headerDataIsPremiumUserVmTalkVisibleMicAudix);
        }
        // The nested binding's pending work runs after setVm, so the language bar shows the new
        // view model in the same pass.
        executeBindingsOn(barLanguageSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): barLanguageSelector
        flag 1 (0x2L): headerData.isPremiumUser
        flag 2 (0x4L): headerData
        flag 3 (0x8L): vmLanguageSelector
        flag 4 (0x10L): null
    flag mapping end*/
}
