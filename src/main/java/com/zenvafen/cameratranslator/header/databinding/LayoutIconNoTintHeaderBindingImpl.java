/*
 * Binds a HeaderIconBinding model to a LinearLayout holding one ImageButton, driving the button's
 * visibility, image and clicks from the model's observable show, hide and icon fields. The setter
 * and the onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings
 * then applies just the properties whose bits are set. Three registration slots watch the
 * observables read on the last pass, and a single click callback forwards to the model's onClick.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.header.BR;

public class LayoutIconNoTintHeaderBindingImpl extends LayoutIconNoTintHeaderBinding implements com.zenvafen.cameratranslator.header.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both are null, so mapBindings locates the root and the button only through their binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public LayoutIconNoTintHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the bound-view array: slot 0 is the LinearLayout and slot 1 is the
        // ImageButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutIconNoTintHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for show, 1 for hide, 2 for icon.
        super(bindingComponent, root, 3
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Associates this binding with the root view so that later lookups on the view find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.zenvafen.cameratranslator.header.generated.callback.OnClickListener(this, 1);
        // Forces a full first pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is the full-refresh flag. The masks 0x1b and 0x1c both contain it, so
                // this bit alone updates visibility and image and attaches the click listener.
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
            // Any other id is rejected with false and leaves the model unchanged.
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
            // Bit 0x8 records a model swap; it is in both 0x1b and 0x1c, so both properties are
            // re-read from the new model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.iconBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // A true result means the change matched and a rebind is wanted. Slot numbers match the
        // first argument of each updateRegistration call in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeIconBindingShow((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIconBindingHide((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeIconBindingIcon((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIconBindingShow(androidx.databinding.ObservableBoolean IconBindingShow, int fieldId) {
        // BR._all is the id an ObservableBoolean sends when its value changes; any other id is
        // ignored.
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
        // Sets bit 0x4, which only mask 0x1c includes, so only the image is re-applied.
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
            // Taking and zeroing the flags inside the lock means a concurrent change sets bits for
            // another pass rather than being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every read below is skipped, leaving the button hidden with icon 0.
        com.sellevex.baseui.header.HeaderIconBinding iconBinding = mIconBinding;
        androidx.databinding.ObservableBoolean iconBindingShow = null;
        androidx.databinding.ObservableBoolean iconBindingHide = null;
        boolean iconBindingHideGetValue = false;
        androidx.databinding.ObservableInt iconBindingIcon = null;
        int iconBindingIconGet = 0;
        boolean iconBindingShowGetValue = false;
        boolean iconBindingVisible = false;

        // 0x1f spans the five input flags (0x1 to 0x10); the branch flags 0x20 and 0x40 are added
        // only inside this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1b combines show, hide, the model and full refresh, which are the inputs of the
            // visibility expression.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (iconBinding != null) {
                        // read iconBinding.show
                        iconBindingShow = iconBinding.getShow();
                    }
                    // Passing null here removes any earlier show registration, so a detached field
                    // no longer triggers rebinds.
                    updateRegistration(0, iconBindingShow);


                    if (iconBindingShow != null) {
                        // read iconBinding.show.get()
                        iconBindingShowGetValue = iconBindingShow.get();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    // When show is true, 0x40 is set and hide is read next; when it is false, 0x20
                    // is set and hide is skipped.
                    if(iconBindingShowGetValue) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }

                // 0x1c combines icon, the model and full refresh.
                if ((dirtyFlags & 0x1cL) != 0) {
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
        }
        // Hide matters only when show is true, because the expression below is false otherwise.
        if ((dirtyFlags & 0x40L) != 0) {

                // read iconBinding != null
                boolean iconBindingJavaLangObjectNull = false;
                // read iconBinding
                iconBindingJavaLangObjectNull = (iconBinding) != (null);
                if (iconBindingJavaLangObjectNull) {


                    // read iconBinding.hide
                    iconBindingHide = iconBinding.getHide();
                }
            // Slot 1 is registered only on the show-true branch.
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

            // Set on full refresh only; because the callback fetches the model per click, the
            // listener stays valid across model changes.
            this.mboundView1.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, iconBindingVisible);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the icon int read above, which is 0 when the model or its icon field is
            // missing.
            com.sellevex.bindingadapters.ImageViewBindingsKt.setSrc(this.mboundView1, (iconBindingIconGet));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is fetched when the click happens; with none set, nothing runs. sourceId goes
        // unused because only one callback exists.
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
        flag 3 (0x8L): iconBinding
        flag 4 (0x10L): null
        flag 5 (0x20L): iconBinding.show.get() ? !iconBinding.hide.get() : false
        flag 6 (0x40L): iconBinding.show.get() ? !iconBinding.hide.get() : false
    flag mapping end*/
}
