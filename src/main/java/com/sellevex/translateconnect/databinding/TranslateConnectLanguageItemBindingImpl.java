/*
 * Fills one row of the language list from an ItemLanguageBinding: flag, name, content description,
 * and extra bottom padding on the last row. The row is styled as selected and shows a check when
 * its language code equals the code of the selectedLanguage LiveData value. A separator is shown
 * only when the row is neither the selected row nor the one just after it. Bits 0x1
 * (selectedLanguage), 0x2 (item) and 0x4 (first pass) mark what changed. executeBindings reads
 * them once per pass, and a tap on the row calls item.select().
 */
package com.sellevex.translateconnect.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.translateconnect.BR;
import com.sellevex.translateconnect.R;

public class TranslateConnectLanguageItemBindingImpl extends TranslateConnectLanguageItemBinding implements com.sellevex.translateconnect.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is found by tag alone.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView4;

    public TranslateConnectLanguageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, 0 to 4, are the only tagged views: the row, the separator, the flag, the
        // name and the check.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TranslateConnectLanguageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, the selectedLanguage LiveData at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imageViewFlag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewLanguageName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.sellevex.translateconnect.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is contained in both 0x7 and 0x6, so the first pass runs every block,
                // including the one that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new item refreshes both the static fields and
            // the selection-dependent ones.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemSelectedLanguage((androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change sets the bit. Unlike the item bit, 0x1 is in 0x7 but not 0x6, so
     * a selection change restyles the row without re-reading the name, flag or padding.
     */
    private boolean onChangeItemSelectedLanguage(androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding> ItemSelectedLanguage, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding> ItemSelectedLanguage = null;
        boolean itemLast = false;
        int itemIndex = 0;
        java.lang.String javaLangStringItemLanguageLanguageCode = null;
        java.lang.String javaLangStringItemLanguageDisplayLanguage = null;
        boolean itemIndexMinusItemSelectedLanguageValueIndexEqInt1 = false;
        com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding item = mItem;
        com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding itemSelectedLanguageValue = null;
        int itemFlagId = 0;
        int itemSelectedLanguageValueIndex = 0;
        com.zenvafen.helper.translate.ExtendedLocale itemSelectedLanguageValueLanguage = null;
        java.lang.String itemSelectedLanguageValueLanguageLanguageCode = null;
        boolean itemLanguageLanguageCodeItemSelectedLanguageValueLanguageLanguageCodeEquals = false;
        com.zenvafen.helper.translate.ExtendedLocale itemLanguage = null;
        float itemLastPaddingBottom = 0;
        boolean itemIndexMinusItemSelectedLanguageValueIndexEqInt1BooleanFalseNotEquals = false;

        // Any of the three bits leads to a fresh read of the item and to re-registering the
        // selectedLanguage observer.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.language
                    itemLanguage = item.getLanguage();
                    // read item.selectedLanguage
                    ItemSelectedLanguage = item.getSelectedLanguage();
                    // read item.index
                    itemIndex = item.getIndex();
                }
                // Registering null when item is null drops the observer on the previous item's
                // LiveData.
                updateLiveDataRegistration(0, ItemSelectedLanguage);

            // Name and flag depend only on the item, so a selection change alone (0x1) skips them.
            if ((dirtyFlags & 0x6L) != 0) {
                if (itemLanguage != null) {
                    // read item.language.displayLanguage
                    javaLangStringItemLanguageDisplayLanguage = itemLanguage.getDisplayLanguage();
                    // read item.language.getFlagId()
                    itemFlagId = itemLanguage.getFlagId();
                }
            }

                // Unlike name and flag, the language code is read on every pass, because the
                // selection comparison needs it after a selection change too.
                if (itemLanguage != null) {
                    // read item.language.languageCode
                    javaLangStringItemLanguageLanguageCode = itemLanguage.getLanguageCode();
                }
                if (ItemSelectedLanguage != null) {
                    // read item.selectedLanguage.getValue()
                    itemSelectedLanguageValue = ItemSelectedLanguage.getValue();
                }

                // With no selected value, the selected index stays 0 and the selected code stays
                // null.
                if (itemSelectedLanguageValue != null) {
                    // read item.selectedLanguage.getValue().language
                    itemSelectedLanguageValueLanguage = itemSelectedLanguageValue.getLanguage();
                    // read item.selectedLanguage.getValue().index
                    itemSelectedLanguageValueIndex = itemSelectedLanguageValue.getIndex();
                }
                if (itemSelectedLanguageValueLanguage != null) {
                    // read item.selectedLanguage.getValue().language.languageCode
                    itemSelectedLanguageValueLanguageLanguageCode = itemSelectedLanguageValueLanguage.getLanguageCode();
                }
                // If the row's code is null the result stays false, and String.equals returns
                // false when the selected code is null, so no language is then shown as selected.
                if (javaLangStringItemLanguageLanguageCode != null) {
                    // read item.language.languageCode.equals(item.selectedLanguage.getValue().language.languageCode)
                    itemLanguageLanguageCodeItemSelectedLanguageValueLanguageLanguageCodeEquals = javaLangStringItemLanguageLanguageCode.equals(itemSelectedLanguageValueLanguageLanguageCode);
                }

                // read (item.index - item.selectedLanguage.getValue().index) == 1
                itemIndexMinusItemSelectedLanguageValueIndexEqInt1 = ((itemIndex - itemSelectedLanguageValueIndex)) == (1);
            if ((dirtyFlags & 0x7L) != 0) {
                if (itemIndexMinusItemSelectedLanguageValueIndexEqInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            if ((dirtyFlags & 0x6L) != 0) {
                // item.last is read only for item or first-pass changes. It picks the last-item
                // padding dimension or the zero-padding one from the row's resources.
                if (item != null) {
                    // read item.last
                    itemLast = item.getLast();
                }
                if ((dirtyFlags & 0x6L) != 0) {
                    if (itemLast) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read item.last ? @dimen/translate_connect_padding_language_last_item : @dimen/translate_connect_zero_padding
                itemLastPaddingBottom = ((itemLast) ? (mboundView0.getResources().getDimension(R.dimen.translate_connect_padding_language_last_item)) : (mboundView0.getResources().getDimension(R.dimen.translate_connect_zero_padding)));
            }
        }

        // For example, a row at index 4 with the selected row at index 3 gives 4 - 3 = 1, so the
        // result is false. With no selected value the selected index is 0, so the row at index 1
        // also hides its separator.
        if ((dirtyFlags & 0x7L) != 0) {
            // separator is shown unless the item directly follows the selected one or is the selected one
            itemIndexMinusItemSelectedLanguageValueIndexEqInt1BooleanFalseNotEquals = ((itemIndexMinusItemSelectedLanguageValueIndexEqInt1) ? (false) : (!itemLanguageLanguageCodeItemSelectedLanguageValueLanguageLanguageCodeEquals));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The flag's content description is the same display language text as the name, so
            // both describe the row the same way.
            if (getBuildSdkInt() >= 4) {
                    this.imageViewFlag.setContentDescription(javaLangStringItemLanguageDisplayLanguage);
            }
            // When the item or its language is null, flag id 0 is passed.
            com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.imageViewFlag, itemFlagId);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(this.mboundView0, itemLastPaddingBottom);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLanguageName, javaLangStringItemLanguageDisplayLanguage);
        }
        // The same boolean styles the row and the name and shows the check view mboundView4, so
        // the three always agree.
        if ((dirtyFlags & 0x7L) != 0) {
            com.sellevex.translateconnect.app.views.chooseLanguage.BindingsAdapterKt.setStyleLanguageSelector(this.mboundView0, itemLanguageLanguageCodeItemSelectedLanguageValueLanguageLanguageCodeEquals);
            // The separator mboundView1 is driven by the combined index and code condition, not by
            // the selection flag alone.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, itemIndexMinusItemSelectedLanguageValueIndexEqInt1BooleanFalseNotEquals);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView4, itemLanguageLanguageCodeItemSelectedLanguageValueLanguageLanguageCodeEquals);
            com.sellevex.translateconnect.app.views.chooseLanguage.BindingsAdapterKt.setStyleLanguageSelector(this.textViewLanguageName, itemLanguageLanguageCodeItemSelectedLanguageValueLanguageLanguageCodeEquals);
        }
        // The listener is set once. It reads mItem at tap time, so rows reused with a new item
        // keep working.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView0.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback2;

    /**
     * sourceId is not checked because only one callback exists. mItem is copied to a local so the
     * null check and select() use the same item, and a tap with no item does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sellevex.translateconnect.app.views.chooseLanguage.adapter.vm.ItemLanguageBinding item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;

        itemJavaLangObjectNull = (item) != (null);
        if (itemJavaLangObjectNull) {
            item.select();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
            flag 0 (0x1L): item.selectedLanguage
            flag 1 (0x2L): item
            flag 2 (0x4L): null
            flag 3 (0x8L): item.last ? @dimen/translate_connect_padding_language_last_item : @dimen/translate_connect_zero_padding
            flag 4 (0x10L): item.last ? @dimen/translate_connect_padding_language_last_item : @dimen/translate_connect_zero_padding
            flag 5 (0x20L): (item.index - item.selectedLanguage.getValue().index) == 1 ? false : !item.language.languageCode.equals(item.selectedLanguage.getValue().language.languageCode)
            flag 6 (0x40L): (item.index - item.selectedLanguage.getValue().index) == 1 ? false : !item.language.languageCode.equals(item.selectedLanguage.getValue().language.languageCode)
    flag mapping end*/
    //end
}
