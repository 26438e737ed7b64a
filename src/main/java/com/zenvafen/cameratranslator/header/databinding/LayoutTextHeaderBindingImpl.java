/*
 * Binds a HeaderIconBinding model to a LinearLayout holding one TextView, driving the text view's
 * visibility, text and clicks from the model's observable show, hide and text fields. Changes mark
 * bits in mDirtyFlags and request a rebind. executeBindings reads the bits once, re-reads only the
 * affected observables, re-registers them in three slots and pushes the results to the view. The
 * text reaches the view as an IntStringResource through a binding adapter, and clicks go to the
 * model's onClick.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.header.BR;

public class LayoutTextHeaderBindingImpl extends LayoutTextHeaderBinding implements com.zenvafen.cameratranslator.header.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both null, so the two bound views are found only through the binding tags in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback6;

    public LayoutTextHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two bound views: index 0 is the LinearLayout root and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutTextHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches slots 0 (show), 1 (hide) and 2 (text) used by updateRegistration.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Removes the binding tag now that mapBindings has located the view.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zenvafen.cameratranslator.header.generated.callback.OnClickListener(this, 1);
        // Schedules the first complete pass, overwriting the all-ones initial flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit is set, and it lies inside masks 0x1b and 0x1c and
                // equals mask 0x10, so visibility, text and the listener are all applied.
                mDirtyFlags = 0x10L;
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
            // Returns false for any id other than iconBinding; a value of another type fails the
            // cast.
            if (BR.iconBinding == variableId) {
                setIconBinding((com.sellevex.baseui.header.HeaderIconBinding) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIconBinding(@Nullable com.sellevex.baseui.header.HeaderIconBinding IconBinding) {
        this.mIconBinding = IconBinding;
        synchronized(this) {
            // Bit 0x8 marks a model swap and causes the show, hide and text observables to be
            // re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A true return tells the base class to schedule a rebind for a watched slot; any other
        // slot gives false.
        switch (localFieldId) {
            case 0 :
                return onChangeIconBindingShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIconBindingHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIconBindingText((androidx.databinding.ObservableField<com.sellevex.core.IntStringResource>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconBindingShow(androidx.databinding.ObservableBoolean IconBindingShow, int fieldId) {
        // BR._all is the id an ObservableBoolean uses for a value change; other ids leave the
        // flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBindingHide(androidx.databinding.ObservableBoolean IconBindingHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBindingText(androidx.databinding.ObservableField<com.sellevex.core.IntStringResource> IconBindingText, int fieldId) {
        // An ObservableField set call reports BR._all, which sets bit 0x4 and so re-runs only the
        // text step.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
            // Clearing inside the lock makes sure a change during this pass is kept for a later
            // one.
            mDirtyFlags = 0;
        }
        // A null model leaves the text view hidden and hands a null text value to the adapter.
        com.sellevex.baseui.header.HeaderIconBinding iconBinding = mIconBinding;
        androidx.databinding.ObservableBoolean iconBindingShow = null;
        androidx.databinding.ObservableBoolean iconBindingHide = null;
        boolean iconBindingHideGetValue = false;
        androidx.databinding.ObservableField<com.sellevex.core.IntStringResource> iconBindingText1 = null;
        boolean iconBindingShowGetValue = false;
        com.sellevex.core.IntStringResource iconBindingTextGet = null;
        boolean iconBindingVisible = false;

        // Mask 0x1f is the union of the five input bits; the branch bits 0x20 and 0x40 are only
        // added below.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Visibility depends on show, hide, the model and full refresh, which together give
            // 0x1b.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.show
                        iconBindingShow = iconBinding.getShow();
                    }
                    // Replaces slot 0's registration with the current show field, or clears it
                    // when the field is null.
                    updateRegistration(0, iconBindingShow);


                    if (iconBindingShow != null) {
                        // read iconBinding.show.get()
                        iconBindingShowGetValue = iconBindingShow.get();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    // A true show sets 0x40, which is the only case that reads hide; a false show
                    // sets 0x20.
                    if(iconBindingShowGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                // The text is re-read for a change to text, the model or full refresh, which
                // together give mask 0x1c.
                if ((dirtyFlags & 0x1cL) != 0) {
                // read iconBinding

                    if (iconBinding != null) {
                        // read iconBinding.text
                        iconBindingText1 = iconBinding.getText();
                    }
                    // Slot 2 tracks the current text field so that its later changes reach
                    // onChangeIconBindingText.
                    updateRegistration(2, iconBindingText1);


                    if (iconBindingText1 != null) {
                        // read iconBinding.text.get()
                        iconBindingTextGet = iconBindingText1.get();
                    }
                }
        }
        // Hide is fetched only when show is true, since a false show already forces the result to
        // false.
        if ((dirtyFlags & 0x40L) != 0) {

                // read iconBinding != null
                boolean iconBindingJavaLangObjectNull = false;
                // read iconBinding
                iconBindingJavaLangObjectNull = (iconBinding) != (null);
                if (iconBindingJavaLangObjectNull) {


                    // read iconBinding.hide
                    iconBindingHide = iconBinding.getHide();
                }
            // Slot 1 registration happens only along this show-true path.
            updateRegistration(1, iconBindingHide);


                if (iconBindingHide != null) {
                    // read iconBinding.hide.get()
                    iconBindingHideGetValue = iconBindingHide.get();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                if((dirtyFlags & 0x1bL) != 0) {
                    // read iconBinding.show.get() ? !iconBinding.hide.get() : false
                    iconBindingVisible = ((iconBindingShowGetValue) ? (!iconBindingHideGetValue) : (false));
                }
        }

        if ((dirtyFlags & 0x10L) != 0) {

            // Attached once per full refresh; the callback resolves the model per click, so a
            // model change does not require re-attaching.
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, iconBindingVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the IntStringResource read above, which is null when the model or its text
            // field is null.
            com.sellevex.bindingadapters.TextViewBindingsKt.setText(this.mboundView1, iconBindingTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Uses the model current at click time and does nothing if it is null. sourceId is unused
        // because this layout has a single callback.
        com.sellevex.baseui.header.HeaderIconBinding iconBinding = mIconBinding;
        if (iconBinding != null) {
            iconBinding.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconBinding.show
        flag 1 (0x2L): iconBinding.hide
        flag 2 (0x4L): iconBinding.text
        flag 3 (0x8L): iconBinding
        flag 4 (0x10L): null
        flag 5 (0x20L): iconBinding.show.get() ? !iconBinding.hide.get() : false
        flag 6 (0x40L): iconBinding.show.get() ? !iconBinding.hide.get() : false
    flag mapping end*/
}
