/*
 * Keeps the OCR translation screen's views in step with a VMOcrTranslation. Setting the vm, or a
 * change in one of its observed values, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then recomputes only the view properties whose bits are set. Extra bits chosen
 * from vm.source and vm.expanded decide which branch values get fetched: source or target text,
 * language name and flag. The included ocr_buttons binding is invalidated, given the lifecycle
 * owner and executed together with this one. A click on the expand icon calls vm.toggleExpand
 * through mCallback9.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ImageViewBindingsKt;
import com.sellevex.bindingadapters.TextViewBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.zenvafen.cameratranslator.database.model.TranslationWrapper;
import com.zenvafen.cameratranslator.sections.image.ocr.BR;
import com.zenvafen.cameratranslator.sections.image.ocr.OcrBindingsKt;
import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.Translation;

public class ActivityOcrTranslationTextBindingImpl extends ActivityOcrTranslationTextBinding implements com.zenvafen.cameratranslator.sections.image.ocr.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots: the root at 0, four bound views at 1 to 4, the included
        // ocr_buttons binding at 5 and lytLocale at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 0 contains the ocr_buttons include, and that its binding
        // object is stored in slot 5.
        sIncludes.setIncludes(0, 
            new String[] {"ocr_buttons"},
            new int[] {5},
            new int[] {com.zenvafen.cameratranslator.sections.image.ocr.R.layout.ocr_buttons});
        sViewsWithIds = new android.util.SparseIntArray();
        // lytLocale has no binding expression; it is found by id only, so it can be handed to the
        // superclass from slot 6.
        sViewsWithIds.put(com.zenvafen.cameratranslator.sections.image.ocr.R.id.lytLocale, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener mCallback9;
    /**
     * The bits are: 0x1 buttons include, 0x2 vm.translation, 0x4 vm.allContentVisible, 0x8
     * vm.expanded, 0x10 vm.source, 0x20 vm set, 0x40 full rebind. Bits from 0x80 upward are set
     * only inside executeBindings, to record which source or expanded branch applies. The all-ones
     * start is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityOcrTranslationTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 7-slot array according to sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOcrTranslationTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable local fields, matching the five onFieldChange cases: 0
        // buttons, 1 translation, 2 allContentVisible, 3 expanded, 4 source.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Each captured view has its tag cleared once mapBindings has used it to locate the view.
        this.imageViewExpand.setTag(null);
        this.imageViewTranslationFlag.setTag(null);
        // Registers the buttons include as local field 0, so its whole-object changes reach
        // onChangeLytButtons.
        setContainedBinding(this.lytButtons);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewLanguageName.setTag(null);
        this.textViewTextTranslation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // This runs last, after every view field is assigned, so the first rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: pending bits are replaced by 0x40, which every
                // view-update mask below contains, so all properties are recomputed.
                mDirtyFlags = 0x40L;
        }
        // The include keeps its own flags, and executeBindings only executes it, so it must be
        // invalidated here as well.
        lytButtons.invalidateAll();
        // requestRebind schedules executeBindings; it does not run it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are still pending if either this binding or the included buttons binding has
        // dirty bits.
        if (lytButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation) variable);
        }
        else {
            // Any id other than BR.vm returns false, telling a caller that sets variables by id
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 marks a new vm. Together with 0x40 it forms the 0x60 mask, which re-reads
            // vm.objectOcr and passes vm to the buttons include.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included buttons binding gets the same owner, so its LiveData expressions observe
        // under the same lifecycle.
        lytButtons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the registration indices used in executeBindings; an unknown index
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLytButtons((com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBinding) object, fieldId);
            case 1 :
                return onChangeVmTranslation((androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper>) object, fieldId);
            case 2 :
                return onChangeVmAllContentVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmExpanded((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSource((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytButtons(com.zenvafen.cameratranslator.sections.image.ocr.databinding.OcrButtonsBinding LytButtons, int fieldId) {
        // Only BR._all, a whole-object change, marks the include dirty; any other fieldId returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTranslation(androidx.databinding.ObservableField<com.zenvafen.cameratranslator.database.model.TranslationWrapper> VmTranslation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 has no block of its own: it matches the 0x72 test, whose source branch
                    // sets 0x80 or 0x100, and that leads to a re-read of the translation.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAllContentVisible(androidx.lifecycle.LiveData<java.lang.Boolean> VmAllContentVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 refreshes the expand icon's visibility (0x64) and the text size (0x6c).
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmExpanded(androidx.lifecycle.LiveData<java.lang.Boolean> VmExpanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 refreshes the expand icon drawable (0x68) and the text size (0x6c).
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSource(androidx.lifecycle.LiveData<java.lang.Boolean> VmSource, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 refreshes the language name and flag (0x70) and which text is shown
                    // (0x72).
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change signalled while views
        // update sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm is read into a local once, so the whole pass uses one view model.
        VMOcrTranslation vm = mVm;
        boolean vmObjectOcr = false;
        boolean vmObjectOcrInverse = false;
        LiveData<java.lang.Boolean> vmAllContentVisible = null;
        java.lang.Boolean vmAllContentVisibleGetValue = null;
        boolean vmAllContentVisibleBoolean = false;
        boolean vmAllContentVisibleInverse = false;
        LiveData<java.lang.Boolean> vmExpanded = null;
        java.lang.Boolean vmExpandedGetValue = null;
        boolean vmExpandedBoolean = false;
        Drawable vmExpandedDrawable = null;
        LiveData<java.lang.Boolean> vmSource = null;
        java.lang.Boolean vmSourceGetValue = null;
        boolean vmSourceBoolean = false;
        ObservableField<TranslationWrapper> vmTranslation = null;
        TranslationWrapper vmTranslationGetTranslation = null;
        Translation translationTranslation = null;
        java.lang.String vmTranslationGetTranslationFromText = null;
        java.lang.String vmTranslationGetTranslationToText = null;
        java.lang.String vmLanguageNameSource = null;
        java.lang.String vmLanguageName = null;
        ExtendedLocale vmLocaleSource = null;
        ExtendedLocale vmLocale = null;
        int methodVmGetLocaleSourceGetFlagId = 0;
        int methodVmGetLocaleGetFlagId = 0;
        java.lang.String vmSourceBooleanTranslationText = null;
        java.lang.String vmSourceBooleanLanguageName = null;
        int vmSourceBooleanFlagId = 0;
        boolean vmExpandedBooleanTextviewSize = false;

        // 0x7e covers every bit except the buttons include (0x1). A change in the include alone
        // skips all reads and only executes the include at the end.
        if ((dirtyFlags & 0x7eL) != 0) {
            // 0x60 means the vm was replaced or a full rebind was requested; the inverse of
            // objectOcr goes to the root layout's visibility adapter.
            if ((dirtyFlags & 0x60L) != 0) {
                if (vm != null) {
                    // read vm.objectOcr
                    vmObjectOcr = vm.isObjectOcr();
                }
                // read !vm.objectOcr
                vmObjectOcrInverse = !vmObjectOcr;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (vm != null) {
                    // read vm.allContentVisible
                    vmAllContentVisible = vm.getAllContentVisible();
                }
                // Registers the current LiveData as local field 2, so its later changes call
                // onChangeVmAllContentVisible.
                updateLiveDataRegistration(2, vmAllContentVisible);

                if (vmAllContentVisible != null) {
                    // read vm.allContentVisible.getValue()
                    vmAllContentVisibleGetValue = vmAllContentVisible.getValue();
                }
                // read DataBinding.safeUnbox(vm.allContentVisible.getValue())
                vmAllContentVisibleBoolean = ViewDataBinding.safeUnbox(vmAllContentVisibleGetValue);
                // read !(DataBinding.safeUnbox(vm.allContentVisible.getValue()))
                vmAllContentVisibleInverse = !vmAllContentVisibleBoolean;
            }
            if ((dirtyFlags & 0x6cL) != 0) {
                if (vm != null) {
                    // read vm.expanded
                    vmExpanded = vm.getExpanded();
                }
                updateLiveDataRegistration(3, vmExpanded);

                if (vmExpanded != null) {
                    // read vm.expanded.getValue()
                    vmExpandedGetValue = vmExpanded.getValue();
                }
                // read DataBinding.safeUnbox(vm.expanded.getValue())
                vmExpandedBoolean = ViewDataBinding.safeUnbox(vmExpandedGetValue);
                // Records the live branch: 0x1000 when expanded, 0x800 otherwise. 0x800 triggers
                // the allContentVisible re-read further down.
                if (vmExpandedBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
                if ((dirtyFlags & 0x68L) != 0) {
                    if (vmExpandedBoolean) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // A change to allContentVisible alone also enters this block, because 0x4 is part
                // of 0x6c. That change needs expanded for the text size but not a new drawable,
                // which is why this test uses the narrower 0x68.
                if ((dirtyFlags & 0x68L) != 0) {
                    // read vmExpandedBoolean ? @drawable/app_icon_collapse : @drawable/app_icon_expand
                    vmExpandedDrawable = ((vmExpandedBoolean) ? (AppCompatResources.getDrawable(imageViewExpand.getContext(), R.drawable.app_icon_collapse)) : (AppCompatResources.getDrawable(imageViewExpand.getContext(), R.drawable.app_icon_expand)));
                }
            }
            // 0x72 includes translation changes as well as source changes, because the shown text
            // depends on both.
            if ((dirtyFlags & 0x72L) != 0) {
                if (vm != null) {
                    // read vm.source
                    vmSource = vm.getSource();
                }
                updateLiveDataRegistration(4, vmSource);

                if (vmSource != null) {
                    // read vm.source.getValue()
                    vmSourceGetValue = vmSource.getValue();
                }
                // read DataBinding.safeUnbox(vm.source.getValue())
                vmSourceBoolean = ViewDataBinding.safeUnbox(vmSourceGetValue);
                // For example, source true sets 0x100, so the 0x180 block reads fromText and
                // leaves toText null. Source false sets 0x80 and reads toText instead.
                if (vmSourceBoolean) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                // Name and flag depend only on source and vm (0x70), so a translation-only change
                // leaves them alone. The source side uses 0x400 and 0x4000, the target side 0x200
                // and 0x2000.
                if ((dirtyFlags & 0x70L) != 0) {
                    if (vmSourceBoolean) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // This block runs only after the source branch above set 0x80 or 0x100, which happens only
        // when 0x72 matched.
        if ((dirtyFlags & 0x180L) != 0) {
                if (vm != null) {
                    vmTranslation = vm.getTranslation();
                }
                // Local field 1: changes to the ObservableField are routed to
                // onChangeVmTranslation.
                updateRegistration(1, vmTranslation);


                if (vmTranslation != null) {
                    vmTranslationGetTranslation = vmTranslation.get();
                }
                // A null wrapper or null translation leaves both texts null, so the text view
                // receives null.
                if (vmTranslationGetTranslation != null) {
                    translationTranslation = vmTranslationGetTranslation.getTranslation();
                }


                if ((dirtyFlags & 0x100L) != 0) {
                    if (translationTranslation != null) {
                        // read vm.translation.translation.fromText
                        vmTranslationGetTranslationFromText = translationTranslation.getFromText();
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    if (translationTranslation != null) {
                        // read vm.translation.translation.toText
                        vmTranslationGetTranslationToText = translationTranslation.getToText();
                    }
                }
        }
            // Only the branch that will be shown is read; with source false, getLanguageNameSource
            // is not called.
            if ((dirtyFlags & 0x400L) != 0) {
                    if (vm != null) {
                        // read vm.languageNameSource
                        vmLanguageNameSource = vm.getLanguageNameSource();
                    }
            }
            if ((dirtyFlags & 0x4000L) != 0) {

                    if (vm != null) {
                        // read vm.localeSource
                        vmLocaleSource = vm.getLocaleSource();
                    }


                // The flag id stays 0 when the locale is null, and 0 is then passed to the flag
                // image adapter.
                if (vmLocaleSource != null) {
                    // read vm.localeSource.getFlagId()
                    methodVmGetLocaleSourceGetFlagId = vmLocaleSource.getFlagId();
                }
            }
            if ((dirtyFlags & 0x2000L) != 0) {

                    if (vm != null) {
                        // read vm.locale
                        vmLocale = vm.getLocale();
                    }


                if (vmLocale != null) {
                    // read vm.locale.getFlagId()
                    methodVmGetLocaleGetFlagId = vmLocale.getFlagId();
                }
            }
            // Re-reads allContentVisible because a change to expanded alone (dirty 0x8) skips the
            // 0x64 block. For example, with dirty 0x8 and expanded false, 0x800 is set here and
            // allContentVisible supplies the text size value.
            if ((dirtyFlags & 0x800L) != 0) {
                    if (vm != null) {
                        // read vm.allContentVisible
                        vmAllContentVisible = vm.getAllContentVisible();
                    }
                    updateLiveDataRegistration(2, vmAllContentVisible);

                    if (vmAllContentVisible != null) {
                        // read vm.allContentVisible.getValue()
                        vmAllContentVisibleGetValue = vmAllContentVisible.getValue();
                    }
                    // read DataBinding.safeUnbox(vm.allContentVisible.getValue())
                    vmAllContentVisibleBoolean = ViewDataBinding.safeUnbox(vmAllContentVisibleGetValue);
            }
            if ((dirtyFlags & 0x200L) != 0) {
                    if (vm != null) {
                        // read vm.languageName
                        vmLanguageName = vm.getLanguageName();
                    }
            }
        // batch finished
        if ((dirtyFlags & 0x72L) != 0) {
                    // read vmSource ? vm.translation.translation.fromText : vm.translation.translation.toText
                    vmSourceBooleanTranslationText = ((vmSourceBoolean) ? (vmTranslationGetTranslationFromText) : (vmTranslationGetTranslationToText));
        }
        // The language name and the flag id are picked from the same source branch, so they always
        // match each other.
        if ((dirtyFlags & 0x70L) != 0) {
                    // read vmSource ? vm.languageNameSource : vm.languageName
                    vmSourceBooleanLanguageName = ((vmSourceBoolean) ? (vmLanguageNameSource) : (vmLanguageName));
                    // read vmSource ? vm.localeSource.getFlagId() : vm.locale.getFlagId()
                    vmSourceBooleanFlagId = ((vmSourceBoolean) ? (methodVmGetLocaleSourceGetFlagId) : (methodVmGetLocaleGetFlagId));
        }
        // The text size flag is true when expanded and otherwise follows allContentVisible. For
        // example, not expanded with all content visible gives true; both false gives false.
        if ((dirtyFlags & 0x6cL) != 0) {
                // read vmExpanded ? true : vm.allContentVisible.getValue()
                vmExpandedBooleanTextviewSize = ((vmExpandedBoolean) ? (true) : (vmAllContentVisibleBoolean));
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listener is attached only on a full rebind (0x40); it reads mVm at click time,
            // so it needs no reattaching when vm changes.
            this.imageViewExpand.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The drawable is null when the vm is null, because vmExpandedDrawable is only
            // assigned under 0x68 inside the reads above.
            ImageViewBindingAdapter.setImageDrawable(this.imageViewExpand, vmExpandedDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The expand icon is given the inverse of allContentVisible.
            ViewBindingsKt.setVisibility(this.imageViewExpand, vmAllContentVisibleInverse);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The int flag id is boxed for the src adapter.
            ImageViewBindingsKt.setSrc(this.imageViewTranslationFlag, java.lang.Integer.valueOf(vmSourceBooleanFlagId));
            TextViewBindingAdapter.setText(this.textViewLanguageName, vmSourceBooleanLanguageName);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The include receives the same vm each time vm changes; the include's own
            // executeBindings applies it at the end of this method.
            this.lytButtons.setVm(vm);
            ViewBindingsKt.setVisibility(this.rootLayout, vmObjectOcrInverse);
        }
        if ((dirtyFlags & 0x72L) != 0) {
            // The chosen source or target text is set through the HTML text adapter.
            TextViewBindingsKt.setTextHtml(this.textViewTextTranslation, vmSourceBooleanTranslationText);
        }
        if ((dirtyFlags & 0x6cL) != 0) {
            OcrBindingsKt.setTextviewSize(this.textViewTextTranslation, vmExpandedBooleanTextviewSize);
        }
        // Runs the include's pending bindings after this layout's, so both update in the same
        // pass.
        executeBindingsOn(lytButtons);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation vm = mVm;



        // mVm is read into a local before the null test, so the test and the call see the same
        // object; with a null vm the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.toggleExpand();
        }
    }
}
