/*
 * Binds a HeaderVM to a single root TextView, taking the text from getText() and the background
 * color from isRecent(). setVm and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears those bits under the object's lock and writes text and
 * background only when the vm or invalidate bit was set. No observable fields are tracked, so
 * edits inside a HeaderVM appear only after setVm or invalidateAll runs again.
 */
package com.sellevex.helper.languages.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.sellevex.helper.languages.BR;
import com.sellevex.helper.languages.R;

public class HelperLanguagesLayoutHeaderListBindingImpl extends HelperLanguagesLayoutHeaderListBinding {

    /**
     * Both tables stay null because the layout needs no include or view-ID lookup.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.TextView mboundView0;

    public HelperLanguagesLayoutHeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the root, into the array handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private HelperLanguagesLayoutHeaderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tagging the root lets the library find this binding from its view, and invalidateAll
        // then schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier vm bit is replaced, but 0x2 alone still
                // passes the 0x3 check in executeBindings and rebinds everything.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.sellevex.helper.languages.selector.view.adapter.HeaderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(com.sellevex.helper.languages.selector.view.adapter.HeaderVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVm arriving during the bind sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmText = null;
        com.sellevex.helper.languages.selector.view.adapter.HeaderVM vm = mVm;
        int vmIsRecentViewHelperLibV2RecentLanguagesBackgroundViewHelperLibV2ListLanguagesBackground = 0;
        boolean vmIsRecent = false;

        // 0x3 covers both the vm bit and the invalidate bit. Example: with vm null, the text stays
        // null and vmIsRecent stays false, so the list background color is chosen.
        if ((dirtyFlags & 0x3L) != 0) {



                if (vm != null) {
                    // read vm.text
                    vmText = vm.getText();
                    // read vm.recent
                    vmIsRecent = vm.isRecent();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(vmIsRecent) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read vm.recent ? @color/helper_lib_v2_recent_languages_background : @color/helper_lib_v2_list_languages_background
                vmIsRecentViewHelperLibV2RecentLanguagesBackgroundViewHelperLibV2ListLanguagesBackground = vmIsRecent ? getColorFromResource(mboundView0, R.color.helper_lib_v2_recent_languages_background) : getColorFromResource(mboundView0, R.color.helper_lib_v2_list_languages_background);
        }
        // Uses the same mask, so the view is written exactly when the values were just read, and
        // the color int is wrapped into a drawable for the background.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, vmText);
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(vmIsRecentViewHelperLibV2RecentLanguagesBackgroundViewHelperLibV2ListLanguagesBackground));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
        flag 2 (0x4L): vm.recent ? @color/helper_lib_v2_recent_languages_background : @color/helper_lib_v2_list_languages_background
        flag 3 (0x8L): vm.recent ? @color/helper_lib_v2_recent_languages_background : @color/helper_lib_v2_list_languages_background
    flag mapping end*/
}
