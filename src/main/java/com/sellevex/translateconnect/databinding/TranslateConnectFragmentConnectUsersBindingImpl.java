/*
 * Binds the connect-users screen layout to a TranslateConnectUsersVM and a HeaderBinding, and
 * keeps two included child bindings in step with them. Setters and observer callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the
 * lock, re-reads only the values whose bits are set, and pushes them to views and to the child
 * bindings. Two click listeners route through callback ids 1 and 2 back into the view model.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectFragmentConnectUsersBindingImpl extends TranslateConnectFragmentConnectUsersBinding implements com.sellevex.translateconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 25 binding slots; slots 6 and 7 are container views whose included layouts'
        // bindings are stored at slots 8 and 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The incoming-call layout goes inside slot 6, which the constructor passes on as
        // lytIncoming; its binding object lands in slot 8.
        sIncludes.setIncludes(6, 
            new String[] {"translate_connect_icoming_chat_call"},
            new int[] {8},
            new int[] {R.layout.translate_connect_icoming_chat_call});
        sIncludes.setIncludes(7, 
            new String[] {"translate_connect_layout_share_app"},
            new int[] {9},
            new int[] {R.layout.translate_connect_layout_share_app});
        // Views found by id only, with no bound expressions in the layout, get slots 10 to 24; the
        // constructor casts those indexes into the base class's view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_headphones, 10);
        sViewsWithIds.put(R.id.imageWithSpinnerUser, 11);
        sViewsWithIds.put(R.id.vHeaderSeparator, 12);
        sViewsWithIds.put(R.id.lyt_search_bar, 13);
        sViewsWithIds.put(R.id.txt_search, 14);
        sViewsWithIds.put(R.id.fragment_v2vUsers_relativeLayout_main, 15);
        sViewsWithIds.put(R.id.lst_users, 16);
        sViewsWithIds.put(R.id.lyt_search_no_results_general, 17);
        sViewsWithIds.put(R.id.scl_no_chat_log, 18);
        sViewsWithIds.put(R.id.lyt_search_no_results, 19);
        sViewsWithIds.put(R.id.lyt_please_wait, 20);
        sViewsWithIds.put(R.id.fragment_v2vUsers_progressBar_pleaseWait, 21);
        sViewsWithIds.put(R.id.lyt_error, 22);
        sViewsWithIds.put(R.id.txt_error, 23);
        sViewsWithIds.put(R.id.btn_reconnect, 24);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final com.sellevex.translateconnect.app.customViews.TranslateConnectImageWithSpinner mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Child bindings read from slots 8 and 9, not the container views at 6 and 7; both are
     * dereferenced without null checks, so mapping must have produced them.
     */
    @Nullable
    private final com.sellevex.translateconnect.databinding.TranslateConnectIcomingChatCallBinding mboundView6;
    @Nullable
    private final com.sellevex.translateconnect.databinding.TranslateConnectLayoutShareAppBinding mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Both listeners are built once in the constructor and attached only on a full pass;
     * mCallback9 carries source id 1 and mCallback10 carries id 2 into _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback9;

    public TranslateConnectFragmentConnectUsersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 25-entry array indexed by the slot
        // numbers declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private TranslateConnectFragmentConnectUsersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is how many observables this binding watches, local field ids 0 to 2 in
        // onFieldChange; the casts must follow the base constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.sellevex.translateconnect.app.customViews.TranslateConnectImageWithSpinner) bindings[11]
            , (android.widget.ImageButton) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Clears the tags that marked bound views, once the views have been mapped.
        this.fragmentV2vUsers.setTag(null);
        this.lytIncoming.setTag(null);
        this.lytToolBar.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.sellevex.translateconnect.app.customViews.TranslateConnectImageWithSpinner) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.sellevex.translateconnect.databinding.TranslateConnectIcomingChatCallBinding) bindings[8];
        // Makes this the child's container, so a rebind requested by the child is scheduled
        // through this binding.
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (com.sellevex.translateconnect.databinding.TranslateConnectLayoutShareAppBinding) bindings[9];
        setContainedBinding(this.mboundView7);
        this.vShareApp.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 1);
        // Runs last because invalidateAll calls into mboundView6 and mboundView7, which must
        // already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 5 is set, yet every mask in executeBindings includes 0x20, so a full
                // invalidation re-reads and rebinds everything.
                mDirtyFlags = 0x20L;
        }
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending for this binding too.
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.vm == variableId) {
            setVm((com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM) variable);
        }
        else if (BR.headerData == variableId) {
            setHeaderData((com.sellevex.translateconnect.app.users.view.binding.HeaderBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 3 is part of masks 0x2c, 0x29 and 0x28, so a new view model re-reads the
            // language and connection and is handed on to the share-app child.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setHeaderData(@Nullable com.sellevex.translateconnect.app.users.view.binding.HeaderBinding HeaderData) {
        this.mHeaderData = HeaderData;
        synchronized(this) {
            // Flag 4 appears only in mask 0x32, so a new header re-reads just the premium state.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.headerData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration ids used in executeBindings: 0 the incoming connection, 1
        // the premium flag, 2 the selected language.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIcomingConnection((androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection>) object, fieldId);
            case 1 :
                return onChangeHeaderDataIsPremiumUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeVmSelectedLanguage((androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIcomingConnection(androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection> VmIcomingConnection, int fieldId) {
        // Only a whole-object change (BR._all) marks the flag; returning true lets the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderDataIsPremiumUser(androidx.databinding.ObservableBoolean HeaderDataIsPremiumUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSelectedLanguage(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmSelectedLanguage, int fieldId) {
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
            // Copying and clearing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM vm = mVm;
        androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection> vmIcomingConnection = null;
        com.sellevex.translateconnect.app.users.view.binding.HeaderBinding headerData = mHeaderData;
        java.lang.String vmSelectedLanguageDisplayLanguage = null;
        androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> vmSelectedLanguage = null;
        com.zenvafen.helper.translate.ExtendedLocale vmSelectedLanguageGetValue = null;
        androidx.databinding.ObservableBoolean headerDataIsPremiumUser = null;
        com.sellevex.translateconnect.app.users.view.viewModel.IncommingConnection vmIcomingConnectionGetValue = null;
        int headerDataIsPremiumUserMboundView2AndroidVisibility = 0;
        int vmSelectedLanguageFlagId = 0;
        int headerDataIsPremiumUserMboundView3AndroidVisibility = 0;
        boolean headerDataIsPremiumUserGet = false;

        // 0x2c is flag 5 (full pass), flag 3 (vm) and flag 2 (language LiveData changed).
        if ((dirtyFlags & 0x2cL) != 0) {

                if (vm != null) {
                    // read vm.selectedLanguage
                    vmSelectedLanguage = vm.getSelectedLanguage();
                }
                // Registering even when the value is null stops observing whatever LiveData was
                // registered before, for example after vm is cleared.
                updateLiveDataRegistration(2, vmSelectedLanguage);


                if (vmSelectedLanguage != null) {
                    // read vm.selectedLanguage.getValue()
                    vmSelectedLanguageGetValue = vmSelectedLanguage.getValue();
                }


                // With no selected value, the description stays null and the flag image id stays
                // 0, and both are still applied below.
                if (vmSelectedLanguageGetValue != null) {
                    // read vm.selectedLanguage.getValue().displayLanguage
                    vmSelectedLanguageDisplayLanguage = vmSelectedLanguageGetValue.getDisplayLanguage();
                    // read vm.selectedLanguage.getValue().flagId
                    vmSelectedLanguageFlagId = vmSelectedLanguageGetValue.getFlagId();
                }
        }
        // 0x29 is flag 5, flag 3 and flag 0 (incoming connection LiveData changed).
        if ((dirtyFlags & 0x29L) != 0) {



                if (vm != null) {
                    // read vm.icomingConnection
                    vmIcomingConnection = vm.getIcomingConnection();
                }
                updateLiveDataRegistration(0, vmIcomingConnection);


                if (vmIcomingConnection != null) {
                    // read vm.icomingConnection.getValue()
                    vmIcomingConnectionGetValue = vmIcomingConnection.getValue();
                }
        }
        // 0x32 is flag 5, flag 4 (headerData) and flag 1 (premium ObservableBoolean changed).
        if ((dirtyFlags & 0x32L) != 0) {



                if (headerData != null) {
                    // read headerData.isPremiumUser
                    headerDataIsPremiumUser = headerData.isPremiumUser;
                }
                // Same idea as the LiveData registrations: passing null drops the old
                // ObservableBoolean observer.
                updateRegistration(1, headerDataIsPremiumUser);


                if (headerDataIsPremiumUser != null) {
                    // read headerData.isPremiumUser.get()
                    headerDataIsPremiumUserGet = headerDataIsPremiumUser.get();
                }
            if((dirtyFlags & 0x32L) != 0) {
                if(headerDataIsPremiumUserGet) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


            // read headerData.isPremiumUser.get() ? View.VISIBLE : View.GONE
            headerDataIsPremiumUserMboundView2AndroidVisibility = ((
            
                     headerDataIsPremiumUserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read headerData.isPremiumUser.get() ? View.GONE : View.VISIBLE
            headerDataIsPremiumUserMboundView3AndroidVisibility = ((headerDataIsPremiumUserGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x32L) != 0) {

            // The two icons are opposites: premium true gives view 2 VISIBLE and view 3 GONE, and
            // a missing header counts as false, giving the reverse.
            this.mboundView2.setVisibility(headerDataIsPremiumUserMboundView2AndroidVisibility);
            this.mboundView3.setVisibility(headerDataIsPremiumUserMboundView3AndroidVisibility);
        }
        // Only a full pass or a vm change (0x28) hands the view model to the share-app child.
        if ((dirtyFlags & 0x28L) != 0) {

            this.mboundView7.setVm(vm);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Passes the current value, which is null when vm or its LiveData is absent.
            this.mboundView6.setIncommingConnection(vmIcomingConnectionGetValue);
        }
        // Constant setup that runs only when flag 5 is set, i.e. on an invalidateAll pass.
        if ((dirtyFlags & 0x20L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setTranslationCompat(this.lytToolBar, 6);
            this.mboundView4.setOnClickListener(mCallback9);
            this.mboundView5.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView4.setContentDescription(vmSelectedLanguageDisplayLanguage);
            this.mboundView4.setContentImage(vmSelectedLanguageFlagId);
        }
        // The children run their own pending bindings after receiving new values, so they update
        // in the same pass.
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1 selects a language, 2
        // opens the QR view.
        switch(sourceId) {
            case 1: {
                com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // A click that happens before a view model is set does nothing.
                if (vmJavaLangObjectNull) {




                    vm.selectLanguage();
                }
                break;
            }
            case 2: {
                com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    vm.openQr();
                }
                break;
            }
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): vm.icomingConnection
		flag 1 (0x2L): headerData.isPremiumUser
		flag 2 (0x4L): vm.selectedLanguage
		flag 3 (0x8L): vm
		flag 4 (0x10L): headerData
		flag 5 (0x20L): null
		flag 6 (0x40L), flag 8 (0x100L): headerData.isPremiumUser.get() is false
		flag 7 (0x80L), flag 9 (0x200L): headerData.isPremiumUser.get() is true
	flag mapping end*/
}
