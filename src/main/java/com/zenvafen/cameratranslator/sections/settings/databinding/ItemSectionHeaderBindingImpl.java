/*
 * Implements the header binding by tracking a section model and that model's observable premium
 * flag. On each rebind it switches the premium upsell views and picks the title string. Setting
 * the section, or a change in the registered premium flag, sets bits in mDirtyFlags and schedules
 * a rebind. executeBindings then takes and clears those bits under the lock and applies only the
 * updates they call for. Click listeners are attached on the full-invalidation pass and route
 * through _internalCallbackOnClick, which reads the current section at click time and runs its
 * premium-click action if both exist.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;
import com.zenvafen.cameratranslator.sections.settings.R;
import com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionHeader;

public class ItemSectionHeaderBindingImpl extends ItemSectionHeaderBinding implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression get fixed slots 5 and 6 in the bindings
        // array, after the bound views at indexes 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewAppTitle, 5);
        sViewsWithIds.put(R.id.viewDummyMarginBottom, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private OnClickListener mCallback7;
    private OnClickListener mCallback8;

    public ItemSectionHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the base class to walk the view tree and collect 7 views, at indexes 0 to 6, into
        // the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSectionHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, which is used at index 0 for the premium flag.
        // The casts fix which array index backs each public view handle, so they must agree with
        // the order mapBindings uses.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        // Tags are cleared once the views have been found, so the markers used to locate them do
        // not stay on the views.
        this.buttonGoPremium.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewPremiumSubTitle.setTag(null);
        this.textViewPremiumTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x4 passes every mask tested in
                // executeBindings: both 0x4 & 0x7 and 0x4 & 0x4 are non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the section variable is known here. Any other id leaves the binding unchanged and
        // returns false, so the caller can tell it was not applied.
        if (BR.section == variableId) {
            setSection((VMItemSectionHeader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable VMItemSectionHeader Section) {
        // The field is written before the flag is set, so the rebind that requestRebind schedules
        // sees the new model. Flag 0x2 then triggers the section-dependent updates.
        this.mSection = Section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the premium flag registered in executeBindings. No other slot is used,
                // so any other id reports no change.
                return onChangeSectionPremiumField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionPremiumField(androidx.databinding.ObservableBoolean SectionPremiumField, int fieldId) {
        // Only a whole-object change (BR._all), which an ObservableBoolean reports when set, sets
        // flag 0x1 and returns true to request a rebind. Other field ids are ignored.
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
            // Flags are copied and zeroed under the lock, so a change made while the views are
            // being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean sectionPremiumFieldGet = false;
        java.lang.String premiumTitleText = null;
        boolean notSectionPremiumFieldGet = false;
        com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionHeader section = mSection;
        androidx.databinding.ObservableBoolean sectionPremiumField = null;

        // A change to the section, to the premium flag, or a full invalidation all require
        // re-reading the flag and the title.
        if ((dirtyFlags & 0x7L) != 0) {



                if (section != null) {
                    // read section.premiumField
                    sectionPremiumField = section.getPremiumField();
                }
                // Registering slot 0 on every pass moves the listener to the current section's
                // flag. A null removes the old registration, so a replaced section stops driving
                // these views.
                updateRegistration(0, sectionPremiumField);


                // A null section or flag leaves sectionPremiumFieldGet false, which gives the
                // upsell views true and the title no_limit.
                if (sectionPremiumField != null) {
                    // read section.premiumField.get()
                    sectionPremiumFieldGet = sectionPremiumField.get();
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if(sectionPremiumFieldGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read !section.premiumField.get()
                    notSectionPremiumFieldGet = !sectionPremiumFieldGet;
                    // read section.premiumField.get() ? R.string.banner_manage_subscription_message : R.string.no_limit
                    premiumTitleText = sectionPremiumFieldGet ? textViewPremiumTitle.getResources().getString(R.string.banner_manage_subscription_message) : textViewPremiumTitle.getResources().getString(R.string.no_limit);
            }
        // The listeners depend on no model value, so they are attached only on the
        // full-invalidation pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonGoPremium.setOnClickListener(mCallback8);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        // Example: a premium flag of true makes notSectionPremiumFieldGet false. That false goes
        // to the visibility adapter for the button, the view at index 3 and the subtitle, and the
        // title gets banner_manage_subscription_message.
        if ((dirtyFlags & 0x7L) != 0) {
            // the premium offer is only visible to users who are not premium yet

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.buttonGoPremium, notSectionPremiumFieldGet);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView3, notSectionPremiumFieldGet);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewPremiumSubTitle, notSectionPremiumFieldGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPremiumTitle, premiumTitleText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // section
        com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionHeader section = mSection;
        // section != null
        boolean sectionJavaLangObjectNull = false;
        // section.onPremiumClick != null
        boolean sectionOnPremiumClickJavaLangObjectNull = false;
        // section.onPremiumClick.invoke()
        kotlin.Unit sectionOnPremiumClickInvoke = null;
        // section.onPremiumClick
        kotlin.jvm.functions.Function0<kotlin.Unit> sectionOnPremiumClick = null;



        // The view at index 3 (id 1) and the button (id 2) run the same action, the section's
        // premium-click function. It is skipped if the section or the function is null at the time
        // of the tap.
        switch(sourceId) {
            case 1: {
                // section
                section = mSection;
                // section != null
                sectionJavaLangObjectNull = (section) != (null);
                // mSection is read again at click time instead of being captured at bind time, so
                // a click after setSection uses the new model even before the rebind runs.
                if (sectionJavaLangObjectNull) {




                    // section.onPremiumClick
                    sectionOnPremiumClick = section.getOnPremiumClick();

                    // section.onPremiumClick != null
                    sectionOnPremiumClickJavaLangObjectNull = (sectionOnPremiumClick) != (null);
                    if (sectionOnPremiumClickJavaLangObjectNull) {


                        // section.onPremiumClick.invoke()
                        sectionOnPremiumClickInvoke = sectionOnPremiumClick.invoke();
                    }
                }
                break;
            }
            case 2: {
                // section
                section = mSection;
                // section != null
                sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {




                    // section.onPremiumClick
                    sectionOnPremiumClick = section.getOnPremiumClick();

                    // section.onPremiumClick != null
                    sectionOnPremiumClickJavaLangObjectNull = (sectionOnPremiumClick) != (null);
                    if (sectionOnPremiumClickJavaLangObjectNull) {


                        // section.onPremiumClick.invoke()
                        sectionOnPremiumClickInvoke = sectionOnPremiumClick.invoke();
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): section.premiumField
        flag 1 (0x2L): section
        flag 2 (0x4L): null
        flag 3 (0x8L): section.premiumField.get() is false
        flag 4 (0x10L): section.premiumField.get() is true
    flag mapping end*/
}
