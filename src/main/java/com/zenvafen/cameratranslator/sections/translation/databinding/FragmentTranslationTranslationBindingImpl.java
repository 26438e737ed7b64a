/*
 * Keeps the translation panel's views in step with a VMItem. Setters and LiveData changes set bits
 * in mDirtyFlags and request a rebind, and executeBindings later clears the flags under a lock and
 * refreshes only the views whose inputs changed. The view model's fontSize, text and
 * loadingTranslation LiveData sit in observer slots 1 to 3, so a change in any of them comes back
 * through onFieldChange and marks its own bit. vm, isSource and collapsed are also pushed into the
 * nested header and alternatives bindings, whose pending bindings run at the end of each pass, and
 * a click on the inner container reaches vm.openAddToText through a numbered callback.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.TextViewBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.zenvafen.cameratranslator.common.helpers.bindings.BindingsKt;
import com.zenvafen.cameratranslator.sections.translation.BR;
import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class FragmentTranslationTranslationBindingImpl extends FragmentTranslationTranslationBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight bound views in all; the header layout is included inside view 0 and the
        // alternatives layout inside view 1, and their bindings land at indices 6 and 5 of the
        // bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_translation_translation_header"},
            new int[] {6},
            new int[] {R.layout.fragment_translation_translation_header});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_translation_alternatives"},
            new int[] {5},
            new int[] {R.layout.fragment_translation_alternatives});
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no expressions, so it is found by id and stored at index
        // 7.
        sViewsWithIds.put(R.id.scrollViewTranslation, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final DilatingDotsProgressBar mboundView4;
    @Nullable
    private final View.OnClickListener mCallback1;

    public FragmentTranslationTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed 0 to 7 as set up
        // in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTranslationTranslationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 and 4 for the two nested bindings, 1 to 3 for the view model's
        // LiveData.
        super(bindingComponent, root, 5
            , (FragmentTranslationTranslationHeaderBinding) bindings[6]
            , (FragmentTranslationAlternativesBinding) bindings[5]
            , (ScrollView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Registers the nested bindings as children of this one so they take part in its rebind
        // cycle.
        setContainedBinding(this.lytHeader);
        setContainedBinding(this.lytTranslationAlternatives);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // mapBindings has already located these views, so the tags it used to find them are
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (DilatingDotsProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.textViewInputTranslation.setTag(null);
        this.textViewInputTranslationHint.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Forces a first full pass so every view is set once, even before any variable is
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 stands for everything: each mask that guards a view update includes
                // it, and it alone sets the click listener, so plain assignment can drop any other
                // bits without losing work.
                mDirtyFlags = 0x100L;
        }
        // The nested bindings are invalidated too, so their own views refresh on the next pass.
        lytTranslationAlternatives.invalidateAll();
        lytHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each nested binding; pending work in either child
            // counts as pending here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lytTranslationAlternatives.hasPendingBindings()) {
            return true;
        }
        if (lytHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored; a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((VMItem) variable);
        }
        else if (BR.isSource == variableId) {
            setIsSource((Boolean) variable);
        }
        else if (BR.collapsed == variableId) {
            setCollapsed((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable VMItem Vm) {
        // The field is written before the dirty bit, so executeBindings, which reads mVm after
        // taking the flags, sees the new value. Bit 0x20 re-reads all three LiveData of the view
        // model and pushes vm into both nested bindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    public void setIsSource(@Nullable Boolean IsSource) {
        this.mIsSource = IsSource;
        synchronized(this) {
            // Bit 0x40 redoes the hint text, the header's isSource and the progress indicator.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.isSource);
        super.requestRebind();
    }
    public void setCollapsed(@Nullable Boolean Collapsed) {
        this.mCollapsed = Collapsed;
        synchronized(this) {
            // Bit 0x80 redoes the text view's line limit and the collapsed state of both nested
            // bindings.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.collapsed);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe their LiveData on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        lytTranslationAlternatives.setLifecycleOwner(lifecycleOwner);
        lytHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match those given to updateLiveDataRegistration in executeBindings; a slot
        // not listed returns false, so that change marks no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLytHeader((FragmentTranslationTranslationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeVmFontSize((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeVmText((LiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmLoadingTranslation((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeLytTranslationAlternatives((FragmentTranslationAlternativesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLytHeader(FragmentTranslationTranslationHeaderBinding ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFontSize(LiveData<Integer> ViewModel, int fieldId) {
        // LiveData changes arrive with BR._all, so each new value marks bit 0x2 and the size is
        // applied again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmText(LiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            // Marks bit 0x4, which reruns the text, text visibility and hint visibility updates.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmLoadingTranslation(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Marks bit 0x8, so the progress indicator is recomputed from the new loading
                    // value.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLytTranslationAlternatives(FragmentTranslationAlternativesBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared inside the lock, so a change arriving during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals so the whole pass works from one snapshot.
        VMItem vm = mVm;
        Boolean isSource = mIsSource;
        Integer fontSizeGetValue = null;
        Boolean vmLoadingTranslationGetValue = null;
        boolean vmLoadingTranslationSafeUnbox = false;
        String vmTextValue = null;
        int vmTextLength = 0;
        boolean vmTextNotEmpty = false;
        boolean vmTextEmpty = false;
        String isSourceResourcesGetString = null;
        boolean isSourceSafeUnbox = false;
        boolean notIsSource = false;
        boolean showProgress = false;
        LiveData<String> vmText = null;
        Boolean collapsed = mCollapsed;
        boolean collapsedSafeUnbox = false;
        int collapsedMaxLines = 0;
        LiveData<Boolean> vmLoadingTranslation = null;
        int vmFontSizeSafeUnbox = 0;
        LiveData<Integer> vmFontSize = null;

        // 0x16e joins the full-pass, vm, isSource and the three LiveData bits: every change that
        // can need a read from the view model.
        if ((dirtyFlags & 0x16eL) != 0) {


            // Font size is re-read when vm, its fontSize LiveData or everything changes; a null vm
            // or null value yields 0 after safeUnbox.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (vm != null) {
                        // read vm.fontSize
                        vmFontSize = vm.getFontSize();
                    }
                    // Moves the observer in slot 1 to the current LiveData, or drops it when vm is
                    // null, so a later value change reaches onFieldChange case 1.
                    updateLiveDataRegistration(1, vmFontSize);


                    if (vmFontSize != null) {
                        // read vm.fontSize.getValue()
                        fontSizeGetValue = vmFontSize.getValue();
                    }


                    // read safeUnbox(vm.fontSize.getValue())
                    vmFontSizeSafeUnbox = ViewDataBinding.safeUnbox(fontSizeGetValue);
            }
            if ((dirtyFlags & 0x124L) != 0) {

                    if (vm != null) {
                        // read vm.text
                        vmText = vm.getText();
                    }
                    updateLiveDataRegistration(2, vmText);


                    if (vmText != null) {
                        // read vm.text.getValue()
                        vmTextValue = vmText.getValue();
                    }


                    // A null text keeps length 0, so it hides the text view and shows the hint.
                    if (vmTextValue != null) {
                        // read vm.text.getValue().length()
                        vmTextLength = vmTextValue.length();
                    }


                    // the hint is shown only while there is no text
                    vmTextEmpty = vmTextLength <= 0;
                    vmTextNotEmpty = vmTextLength > 0;
            }
            // 0x168 also covers isSource because showProgress depends on both the loading flag and
            // the side.
            if ((dirtyFlags & 0x168L) != 0) {

                    if (vm != null) {
                        // read vm.loadingTranslation
                        vmLoadingTranslation = vm.getLoadingTranslation();
                    }
                    updateLiveDataRegistration(3, vmLoadingTranslation);


                    if (vmLoadingTranslation != null) {
                        // read vm.loadingTranslation.getValue()
                        vmLoadingTranslationGetValue = vmLoadingTranslation.getValue();
                    }


                    // read safeUnbox(vm.loadingTranslation.getValue())
                    vmLoadingTranslationSafeUnbox = ViewDataBinding.safeUnbox(vmLoadingTranslationGetValue);
                // Records the loading result in the local copy as bit 0x400 for true or 0x200 for
                // false, so the isSource read below runs only while loading.
                if((dirtyFlags & 0x168L) != 0) {
                    if(vmLoadingTranslationSafeUnbox) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x140L) != 0) {

                // read safeUnbox(isSource)
                isSourceSafeUnbox = ViewDataBinding.safeUnbox(isSource);
            if((dirtyFlags & 0x140L) != 0) {
                if(isSourceSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // The source side gets write_your_text as its hint; the target side, or a null
                // isSource, gets your_translation_will_appear.
                isSourceResourcesGetString = textViewInputTranslationHint.getResources().getString((isSourceSafeUnbox) ? R.string.write_your_text : R.string.your_translation_will_appear);
        }
        if ((dirtyFlags & 0x180L) != 0) {

                // read safeUnbox(collapsed)
                collapsedSafeUnbox = ViewDataBinding.safeUnbox(collapsed);
            if((dirtyFlags & 0x180L) != 0) {
                if(collapsedSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read collapsed?2:MAX_VALUE
                collapsedMaxLines = collapsedSafeUnbox ? 2 : Integer.MAX_VALUE;
        }
        if ((dirtyFlags & 0x400L) != 0) {

                // read safeUnbox(isSource)
                isSourceSafeUnbox = ViewDataBinding.safeUnbox(isSource);
            if((dirtyFlags & 0x140L) != 0) {
                if(isSourceSafeUnbox) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read !safeUnbox(isSource)
                notIsSource = !isSourceSafeUnbox;
        }
        if ((dirtyFlags & 0x168L) != 0) {

                // the progress is shown while translating, only on the target side
                showProgress = (vmLoadingTranslationSafeUnbox) ? notIsSource : false;
        }
        if ((dirtyFlags & 0x124L) != 0) {

            ViewBindingsKt.setVisibility(this.textViewInputTranslation, vmTextNotEmpty);
            // setTextHtml gets the raw value, which is null when there is no text.
            TextViewBindingsKt.setTextHtml(this.textViewInputTranslation, vmTextValue);
            ViewBindingsKt.setVisibility(this.textViewInputTranslationHint, vmTextEmpty);
        }
        if ((dirtyFlags & 0x168L) != 0) {

            BindingsKt.setShow(this.mboundView4, showProgress);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            // Both text views get the same size so the hint matches the text; a missing size
            // passes 0.
            TextViewBindingsKt.bindTextSizeDP(this.textViewInputTranslation, vmFontSizeSafeUnbox);
            TextViewBindingsKt.bindTextSizeDP(this.textViewInputTranslationHint, vmFontSizeSafeUnbox);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // The boxed value, null included, goes to the nested bindings unchanged.
            this.lytHeader.setCollapsed(collapsed);
            this.lytTranslationAlternatives.setCollapsed(collapsed);
            this.textViewInputTranslation.setMaxLines(collapsedMaxLines);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Set only on a full pass, since mCallback1 never changes.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.lytHeader.setIsSource(isSource);
            TextViewBindingAdapter.setText(this.textViewInputTranslationHint, isSourceResourcesGetString);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            // Both nested bindings get the same VMItem instance as this one.
            this.lytHeader.setVm(vm);
            this.lytTranslationAlternatives.setVm(vm);
        }
        // Runs after the variables above are pushed, so the included layouts bind with the new
        // values in this same pass.
        executeBindingsOn(lytTranslationAlternatives);
        executeBindingsOn(lytHeader);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the fields at click time, not values captured at bind time; a null vm ignores the
        // click, and a null isSource is passed on as null.
        VMItem vm = mVm;
        Boolean isSource = mIsSource;
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.openAddToText(isSource);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
