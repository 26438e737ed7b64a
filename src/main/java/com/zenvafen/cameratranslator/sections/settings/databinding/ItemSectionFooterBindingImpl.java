/*
 * Keeps the settings footer in step with its VMItemSectionFooter. setSection and changes to the
 * section's versionUpdated field set bits in mDirtyFlags. executeBindings then turns the current
 * UpdateState into the version text, the update button's label, enabled state and visibility, and
 * the version-info visibility. The versionUpdated field is watched through local field slot 0.
 * Five numbered OnClickListener instances route clicks on the button and the four social icons
 * back to _internalCallbackOnClick, which calls the matching function the section exposes, if
 * there is one.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.sections.settings.BR;
import com.zenvafen.cameratranslator.sections.settings.R;

public class ItemSectionFooterBindingImpl extends ItemSectionFooterBinding implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // textViewFollow has no binding expression but has an id, so it is collected by id into
        // bindings slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewFollow, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSectionFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 is the root ConstraintLayout, 1 to 7 hold the bound views and 8 holds the
        // id-mapped textViewFollow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSectionFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single local field slot, 0, is reserved for the versionUpdated observable.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // textViewFollow is left out of these tag resets because it has no binding expressions.
        this.buttonUpdate.setTag(null);
        this.imageViewFacebook.setTag(null);
        this.imageViewInstagram.setTag(null);
        this.imageViewLinkedIn.setTag(null);
        this.imageViewTwitter.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewVersion.setTag(null);
        this.textViewVersionInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit: it lies within the 0x7 mask that drives
                // all text and state, and it alone selects the click-listener block.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included layouts here, so only this binding's own bits count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the section variable is recognised; any other id returns false.
        if (BR.section == variableId) {
            setSection((com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSection(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter Section) {
        this.mSection = Section;
        synchronized(this) {
            // Bit 0x2 marks a new section. It lies within 0x7, so the whole update state and the
            // version text are recomputed, but the click listeners are not reassigned because they
            // read mSection at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered observable: the section's versionUpdated field.
                return onChangeSectionVersionUpdated((androidx.databinding.ObservableField<com.zenvafen.cameratranslator.sections.settings.vm.UpdateState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSectionVersionUpdated(androidx.databinding.ObservableField<com.zenvafen.cameratranslator.sections.settings.vm.UpdateState> SectionVersionUpdated, int fieldId) {
        // Only whole-value notifications, which setting the field's value sends, mark bit 0x1;
        // other property ids are ignored.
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
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // new bits and cause another rebind.
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.sections.settings.vm.UpdateState sectionVersionUpdatedGet = null;
        com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter section = mSection;
        androidx.databinding.ObservableField<com.zenvafen.cameratranslator.sections.settings.vm.UpdateState> sectionVersionUpdated = null;
        java.lang.String sectionVersion = null;
        boolean sectionVersionUpdatedGetIsNull = false;
        boolean sectionVersionUpdatedGetIsNotNull = false;
        boolean sectionVersionUpdatedGetInProgress = false;
        boolean sectionVersionUpdatedGetInProgressInvert = false;
        boolean sectionVersionUpdatedGetIsNotNullInProgress = false;
        boolean sectionVersionUpdatedGetUpdated = false;
        boolean sectionVersionUpdatedGetUpdatedInvert = false;
        boolean buttonUpdateVisible = false;
        java.lang.String formatNewVersionIsAvailable = null;
        java.lang.String formatVersionUpdated = null;
        java.lang.String formatVersion = null;
        java.lang.String sectionVersionUpdatedGetUpdatedText = null;
        java.lang.String textViewVersionText = null;
        java.lang.String buttonUpdateText = null;

        // 0x7 covers a field change, a new section and full invalidation, and any of these rereads
        // the UpdateState.
        if ((dirtyFlags & 0x7L) != 0) {


            if (section != null) {
                // read section.versionUpdated
                sectionVersionUpdated = section.getVersionUpdated();
            }
            // Re-pointing slot 0 on each pass moves the listener to the current section's field,
            // or to null when there is no section.
            updateRegistration(0, sectionVersionUpdated);


            if (sectionVersionUpdated != null) {
                // read section.versionUpdated.get()
                sectionVersionUpdatedGet = sectionVersionUpdated.get();
            }

            sectionVersionUpdatedGetIsNull = (sectionVersionUpdatedGet) == (null);
            sectionVersionUpdatedGetIsNotNull = (sectionVersionUpdatedGet) != (null);
            // The bits set from here on live only in the local copy and choose the branches below.
            // 0x100 means no state and 0x80 a state. 0x10 or 0x8 mean updated or not, and 0x1000
            // asks for !updated.
            if((dirtyFlags & 0x7L) != 0) {
                if(sectionVersionUpdatedGetIsNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(sectionVersionUpdatedGetIsNotNull) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
            }

            // With no state, inProgress and updated keep their default of false.
            if ((sectionVersionUpdatedGet) != (null)) {
                // read section.versionUpdated.get().inProgress
                sectionVersionUpdatedGetInProgress = sectionVersionUpdatedGet.getInProgress();
                // read section.versionUpdated.get().updated
                sectionVersionUpdatedGetUpdated = sectionVersionUpdatedGet.isUpdated();
            }
            // Only when a state exists (0x80) does updated choose between the updated text (0x10)
            // and the new-version text (0x8).
            if((dirtyFlags & 0x80L) != 0) {
                if(sectionVersionUpdatedGetUpdated) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // read !section.versionUpdated.get().inProgress
            sectionVersionUpdatedGetInProgressInvert = !sectionVersionUpdatedGetInProgress;
        }
        // 0x118 means at least one of the three version strings is needed. section.version is read
        // only then and formatted into just the strings whose bit is set, so the unused format
        // strings stay null.
        if ((dirtyFlags & 0x118L) != 0) {

                if (section != null) {
                    // read section.version
                    sectionVersion = section.getVersion();
                }

                if ((dirtyFlags & 0x8L) != 0) {
                        // read String.format(@string/new_version_is_available, section.version)
                        formatNewVersionIsAvailable = java.lang.String.format(textViewVersion.getResources().getString(R.string.new_version_is_available), sectionVersion);
                }
                if ((dirtyFlags & 0x10L) != 0) {
                        // read String.format(@string/version_updated, section.version)
                        formatVersionUpdated = java.lang.String.format(textViewVersion.getResources().getString(R.string.version_updated), sectionVersion);
                }
                if ((dirtyFlags & 0x100L) != 0) {
                        // read String.format(@string/version, section.version)
                        formatVersion = java.lang.String.format(textViewVersion.getResources().getString(R.string.version), sectionVersion);
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // the download state only counts while there is an update state
                sectionVersionUpdatedGetIsNotNullInProgress = ((sectionVersionUpdatedGetIsNotNull) ? (sectionVersionUpdatedGetInProgress) : (false));
                // Example: a state with inProgress true gives the status_downloading label. A
                // state with inProgress false, or no state at all, gives update_now.
                if((dirtyFlags & 0x7L) != 0) {
                    if(sectionVersionUpdatedGetIsNotNullInProgress) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read inProgress ? @string/status_downloading : @string/update_now
                    buttonUpdateText = buttonUpdate.getResources().getString((sectionVersionUpdatedGetIsNotNullInProgress) ? (R.string.status_downloading) : (R.string.update_now));
        }
        // 0x1000 is set only when a state exists, so !updated is never computed from the default
        // when there is no state.
        if ((dirtyFlags & 0x1000L) != 0) {

                // read !section.versionUpdated.get().updated
                sectionVersionUpdatedGetUpdatedInvert = !sectionVersionUpdatedGetUpdated;
        }
        // Only the format string whose bit was set is non-null. It is also the one picked here,
        // because both bits came from the same updated value.
        if ((dirtyFlags & 0x80L) != 0) {

                // read section.versionUpdated.get().updated ? String.format(@string/version_updated, section.version) : String.format(@string/new_version_is_available, section.version)
                sectionVersionUpdatedGetUpdatedText = ((sectionVersionUpdatedGetUpdated) ? (formatVersionUpdated) : (formatNewVersionIsAvailable));
        }
        // Example: state present, updated false, inProgress false gives a visible, enabled button
        // labelled update_now and the new_version_is_available text. No state gives a hidden
        // button and the plain version text. Updated true hides the button and shows
        // version_updated.
        if ((dirtyFlags & 0x7L) != 0) {

                // read section.versionUpdated.get() != null ? !section.versionUpdated.get().updated : false
                buttonUpdateVisible = ((sectionVersionUpdatedGetIsNotNull) ? (sectionVersionUpdatedGetUpdatedInvert) : (false));
                // read section.versionUpdated.get() == null ? String.format(@string/version, section.version) : ...
                textViewVersionText = ((sectionVersionUpdatedGetIsNull) ? (formatVersion) : (sectionVersionUpdatedGetUpdatedText));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The enabled state follows !inProgress alone, so with no state the button is enabled
            // even though it is hidden.
            this.buttonUpdate.setEnabled(sectionVersionUpdatedGetInProgressInvert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonUpdate, buttonUpdateText);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.buttonUpdate, buttonUpdateVisible);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewVersion, textViewVersionText);
            // textViewVersionInfo is shown only when the state says updated; with no state it is
            // hidden.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewVersionInfo, sectionVersionUpdatedGetUpdated);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on full invalidation because the callback objects never
            // change; each click reads mSection afresh.
            this.buttonUpdate.setOnClickListener(mCallback1);
            this.imageViewFacebook.setOnClickListener(mCallback2);
            this.imageViewInstagram.setOnClickListener(mCallback4);
            this.imageViewLinkedIn.setOnClickListener(mCallback5);
            this.imageViewTwitter.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mSection to a local and invokes the section's function for that source
        // only when both the section and the function are non-null; otherwise the click does
        // nothing.
        switch(sourceId) {
            // Source 1 is buttonUpdate.
            case 1: {
                // localize variables for thread safety
                // section
                com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter section = mSection;
                // section.getCallUpdate()
                kotlin.jvm.functions.Function0<kotlin.Unit> sectionGetCallUpdate = null;
                // section != null
                boolean sectionJavaLangObjectNull = false;
                // section.getCallUpdate() != null
                boolean sectionGetCallUpdateJavaLangObjectNull = false;



                sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {


                    sectionGetCallUpdate = section.getCallUpdate();

                    sectionGetCallUpdateJavaLangObjectNull = (sectionGetCallUpdate) != (null);
                    if (sectionGetCallUpdateJavaLangObjectNull) {
                        // The function is fetched at click time, so a section that replaces its
                        // callUpdate function takes effect without a rebind.
                        sectionGetCallUpdate.invoke();
                    }
                }
                break;
            }
            // Source 2 is imageViewFacebook.
            case 2: {
                // localize variables for thread safety
                // section
                com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter section = mSection;
                // section.getOpenFacebook()
                kotlin.jvm.functions.Function0<kotlin.Unit> sectionGetOpenFacebook = null;
                // section != null
                boolean sectionJavaLangObjectNull = false;
                // section.getOpenFacebook() != null
                boolean sectionGetOpenFacebookJavaLangObjectNull = false;



                sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {


                    sectionGetOpenFacebook = section.getOpenFacebook();

                    sectionGetOpenFacebookJavaLangObjectNull = (sectionGetOpenFacebook) != (null);
                    if (sectionGetOpenFacebookJavaLangObjectNull) {
                        sectionGetOpenFacebook.invoke();
                    }
                }
                break;
            }
            // Source 3 is imageViewTwitter.
            case 3: {
                // localize variables for thread safety
                // section
                com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter section = mSection;
                // section.getOpenTwitter()
                kotlin.jvm.functions.Function0<kotlin.Unit> sectionGetOpenTwitter = null;
                // section != null
                boolean sectionJavaLangObjectNull = false;
                // section.getOpenTwitter() != null
                boolean sectionGetOpenTwitterJavaLangObjectNull = false;



                sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {


                    sectionGetOpenTwitter = section.getOpenTwitter();

                    sectionGetOpenTwitterJavaLangObjectNull = (sectionGetOpenTwitter) != (null);
                    if (sectionGetOpenTwitterJavaLangObjectNull) {
                        sectionGetOpenTwitter.invoke();
                    }
                }
                break;
            }
            // Source 4 is imageViewInstagram.
            case 4: {
                // localize variables for thread safety
                // section
                com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter section = mSection;
                // section.getOpenInstagram()
                kotlin.jvm.functions.Function0<kotlin.Unit> sectionGetOpenInstagram = null;
                // section != null
                boolean sectionJavaLangObjectNull = false;
                // section.getOpenInstagram() != null
                boolean sectionGetOpenInstagramJavaLangObjectNull = false;



                sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {


                    sectionGetOpenInstagram = section.getOpenInstagram();

                    sectionGetOpenInstagramJavaLangObjectNull = (sectionGetOpenInstagram) != (null);
                    if (sectionGetOpenInstagramJavaLangObjectNull) {
                        sectionGetOpenInstagram.invoke();
                    }
                }
                break;
            }
            // Source 5 is imageViewLinkedIn.
            case 5: {
                // localize variables for thread safety
                // section
                com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter section = mSection;
                // section.getOpenLinkedin()
                kotlin.jvm.functions.Function0<kotlin.Unit> sectionGetOpenLinkedin = null;
                // section != null
                boolean sectionJavaLangObjectNull = false;
                // section.getOpenLinkedin() != null
                boolean sectionGetOpenLinkedinJavaLangObjectNull = false;



                sectionJavaLangObjectNull = (section) != (null);
                if (sectionJavaLangObjectNull) {


                    sectionGetOpenLinkedin = section.getOpenLinkedin();

                    sectionGetOpenLinkedinJavaLangObjectNull = (sectionGetOpenLinkedin) != (null);
                    if (sectionGetOpenLinkedinJavaLangObjectNull) {
                        sectionGetOpenLinkedin.invoke();
                    }
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
