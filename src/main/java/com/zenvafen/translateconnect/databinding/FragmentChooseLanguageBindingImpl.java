/*
 * Concrete binding for fragment_choose_language that shows the selected language's name and flag.
 * setSelectedLanguage sets bits in mDirtyFlags, and so do changes in the model's languageName and
 * idResFlag observables. executeBindings takes a copy of those bits, clears them and re-registers
 * observers on the current observables. It then writes the name to mboundView2's text and
 * mboundView1's content description, and the flag to mboundView1's image. The masks 0xd and 0xe
 * decide which of the two updates runs, following the flag table at the end of the class.
 */
package com.zenvafen.translateconnect.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvafen.translateconnect.BR;
import com.zenvafen.translateconnect.R;
import com.zenvafen.translateconnect.app.views.DataBindingAdapters;

public class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_cancel, 3);
        sViewsWithIds.put(R.id.choose_language_selected, 4);
        sViewsWithIds.put(R.id.choose_language_list, 5);
        sViewsWithIds.put(R.id.lst_languages, 6);
        sViewsWithIds.put(R.id.txt_save, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentChooseLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: slot 0 tracks languageName and slot 1 tracks idResFlag,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CardView) bindings[5]
            , (CardView) bindings[4]
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is flag 3, which falls inside both masks (0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8),
            // so the first pass binds both the name and the flag.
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
        // Only BR.selectedLanguage is accepted; any other id returns false and changes nothing.
        if (BR.selectedLanguage == variableId) {
            setSelectedLanguage((com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedLanguage(@Nullable com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding SelectedLanguage) {
        this.mSelectedLanguage = SelectedLanguage;
        synchronized(this) {
            // 0x4 also falls inside both masks (0x4 & 0xd = 0x4 and 0x4 & 0xe = 0x4), so a new
            // language re-reads and re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedLanguage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots registered by updateRegistration in executeBindings; any
        // other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedLanguageLanguageName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSelectedLanguageIdResFlag((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelectedLanguageLanguageName(ObservableField<String> selectedLanguageLanguageName, int fieldId) {
        // Only a BR._all notification marks the name dirty; ObservableField and ObservableInt send
        // BR._all when set. Returning true makes ViewDataBinding request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 matches 0xd but not 0xe (0x1 & 0xe = 0), so only the text and the
                    // content description refresh.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedLanguageIdResFlag(ObservableInt selectedLanguageIdResFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches 0xe but not 0xd (0x2 & 0xd = 0), so only the image refreshes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.translateconnect.app.views.binding.ItemLanguageBinding selectedLanguage = mSelectedLanguage;
        String selectedLanguageLanguageName = null;
        ObservableField<String> selectedLanguageLanguageNameField = null;
        ObservableInt selectedLanguageIdResFlag = null;
        int selectedLanguageIdResFlagGet = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (selectedLanguage != null) {
                    // read selectedLanguage.languageName
                    selectedLanguageLanguageNameField = selectedLanguage.languageName;
                }
                // Registering slot 0 on the current field drops the observer on any earlier
                // language's field; a null field leaves the slot unwatched.
                updateRegistration(0, selectedLanguageLanguageNameField);

                // With no language or no field, the name stays null, and the text is cleared.
                if (selectedLanguageLanguageNameField != null) {
                    // read selectedLanguage.languageName.get()
                    selectedLanguageLanguageName = selectedLanguageLanguageNameField.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (selectedLanguage != null) {
                    // read selectedLanguage.idResFlag
                    selectedLanguageIdResFlag = selectedLanguage.idResFlag;
                }
                updateRegistration(1, selectedLanguageIdResFlag);

                // Without an idResFlag, the image resource passed on is 0.
                if (selectedLanguageIdResFlag != null) {
                    // read selectedLanguage.idResFlag.get()
                    selectedLanguageIdResFlagGet = selectedLanguageIdResFlag.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The content description is set only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(selectedLanguageLanguageName);
            }
            TextViewBindingAdapter.setText(this.mboundView2, selectedLanguageLanguageName);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            DataBindingAdapters.setImageResource(this.mboundView1, selectedLanguageIdResFlagGet);
        }
    }

    /**
     * Starts as all ones; the constructor's invalidateAll narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selectedLanguage.languageName
        flag 1 (0x2L): selectedLanguage.idResFlag
        flag 2 (0x4L): selectedLanguage
        flag 3 (0x8L): null
        flag mapping end*/
}
