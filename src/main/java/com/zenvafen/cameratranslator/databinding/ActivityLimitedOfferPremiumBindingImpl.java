/*
 * Binds one premium option to a limited-offer screen: the option's enabled flag shows or hides the
 * free-trial row, its description fills the free-trial text, and a progress bar stands in while
 * that description is empty. Setting the option, or a change in its observable enabled or
 * description field, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later takes
 * those bits, clears them and touches only the views whose inputs changed. A click on the
 * free-trial row reaches the option's onClick through _internalCallbackOnClick, and the listener
 * for that click is attached only on a full refresh started by invalidateAll.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.R;

public class ActivityLimitedOfferPremiumBindingImpl extends ActivityLimitedOfferPremiumBinding implements com.zenvafen.cameratranslator.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts in this screen, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 4 to 20 are views found only by id,
        // while slots 0 to 3 hold the root, the free-trial row, the free-trial text and the
        // progress bar, which are the views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_horizontal_05_percent, 4);
        sViewsWithIds.put(R.id.guideline_horizontal_10_percent, 5);
        sViewsWithIds.put(R.id.guideline_horizontal_20_percent, 6);
        sViewsWithIds.put(R.id.guideline_horizontal_80_percent, 7);
        sViewsWithIds.put(R.id.guideline_horizontal_90_percent, 8);
        sViewsWithIds.put(R.id.guideline_horizontal_95_percent, 9);
        sViewsWithIds.put(R.id.imageViewClose, 10);
        sViewsWithIds.put(R.id.imageViewLogo, 11);
        sViewsWithIds.put(R.id.appCompatImageViewLimitedOfferBackground, 12);
        sViewsWithIds.put(R.id.relativeLayoutInfo, 13);
        sViewsWithIds.put(R.id.imageViewInfo, 14);
        sViewsWithIds.put(R.id.linearLayoutInfoMessage, 15);
        sViewsWithIds.put(R.id.imageViewInfoSymetry, 16);
        sViewsWithIds.put(R.id.linearLayoutTable, 17);
        sViewsWithIds.put(R.id.textViewTermsOfUse, 18);
        sViewsWithIds.put(R.id.textViewPrivacyPolicy, 19);
        sViewsWithIds.put(R.id.textViewAutomaticallyRenews, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress bar from slot 3, which executeBindings makes VISIBLE only when the description has
     * length 0.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    /**
     * 21 is the size of the bindings array, one slot for each index 0 to 20 that the private
     * constructor reads.
     */
    public ActivityLimitedOfferPremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the typed views to the superclass. The 2 is the number of observable slots this
     * binding tracks, matching localFieldId 0 (option.enabled) and 1 (option.description) in
     * onFieldChange.
     */
    private ActivityLimitedOfferPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Bound views have their tags cleared after lookup, and setRootTag links the root view to
        // this binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.relativeLayoutTryFreeTrial.setTag(null);
        this.textViewTryFreeTrial.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 1);
        // The click listener created above carries this binding as target and source id 1.
        // invalidateAll then queues the first full pass, which sets every view and attaches that
        // listener.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. 0x8 is part of every mask in
     * executeBindings (0xf, 0xd, 0xe and 0x8), so one pass rebinds all views. requestRebind
     * schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings, which clears them all at once.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 6 is accepted, and its value is cast to PremiumOptionBinding, so a value of
     * another type throws ClassCastException. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x4, which lies in both the enabled mask 0xd and the description mask 0xe, so the
     * next pass rereads both fields of the new option. A null option is allowed: the row is then
     * GONE, the progress bar VISIBLE and the text GONE.
     */
    @Override
    public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Receives changes from the observables put into slots 0 and 1 by updateRegistration.
     * Returning true reports that the change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeOptionDescription((androidx.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 marks bit 0x1, which only the enabled mask 0xd reads.
     * Any other id is ignored and returns false.
     */
    private boolean onChangeOptionEnabled(androidx.databinding.ObservableBoolean OptionEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule for the description observable, using bit 0x2, which only the
     * description mask 0xe reads.
     */
    private boolean onChangeOptionDescription(androidx.databinding.ObservableField<android.text.SpannableString> OptionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works on a snapshot of the dirty bits and splits the work into an enabled part and a
     * description part, so each view is written only when an input it depends on changed.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString optionDescriptionGetValue = null;
        boolean optionDescriptionGetValueIsEmpty = false;
        int optionDescriptionGetValueLength = 0;
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
        androidx.databinding.ObservableBoolean optionEnabled = null;
        boolean optionDescriptionGetValueIsNotEmpty = false;
        androidx.databinding.ObservableField<android.text.SpannableString> optionDescription = null;
        boolean optionEnabledGet = false;
        int optionEnabledVisibility = 0;
        int optionDescriptionEmptyVisibility = 0;
        int optionDescriptionNotEmptyVisibility = 0;

        // 0xf covers all four input bits. Example: if only the enabled flag changed, dirtyFlags is
        // 0x1, so the 0xd block runs, the 0xe block is skipped, and the text and progress bar are
        // left alone.
        if ((dirtyFlags & 0xfL) != 0) {

                if ((dirtyFlags & 0xdL) != 0) {
                    if (option != null) {
                        // read option.enabled
                        optionEnabled = option.enabled;
                    }
                    // Points slot 0 at the enabled observable of the option now bound, so later
                    // toggles arrive in onChangeOptionEnabled. With a null option the value stays
                    // false and the row becomes GONE.
                    updateRegistration(0, optionEnabled);

                    if (optionEnabled != null) {
                        // read option.enabled.get()
                        optionEnabledGet = optionEnabled.get();
                    }
                    if(optionEnabledGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }

                    // read option.enabled.get() ? View.VISIBLE : View.GONE
                    optionEnabledVisibility = optionEnabledGet ? View.VISIBLE : View.GONE;
                }
                // 0xe covers a description change (0x2), a replaced option (0x4) or a full refresh
                // (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                    if (option != null) {
                        // read option.description
                        optionDescription = option.description;
                    }
                    updateRegistration(1, optionDescription);

                    if (optionDescription != null) {
                        // read option.description.get()
                        optionDescriptionGetValue = optionDescription.get();
                    }
                    // A null option, a null field or a null text all leave the length at 0, so
                    // every one of these counts as empty.
                    if (optionDescriptionGetValue != null) {
                        optionDescriptionGetValueLength = optionDescriptionGetValue.length();
                    }

                    // read option.description.get().empty
                    optionDescriptionGetValueIsEmpty = optionDescriptionGetValueLength == 0;
                    // read !option.description.get().empty
                    optionDescriptionGetValueIsNotEmpty = optionDescriptionGetValueLength > 0;
                    if(optionDescriptionGetValueIsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                    if(optionDescriptionGetValueIsNotEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }

                    // the progress bar shows while there is no description yet
                    optionDescriptionEmptyVisibility = optionDescriptionGetValueIsEmpty ? View.VISIBLE : View.GONE;
                    // Example: a description of length 5 gives isEmpty false and isNotEmpty true,
                    // so the progress bar becomes GONE and the text VISIBLE. With length 0 both
                    // visibilities flip.
                    optionDescriptionNotEmptyVisibility = optionDescriptionGetValueIsNotEmpty ? View.VISIBLE : View.GONE;
                }
        }
        // batch finished

        if ((dirtyFlags & 0xeL) != 0) {
                // The text and both visibilities are written together from the same length, so
                // after this block the progress bar and the text always show opposite states.
                this.mboundView3.setVisibility(optionDescriptionEmptyVisibility);
                this.textViewTryFreeTrial.setText(optionDescriptionGetValue);
                this.textViewTryFreeTrial.setVisibility(optionDescriptionNotEmptyVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The click listener does not depend on the option, so it is attached only on a full
            // refresh. setOption, which sets only 0x4, never reattaches it.
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.relativeLayoutTryFreeTrial, mCallback7);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Uses the 0xd mask, so a change to the description alone leaves the row's visibility
            // as it was.
            this.relativeLayoutTryFreeTrial.setVisibility(optionEnabledVisibility);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // option != null
        boolean optionJavaLangObjectNull = false;
        // option
        com.sellevex.premium.visual.PremiumOptionBinding option = mOption;



        // mOption is read once into a local, so the null check and the call see the same option.
        // With no option the click does nothing, and sourceId is not consulted.
        optionJavaLangObjectNull = (option) != (null);
        if (optionJavaLangObjectNull) {


            option.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option.enabled
        flag 1 (0x2L): option.description
        flag 2 (0x4L): option
        flag 3 (0x8L): null
        flag 4 (0x10L): option.enabled.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): option.enabled.get() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !option.description.get().empty ? View.VISIBLE : View.GONE
        flag 7 (0x80L): !option.description.get().empty ? View.VISIBLE : View.GONE
        flag 8 (0x100L): option.description.get().empty ? View.VISIBLE : View.GONE
        flag 9 (0x200L): option.description.get().empty ? View.VISIBLE : View.GONE
    flag mapping end*/
}
