/*
 * Binds a VMItem to a page item: a ConstraintLayout root, the page ImageView, a covering View, the
 * premium button and the premium-only TextView. Changes are tracked as bits in mDirtyFlags.
 * invalidateAll and setVmItem set bits, and so do the item's two observables, the premium field
 * and the position, through onFieldChange. executeBindings clears the bits and updates only the
 * views those bits affect. A click on the button reaches the item's openPremium function through
 * mCallback2.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfDocumentWrapper;
import com.zenvafen.cameratranslator.sections.documents.pageselector.BR;
import com.zenvafen.cameratranslator.sections.documents.pageselector.generated.callback.OnClickListener;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem;

/**
 * One page at full size; past the free page limit, for a user who is not premium, the page is
 * covered by the premium notice whose button opens the premium panel.
 */
public class ItemSelectPagesImageBindingImpl extends ItemSelectPagesImageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final View mboundView2;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback2;

    public ItemSelectPagesImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's 5 views into an array; the indices used below (0 root,
        // 1 image, 2 covering view, 3 button, 4 text) must match it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectPagesImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables the binding can watch, the local field ids 0 and 1
        // used in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[3]
            , (TextView) bindings[4]
            );
        this.buttonGoPremium.setTag(null);
        this.textViewOptionOnlyPremium.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that attaches the click listener, and the 0xf and 0xc masks
                // include it too, so one invalidation refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Returns false for any other variable id, telling the caller this layout does not use
        // that variable.
        if (BR.vmItem == variableId) {
            setVmItem((VMItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVmItem(@Nullable VMItem VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            // Bit 0x4 lies inside both the 0xc and 0xf masks, so a new item reloads the image,
            // re-registers the observables and redoes the premium check.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vmItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object notifications of field 0 (premium field) or field 1 (position) count.
        // For example, a position change sets 0x2, which the 0xf mask picks up.
        if (fieldId == BR._all && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a change flagged while this pass runs sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VMItem vmItem = mVmItem;
        PdfDocumentWrapper vmItemPdfDocumentWrapper = null;
        ObservableBoolean vmItemPremiumField = null;
        ObservableInt vmItemPosition = null;
        boolean showPremiumLayout = false;

        if ((dirtyFlags & 0xfL) != 0) {
                if (vmItem != null) {
                    vmItemPdfDocumentWrapper = vmItem.getPdfDocumentWrapper();
                    vmItemPremiumField = vmItem.getPremiumField();
                    vmItemPosition = vmItem.getPosition();
                }
                // Replaces any observables registered before with the item's current ones; a null
                // item unregisters both, leaving showPremiumLayout false and the premium views
                // hidden.
                updateRegistration(0, vmItemPremiumField);
                updateRegistration(1, vmItemPosition);
                // With a page limit of 3 and no premium, positions 0 to 2 show only the page and
                // positions 3 onward show the notice; with premium set the notice never shows.
                if (vmItem != null && vmItemPremiumField != null && vmItemPosition != null) {
                    // Zero-based pages at or past the limit are premium only.
                    showPremiumLayout = !vmItemPremiumField.get() && vmItemPosition.get() >= vmItem.getPageLimit();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a new item or a full invalidation (0xc) reloads the image; a change of premium
            // field or position alone leaves it as it is.
            com.zenvafen.cameratranslator.common.helpers.glide.pdf.GlideBindingKt.changePdfDocumentWrapper(this.mboundView1, vmItemPdfDocumentWrapper, false);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The covering view, button and text always share one visibility value.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView2, showPremiumLayout);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.buttonGoPremium, showPremiumLayout);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewOptionOnlyPremium, showPremiumLayout);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full invalidation; the click handler reads mVmItem at click time, so a
            // later setVmItem needs no new listener.
            this.buttonGoPremium.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        VMItem vmItem = mVmItem;
        // A click while no item is bound does nothing.
        if (vmItem != null) {
            vmItem.getOpenPremium().invoke();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmItem.premiumField
        flag 1 (0x2L): vmItem.position
        flag 2 (0x3L): vmItem
        flag 3 (0x4L): null
    flag mapping end*/
    //end
}
