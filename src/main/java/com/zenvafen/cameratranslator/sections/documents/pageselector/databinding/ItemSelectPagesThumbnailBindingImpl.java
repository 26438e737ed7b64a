/*
 * Binds a VMItem to one page thumbnail. The image size, the PDF page image, a selected checkbox
 * and a premium overlay follow the item's position, the shared current-item index, its premium
 * flag and its page limit. setVmItem, or a change in any of the three observables, sets a bit in
 * mDirtyFlags and requests a rebind; executeBindings then recomputes only what those bits affect.
 * A click on the row goes through mCallback1 to _internalCallbackOnClick, which hands it to the
 * item's onClick.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.documents.pageselector.BR;
import com.zenvafen.cameratranslator.sections.documents.pageselector.R;
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem;

public class ItemSelectPagesThumbnailBindingImpl extends ItemSelectPagesThumbnailBinding implements com.zenvafen.cameratranslator.sections.documents.pageselector.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views reached only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutPremium;
    @NonNull
    private final android.widget.CheckBox checkBoxSelected;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ItemSelectPagesThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: 0 root, 1 thumbnail image, 2 premium layout, 3 checkbox.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectPagesThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 position, 1 current item, 2 premium flag.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            );
        this.imageViewThumbnail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutPremium = (android.widget.LinearLayout) bindings[2];
        this.layoutPremium.setTag(null);
        this.checkBoxSelected = (android.widget.CheckBox) bindings[3];
        this.checkBoxSelected.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenvafen.cameratranslator.sections.documents.pageselector.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty so the first pass also installs the click listener, which depends
        // only on bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits: 0x1 position, 0x2 current item, 0x4 premium flag, 0x8 item, 0x10
                // everything. Every mask tested in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This row has no included bindings, so its own flags are the whole answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vmItem id; any other id leaves the row unchanged and reports
        // false.
        boolean variableSet = true;
        if (BR.vmItem == variableId) {
            setVmItem((VMItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVmItem(@Nullable VMItem VmItem) {
        this.mVmItem = VmItem;
        synchronized(this) {
            // 0x8 is in both the 0x1b and the 0x1d mask, so a new item re-reads position, current
            // item, PDF wrapper, premium flag and page limit.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vmItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItemPosition((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeVmItemCurrentItem((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmItemPremiumField((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItemPosition(androidx.databinding.ObservableInt VmItemPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemCurrentItem(androidx.databinding.ObservableInt VmItemCurrentItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItemPremiumField(androidx.databinding.ObservableBoolean VmItemPremiumField, int fieldId) {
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
        // Copying and clearing under the lock means a change during this pass sets new bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem vmItem = mVmItem;
        androidx.databinding.ObservableInt vmItemPosition = null;
        androidx.databinding.ObservableInt vmItemCurrentItem = null;
        androidx.databinding.ObservableBoolean vmItemPremiumField = null;
        com.zenvafen.cameratranslator.common.helpers.glide.pdf.PdfDocumentWrapper vmPdfDocumentWrapper = null;
        int vmItemPositionGet = 0;
        int vmItemCurrentItemGet = 0;
        boolean vmPremiumFieldGet = false;
        long vmPageLimit = 0;
        boolean selected = false;
        float thumbnailSize = 0;
        boolean notPremium = false;
        boolean pastPageLimit = false;
        boolean showPremiumLayout = false;

        // 0x1f is any of the five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x1b covers position, current item, item and full invalidation, the inputs that
            // decide selection and the PDF wrapper.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (vmItem != null) {
                        // read vm.position
                        vmItemPosition = vmItem.getPosition();
                        // read vm.currentItem
                        vmItemCurrentItem = vmItem.getCurrentItem();
                        // read vm.pdfDocumentWrapper
                        vmPdfDocumentWrapper = vmItem.getPdfDocumentWrapper();
                    }
                    // Slots 0 and 1 now watch the current item's observables, replacing any from a
                    // previously bound item, so this row stops reacting to that item.
                    updateRegistration(0, vmItemPosition);
                    updateRegistration(1, vmItemCurrentItem);


                    if (vmItemPosition != null) {
                        // read vm.position.get()
                        vmItemPositionGet = vmItemPosition.get();
                    }
                    if (vmItemCurrentItem != null) {
                        // read vm.currentItem.get()
                        vmItemCurrentItemGet = vmItemCurrentItem.get();
                    }


                    // the thumbnail of the page being shown is the selected one
                    selected = vmItemCurrentItemGet == vmItemPositionGet;
                if((dirtyFlags & 0x1bL) != 0) {
                    if(selected) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // Example: current item 2 and position 2 give selected true and
                // thumbnail_size_selected, while position 3 gives thumbnail_size. With no item
                // both ints stay 0, so selected is true.
                if (selected) {
                    thumbnailSize = this.imageViewThumbnail.getResources().getDimension(R.dimen.thumbnail_size_selected);
                }
                else {
                    thumbnailSize = this.imageViewThumbnail.getResources().getDimension(R.dimen.thumbnail_size);
                }
            }
            // 0x1d covers position, premium flag, item and full invalidation; position is included
            // because it feeds the page-limit check below.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (vmItem != null) {
                        // read vm.premiumField
                        vmItemPremiumField = vmItem.getPremiumField();
                    }
                    // Slot 2 watches the premium flag, so a change in premium status shows or
                    // hides the overlay through bit 0x4.
                    updateRegistration(2, vmItemPremiumField);


                    if (vmItemPremiumField != null) {
                        // read vm.premiumField.get()
                        vmPremiumFieldGet = vmItemPremiumField.get();
                    }


                    notPremium = !vmPremiumFieldGet;
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notPremium) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // 0x40 is set above only when notPremium is true, so position and page limit are read only
        // for a non-premium row; otherwise pastPageLimit stays false.
        if ((dirtyFlags & 0x40L) != 0) {

                if (vmItem != null) {
                    // read vm.position
                    vmItemPosition = vmItem.getPosition();
                    // read vm.pageLimit
                    vmPageLimit = vmItem.getPageLimit();
                }
                updateRegistration(0, vmItemPosition);


                if (vmItemPosition != null) {
                    // read vm.position.get()
                    vmItemPositionGet = vmItemPosition.get();
                }


                // pages from the page limit on are premium only
                pastPageLimit = vmItemPositionGet >= vmPageLimit;
        }
        // Example: with a page limit of 3 and no premium, positions 0 to 2 hide layoutPremium and
        // positions 3 and up show it; with premium the overlay is hidden on every page.
        if ((dirtyFlags & 0x1dL) != 0) {
            showPremiumLayout = notPremium && pastPageLimit;
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            // Width and height get the same dimension, so the thumbnail stays square and is larger
            // while selected.
            com.sellevex.bindingadapters.ViewBindingsKt.setLayoutWidthBinding(this.imageViewThumbnail, thumbnailSize);
            com.sellevex.bindingadapters.ViewBindingsKt.setLayoutHeightBinding(this.imageViewThumbnail, thumbnailSize);
            // The wrapper and the selected flag go to changePdfDocumentWrapper together, so it is
            // called again when either one changes under 0x1b.
            com.zenvafen.cameratranslator.common.helpers.glide.pdf.GlideBindingKt.changePdfDocumentWrapper(this.imageViewThumbnail, vmPdfDocumentWrapper, selected);
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.checkBoxSelected, selected);
        }
        // Set only on a full invalidation; the callback reads mVmItem when clicked, so it needs no
        // rebinding when the item changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Recomputed under the same 0x1d mask that produced notPremium and pastPageLimit, so
            // the overlay always reflects both.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.layoutPremium, showPremiumLayout);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        boolean vmJavaLangObjectNull = false;
        com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMItem vmItem = mVmItem;

        vmJavaLangObjectNull = (vmItem) != (null);
        if (vmJavaLangObjectNull) {
            vmItem.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
