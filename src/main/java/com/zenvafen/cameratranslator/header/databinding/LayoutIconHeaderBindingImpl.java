/*
 * Keeps an icon header button in step with a HeaderIconBinding: the model's show, hide, icon and
 * enabled observables drive the ImageButton's visibility, image and enabled state. Setters and
 * field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits under a lock, then refreshes only what they mark. Clicks on the button reach
 * _internalCallbackOnClick, which calls the model's onClick when a model is set.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.header.BR;
import com.zenvafen.cameratranslator.header.generated.callback.OnClickListener;

public class LayoutIconHeaderBindingImpl extends LayoutIconHeaderBinding implements OnClickListener.Listener {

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
    private final android.widget.ImageButton mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutIconHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the layout's two bound views: the root LinearLayout at 0 and the
        // ImageButton at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutIconHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, separate from the two views: 0 show, 1 hide, 2 icon, 3 enabled.
        super(bindingComponent, root, 4
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the view tags; setRootTag then tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The click callback carries source id 1, which is not checked on arrival. invalidateAll
        // then queues a first pass over every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in the 0x33, 0x34 and 0x38 masks and the listener check, so an
                // invalidate refreshes visibility, icon and enabled state and reattaches the
                // listener.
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
        // Other ids return false and leave the model unchanged; a value of the wrong type fails
        // the cast.
        if (BR.iconBinding == variableId) {
            setIconBinding((com.sellevex.baseui.header.HeaderIconBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconBinding(@Nullable com.sellevex.baseui.header.HeaderIconBinding IconBinding) {
        this.mIconBinding = IconBinding;
        synchronized(this) {
            // 0x10 is in every read mask, so a new model re-reads all four fields and moves each
            // registration to its observables, but leaves the listener as it is.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.iconBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls; a true result makes the base class
        // schedule a rebind.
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
        // A plain set on the observable reports BR._all; other ids cause no rebind.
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
    private boolean onChangeIconBindingIcon(androidx.databinding.ObservableInt IconBindingIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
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
            // Clearing under the lock keeps changes made during this pass as bits for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingShow = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingShowInvViewGoneViewVisibleInt0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingEnabled = false;
        androidx.databinding.ObservableBoolean iconBindingShow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingHide = false;
        androidx.databinding.ObservableBoolean iconBindingHide = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIconBindingHideInvViewGoneViewVisibleInt1 = false;
        int androidxDatabindingViewDataBindingSafeUnboxIconBindingIcon = 0;
        androidx.databinding.ObservableInt iconBindingIcon = null;
        androidx.databinding.ObservableBoolean iconBindingEnabled = null;
        com.sellevex.baseui.header.HeaderIconBinding iconBinding = mIconBinding;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Matches show 0x1, hide 0x2, model or invalidate, since visibility depends on both
            // show and hide.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.show
                        iconBindingShow = iconBinding.getShow();
                    }
                    // A null registration drops any observer still held on an earlier model's show
                    // field.
                    updateRegistration(0, iconBindingShow);


                    if (iconBindingShow != null) {
                        // read iconBinding.show.get()
                        androidxDatabindingViewDataBindingSafeUnboxIconBindingShow = iconBindingShow.get();
                    }
                if((dirtyFlags & 0x33L) != 0) {
                    // 0x80 marks that hide must be read because show is true; 0x40 marks show
                    // false.
                    if(androidxDatabindingViewDataBindingSafeUnboxIconBindingShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // Matches icon 0x4, model or invalidate; a null model or field leaves the icon value
            // at 0.
            if ((dirtyFlags & 0x34L) != 0) {


                if (iconBinding != null) {
                    // read iconBinding.icon
                    iconBindingIcon = iconBinding.getIcon();
                }
                updateRegistration(2, iconBindingIcon);


                if (iconBindingIcon != null) {
                    // read iconBinding.icon.get()
                    androidxDatabindingViewDataBindingSafeUnboxIconBindingIcon = iconBindingIcon.get();
                }
            }
            // Matches enabled 0x8, model or invalidate. Example: toggling enabled sets 0x8, which
            // hits only this mask and the setEnabled step.
            if ((dirtyFlags & 0x38L) != 0) {


                if (iconBinding != null) {
                    // read iconBinding.enabled
                    iconBindingEnabled = iconBinding.getEnabled();
                }
                updateRegistration(3, iconBindingEnabled);


                if (iconBindingEnabled != null) {
                    // read iconBinding.enabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxIconBindingEnabled = iconBindingEnabled.get();
                }
            }
        }

        // hide is read and observed only while show is true, because a false show already decides
        // the result.
        if ((dirtyFlags & 0x80L) != 0) {


                if (iconBinding != null) {
                    // read iconBinding.hide
                    iconBindingHide = iconBinding.getHide();
                }
                updateRegistration(1, iconBindingHide);


                if (iconBindingHide != null) {
                    // read iconBinding.hide.get()
                    androidxDatabindingViewDataBindingSafeUnboxIconBindingHide = iconBindingHide.get();
                }


                // read !iconBinding.hide.get()
                androidxDatabindingViewDataBindingSafeUnboxIconBindingHideInvViewGoneViewVisibleInt1 = !androidxDatabindingViewDataBindingSafeUnboxIconBindingHide;
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

                // Visibility is show && !hide: show false gives false whatever hide holds, and
                // show true gives the inverse of hide.
                if (androidxDatabindingViewDataBindingSafeUnboxIconBindingShow) {
                        androidxDatabindingViewDataBindingSafeUnboxIconBindingShowInvViewGoneViewVisibleInt0 = androidxDatabindingViewDataBindingSafeUnboxIconBindingHideInvViewGoneViewVisibleInt1;
                }
        }

        if ((dirtyFlags & 0x20L) != 0) {

            // Attached only on construction or invalidateAll, since only those set 0x20.
            this.mboundView1.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Visibility, enabled state and image all go to the same ImageButton.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIconBindingShowInvViewGoneViewVisibleInt0);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null model or null enabled field disables the button, as the value stays false.
            this.mboundView1.setEnabled(androidxDatabindingViewDataBindingSafeUnboxIconBindingEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxIconBindingIcon);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // iconBinding
        com.sellevex.baseui.header.HeaderIconBinding iconBinding = mIconBinding;
        // iconBinding != null
        boolean iconBindingJavaLangObjectNull = false;



        iconBindingJavaLangObjectNull = (iconBinding) != (null);
        // With no model set, the click does nothing.
        if (iconBindingJavaLangObjectNull) {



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
        flag 6 (0x40L): iconBinding.show.get() is false
        flag 7 (0x80L): iconBinding.show.get() is true, iconBinding.hide is read
    flag mapping end*/
}
