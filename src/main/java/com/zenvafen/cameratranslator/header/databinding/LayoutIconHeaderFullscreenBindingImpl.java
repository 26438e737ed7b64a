/*
 * Binds a HeaderIconBinding model to a layout made of a LinearLayout root and one ImageButton. It
 * keeps the button's visibility, enabled state, image and click handling in step with the model's
 * observable fields. Setting the model, or a change in one of its observables, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and updates
 * only the view properties whose inputs changed. Every observable read during a pass is registered
 * in one of four local slots, so that later changes come back through onFieldChange, and clicks go
 * through one callback object to the model's onClick.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.header.BR;

public class LayoutIconHeaderFullscreenBindingImpl extends LayoutIconHeaderFullscreenBinding implements com.zenvafen.cameratranslator.header.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds just the two bound
     * views by their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback4;

    public LayoutIconHeaderFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the array of bound views: index 0 is the root LinearLayout and index 1
        // is the ImageButton, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutIconHeaderFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observable slots 0 to 3 for show, hide, icon and enabled, which are the
        // ids used in updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.zenvafen.cameratranslator.header.generated.callback.OnClickListener(this, 1);
        // Ends with a full invalidation, so the first pass attaches the listener and sets every
        // bound property, replacing the all-ones starting value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every mask tested in executeBindings (0x3f, 0x33,
                // 0x34, 0x38) includes it, so this one bit refreshes all three properties and also
                // attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by observable changes; this
            // binding has no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // An unknown id returns false so the caller can tell that the variable does not belong
            // to this layout; a value of the wrong type fails the cast.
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
            // Bit 0x10 marks the model itself as replaced, which falls inside every property mask,
            // so show, hide, icon and enabled are re-read and their registrations move to the new
            // model's fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed; unused slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeIconBindingShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIconBindingHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIconBindingIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeIconBindingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconBindingShow(androidx.databinding.ObservableBoolean IconBindingShow, int fieldId) {
        // An ObservableBoolean reports its changes with BR._all, so only that id sets the show
        // bit.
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
    /**
     * A change to the icon sets bit 0x4, which falls only inside mask 0x34 and so re-runs only the
     * image step.
     */
    private boolean onChangeIconBindingIcon(androidx.databinding.ObservableInt IconBindingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 for enabled falls only inside mask 0x38, so it re-runs only setEnabled.
     */
    private boolean onChangeIconBindingEnabled(androidx.databinding.ObservableBoolean IconBindingEnabled, int fieldId) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once. A null model leaves every derived value at its default, giving a
        // hidden button, a disabled state and icon 0.
        com.sellevex.baseui.header.HeaderIconBinding iconBinding = mIconBinding;
        androidx.databinding.ObservableBoolean iconBindingShow = null;
        androidx.databinding.ObservableBoolean iconBindingHide = null;
        androidx.databinding.ObservableBoolean iconBindingEnabled = null;
        boolean iconBindingEnabledGet = false;
        boolean iconBindingHideGetValue = false;
        androidx.databinding.ObservableInt iconBindingIcon = null;
        int iconBindingIconGet = 0;
        boolean iconBindingShowGetValue = false;
        boolean iconBindingVisible = false;

        // 0x3f covers flags 0 to 5, so the branch bits 0x40 and 0x80 can only be added inside this
        // pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Mask 0x33 matches a change to show, hide, the model or a full refresh, and any of
            // these needs the visibility recomputed.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.show
                        iconBindingShow = iconBinding.getShow();
                    }
                    // Registers the current show observable in slot 0, or drops the old one when
                    // it is null, so only the current model's field calls back.
                    updateRegistration(0, iconBindingShow);


                    if (iconBindingShow != null) {
                        // read iconBinding.show.get()
                        iconBindingShowGetValue = iconBindingShow.get();
                    }
                if((dirtyFlags & 0x33L) != 0) {
                    // The show value picks a branch bit: 0x80 when it is true, 0x40 when it is
                    // false; only the true branch needs hide.
                    if(iconBindingShowGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }

                // Mask 0x34 matches a change to the icon, the model or a full refresh.
                if ((dirtyFlags & 0x34L) != 0) {
                // read iconBinding

                    if (iconBinding != null) {
                        // read iconBinding.icon
                        iconBindingIcon = iconBinding.getIcon();
                    }
                    updateRegistration(2, iconBindingIcon);


                    if (iconBindingIcon != null) {
                        // read iconBinding.icon.get()
                        iconBindingIconGet = iconBindingIcon.get();
                    }
                }
                // Mask 0x38 matches a change to enabled, the model or a full refresh.
                if ((dirtyFlags & 0x38L) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.enabled
                        iconBindingEnabled = iconBinding.getEnabled();
                    }
                    updateRegistration(3, iconBindingEnabled);


                    if (iconBindingEnabled != null) {
                        // read iconBinding.enabled.get()
                        iconBindingEnabledGet = iconBindingEnabled.get();
                    }
                }
        }
        // Hide is read and registered only when show is true; when show is false the visibility is
        // false whatever hide holds.
        if ((dirtyFlags & 0x80L) != 0) {

                // read iconBinding != null
                boolean iconBindingJavaLangObjectNull = false;
                // read iconBinding
                iconBindingJavaLangObjectNull = (iconBinding) != (null);
                if (iconBindingJavaLangObjectNull) {


                    // read iconBinding.hide
                    iconBindingHide = iconBinding.getHide();
                }
            updateRegistration(1, iconBindingHide);


                if (iconBindingHide != null) {
                    // read iconBinding.hide.get()
                    iconBindingHideGetValue = iconBindingHide.get();
                }
        }
        if ((dirtyFlags & 0x33L) != 0) {

                if((dirtyFlags & 0x33L) != 0) {
                    // read iconBinding.show.get() ? !iconBinding.hide.get() : false
                    iconBindingVisible = ((iconBindingShowGetValue) ? (!iconBindingHideGetValue) : (false));
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // The listener reads the model at click time, so a model swap needs no re-attach.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, iconBindingVisible);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.mboundView1.setEnabled(iconBindingEnabledGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image is pushed from the int read above, which stays 0 when the model or its
            // icon field is null.
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.mboundView1, (iconBindingIconGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current model when the click happens and ignores the click when none is set.
        // sourceId is not checked because only one callback exists.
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
        flag 2 (0x4L): iconBinding.icon
        flag 3 (0x8L): iconBinding.enabled
        flag 4 (0x10L): iconBinding
        flag 5 (0x20L): null
        flag 6 (0x40L): iconBinding.show.get() ? !iconBinding.hide.get() : false
        flag 7 (0x80L): iconBinding.show.get() ? !iconBinding.hide.get() : false
    flag mapping end*/
}
