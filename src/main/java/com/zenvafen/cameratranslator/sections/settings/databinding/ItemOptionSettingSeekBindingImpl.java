/*
 * Binds a seek-bar settings row to a VMItemOptionSeek. A new item sets bit 2 and a change to the
 * item's observable size sets bit 1; executeBindings clears the bits and applies only the parts
 * they cover. An item change sets the icon, the title, the subtitle and its visibility, and places
 * the seek bar on a zero-based scale running from 0 to max minus min. The sample text size follows
 * the observable size. When the seek bar moves, mCallback11 calls
 * _internalCallbackOnProgressChanged, which adds min back to the progress and passes the result to
 * the item's onChange.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.BR;

public class ItemOptionSettingSeekBindingImpl extends ItemOptionSettingSeekBinding
        implements com.zenvafen.cameratranslator.sections.settings.generated.callback.OnProgressChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Every one of the six views carries a binding expression, so no extra id mapping is
        // needed.
        sViewsWithIds = null;
    }

    /**
     * Bits per the mapping at the end of the class: 1 size, 2 item, 4 one-time listener setup.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged mCallback11;

    public ItemOptionSettingSeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOptionSettingSeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: slot 0, the item's size.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.imageViewIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.seekBarTextSize.setTag(null);
        this.textViewName.setTag(null);
        this.textViewSample.setTag(null);
        this.textViewSubName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.zenvafen.cameratranslator.sections.settings.generated.callback.OnProgressChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 alone passes both the 0x7 and the 0x6 tests, so the first pass reads every
                // item value as well as attaching the listener.
                mDirtyFlags = 4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.itemBinding == variableId) {
            setItemBinding((com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemBinding(@Nullable com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek ItemBinding) {
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            // Bit 2 reaches the 0x7 block as well, so the size observable is fetched again from
            // the new item.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.itemBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBindingSize((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemBindingSize(androidx.databinding.ObservableInt ItemBindingSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only the size changed, so only the sample text needs refreshing.
                    mDirtyFlags |= 1L;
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
        com.sellevex.core.IntStringResource itemBindingName = null;
        int itemBindingMin = 0;
        int itemBindingMax = 0;
        boolean itemBindingSubNameEmpty = false;
        int itemBindingValueInit = 0;
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek itemBinding = mItemBinding;
        com.sellevex.core.IntStringResource itemBindingSubName = null;
        androidx.databinding.ObservableInt itemBindingSize = null;
        boolean itemBindingSubTitle = false;
        int itemBindingMaxItemBindingMinJavaLangInteger = 0;
        int itemBindingIcon = 0;
        int itemBindingSizeGet = 0;
        int itemBindingValueInitItemBindingMinJavaLangInteger = 0;

        if ((dirtyFlags & 0x7L) != 0) {

                // 0x6 covers the item and first-pass bits. A size-only change (bit 1) skips this
                // block, so the icon, the texts and the seek bar range are not touched.
                if ((dirtyFlags & 0x6L) != 0) {


                    if (itemBinding != null) {
                        // read itemBinding.title
                        itemBindingName = itemBinding.getTitle();
                        // read itemBinding.min
                        itemBindingMin = itemBinding.getMin();
                        // read itemBinding.subTitle
                        itemBindingSubName = itemBinding.getSubTitle();
                        // read itemBinding.icon
                        itemBindingIcon = itemBinding.getIcon();
                        // read itemBinding.max
                        itemBindingMax = itemBinding.getMax();
                        // read itemBinding.valueInit
                        itemBindingValueInit = itemBinding.getValueInit();
                    }

                    if (itemBindingSubName != null) {
                        // read itemBinding.subTitle.isEmpty()
                        itemBindingSubNameEmpty = itemBindingSubName.isEmpty();
                    }

                    // read itemBinding.max - itemBinding.min
                    itemBindingMaxItemBindingMinJavaLangInteger = (itemBindingMax) - (itemBindingMin);
                    // read itemBinding.valueInit - itemBinding.min
                    itemBindingValueInitItemBindingMinJavaLangInteger = (itemBindingValueInit) - (itemBindingMin);
                    // read !(itemBinding.subTitle.isEmpty())
                    itemBindingSubTitle = !(itemBindingSubNameEmpty);

                }

                // The size is read outside the 0x6 block, so a size-only change still gets the
                // current observable.
                if (itemBinding != null) {
                    // read itemBinding.size
                    itemBindingSize = itemBinding.getSize();
                }
                // Moves the size listener to the current item's observable, or drops it when the
                // item or its size is null.
                updateRegistration(0, itemBindingSize);


                if (itemBindingSize != null) {
                    // read itemBinding.size.get()
                    itemBindingSizeGet = itemBindingSize.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.sellevex.premium.visual.BindingAdaptersKt.setSrcCompat(this.imageViewIcon, itemBindingIcon);
            // setMax runs before setProgress, so the new progress is not clamped against the old
            // maximum.
            this.seekBarTextSize.setMax(itemBindingMaxItemBindingMinJavaLangInteger);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBarTextSize, itemBindingValueInitItemBindingMinJavaLangInteger);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewName, itemBindingName);
            // Receives true when the subtitle is non-empty.
            com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.textViewSubName, itemBindingSubTitle);
            com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewSubName, itemBindingSubName);
        }
        // The listener is attached only on a full invalidation. Only the progress handler is
        // supplied; the start, stop and other progress handlers are null.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            androidx.databinding.adapters.SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekBarTextSize, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch)null, (androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch)null, mCallback11, (androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged)null);
        }
        // The sample text size is 0 when the item or its size is null.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            com.sellevex.bindingadapters.TextViewBindingsKt.bindTextSizeDP(this.textViewSample, itemBindingSizeGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnProgressChanged(int sourceId , android.widget.SeekBar callbackArg_0, int callbackArg_1, boolean callbackArg_2) {
        // localize variables for thread safety
        // itemBinding
        com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek itemBinding = mItemBinding;
        // itemBinding != null
        boolean itemBindingJavaLangObjectNull = false;
        // itemBinding.min
        int itemBindingMin = 0;
        // callbackArg_1 + itemBinding.min
        int itemBindingMinJavaLangInteger = 0;


        // Progress changes are dropped while no item is set.
        itemBindingJavaLangObjectNull = (itemBinding) != (null);
        if (itemBindingJavaLangObjectNull) {



            itemBindingMin = itemBinding.getMin();
            // Undoes the shift applied when binding. With min 10, a progress of 20 calls
            // onChange(30).
            itemBindingMinJavaLangInteger = (callbackArg_1) + (itemBindingMin);

            itemBinding.onChange(itemBindingMinJavaLangInteger);
        }
    }
    /* flag mapping
        flag 0 (0x1L): itemBinding.size
        flag 1 (0x2L): itemBinding
        flag 2 (0x4L): null
    flag mapping end*/
}
