/*
 * Keeps the menu item layout in step with a MenuBinding: the model's text, show, hide and icon
 * observables drive a TextView, the ConstraintLayout's visibility and the icon ImageView. Setters
 * and field-change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under a lock and refreshes only the views whose bits are set.
 * Clicks on the ConstraintLayout come back through _internalCallbackOnClick, which forwards them
 * to the model's onClick.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.header.BR;
import com.zenvafen.cameratranslator.header.generated.callback.OnClickListener;

public class ItemHeaderMenuBindingImpl extends ItemHeaderMenuBinding implements OnClickListener.Listener {

    /**
     * Both null, so mapBindings has no included layouts and no id-only views to collect.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    /**
     * mapBindings collects the layout's four bound views into an array indexed 0 to 3, which the
     * private constructor casts into its fields.
     */
    public ItemHeaderMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHeaderMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one per model field, matching the ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            );
        // Clears the tags on the bound views; setRootTag then tags the root with this binding.
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The click callback carries source id 1 back to _internalCallbackOnClick, which does not
        // check it. invalidateAll then queues a first pass that reads and applies every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of the 0x31, 0x36 and 0x38 read masks as well as the listener
                // check. An invalidate therefore re-reads text, visibility and icon, and
                // reattaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a change still waiting for its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the iconBinding id is accepted. Other ids return false and change nothing, while a
        // value of the wrong type fails the cast.
        if (BR.iconBinding == variableId) {
            setIconBinding((com.sellevex.baseui.header.MenuBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconBinding(@Nullable com.sellevex.baseui.header.MenuBinding IconBinding) {
        this.mIconBinding = IconBinding;
        synchronized(this) {
            // Bit 0x10 sits in all three read masks, so a new model re-reads every field and moves
            // each observer registration to the new model's observables. The listener bit is not
            // set, so the click listener is not reattached.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 text, 1 show, 2 hide, 3 icon. A
        // true result tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIconBindingText((androidx.databinding.ObservableField<com.sellevex.core.IntStringResource>) object, fieldId);
            case 1 :
                return onChangeIconBindingShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIconBindingHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeIconBindingIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconBindingText(androidx.databinding.ObservableField<com.sellevex.core.IntStringResource> IconBindingText, int fieldId) {
        // A plain set on an observable field reports BR._all; any other id is ignored and no
        // rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBindingShow(androidx.databinding.ObservableBoolean IconBindingShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBindingHide(androidx.databinding.ObservableBoolean IconBindingHide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIconBindingIcon(androidx.databinding.ObservableInt IconBindingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingShowInvViewGoneViewVisible = false;
        int androidxDatabindingViewDataBindingSafeUnboxIconBindingIcon = 0;
        androidx.databinding.ObservableField<com.sellevex.core.IntStringResource> iconBindingText = null;
        androidx.databinding.ObservableBoolean iconBindingShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingHide = false;
        com.sellevex.core.IntStringResource iconBindingTextInt = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingHideInvViewGoneViewVisibleInt1 = false;
        androidx.databinding.ObservableBoolean iconBindingHide = null;
        androidx.databinding.ObservableInt iconBindingIcon = null;
        com.sellevex.baseui.header.MenuBinding iconBinding = mIconBinding;

        // 0x3f covers the six source bits; the derived bits 0x40 and 0x80 are added further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Matches the text bit 0x1, the model bit 0x10 or the invalidate bit 0x20.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.text
                        iconBindingText = iconBinding.getText();
                    }
                    // Registering even a null field drops any observer left on the previous
                    // model's text field.
                    updateRegistration(0, iconBindingText);


                    if (iconBindingText != null) {
                        // read iconBinding.text.get()
                        iconBindingTextInt = iconBindingText.get();
                    }
            }
            // Matches show 0x2, hide 0x4, model or invalidate; a hide change comes here because
            // visibility depends on both values.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.show
                        iconBindingShow = iconBinding.getShow();
                    }
                    updateRegistration(1, iconBindingShow);


                    if (iconBindingShow != null) {
                        // read iconBinding.show.get()
                        androidxDatabindingViewDataBindingSafeUnboxIconBindingShow = iconBindingShow.get();
                    }
                if((dirtyFlags & 0x36L) != 0) {
                    // Records whether hide must be read: 0x80 when show is true, 0x40 otherwise.
                    if(androidxDatabindingViewDataBindingSafeUnboxIconBindingShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Matches icon 0x8, model or invalidate. Example: an icon change alone sets 0x8, which
            // hits only this mask and the setSrc step, so text and visibility are left alone.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.icon
                        iconBindingIcon = iconBinding.getIcon();
                    }
                    updateRegistration(3, iconBindingIcon);


                    if (iconBindingIcon != null) {
                        // read iconBinding.icon.get()
                        androidxDatabindingViewDataBindingSafeUnboxIconBindingIcon = iconBindingIcon.get();
                    }
            }
        }

        // hide is read and registered only while show is true, because a false show already
        // decides the result.
        if ((dirtyFlags & 0x80L) != 0) {

                if (iconBinding != null) {
                    // read iconBinding.hide
                    iconBindingHide = iconBinding.getHide();
                }
                updateRegistration(2, iconBindingHide);


                if (iconBindingHide != null) {
                    // read iconBinding.hide.get()
                    androidxDatabindingViewDataBindingSafeUnboxIconBindingHide = iconBindingHide.get();
                }


                // read !iconBinding.hide.get()
                androidxDatabindingViewDataBindingSafeUnboxIconBindingHideInvViewGoneViewVisibleInt1 = !androidxDatabindingViewDataBindingSafeUnboxIconBindingHide;
        }
        // batch finished
        if ((dirtyFlags & 0x36L) != 0) {

                // Visibility is show && !hide. Show true and hide false give true, show true and
                // hide true give false, and show false gives false whatever hide holds.
                if (androidxDatabindingViewDataBindingSafeUnboxIconBindingShow) {
                        androidxDatabindingViewDataBindingSafeUnboxIconBindingShowInvViewGoneViewVisible = androidxDatabindingViewDataBindingSafeUnboxIconBindingHideInvViewGoneViewVisibleInt1;
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on construction or invalidateAll, since only those set 0x20.
            this.mboundView1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null model or null icon field passes 0.
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.imageViewIcon, androidxDatabindingViewDataBindingSafeUnboxIconBindingIcon);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            // The combined flag goes to the visibility adapter for the ConstraintLayout, which is
            // also the view that takes clicks.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIconBindingShowInvViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null model or null text field passes null to the adapter.
            com.sellevex.bindingadapters.TextViewBindingsKt.setText(this.mboundView3, iconBindingTextInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // iconBinding
        com.sellevex.baseui.header.MenuBinding iconBinding = mIconBinding;
        // iconBinding != null
        boolean iconBindingJavaLangObjectNull = false;



        iconBindingJavaLangObjectNull = (iconBinding) != (null);
        // With no model set, the click is dropped.
        if (iconBindingJavaLangObjectNull) {



            iconBinding.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconBinding.text
        flag 1 (0x2L): iconBinding.show
        flag 2 (0x4L): iconBinding.hide
        flag 3 (0x8L): iconBinding.icon
        flag 4 (0x10L): iconBinding
        flag 5 (0x20L): null
        flag 6 (0x40L): iconBinding.show.get() is false
        flag 7 (0x80L): iconBinding.show.get() is true, iconBinding.hide is read
    flag mapping end*/
}
