/*
 * Binds the share-contact views to a TranslateConnectQrScannerShareVM. It maps the inflated views
 * into the base class fields and tracks pending work in a bitmask of dirty flags. On
 * executeBindings it writes the view model's user avatar, name and QR link into the views. It
 * watches vm.user as LiveData slot 0, so a new user value schedules a rebind, and routes the two
 * button clicks through numbered callbacks to vm.share() and vm.save().
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectFragmentShareContactBindingImpl extends TranslateConnectFragmentShareContactBinding implements com.sellevex.translateconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression are found by id and placed in slots 6 to 9 of
        // the bindings array; slots 0 to 5 are found through tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lytRoot, 6);
        sViewsWithIds.put(R.id.textViewPriridexContact, 7);
        sViewsWithIds.put(R.id.viewSeparator, 8);
        sViewsWithIds.put(R.id.textViewInformation, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public TranslateConnectFragmentShareContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indexes 0 to 9, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentShareContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots: only slot 0, the vm.user LiveData, is watched.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // The tags used to find views during mapping are cleared so they are not left on the
        // views.
        this.buttonSave.setTag(null);
        this.buttonShare.setTag(null);
        this.imageViewAvatar.setTag(null);
        this.imageViewQr.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback8 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, so listeners and user data are bound without any
        // setter call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 rather than or-ing it in. Because mask 0xd includes 0x8, the next
                // executeBindings runs both blocks: it attaches the listeners and reads vm.user
                // again.
                mDirtyFlags = 0x8L;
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
        if (BR.UserDataStatic == variableId) {
            setUserDataStatic((com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData) variable);
        }
        else if (BR.vm == variableId) {
            setVm((com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDataStatic(@Nullable com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData UserDataStatic) {
        this.mUserDataStatic = UserDataStatic;
    }
    @Override
    public void setVm(@Nullable com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x4 falls inside mask 0xd, so the rebind reads vm.user from the new view model
            // and registers its LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding's vm property before the rebind is scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the registration made by updateLiveDataRegistration(0, ...) in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData> vmUser, int fieldId) {
        // A LiveData change arrives as BR._all; setting 0x1 and returning true makes the base
        // class request a rebind.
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
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets fresh flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserLink = null;
        java.lang.String vmUserName = null;
        java.lang.String vmUserAvatar = null;
        com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM vm = mVm;
        com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData vmUserValue = null;
        androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.qrcodenew.viewModel.UserData> vmUser = null;

        // 0xd is 0x1 | 0x4 | 0x8. A new user value, a new vm or a full invalidation each cause the
        // user data to be read again.
        if ((dirtyFlags & 0xdL) != 0) {



                if (vm != null) {
                    // read vm.user
                    vmUser = vm.getUser();
                }
                // Called even when vmUser is null, so slot 0 always follows the current vm's
                // LiveData, and a replaced or cleared vm stops being observed.
                updateLiveDataRegistration(0, vmUser);


                if (vmUser != null) {
                    // read vm.user.getValue()
                    vmUserValue = vmUser.getValue();
                }


                // With no vm, no LiveData or no value yet, the three strings stay null and the
                // adapters below receive null.
                if (vmUserValue != null) {
                    // read vm.user.getValue().link
                    vmUserLink = vmUserValue.getLink();
                    // read vm.user.getValue().name
                    vmUserName = vmUserValue.getName();
                    // read vm.user.getValue().avatar
                    vmUserAvatar = vmUserValue.getAvatar();
                }
        }
        // Only flag 0x8, set by invalidateAll, passes this check. The listeners and the scroll
        // call are applied once per full invalidation, not on every user change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSave.setOnClickListener(mCallback8);
            this.buttonShare.setOnClickListener(mCallback7);
            com.sellevex.bindingadapters.ScrollViewBindingsKt.scrollToView(this.mboundView0, R.id.imageViewQr, true, true);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sellevex.translateconnect.app.views.DataBindingAdapters.setAvatar(this.imageViewAvatar, vmUserAvatar);
            com.sellevex.translateconnect.app.views.binding.ImageViewBindingsKt.linkQr(this.imageViewQr, vmUserLink, getColorFromResource(this.imageViewQr, R.color.translate_connect_qr_color), getColorFromResource(this.imageViewQr, R.color.translate_connect_qr_background_color), (int) 1024);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewName, vmUserName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener objects built in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.share();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    vm.save();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.user
        flag 1 (0x2L): UserDataStatic
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
