/*
 * Binds the two-devices fragment layout to its header data and keeps two image views' visibility
 * in step with the header's isPremiumUser flag. The constructor casts 35 view slots from the
 * inflated layout into fields, then invalidates everything. Setting headerData, or a change in the
 * observed ObservableBoolean, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the object's lock and applies the two visibilities.
 */
package com.zenvafen.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.translateconnect.BR;
import com.zenvafen.translateconnect.R;

public class FragmentV2vTwoDevicesBindingImpl extends FragmentV2vTwoDevicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to its slot in the bindings array that mapBindings fills. Slots 0 to
        // 2 are absent here; the private constructor casts the views at those slots directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_appBarLayout, 3);
        sViewsWithIds.put(R.id.btn_headphones, 4);
        sViewsWithIds.put(R.id.block_automic, 5);
        sViewsWithIds.put(R.id.state_automic, 6);
        sViewsWithIds.put(R.id.btn_automic, 7);
        sViewsWithIds.put(R.id.indicator_automic_on, 8);
        sViewsWithIds.put(R.id.lyt_status_bar, 9);
        sViewsWithIds.put(R.id.connection_token, 10);
        sViewsWithIds.put(R.id.img_avatar, 11);
        sViewsWithIds.put(R.id.txt_chat_name, 12);
        sViewsWithIds.put(R.id.txt_status, 13);
        sViewsWithIds.put(R.id.btn_disconnect, 14);
        sViewsWithIds.put(R.id.lyt_main, 15);
        sViewsWithIds.put(R.id.advice_view, 16);
        sViewsWithIds.put(R.id.lst_messages, 17);
        sViewsWithIds.put(R.id.button_container, 18);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_imageView_circleMicButtonElevation, 19);
        sViewsWithIds.put(R.id.img_red_circle_microphone, 20);
        sViewsWithIds.put(R.id.pgr_voice, 21);
        sViewsWithIds.put(R.id.img_stop, 22);
        sViewsWithIds.put(R.id.img_microphone, 23);
        sViewsWithIds.put(R.id.indicator_automic, 24);
        sViewsWithIds.put(R.id.indicator_waiting_first, 25);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_linearLayout_error, 26);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_textView_error, 27);
        sViewsWithIds.put(R.id.btn_reconnect, 28);
        sViewsWithIds.put(R.id.lyt_please_wait, 29);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_progressBar_pleaseWait, 30);
        sViewsWithIds.put(R.id.lyt_request_permissions, 31);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_textView_requestPermission, 32);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_imageView_requestPermissionMic, 33);
        sViewsWithIds.put(R.id.btn_grant_permissions, 34);
    }
    /**
     * mboundView1 is shown only while isPremiumUser is true, and mboundView2 only while it is
     * false or unreadable.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    /**
     * Starts with all bits set, so hasPendingBindings is true from the start. Bit 0x1 means the
     * observed boolean changed, 0x2 means headerData was set, and 0x4 means invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentV2vTwoDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, covering slots 0 to 34; 34 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentV2vTwoDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only isPremiumUser, registered at local id
        // 0. Each cast takes the slot the id table assigned to that view.
        super(bindingComponent, root, 1
            , (com.zenvafen.translateconnect.app.customViews.AdviceView) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[8]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags of these three views once mapBindings has placed them in their slots.
        this.fragmentV2vRealtime.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first executeBindings even if headerData is never set. With null headerData the
        // flag reads false, so mboundView1 becomes GONE and mboundView2 VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x7 mask in executeBindings still matches it, so
                // one full update runs.
                mDirtyFlags = 0x4L;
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
        // Returns false for any id other than headerData, so the caller can tell that the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.headerData == variableId) {
            setHeaderData((com.zenvafen.translateconnect.app.users.view.binding.HeaderBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeaderData(@Nullable com.zenvafen.translateconnect.app.users.view.binding.HeaderBinding HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // Marks the header bit before notifying observers and scheduling the rebind, so the
            // next executeBindings sees the change.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...) in
        // executeBindings; no other ids are registered.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDataIsPremiumUser((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDataIsPremiumUser(androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser, int fieldId) {
        // Only BR._all, the id an ObservableBoolean reports from set(), marks the flag dirty. Any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits atomically, so a change that arrives while bindings run sets
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int HeaderDataViewIsProVisibility = 0;
        com.zenvafen.translateconnect.app.users.view.binding.HeaderBinding headerData = mHeaderData;
        int headerDataIsPremiumUserViewFreeVisibility = 0;
        androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser = null;
        boolean headerDataIsPremiumUserGet = false;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null headerData leaves the boolean null. Registering null then replaces any
                // boolean observed before, so an old header no longer triggers rebinds.
                if (headerData != null) {
                    // read headerData.isPremiumUser
                    HeaderDataIsPremiumUser = headerData.isPremiumUser;
                }
                // Registration is redone on every pass, so a new headerData with a different
                // isPremiumUser object is observed from then on.
                updateRegistration(0, HeaderDataIsPremiumUser);


                if (HeaderDataIsPremiumUser != null) {
                    // read headerData.isPremiumUser.get()
                    headerDataIsPremiumUserGet = HeaderDataIsPremiumUser.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(headerDataIsPremiumUserGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // Example: isPremiumUser true gives mboundView2 GONE and mboundView1 VISIBLE.
                // False, or a missing header or boolean, gives the reverse.
                HeaderDataViewIsProVisibility = ((headerDataIsPremiumUserGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                headerDataIsPremiumUserViewFreeVisibility = ((headerDataIsPremiumUserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are touched only when one of the three tracked bits was dirty.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(headerDataIsPremiumUserViewFreeVisibility);
            this.mboundView2.setVisibility(HeaderDataViewIsProVisibility);
        }
    }
}
