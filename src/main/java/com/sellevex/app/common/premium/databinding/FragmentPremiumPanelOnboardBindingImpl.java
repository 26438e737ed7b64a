/*
 * Binds a VMOnBoard to the onboarding panel. It shows or hides the title container with animations
 * driven by the model's showSlides LiveData, sets the subtitle from an HTML string resource, and
 * passes the model down to the included body binding. setVm and the change callbacks only set bits
 * in mDirtyFlags. executeBindings consumes those bits under the lock, rereads showSlides only when
 * its mask matches, and then runs the body binding's pending work.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;

public class FragmentPremiumPanelOnboardBindingImpl extends FragmentPremiumPanelOnboardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the inner container that gets the visibility animation,
        // 2 is the subtitle, and 3 is the body binding included inside the root. With no id table,
        // only tagged views and the include are mapped.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_premium_panel_onboard_body"},
            new int[] {3},
            new int[] {com.sellevex.app.common.premium.R.layout.fragment_premium_panel_onboard_body});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPremiumPanelOnboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPremiumPanelOnboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 matches the two observed targets in onFieldChange: showSlides (slot 0)
        // and the body binding (slot 1).
        super(bindingComponent, root, 2
            , (com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBodyBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.bodyBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewSubtitleOnBoard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask tested in executeBindings (0xf, 0xd, 0xc and
                // 0x8), so this triggers a full pass that also sets the subtitle.
                mDirtyFlags = 0x8L;
        }
        bodyBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bodyBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.vm belongs to this layout; any other id returns false.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in the masks 0xd and 0xc, so a new model rereads showSlides and is passed to the
     * body; the subtitle, guarded by 0x8 alone, is not reapplied.
     */
    public void setVm(@Nullable com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so that the body binding's LiveData registrations can
        // observe as well.
        bodyBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; only BR._all notifications mark them
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowSlides((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBodyBinding((com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBodyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmShowSlides(androidx.lifecycle.LiveData<java.lang.Boolean> VmShowSlides, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBodyBinding(com.sellevex.app.common.premium.databinding.FragmentPremiumPanelOnboardBodyBinding BodyBinding, int fieldId) {
        // Bit 0x2 lies in 0xf but in neither 0xd nor 0xc, so a body change alone rereads nothing
        // here and is handled by executeBindingsOn at the end.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        android.view.animation.Animation titleAnimationIn = null;
        android.view.animation.Animation titleAnimationOut = null;
        // The defaults leave the flag false and both animations null for any pass that does not
        // match 0xd.
        boolean vmShowSlidesLiveDataValueInvVmShowSlidesLiveDataValueBoolean = false;
        com.sellevex.app.common.premium.panels.onboard.vm.VMOnBoard vm = mVm;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmShowSlidesLiveData = null;
        java.lang.Boolean vmShowSlidesValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (vm != null) {
                    // read vm.showSlides
                    vmShowSlidesLiveData = vm.getShowSlides();
                }
                updateLiveDataRegistration(0, vmShowSlidesLiveData);


                if (vmShowSlidesLiveData != null) {
                    // read vm.showSlides.getValue()
                    vmShowSlidesValue = vmShowSlidesLiveData.getValue();
                }


                // read !vm.showSlides.getValue()
                vmShowSlidesLiveDataValueInvVmShowSlidesLiveDataValueBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(vmShowSlidesValue);
                // the title has no enter animation
                titleAnimationIn = null;
                // the title slides out when the slides are shown
                titleAnimationOut = android.view.animation.AnimationUtils.loadAnimation(getRoot().getContext(), R.anim.onboard_title_out);
            }
            if ((dirtyFlags & 0xcL) != 0) {

                // The body binding receives the model only on the full pass or after setVm (0xc).
                this.bodyBinding.setVm(vm);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.sellevex.bindingadapters.ViewAnimationBindingsKt.setVisibilityAnimation(this.mboundView1, vmShowSlidesLiveDataValueInvVmShowSlidesLiveDataValueBoolean, titleAnimationIn, titleAnimationOut, (java.lang.Integer)null, (java.lang.Integer)null);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The subtitle comes from a string resource rather than the model, so it is set only
            // on the full pass.
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewSubtitleOnBoard, this.textViewSubtitleOnBoard.getResources().getString(R.string.premium_panel_on_board_subtitle));
        }
        // This runs after the body's setVm above, so the body binds to the current model in the
        // same pass.
        executeBindingsOn(bodyBinding);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.showSlides
        flag 1 (0x2L): bodyBinding
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
