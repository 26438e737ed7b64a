/*
 * Binds a TranslateConnectQrScannerShareVM to the QR scanner/share screen: the model's currentTab
 * LiveData selects the ViewPager page, and the back image calls closeActivity on the model. setVm
 * and tab changes only mark bits in mDirtyFlags and request a rebind. executeBindings then
 * snapshots the bits, registers the currentTab LiveData and writes the page. The click listener is
 * attached on full invalidation and looks up the model at click time.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.generated.callback.OnClickListener;

public class TranslateConnectActivityQrScannerShareBindingImpl extends TranslateConnectActivityQrScannerShareBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 6 are found by view id. These views have no binding expressions, so their
        // tags are left untouched.
        sViewsWithIds.put(R.id.viewTitleBar, 3);
        sViewsWithIds.put(R.id.viewSeparator, 4);
        sViewsWithIds.put(R.id.textViewTitle, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public TranslateConnectActivityQrScannerShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ConstraintLayout, 1 the back image, 2 the ViewPager, 3 the
        // title bar, 4 the separator, 5 the title and 6 the tabs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private TranslateConnectActivityQrScannerShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.imageViewBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone satisfies all three guards in executeBindings (masks 0x7, 0x4 and
                // 0x7), so one full pass reattaches the listener and re-reads the tab.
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
        boolean variableSet = true;
        // Any id other than vm is rejected with false and changes nothing.
        if (BR.vm == variableId) {
            setVm((com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 makes the next pass re-read currentTab and re-register the LiveData, even when
            // the same model is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmCurrentTab((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCurrentTab(androidx.lifecycle.LiveData<java.lang.Integer> VmCurrentTab, int fieldId) {
        // Only BR._all, which is what a LiveData change delivers, marks 0x1 and returns true so
        // that a rebind is requested.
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
        // Swapping the flags under the lock lets changes made during this pass land in a new
        // snapshot for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM Vm = mVm;
        java.lang.Integer vmCurrentTabGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> VmCurrentTab = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.currentTab
                    VmCurrentTab = Vm.getCurrentTab();
                }
                // Passing null when there is no model drops any earlier observation. Otherwise
                // currentTab is observed, provided a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, VmCurrentTab);


                if (VmCurrentTab != null) {
                    // read Vm.currentTab.getValue()
                    vmCurrentTabGetValue = VmCurrentTab.getValue();
                }
        }
        // Example: a tab change to 2 gives a snapshot of 0x1, so this block is skipped, and the
        // block below passes 2 to setCurrentItem.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageViewBack.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when the model, the LiveData or its value is missing, and it is
            // passed on as is.
            com.sellevex.bindingadapters.ViewPagerBindingsKt.setCurrentItem(this.viewPager, vmCurrentTabGetValue, null);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sellevex.translateconnect.app.qrcodenew.viewModel.TranslateConnectQrScannerShareVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click with no model set is ignored. sourceId is not checked, as mCallback1 with id 1
        // is the only listener this object creates.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.closeActivity();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.currentTab
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
