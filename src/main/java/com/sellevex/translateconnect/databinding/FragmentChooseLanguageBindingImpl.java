/*
 * Binds a ChooseLanguageVM to the choose-language layout: the selected language's flag and two
 * names, a RecyclerView that takes the model's adapter, and the cancel image. setVm and changes to
 * the model's selectedLanguage LiveData only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes one snapshot of those bits, reads the model and pushes the values
 * into the views. The bits decide which views are touched: the click listener is set only on full
 * invalidation, and the adapter only when the model changes. A cancel click comes back through
 * _internalCallbackOnClick, which calls cancel on whatever model is current at that moment.
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;
import com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVM;
import com.sellevex.translateconnect.generated.callback.OnClickListener;

public class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only textViewTitle is looked up by view id, at slot 6. It carries no binding expression,
        // which is why its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback11;

    public FragmentChooseLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root LinearLayout, 1 the cancel image, 2 the flag image, 3 the
        // name text, 4 the localization text, 5 the RecyclerView and 6 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChooseLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.imageViewFlag.setTag(null);
        this.imgCancel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.textViewLanguageLocalization.setTag(null);
        this.textViewLanguageName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone already makes every guard in
                // executeBindings true: each guard tests a mask (0x7, 0x6 or 0x4) that includes
                // 0x4.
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
            setVm((ChooseLanguageVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable ChooseLanguageVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read selectedLanguage, the adapter and currentIndex
            // from the model. It is set even when the same model object is passed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmSelectedLanguage((androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSelectedLanguage(androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding> VmSelectedLanguage, int fieldId) {
        // A LiveData change arrives with fieldId BR._all, and only then is 0x1 set. That bit
        // repaints the flag and the texts but leaves the adapter and the scroll position alone,
        // because those need 0x6.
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
        // Copying and zeroing the flags inside the lock means a change that arrives during this
        // pass sets fresh bits and is handled by the next rebind rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVM Vm = mVm;
        java.lang.String languageNameAtLine2 = null;
        int vmCurrentIndex = 0;
        java.lang.String languageNameAtLine1 = null;
        boolean languageNameAtLine2Int0 = false;
        com.zenvafen.helper.translate.ExtendedLocale languageAtLine2 = null;
        com.sellevex.translateconnect.app.views.chooseLanguage.adapter.LanguageItemsAdapter vmAdapter = null;
        int languageAtLine2Class = 0;
        androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding> VmSelectedLanguage = null;
        java.lang.String languageAtLine2LocaleDisplayLanguage = null;
        com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding vmSelectedLanguageGetValue = null;

        // Example: after setVm the snapshot is 0x2, so this block and the 0x6 blocks run, but the
        // listener block, which needs 0x4, does not. After a selectedLanguage change the snapshot
        // is 0x1, so only the flag and the text views are updated.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Vm != null) {
                    // read Vm.selectedLanguage
                    VmSelectedLanguage = Vm.getSelectedLanguage();
                }
                // This is called even with a null LiveData so that the observer on a previous
                // model's LiveData is dropped. A new LiveData is observed only once a lifecycle
                // owner has been set on the binding.
                updateLiveDataRegistration(0, VmSelectedLanguage);


                if (VmSelectedLanguage != null) {
                    // read Vm.selectedLanguage.getValue()
                    vmSelectedLanguageGetValue = VmSelectedLanguage.getValue();
                }


                // If any link in vm.selectedLanguage.value is null, the locals keep their
                // defaults: null texts, flag id 0, and false for the second-name check.
                if (vmSelectedLanguageGetValue != null) {
                    // read Vm.selectedLanguage.getValue().languageNameFirst
                    languageNameAtLine1 = vmSelectedLanguageGetValue.getLanguageNameFirst();
                    // read Vm.selectedLanguage.getValue().language
                    languageAtLine2 = vmSelectedLanguageGetValue.getLanguage();
                    // read Vm.selectedLanguage.getValue().languageNameSecond
                    languageNameAtLine2 = vmSelectedLanguageGetValue.getLanguageNameSecond();
                }


                if (languageAtLine2 != null) {
                    // read Vm.selectedLanguage.getValue().language.displayLanguage
                    languageAtLine2LocaleDisplayLanguage = languageAtLine2.getDisplayLanguage();
                    // read Vm.selectedLanguage.getValue().language.flagId
                    languageAtLine2Class = languageAtLine2.getFlagId();
                }


                // True only for a non-null, non-empty second name; for example, "" gives false.
                // That boolean is what setVisibility receives for the localization text.
                if (languageNameAtLine2 != null) {
                    // read Vm.selectedLanguage.getValue().languageNameSecond.length() > 0
                    languageNameAtLine2Int0 = languageNameAtLine2.length() > 0;
                }
            // Nested inside the 0x7 block, so the adapter and the index are read only when the
            // model was replaced or everything was invalidated, not on a selectedLanguage change.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (Vm != null) {
                        // read Vm.currentIndex
                        vmCurrentIndex = Vm.currentIndex;
                        // read Vm.adapter
                        vmAdapter = Vm.adapter;
                    }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The adapter is set before scrolling so that the index refers to the adapter just
            // installed. With no model, these calls receive null and 0.
            com.sellevex.bindingadapters.RecyclerViewBindingsKt.setAdapter(this.mboundView5, vmAdapter);
            com.sellevex.bindingadapters.RecyclerViewBindingsKt.scrollToPosition(this.mboundView5, vmCurrentIndex, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on full invalidation: the listener object never changes and reads mVm at
            // click time, so a later setVm needs no reinstall.
            this.imgCancel.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.imageViewFlag.setContentDescription(languageAtLine2LocaleDisplayLanguage);
            }
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.imageViewFlag, languageAtLine2Class);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguageLocalization, languageNameAtLine2);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewLanguageLocalization, languageNameAtLine2Int0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguageName, languageNameAtLine1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sellevex.translateconnect.app.views.chooseLanguage.ChooseLanguageVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // A click while no model is set does nothing. sourceId is not consulted because this
        // object creates only one listener, with id 1.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.cancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.selectedLanguage
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
