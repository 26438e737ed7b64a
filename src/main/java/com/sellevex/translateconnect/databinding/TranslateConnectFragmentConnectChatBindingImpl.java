/*
 * Binds the connect-chat screen's views to a chat view model and a header object, and tracks which
 * inputs changed in a set of dirty-flag bits. Setters and change callbacks set bits and request a
 * rebind. executeBindings then takes and clears the bits under the object's lock. It reads the
 * chat room's status, avatar and name, and the header's premium flag. It writes these into the
 * disconnect button, the avatar image, the chat-name text and two images whose visibility depends
 * on the premium flag. Each time its branch runs, the observed LiveData and ObservableBoolean are
 * registered again under local field ids 1 and 0, which route their change callbacks back through
 * onFieldChange.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectFragmentConnectChatBindingImpl extends TranslateConnectFragmentConnectChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the 35-entry bindings array. Slots 0 to 5 are left out.
     * Those are the views this class writes to (root, two unnamed images, avatar, chat name,
     * disconnect button), and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.btn_headphones goes to slot 7, and the private constructor casts that
        // slot to ImageButton for the headphones button.
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_appBarLayout, 6);
        sViewsWithIds.put(R.id.btn_headphones, 7);
        sViewsWithIds.put(R.id.block_automic, 8);
        sViewsWithIds.put(R.id.state_automic, 9);
        sViewsWithIds.put(R.id.btn_automic, 10);
        sViewsWithIds.put(R.id.indicator_automic_on, 11);
        sViewsWithIds.put(R.id.lyt_status_bar, 12);
        sViewsWithIds.put(R.id.connection_token, 13);
        sViewsWithIds.put(R.id.txt_status, 14);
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
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_imageView_requestPermissionMic, 32);
        sViewsWithIds.put(R.id.fragment_v2vTwoDevices_textView_requestPermission, 33);
        sViewsWithIds.put(R.id.btn_grant_permissions, 34);
    }
    /**
     * These two images have no entry in the id map; they are kept only so executeBindings can set
     * their visibility from the premium flag.
     */
    private final android.widget.ImageView mboundView1;
    private final android.widget.ImageView mboundView2;

    public TranslateConnectFragmentConnectChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the slot count, one past the highest index 34 used above; adding a view slot means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type at that slot in the layout, or a ClassCastException
     * follows. The 2 passed to super is the number of observed local fields: ids 0 and 1, as used
     * by onFieldChange.
     */
    private TranslateConnectFragmentConnectChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (com.sellevex.translateconnect.app.customViews.AdviceView) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (android.widget.Button) bindings[34]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[22]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[24]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[11]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags on the views this class writes to; setRootTag then ties this binding to
        // the root view.
        this.btnDisconnect.setTag(null);
        this.fragmentV2vRealtime.setTag(null);
        this.imgAvatar.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtChatName.setTag(null);
        setRootTag(root);
        // Runs last, after every view field above is assigned, because the rebind it schedules
        // reads mboundView1, mboundView2 and the inherited view fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10 is part of both masks, 0x16 and 0x19, in executeBindings,
        // so the next pass runs both the chat-room branch and the header branch.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a setter or observed field changed since
        // executeBindings last cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave the bindings untouched and return false, so callers using the generic
        // id-based API can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM) variable);
        }
        else if (BR.headerData == variableId) {
            setHeaderData((com.sellevex.translateconnect.app.users.view.binding.HeaderBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM Vm) {
        // The field is assigned before the bit is raised, so the rebind reads the new view model.
        // Bit 0x4 lies only in mask 0x16, so only the chat-room outputs are recomputed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setHeaderData(@Nullable com.sellevex.translateconnect.app.users.view.binding.HeaderBinding HeaderData) {
        // Bit 0x8 lies only in mask 0x19, so only the two premium-dependent images are refreshed.
        this.mHeaderData = HeaderData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 for the header premium flag, 1 for the chat-room LiveData. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderDataIsPremiumUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmChatRoomStatus((androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderDataIsPremiumUser(androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; any other property id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as above, for the chat-room LiveData, raising bit 0x2.
     */
    private boolean onChangeVmChatRoomStatus(androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo> VmChatRoomStatus, int fieldId) {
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
        // The bits are copied and zeroed under the lock, so a setter that runs during binding
        // raises fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.translateconnect.app.twodevices.viewModel.TranslateConnectVM vm = mVm;
        androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo> vmChatRoomStatus = null;
        boolean headerDataIsPremiumUser = false;
        com.sellevex.translateconnect.app.users.view.binding.HeaderBinding headerData = mHeaderData;
        int viewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean headerDataIsPremiumUser1 = null;
        com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo vmChatRoomStatusGetValue = null;
        com.sellevex.translateconnect.app.twodevices.viewModel.status.ChatRoomInfo.Status vmChatRoomStatusDataStatus = null;
        int viewGONEViewVISIBLE = 0;
        java.lang.String vmChatRoomStatusDataAvatarGetValueVmChatRoomStatusDataAvatar = null;
        java.lang.String vmChatRoomStatusDataChatName = null;


        // Example: after only setVm, the flags are 0x4. 0x4 & 0x16 is nonzero and 0x4 & 0x19 is
        // zero, so only this branch and its matching apply step below run.
        if ((dirtyFlags & 0x16L) != 0) {



                if (vm != null) {
                    // read vm.chatRoomStatus
                    vmChatRoomStatus = vm.getChatRoomStatus();
                }
                // Registering again under id 1 moves observation to the current LiveData. With a
                // null view model, null is passed here, and status, avatar and name stay null and
                // reach the adapters as null.
                updateLiveDataRegistration(1, vmChatRoomStatus);


                if (vmChatRoomStatus != null) {
                    // read vm.chatRoomStatus.getValue()
                    vmChatRoomStatusGetValue = vmChatRoomStatus.getValue();
                }


                if (vmChatRoomStatusGetValue != null) {
                    // read vm.chatRoomStatus.value.status
                    vmChatRoomStatusDataStatus = vmChatRoomStatusGetValue.getStatus();
                    // read vm.chatRoomStatus.value.avatar
                    vmChatRoomStatusDataAvatarGetValueVmChatRoomStatusDataAvatar = vmChatRoomStatusGetValue.getAvatar();
                    // read vm.chatRoomStatus.value.chatName
                    vmChatRoomStatusDataChatName = vmChatRoomStatusGetValue.getChatName();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {



                if (headerData != null) {
                    // read headerData.isPremiumUser
                    headerDataIsPremiumUser1 = headerData.isPremiumUser;
                }
                // Registering again under id 0 follows the current header's flag. If the header or
                // its flag is null, headerDataIsPremiumUser stays false.
                updateRegistration(0, headerDataIsPremiumUser1);


                if (headerDataIsPremiumUser1 != null) {
                    // read headerData.isPremiumUser.get()
                    headerDataIsPremiumUser = headerDataIsPremiumUser1.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(headerDataIsPremiumUser) {
                        dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read headerDataIsPremiumUser ? View.GONE : View.VISIBLE
                viewGONEViewVISIBLE = ((headerDataIsPremiumUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read headerDataIsPremiumUser ? View.VISIBLE : View.GONE
                viewVISIBLEViewGONE = ((headerDataIsPremiumUser) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Guarded by the same mask as the read step, because outside that branch these locals hold
        // null defaults and writing them would blank the views.
        if ((dirtyFlags & 0x16L) != 0) {

            com.sellevex.translateconnect.app.twodevices.view.BindingAdapterTwoDevicesKt.setStatusCallImage(this.btnDisconnect, vmChatRoomStatusDataStatus);
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setAvatar(this.imgAvatar, vmChatRoomStatusDataAvatarGetValueVmChatRoomStatusDataAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtChatName, vmChatRoomStatusDataChatName);
        }
        // Example: premium true gives mboundView1 VISIBLE and mboundView2 GONE. Premium false or a
        // null header gives mboundView1 GONE and mboundView2 VISIBLE. Exactly one of the two is
        // shown at a time.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(viewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerData.isPremiumUser
        flag 1 (0x2L): vm.chatRoomStatus
        flag 2 (0x4L): vm
        flag 3 (0x8L): headerData
        flag 4 (0x10L): invalidateAll
        flags 5-8 (0x20L-0x100L): headerData.isPremiumUser visibility branches
    flag mapping end*/
}
