/*
 * Binds a translation header layout to a VMItem and two Boolean variables, collapsed and isSource.
 * The layout has a language flag and name, seven small included buttons, a speaker progress bar, a
 * share-loading indicator and an anchor for a floating share menu. Setters and change callbacks
 * only set bits in the shared mDirtyFlags mask and request a rebind. executeBindings later takes a
 * snapshot of that mask, clears it under the lock, recomputes only the expressions whose bits are
 * set and pushes the results into the views and the included button bindings. Every click goes
 * through a numbered listener to one dispatcher, which forwards it to the view model only when one
 * is set.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ImageViewBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.sellevex.core.type.Event;
import com.sellevex.sound.speaker.SpeakerStatus;
import com.zenvafen.cameratranslator.common.base.popup.adapter.model.ItemMenuFloat;
import com.zenvafen.cameratranslator.common.helpers.bindings.BindingsKt;
import com.zenvafen.cameratranslator.sections.translation.BR;
import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;
import com.zenvafen.helper.translate.ExtendedLocale;

import java.util.List;

/**
 * Implementing the generated click Listener interface lets one method, _internalCallbackOnClick,
 * receive the clicks of all eight listeners, told apart by the source id each listener was built
 * with.
 */
public class FragmentTranslationTranslationHeaderBindingImpl extends FragmentTranslationTranslationHeaderBinding implements com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener.Listener {

    /**
     * Describes seven includes of item_button_small inside the root layout (index 0), placed in
     * binding slots 7 to 13 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views reached only by their id rather than a binding tag; imageViewLangArrow lands in slot
     * 14, so it is handed to the superclass but no expression ever updates it.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 15 is the size of the bindings array: slots 0 to 6 are tagged views, 7 to 13 the
        // includes and 14 the arrow image.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"item_button_small", "item_button_small", "item_button_small", "item_button_small", "item_button_small", "item_button_small", "item_button_small"},
            new int[] {7, 8, 9, 10, 11, 12, 13},
            new int[] {com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small,
                com.zenvafen.cameratranslator.common.R.layout.item_button_small});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageViewLangArrow, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the header click listener (source id 1), which ends in vm.openSelector().
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Anchor view handed to openMenuFloat together with the share menu items and the show-menu
     * event.
     */
    @NonNull
    private final android.view.View mboundView4;
    /**
     * Shown or hidden from vm.getLoadingShareSound() through the observable slot 9.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * The number in each field name differs from the source id the field is built with; the
     * dispatcher switches on the id. For example mCallback9 is built with id 5, is set on lytCopy
     * and ends in vm.copy().
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags: one bit per observed field and variable, plus bits for derived expressions
    private long mDirtyFlags = -1L;

    public FragmentTranslationTranslationHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 15 slots using the include table
        // and the id table declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTranslationTranslationHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local observable slots, ids 0 to 13, matching the cases in
        // onFieldChange. The includes are passed in the superclass's order: copy 10, expand 13,
        // export 12, listen 8, paste 7, share 9, speak 11.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[10]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[13]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[12]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[8]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[7]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[9]
            , (com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) bindings[11]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's lookup tag is cleared once the view has been mapped into its field.
        this.imageViewTranslationFlag.setTag(null);
        // Registers each included button binding as contained by this one, so its changes can
        // reach onFieldChange under its own slot id.
        setContainedBinding(this.lytCopy);
        setContainedBinding(this.lytExpand);
        setContainedBinding(this.lytExport);
        setContainedBinding(this.lytListen);
        setContainedBinding(this.lytPaste);
        setContainedBinding(this.lytShare);
        setContainedBinding(this.lytSpeak);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBarSound.setTag(null);
        this.textViewLanguageName.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings evaluates every expression and wires
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is the catch-all bit and is part of every mask tested in
                // executeBindings, so the next pass recomputes all expressions. Assigning instead
                // of OR-ing drops the finer bits, which that bit already covers.
                mDirtyFlags = 0x20000L;
        }
        // The included buttons are invalidated too, so their own views are rebuilt in the same
        // pass.
        lytPaste.invalidateAll();
        lytListen.invalidateAll();
        lytShare.invalidateAll();
        lytCopy.invalidateAll();
        lytSpeak.invalidateAll();
        lytExport.invalidateAll();
        lytExpand.invalidateAll();
        // This only schedules executeBindings; it does not run it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock because setters and change callbacks write the mask from within
            // synchronized blocks.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any included button with unapplied changes makes the whole header count as pending,
        // checked in the same order used elsewhere.
        if (lytPaste.hasPendingBindings()) {
            return true;
        }
        if (lytListen.hasPendingBindings()) {
            return true;
        }
        if (lytShare.hasPendingBindings()) {
            return true;
        }
        if (lytCopy.hasPendingBindings()) {
            return true;
        }
        if (lytSpeak.hasPendingBindings()) {
            return true;
        }
        if (lytExport.hasPendingBindings()) {
            return true;
        }
        if (lytExpand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((com.zenvafen.cameratranslator.sections.translation.vm.VMItem) variable);
            }
            else if (BR.collapsed == variableId) {
                // The cast throws ClassCastException if a value of the wrong type is passed under
                // this id.
                setCollapsed((java.lang.Boolean) variable);
            }
            else if (BR.isSource == variableId) {
                setIsSource((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.translation.vm.VMItem Vm) {
        // Bit 0x4000 is part of every vm-derived mask (0x26ab8 and its subsets) and of 0x3c800, so
        // a new vm makes the next pass re-read and re-register every LiveData and observable of
        // that vm.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCollapsed(@Nullable java.lang.Boolean collapsed) {
        // Bit 0x8000 appears only in 0x3c800, 0x38000 and 0x28000, so changing collapsed
        // recomputes button visibility and nothing else.
        this.mCollapsed = collapsed;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }
    @Override
    public void setIsSource(@Nullable java.lang.Boolean isSource) {
        // Bit 0x10000 appears in 0x3c800, 0x38000 and 0x30000, covering visibility, the expand
        // arrow and the speak divider.
        this.mIsSource = isSource;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.isSource);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to every included button. LiveData registrations in data
        // binding are observed against this owner, so without one the LiveData fields of vm do not
        // push updates.
        super.setLifecycleOwner(lifecycleOwner);
        lytPaste.setLifecycleOwner(lifecycleOwner);
        lytListen.setLifecycleOwner(lifecycleOwner);
        lytShare.setLifecycleOwner(lifecycleOwner);
        lytCopy.setLifecycleOwner(lifecycleOwner);
        lytSpeak.setLifecycleOwner(lifecycleOwner);
        lytExport.setLifecycleOwner(lifecycleOwner);
        lytExpand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids are the slot numbers passed to updateLiveDataRegistration and updateRegistration
        // in executeBindings (3, 4, 5, 7, 9, 11, 13) plus the slots of the seven includes.
        // Returning true asks the library to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLytCopy((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 1 :
                return onChangeLytExport((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 2 :
                return onChangeLytPaste((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 3 :
                return onChangeVmLocale((androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale>) object, fieldId);
            case 4 :
                return onChangeVmSpeakerStatus((androidx.lifecycle.LiveData<com.sellevex.sound.speaker.SpeakerStatus>) object, fieldId);
            case 5 :
                return onChangeVmClipboardContent((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeLytExpand((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 7 :
                return onChangeVmName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeLytSpeak((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 9 :
                return onChangeVmLoadingShareSound((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeLytShare((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 11 :
                return onChangeVmText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeLytListen((com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding) object, fieldId);
            case 13 :
                return onChangeVmShowMenuShare((androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>>) object, fieldId);
        }
        // An unknown slot id is ignored and causes no rebind.
        return false;
    }
    /**
     * Bits set by the include handlers (0x1, 0x2, 0x4, 0x40, 0x100, 0x400, 0x1000) are not part of
     * any mask tested in executeBindings. Their only effect is a rebind pass, which ends by
     * calling executeBindingsOn for each include.
     */
    private boolean onChangeLytCopy(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytCopy, int fieldId) {
        // Only a whole-object change (BR._all) marks the slot dirty; a change of any other field
        // id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytExport(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytExport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytPaste(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytPaste, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 feeds only the 0x24008 branch, which reloads the flag image.
     */
    private boolean onChangeVmLocale(androidx.lifecycle.LiveData<com.zenvafen.helper.translate.ExtendedLocale> VmLocale, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 feeds the 0x24010 branch, which picks the play or stop icon and the progress bar
     * visibility.
     */
    private boolean onChangeVmSpeakerStatus(androidx.lifecycle.LiveData<com.sellevex.sound.speaker.SpeakerStatus> VmSpeakerStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 belongs to the 0x24820 text group, because whether paste is enabled depends on both
     * the clipboard and the text being empty.
     */
    private boolean onChangeVmClipboardContent(androidx.lifecycle.LiveData<java.lang.String> VmClipboardContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytExpand(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytExpand, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.LiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytSpeak(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytSpeak, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * An ObservableBoolean rather than LiveData, so the callback arrives through
     * updateRegistration instead of a lifecycle-bound LiveData observer.
     */
    private boolean onChangeVmLoadingShareSound(androidx.databinding.ObservableBoolean VmLoadingShareSound, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytShare(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 is in both 0x24820 and 0x3c800, so a text change updates the enabled states and,
     * through isSource, which buttons are visible.
     */
    private boolean onChangeVmText(androidx.lifecycle.LiveData<java.lang.String> VmText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytListen(com.zenvafen.cameratranslator.common.databinding.ItemButtonSmallBinding LytListen, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the 0x26000 branch, which re-reads both the event and the share menu list.
     */
    private boolean onChangeVmShowMenuShare(androidx.lifecycle.LiveData<com.sellevex.core.type.Event<java.lang.Boolean>> VmShowMenuShare, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step. A change that arrives while this pass
        // runs sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so one pass works from a single consistent set
        // of values.
        VMItem vm = mVm;
        java.lang.Boolean collapsed = mCollapsed;
        java.lang.Boolean isSource = mIsSource;
        // Every derived value starts at a neutral default: 0, false or null. A branch whose bits
        // are clear leaves its value at the default, and the matching view update below is skipped
        // as well.
        int vmLocaleFlagId = 0;
        boolean vmSpeakerStatusLoading = false;
        Drawable vmSpeakerStatusDrawable = null;
        List<ItemMenuFloat> vmShareMenu = null;
        Event<Boolean> vmShowMenuShareValue = null;
        LiveData<String> vmText = null;
        String vmTextValue = null;
        int vmTextLength = 0;
        boolean vmTextNotEmpty = false;
        boolean vmTextEmpty = false;
        String vmNameValue = null;
        boolean vmLoadingShareSoundGet = false;

        // 0x26ab8 is the union of all vm-derived bits (locale, speaker, clipboard, name, loading,
        // text, menu, vm and catch-all), so this block is skipped when only collapsed or isSource
        // changed.
        if ((dirtyFlags & 0x26ab8L) != 0) {

            if ((dirtyFlags & 0x24008L) != 0) {
                LiveData<ExtendedLocale> vmLocale = null;
                if (vm != null) {
                    vmLocale = vm.getLocale();
                }
                // Replaces whatever LiveData slot 3 watched before with the current one; when vm
                // is null, null is passed and the slot stops observing.
                updateLiveDataRegistration(3, vmLocale);
                ExtendedLocale vmLocaleValue = null;
                if (vmLocale != null) {
                    vmLocaleValue = vmLocale.getValue();
                }
                // The flag id stays 0 when vm, its LiveData or the value is null.
                if (vmLocaleValue != null) {
                    vmLocaleFlagId = vmLocaleValue.getFlagId();
                }
            }
            // 0x24010 covers the catch-all, vm and speaker-status bits; LOADING turns on the
            // progress bar, and any status other than FINISH shows the stop icon.
            if ((dirtyFlags & 0x24010L) != 0) {
                LiveData<SpeakerStatus> vmSpeakerStatus = null;
                if (vm != null) {
                    vmSpeakerStatus = vm.getSpeakerStatus();
                }
                updateLiveDataRegistration(4, vmSpeakerStatus);
                SpeakerStatus vmSpeakerStatusValue = null;
                if (vmSpeakerStatus != null) {
                    vmSpeakerStatusValue = vmSpeakerStatus.getValue();
                }

                // read vm.getSpeakerStatus().getValue() == SpeakerStatus.FINISH
                boolean vmSpeakerStatusFinish = vmSpeakerStatusValue == SpeakerStatus.FINISH;
                // read vm.getSpeakerStatus().getValue() == SpeakerStatus.LOADING
                vmSpeakerStatusLoading = vmSpeakerStatusValue == SpeakerStatus.LOADING;
                // Records the FINISH outcome as derived bits 0x800000 and 0x400000; no later test
                // in this method reads them.
                if ((dirtyFlags & 0x24010L) != 0) {
                        if (vmSpeakerStatusFinish) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                }

                // read vm.getSpeakerStatus().getValue() == SpeakerStatus.FINISH ? @drawable/app_icon_play : @drawable/app_icon_stop
                vmSpeakerStatusDrawable = AppCompatResources.getDrawable(getRoot().getContext(), vmSpeakerStatusFinish ? R.drawable.app_icon_play : R.drawable.app_icon_stop);
            }
            // With no vm or no value, vmNameValue stays null and null is passed to setText.
            if ((dirtyFlags & 0x24080L) != 0) {
                LiveData<String> vmName = null;
                if (vm != null) {
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(7, vmName);
                if (vmName != null) {
                    vmNameValue = vmName.getValue();
                }
            }
            // The menu list is not observed itself; it is read again only when vm, the show-menu
            // event or the catch-all bit changes, because openMenuFloat needs the two together.
            if ((dirtyFlags & 0x26000L) != 0) {
                LiveData<Event<Boolean>> vmShowMenuShare = null;
                if (vm != null) {
                    vmShareMenu = vm.getShareMenu();
                    vmShowMenuShare = vm.getShowMenuShare();
                }
                updateLiveDataRegistration(13, vmShowMenuShare);
                // The event is null when vm or its LiveData is null.
                vmShowMenuShareValue = vmShowMenuShare != null ? vmShowMenuShare.getValue() : null;
            }
            // The loading flag stays false unless vm and its ObservableBoolean exist.
            if ((dirtyFlags & 0x24200L) != 0) {
                ObservableBoolean vmLoadingShareSound = null;
                if (vm != null) {
                    vmLoadingShareSound = vm.getLoadingShareSound();
                }
                updateRegistration(9, vmLoadingShareSound);
                if (vmLoadingShareSound != null) {
                    vmLoadingShareSoundGet = vmLoadingShareSound.get();
                }
            }
            // Runs for text, clipboard, vm or catch-all changes, because both the enabled states
            // and the paste check need the current text length.
            if ((dirtyFlags & 0x24820L) != 0) {
                if (vm != null) {
                    vmText = vm.getText();
                }
                updateLiveDataRegistration(11, vmText);
                if (vmText != null) {
                    vmTextValue = vmText.getValue();
                }
                // A null text gives length 0 and counts as empty: null gives vmTextLength 0, so
                // vmTextEmpty is true.
                if (vmTextValue != null) {
                    vmTextLength = vmTextValue.length();
                }

                // read (vm.getText().getValue().length()) > (0)
                vmTextNotEmpty = (dirtyFlags & 0x24800L) != 0 && vmTextLength > 0;
                // read (vm.getText().getValue().length()) == (0)
                vmTextEmpty = vmTextLength == 0;
                // 0x200000000 marks the empty case, which later allows the clipboard to be read;
                // 0x100000000 marks the non-empty case.
                if ((dirtyFlags & 0x24820L) != 0) {
                        if (vmTextEmpty) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
            }
        }

        boolean isSourceValue = false;
        boolean notIsSource = false;
        Drawable arrowCollapseLytExpandDrawable = null;
        // 0x3c800 covers the catch-all, isSource, collapsed, vm and text bits, the inputs of every
        // visibility expression.
        if ((dirtyFlags & 0x3c800L) != 0) {

            // read isSource ? true : false
            isSourceValue = ViewDataBinding.safeUnbox(isSource);
            // With isSource true, 0x2000000 is set and text emptiness is needed; with false,
            // 0x1000000 is set.
            if ((dirtyFlags & 0x3c800L) != 0) {
                        if (isSourceValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
            }
            // The 0x80000000 and 0x40000000 bits record isSource for the arrow branch; no later
            // test reads them.
            if ((dirtyFlags & 0x30000L) != 0) {
                        if (isSourceValue) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
            }

                // read !isSource
                notIsSource = !isSourceValue;
            // 0x80000 is set only when isSource is false (a null isSource unboxes to false), and
            // it is what lets !collapsed be computed below for the copy, export and share row.
            if ((dirtyFlags & 0x38000L) != 0) {
                        if (notIsSource) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
            }
            // 0x4000000 is set when isSource is true, alongside 0x2000000, so the block below
            // computes both the empty and non-empty results for a source header. For a non-source
            // header neither bit is set and the text is not read there.
            if ((dirtyFlags & 0x3c800L) != 0) {
                        if (notIsSource) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
            }

            // A null isSource unboxes to false and gives the up arrow.
            if ((dirtyFlags & 0x30000L) != 0) {
                // read isSource ? @drawable/app_icon_double_arrow_down : @drawable/app_icon_double_arrow_up
                arrowCollapseLytExpandDrawable = isSourceValue ? AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_double_arrow_down) : AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_double_arrow_up);
            }
        }

        // the text is read here as well when only isSource changed
        if ((dirtyFlags & 0x6000000L) != 0) {
            // Runs for a source header even when the text bit is clean, so the speak, paste and
            // listen visibility uses the current text length instead of the default 0.
            if (vm != null) {
                vmText = vm.getText();
            }
            updateLiveDataRegistration(11, vmText);
            if (vmText != null) {
                vmTextValue = vmText.getValue();
            }
            if (vmTextValue != null) {
                vmTextLength = vmTextValue.length();
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                vmTextNotEmpty = vmTextLength > 0;
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                vmTextEmpty = vmTextLength == 0;
                // The clipboard bit is still tied to the text group, so a change of isSource alone
                // does not lead to a clipboard read.
                if ((dirtyFlags & 0x24820L) != 0) {
                        if (vmTextEmpty) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                }
            }
        }
        // batch finished

        boolean notCollapsed = false;
        // Only reached for a non-source header; a null collapsed unboxes to false, so notCollapsed
        // becomes true.
        if ((dirtyFlags & 0x80000L) != 0) {
            // read !collapsed
            notCollapsed = !ViewDataBinding.safeUnbox(collapsed);
        }
        // read !isSource ? !collapsed : false
        boolean visibilityMiddle = false;
        // Copy, export and share appear only on a non-source header that is not collapsed. For
        // example, isSource false and collapsed null give true.
        if ((dirtyFlags & 0x38000L) != 0 && notIsSource) {
            visibilityMiddle = notCollapsed;
        }

        boolean isSourceAndTextEmpty = false;
        boolean notIsSourceOrTextNotEmpty = false;
        // Two conditions are built from the same inputs: source header with empty text (paste and
        // listen), and target header or non-empty text (speak).
        if ((dirtyFlags & 0x3c800L) != 0) {
            // read isSource ? (text.length() == 0) : false
            isSourceAndTextEmpty = isSourceValue ? vmTextEmpty : false;
            // read !isSource ? true : (text.length() > 0)
            notIsSourceOrTextNotEmpty = notIsSource ? true : vmTextNotEmpty;
            if ((dirtyFlags & 0x3c800L) != 0) {
                        // 0x200000 and 0x20000000 mark the cases that need !collapsed, so it is
                        // computed again below for the source header, which the earlier 0x80000
                        // test skips.
                        if (isSourceAndTextEmpty) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
            }
            if ((dirtyFlags & 0x3c800L) != 0) {
                        if (notIsSourceOrTextNotEmpty) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
            }
        }

        // Recomputes notCollapsed for the cases flagged just above, with the same null-to-false
        // rule.
        if ((dirtyFlags & 0x20200000L) != 0) {
            // read !collapsed
            notCollapsed = !ViewDataBinding.safeUnbox(collapsed);
        }

        boolean vmClipboardContentNotNull = false;
        // The clipboard LiveData is read and registered only when the text was found empty in this
        // pass.
        if ((dirtyFlags & 0x200000000L) != 0) {
            LiveData<String> vmClipboardContent = null;
            if (vm != null) {
                vmClipboardContent = vm.getClipboardContent();
            }
            updateLiveDataRegistration(5, vmClipboardContent);
            // read vm.getClipboardContent().getValue() != null
            vmClipboardContentNotNull = (vmClipboardContent != null ? vmClipboardContent.getValue() : null) != null;
        }

        boolean visibilityPasteListen = false;
        boolean visibilitySpeak = false;
        if ((dirtyFlags & 0x3c800L) != 0) {
            // For example, isSource true, text empty and collapsed false show paste and listen and
            // hide speak; isSource false shows speak and hides paste and listen whenever the
            // header is not collapsed.
            visibilityPasteListen = isSourceAndTextEmpty ? notCollapsed : false;
            visibilitySpeak = notIsSourceOrTextNotEmpty ? notCollapsed : false;
        }

        // paste is only enabled when the text is empty and the clipboard has content
        if ((dirtyFlags & 0x24820L) == 0 || !vmTextEmpty) {
            // When the text group is clean or the text is not empty, the clipboard result is set
            // to false, so paste can only be enabled for empty text.
            vmClipboardContentNotNull = false;
        }
        // batch finished

        if ((dirtyFlags & 0x24008L) != 0) {
                // A flag id of 0 is passed through as is when no locale is available.
                ImageViewBindingsKt.setSrc(this.imageViewTranslationFlag, vmLocaleFlagId);
        }
        // This test leaves out the isSource and collapsed bits, so these enabled states follow
        // only the text, vm and catch-all changes; listen is enabled in the opposite case from the
        // others.
        if ((dirtyFlags & 0x24800L) != 0) {
                lytCopy.setEnabled(vmTextNotEmpty);
                lytExport.setEnabled(vmTextNotEmpty);
                lytListen.setEnabled(vmTextEmpty);
                lytShare.setEnabled(vmTextNotEmpty);
                lytSpeak.setEnabled(vmTextNotEmpty);
        }
        // Fixed icons, click listeners and dividers are set only on a full invalidation, since
        // nothing else in the pass changes them.
        if ((dirtyFlags & 0x20000L) != 0) {
                lytCopy.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_copy));
                lytCopy.setOnClick(mCallback9);
                lytCopy.setShowDivider(true);
                lytExpand.setOnClick(mCallback12);
                lytExpand.setShowDivider(false);
                lytExport.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_pdf));
                lytExport.setOnClick(mCallback11);
                lytExport.setShowDivider(false);
                lytListen.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_listen));
                lytListen.setOnClick(mCallback7);
                lytListen.setShowDivider(false);
                lytPaste.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_paste));
                lytPaste.setOnClick(mCallback6);
                lytPaste.setShowDivider(true);
                lytShare.setImage(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.app_icon_share));
                lytShare.setOnClick(mCallback8);
                lytShare.setShowDivider(true);
                lytSpeak.setOnClick(mCallback10);
            this.mboundView1.setOnClickListener(mCallback5);
        }
        // Only the three middle buttons share this visibility; expand, paste, listen and speak
        // each get their own below.
        if ((dirtyFlags & 0x38000L) != 0) {
                lytCopy.setVisibility(visibilityMiddle);
                lytExport.setVisibility(visibilityMiddle);
                lytShare.setVisibility(visibilityMiddle);
        }
        if ((dirtyFlags & 0x30000L) != 0) {
                lytExpand.setImage(arrowCollapseLytExpandDrawable);
                // The speak divider shows on a non-source header.
                lytSpeak.setShowDivider(notIsSource);
        }
        if ((dirtyFlags & 0x28000L) != 0) {
                // The raw Boolean, possibly null, is handed to the include's visibility variable.
                lytExpand.setVisibility(collapsed);
        }
        if ((dirtyFlags & 0x3c800L) != 0) {
                lytListen.setVisibility(visibilityPasteListen);
                lytPaste.setVisibility(visibilityPasteListen);
                lytSpeak.setVisibility(visibilitySpeak);
        }
        if ((dirtyFlags & 0x24820L) != 0) {
                // Uses the clipboard result after it was forced to false for non-empty text.
                lytPaste.setEnabled(vmClipboardContentNotNull);
        }
        if ((dirtyFlags & 0x24010L) != 0) {
                lytSpeak.setImage(vmSpeakerStatusDrawable);
                // The progress bar shows only while the speaker status is LOADING.
                ViewBindingsKt.setVisibility(this.progressBarSound, vmSpeakerStatusLoading);
        }
        if ((dirtyFlags & 0x26000L) != 0) {
                // Hands the anchor view, the possibly null event and the menu list to
                // openMenuFloat together.
                BindingsKt.openMenuFloat(this.mboundView4, vmShowMenuShareValue, vmShareMenu);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
                // Shows the share-loading indicator while the ObservableBoolean is true; false
                // when vm is missing.
                ViewBindingsKt.setVisibility(this.mboundView5, vmLoadingShareSoundGet);
        }
        if ((dirtyFlags & 0x24080L) != 0) {
                TextViewBindingAdapter.setText(this.textViewLanguageName, vmNameValue);
        }
        // The includes run after their variables were set above, so each applies the new values in
        // this same pass.
        executeBindingsOn(lytPaste);
        executeBindingsOn(lytListen);
        executeBindingsOn(lytShare);
        executeBindingsOn(lytCopy);
        executeBindingsOn(lytSpeak);
        executeBindingsOn(lytExport);
        executeBindingsOn(lytExpand);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm into a local before the null check, so a concurrent setVm cannot
        // change it between the check and the call; with no vm the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm != null
    		    boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 1 belongs to the header container mboundView1.
                    vm.openSelector();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm != null
    		    boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 7 belongs to mCallback11, set on lytExport.
                    vm.export();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm != null
    		    boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 2 belongs to mCallback6, set on lytPaste.
                    vm.paste();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // isSourceProperty
                java.lang.Boolean isSourceProperty = mIsSource;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Source id 8 belongs to mCallback12 on lytExpand; the current isSource is
                    // passed as is and may be null.
                    vm.expand(isSourceProperty);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm != null
    		    boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 5 belongs to mCallback9, set on lytCopy.
                    vm.copy();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 4 belongs to mCallback8, set on lytShare.
                    vm.share();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm != null
    		    boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 6 belongs to mCallback10, set on lytSpeak.
                    vm.speak();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm != null
    		    boolean vmJavaLangObjectNull = false;
                // vm
                com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source id 3 belongs to mCallback7, set on lytListen.
                    vm.listen();
                }
                break;
            }
        }
    }
}
