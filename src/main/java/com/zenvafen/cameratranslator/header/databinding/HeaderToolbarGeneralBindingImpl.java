/*
 * Pushes a HeaderAppBinding model into the toolbar views: the editable heading, clear button,
 * logo, two title text views, icon lists, background and padding. Model swaps and observable
 * updates set bits in mDirtyFlags and request a rebind. executeBindings then takes those bits,
 * reads only the values they cover, re-registers observers and updates only the affected views.
 * Text typed in the heading goes back into the model through an inverse listener. A click on the
 * clear button calls setTitleEditable on the model's title. Stored bits: 0x1 to 0x20 are the six
 * observed fields (local ids 0 to 5), 0x40 is the model and 0x80 is full invalidation; bits from
 * 0x100 upward exist only inside one executeBindings call, where they choose branches.
 */
package com.zenvafen.cameratranslator.header.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.sellevex.baseui.header.AdapterIconsHeader;
import com.sellevex.baseui.header.TitleBinding;
import com.sellevex.bindingadapters.EditTextBindingsKt;
import com.sellevex.bindingadapters.ImageViewBindingsKt;
import com.sellevex.bindingadapters.MarginBindingsKt;
import com.sellevex.bindingadapters.PaddingBindingsKt;
import com.sellevex.bindingadapters.RecyclerViewBindingsKt;
import com.sellevex.bindingadapters.TextViewBindingsKt;
import com.sellevex.bindingadapters.ViewBindingsKt;
import com.sellevex.core.IntStringResource;
import com.sellevex.core.type.Event;
import com.zenvafen.cameratranslator.header.BR;
import com.zenvafen.cameratranslator.header.HeaderAppBinding;
import com.zenvafen.cameratranslator.header.R;

/**
 * Implements the Listener interface so the callback OnClickListener can route clicks to
 * _internalCallbackOnClick.
 */
public class HeaderToolbarGeneralBindingImpl extends HeaderToolbarGeneralBinding implements com.zenvafen.cameratranslator.header.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // menuAnchor is the only view mapped by id, into slot 8. The other bound views are taken
        // from their tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuAnchor, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * mboundView3 and mboundView4 both receive titleString, mboundView3 as plain text and
     * mboundView4 through setTextHtml. Visibility decides which of the two is seen.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    private final android.view.View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextHeadingandroidTextAttrChanged = new InverseBindingListener() {
        // If headerBinding, its title or titleEditableValue is null, the edit is dropped without
        // notice. No rebind is requested here; the LiveData observer on slot 3 reacts to setValue.
        @Override
        public void onChange() {
            // Writes the edited text back into headerBinding.title.titleEditableValue
            java.lang.String headerBindingTitleTitleEditableValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextHeading);
            // localize variables for thread safety
            HeaderAppBinding headerBinding = mHeaderBinding;
            // headerBinding.title.titleEditableValue
            androidx.lifecycle.MutableLiveData<java.lang.String> headerBindingTitleTitleEditableValue1 = null;
            // headerBinding.title
            com.sellevex.baseui.header.TitleBinding headerBindingTitle = null;
            // headerBinding != null
            boolean headerBindingJavaLangObjectNull = false;
            // headerBinding.title != null
            boolean headerBindingTitleJavaLangObjectNull = false;
            // headerBinding.title.titleEditableValue != null
            boolean headerBindingTitleTitleEditableValueJavaLangObjectNull = false;

            headerBindingJavaLangObjectNull = (headerBinding) != (null);
            if (headerBindingJavaLangObjectNull) {


                headerBindingTitle = headerBinding.getTitle();

                headerBindingTitleJavaLangObjectNull = (headerBindingTitle) != (null);
                if (headerBindingTitleJavaLangObjectNull) {


                    headerBindingTitleTitleEditableValue1 = headerBindingTitle.getTitleEditableValue();

                    headerBindingTitleTitleEditableValueJavaLangObjectNull = (headerBindingTitleTitleEditableValue1) != (null);
                    if (headerBindingTitleTitleEditableValueJavaLangObjectNull) {




                        headerBindingTitleTitleEditableValue1.setValue(((java.lang.String) (headerBindingTitleTitleEditableValue)));
                    }
                }
            }
        }
    };

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x80. Every
     * access is synchronized on this.
     */
    private long mDirtyFlags = -1L;

    public HeaderToolbarGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexed 0 to 8, one for each view that mapBindings collects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeaderToolbarGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields match the six observables handled in onFieldChange. Slot 0 is the root
        // layout, 1 the left icons, 2 the logo, 3 and 4 the title text views, 5 the heading, 6 the
        // clear button, 7 the right icons and 8 the anchor.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the tags that mapBindings matched on.
        this.editTextHeading.setTag(null);
        this.headerTitleLayout.setTag(null);
        this.imageButtonClear.setTag(null);
        this.imageViewLogo.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recyclerViewIconsLeft.setTag(null);
        this.recyclerViewIconsRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zenvafen.cameratranslator.header.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Until then no view shows any model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x80 is set, but every mask tested in executeBindings includes 0x80, so
                // this one bit forces every read and every view update. It also attaches the text
                // watcher and click listener, which are set only while this bit is present.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any stored bit, whether from an observable, a model swap or invalidation, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the headerBinding id is accepted. Any other id returns false and leaves this
        // binding unchanged.
        if (BR.headerBinding == variableId) {
            setHeaderBinding((com.zenvafen.cameratranslator.header.HeaderAppBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHeaderBinding(@Nullable com.zenvafen.cameratranslator.header.HeaderAppBinding HeaderBinding) {
        this.mHeaderBinding = HeaderBinding;
        synchronized(this) {
            // 0x40 is inside every model-dependent mask but is not 0x80, so swapping the model
            // refreshes all values without attaching the listeners again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.headerBinding);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id n maps to dirty bit 1 << n. For example, id 3, titleEditableValue,
        // sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBindingTitleTitleEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeHeaderBindingTitleTitleEditableHint((androidx.lifecycle.LiveData<com.sellevex.core.IntStringResource>) object, fieldId);
            case 2 :
                return onChangeHeaderBindingTitleTitleIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeHeaderBindingTitleTitleEditableValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeHeaderBindingTitleTitleString((androidx.databinding.ObservableField<com.sellevex.core.IntStringResource>) object, fieldId);
            case 5 :
                return onChangeHeaderBindingFocusEdit((androidx.lifecycle.MutableLiveData<com.sellevex.core.type.Event<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBindingTitleTitleEditable(androidx.lifecycle.LiveData<java.lang.Boolean> HeaderBindingTitleTitleEditable, int fieldId) {
        // Only whole-object notifications (BR._all) mark bits. A change reported for one property
        // id returns false and schedules nothing. Bit 0x1, editable, feeds the heading's
        // visibility, the clear button, the logo's visibility and the choice of title view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the heading's hint.
     */
    private boolean onChangeHeaderBindingTitleTitleEditableHint(androidx.lifecycle.LiveData<com.sellevex.core.IntStringResource> HeaderBindingTitleTitleEditableHint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4, titleIcon, feeds the logo image and the logo's visibility.
     */
    private boolean onChangeHeaderBindingTitleTitleIcon(androidx.databinding.ObservableInt HeaderBindingTitleTitleIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8, the heading text, feeds the EditText text and the clear button's visibility.
     */
    private boolean onChangeHeaderBindingTitleTitleEditableValue(androidx.lifecycle.MutableLiveData<java.lang.String> HeaderBindingTitleTitleEditableValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10, titleString, feeds both title views' text, their visibility and the logo's
     * visibility.
     */
    private boolean onChangeHeaderBindingTitleTitleString(androidx.databinding.ObservableField<com.sellevex.core.IntStringResource> HeaderBindingTitleTitleString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20, focusEdit, feeds only the focus request on the heading.
     */
    private boolean onChangeHeaderBindingFocusEdit(androidx.lifecycle.MutableLiveData<com.sellevex.core.type.Event<java.lang.Boolean>> HeaderBindingFocusEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock. A change that arrives during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HeaderAppBinding headerBinding = mHeaderBinding;
        TitleBinding headerBindingTitle = null;
        java.lang.Boolean headerBindingTitleTitleEditableGetValue = null;
        boolean headerBindingTitleTitleEditableSafeUnbox = false;
        boolean headerBindingTitleTitleEditableNot = false;
        IntStringResource headerBindingTitleTitleEditableHintGetValue = null;
        ObservableInt headerBindingTitleTitleIcon = null;
        int headerBindingTitleTitleIconGet = 0;
        MutableLiveData<java.lang.String> headerBindingTitleTitleEditableValue = null;
        java.lang.String headerBindingTitleTitleEditableValueGetValue = null;
        ObservableField<IntStringResource> headerBindingTitleTitleString = null;
        IntStringResource headerBindingTitleTitleStringGet = null;
        boolean headerBindingIsMain = false;
        float headerBindingGetMarginAdapterIconsHeaderRight = 0f;
        AdapterIconsHeader headerBindingAdapterIconsHeaderRight = null;
        AdapterIconsHeader headerBindingAdapterIconsHeaderLeft = null;
        int headerBindingMaxIconsSize = 0;
        int headerBindingIsMainBackgroundColor = 0;
        float headerIconsPadding = 0f;
        Event<java.lang.Boolean> headerBindingFocusEditGetValue = null;
        boolean headerBindingTitleTitleIconNotZero = false;
        boolean headerBindingTitleTitleEditableValueNotEmpty = false;
        boolean headerBindingTitleTitleStringGetIsEmpty = false;
        boolean headerBindingTitleTitleStringGetNotEmpty = false;
        boolean headerBindingShowBigTitle = false;
        boolean headerBindingShowBigTitleNot = false;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xdf covers every stored bit except focusEdit, because only these values are reached
            // through headerBinding.title.
            if ((dirtyFlags & 0xdfL) != 0) {


                if (headerBinding != null) {
                    // read headerBinding.title
                    headerBindingTitle = headerBinding.getTitle();
                }


                if ((dirtyFlags & 0xddL) != 0) {
                        LiveData<java.lang.Boolean> headerBindingTitleTitleEditable = null;

                        if (headerBindingTitle != null) {
                            // read headerBinding.title.titleEditable
                            headerBindingTitleTitleEditable = headerBindingTitle.getTitleEditable();
                        }
                        // Re-points slot 0 to the current LiveData, or to null. Once the title is
                        // swapped, updates from the old LiveData no longer mark this binding.
                        updateLiveDataRegistration(0, headerBindingTitleTitleEditable);


                        if (headerBindingTitleTitleEditable != null) {
                            // read headerBinding.title.titleEditable.getValue()
                            headerBindingTitleTitleEditableGetValue = headerBindingTitleTitleEditable.getValue();
                        }
                        // A null or unset titleEditable unboxes to false, so it is treated as not
                        // editable.
                        headerBindingTitleTitleEditableSafeUnbox = ViewDataBinding.safeUnbox(headerBindingTitleTitleEditableGetValue);
                        // 0x200 (editable) marks that the heading text's length must be read for
                        // the clear button. 0x100 marks the opposite case.
                        if ((dirtyFlags & 0xc9L) != 0) {
                            if (headerBindingTitleTitleEditableSafeUnbox) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if ((dirtyFlags & 0xd5L) != 0) {
                            headerBindingTitleTitleEditableNot = !headerBindingTitleTitleEditableSafeUnbox;
                            // 0x2000 (not editable) marks that titleString's emptiness must be
                            // read to choose a title view. 0x1000 marks the opposite case.
                            if ((dirtyFlags & 0xd1L) != 0) {
                                if (headerBindingTitleTitleEditableNot) {
                                        dirtyFlags |= 0x2000L;
                                }
                                else {
                                        dirtyFlags |= 0x1000L;
                                }
                            }
                            // 0x80000 (not editable) marks that titleIcon must be read for the
                            // logo. Example: with editable false, 0x2000 and 0x80000 are set and
                            // 0x200 is not, so the heading text's length is never read.
                            if ((dirtyFlags & 0xd5L) != 0) {
                                if (headerBindingTitleTitleEditableNot) {
                                        dirtyFlags |= 0x80000L;
                                }
                                else {
                                        dirtyFlags |= 0x40000L;
                                }
                            }
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        LiveData<IntStringResource> headerBindingTitleTitleEditableHint = null;

                        if (headerBindingTitle != null) {
                            // read headerBinding.title.titleEditableHint
                            headerBindingTitleTitleEditableHint = headerBindingTitle.getTitleEditableHint();
                        }
                        updateLiveDataRegistration(1, headerBindingTitleTitleEditableHint);

                        if (headerBindingTitleTitleEditableHint != null) {
                            // read headerBinding.title.titleEditableHint.getValue()
                            headerBindingTitleTitleEditableHintGetValue = headerBindingTitleTitleEditableHint.getValue();
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (headerBindingTitle != null) {
                            // read headerBinding.title.titleIcon
                            headerBindingTitleTitleIcon = headerBindingTitle.getTitleIcon();
                        }
                        // titleIcon is an Observable, not a LiveData, so it is registered with
                        // updateRegistration instead.
                        updateRegistration(2, headerBindingTitleTitleIcon);

                        if (headerBindingTitleTitleIcon != null) {
                            // read headerBinding.title.titleIcon.get()
                            headerBindingTitleTitleIconGet = headerBindingTitleTitleIcon.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (headerBindingTitle != null) {
                            // read headerBinding.title.titleEditableValue
                            headerBindingTitleTitleEditableValue = headerBindingTitle.getTitleEditableValue();
                        }
                        updateLiveDataRegistration(3, headerBindingTitleTitleEditableValue);

                        if (headerBindingTitleTitleEditableValue != null) {
                            // read headerBinding.title.titleEditableValue.getValue()
                            headerBindingTitleTitleEditableValueGetValue = headerBindingTitleTitleEditableValue.getValue();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {

                        if (headerBindingTitle != null) {
                            // read headerBinding.title.titleString
                            headerBindingTitleTitleString = headerBindingTitle.getTitleString();
                        }
                        updateRegistration(4, headerBindingTitleTitleString);

                        if (headerBindingTitleTitleString != null) {
                            // read headerBinding.title.titleString.get()
                            headerBindingTitleTitleStringGet = headerBindingTitleTitleString.get();
                        }
                }
            }
            // These model-level values are not observed. They refresh only when the model is
            // replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (headerBinding != null) {
                        // read headerBinding.main
                        headerBindingIsMain = headerBinding.isMain();
                        // read headerBinding.marginAdapterIconsHeaderRight
                        headerBindingGetMarginAdapterIconsHeaderRight = headerBinding.getMarginAdapterIconsHeaderRight();
                        // read headerBinding.adapterIconsHeaderRight
                        headerBindingAdapterIconsHeaderRight = headerBinding.getAdapterIconsHeaderRight();
                        // read headerBinding.adapterIconsHeaderLeft
                        headerBindingAdapterIconsHeaderLeft = headerBinding.getAdapterIconsHeaderLeft();
                        // read headerBinding.maxIconsSize
                        headerBindingMaxIconsSize = headerBinding.getMaxIconsSize();
                    }
                if((dirtyFlags & 0xc0L) != 0) {
                    if(headerBindingIsMain) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // isMain picks the main or secondary background color. With a null model,
                    // isMain stays false, which gives the secondary color, and maxIconsSize stays
                    // 0, which gives zero padding.
                    headerBindingIsMainBackgroundColor = headerBindingIsMain ? getColorFromResource(headerTitleLayout, R.color.header_background_main) : getColorFromResource(headerTitleLayout, R.color.header_background_secondary);
                    // horizontal padding that keeps the title clear of the header icons
                    headerIconsPadding = mboundView3.getResources().getDimension(R.dimen.header_icon_size) * headerBindingMaxIconsSize;
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    MutableLiveData<Event<java.lang.Boolean>> headerBindingFocusEdit = null;

                    if (headerBinding != null) {
                        // read headerBinding.focusEdit
                        headerBindingFocusEdit = headerBinding.getFocusEdit();
                    }
                    // Slot 5 observes focusEdit directly on the model, independently of title.
                    updateLiveDataRegistration(5, headerBindingFocusEdit);

                    if (headerBindingFocusEdit != null) {
                        // read headerBinding.focusEdit.getValue()
                        headerBindingFocusEditGetValue = headerBindingFocusEdit.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x80000L) != 0) {

                // Runs only when the title is not editable. It records whether titleIcon holds a
                // non-zero value, which is an input to the logo's visibility.
                if (headerBindingTitle != null) {
                    headerBindingTitleTitleIcon = headerBindingTitle.getTitleIcon();
                }
                updateRegistration(2, headerBindingTitleTitleIcon);
                if (headerBindingTitleTitleIcon != null) {
                    // read headerBinding.title.titleIcon.get()
                    headerBindingTitleTitleIconGet = headerBindingTitleTitleIcon.get();
                }
                // read (headerBinding.title.titleIcon.get()) != (0)
                headerBindingTitleTitleIconNotZero = (headerBindingTitleTitleIconGet) != (0);
        }
        // Runs only while editable. Null text counts as length 0, so null and empty text both give
        // false.
        if ((dirtyFlags & 0x200L) != 0) {

                if (headerBindingTitle != null) {
                    headerBindingTitleTitleEditableValue = headerBindingTitle.getTitleEditableValue();
                }
                updateLiveDataRegistration(3, headerBindingTitleTitleEditableValue);
                if (headerBindingTitleTitleEditableValue != null) {
                    // read headerBinding.title.titleEditableValue.getValue()
                    headerBindingTitleTitleEditableValueGetValue = headerBindingTitleTitleEditableValue.getValue();
                }
                // read (headerBinding.title.titleEditableValue.getValue().length()) > (0)
                headerBindingTitleTitleEditableValueNotEmpty = ((headerBindingTitleTitleEditableValueGetValue != null) ? headerBindingTitleTitleEditableValueGetValue.length() : 0) > (0);
        }
        // Runs only when not editable. A null titleString leaves isEmpty false, so here it counts
        // as not empty.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (headerBindingTitle != null) {
                    headerBindingTitleTitleString = headerBindingTitle.getTitleString();
                }
                updateRegistration(4, headerBindingTitleTitleString);
                if (headerBindingTitleTitleString != null) {
                    headerBindingTitleTitleStringGet = headerBindingTitleTitleString.get();
                }
                if (headerBindingTitleTitleStringGet != null) {
                    // read headerBinding.title.titleString.get().isEmpty()
                    headerBindingTitleTitleStringGetIsEmpty = headerBindingTitleTitleStringGet.isEmpty();
                }
                // read !headerBinding.title.titleString.get().isEmpty()
                headerBindingTitleTitleStringGetNotEmpty = !headerBindingTitleTitleStringGetIsEmpty;
        }

        // the clear button is only shown while editing a non-empty text
        if ((dirtyFlags & 0xc9L) == 0 || !headerBindingTitleTitleEditableSafeUnbox) {
            // Leaves the clear-button flag false whenever the title is not editable. If the group
            // is not dirty, the value goes unused.
            headerBindingTitleTitleEditableValueNotEmpty = false;
        }

        // While the title is editable, neither title view can show. Only when a title will show
        // does 0x20000 mark that showBigTitle must be read.
        if ((dirtyFlags & 0xd1L) != 0) {
                if (!headerBindingTitleTitleEditableNot) {
                    headerBindingTitleTitleStringGetNotEmpty = false;
                }
                if(headerBindingTitleTitleStringGetNotEmpty) {
                        dirtyFlags |= 0x20000L | 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x100000L;
                }
        }
        else {
            headerBindingTitleTitleStringGetNotEmpty = false;
        }

        // A non-zero icon counts only when the title is not editable. In that case 0x800 marks
        // that titleString's emptiness must be read for the logo.
        if ((dirtyFlags & 0xd5L) != 0) {
                if (!headerBindingTitleTitleEditableNot) {
                    headerBindingTitleTitleIconNotZero = false;
                }
                if(headerBindingTitleTitleIconNotZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        else {
            headerBindingTitleTitleIconNotZero = false;
        }

        // showBigTitle is read only when a title view will be visible.
        if ((dirtyFlags & 0x220000L) != 0) {

                if (headerBinding != null) {
                    // read headerBinding.showBigTitle
                    headerBindingShowBigTitle = headerBinding.showBigTitle();
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read !headerBinding.showBigTitle
                    headerBindingShowBigTitleNot = !headerBindingShowBigTitle;
                }
        }
        // Reached only when the title is not editable and titleIcon is non-zero.
        if ((dirtyFlags & 0x800L) != 0) {

                if (headerBindingTitle != null) {
                    headerBindingTitleTitleString = headerBindingTitle.getTitleString();
                }
                updateRegistration(4, headerBindingTitleTitleString);
                if (headerBindingTitleTitleString != null) {
                    headerBindingTitleTitleStringGet = headerBindingTitleTitleString.get();
                }
                if (headerBindingTitleTitleStringGet != null) {
                    // read headerBinding.title.titleString.get().isEmpty()
                    headerBindingTitleTitleStringGetIsEmpty = headerBindingTitleTitleStringGet.isEmpty();
                }
        }
        // The logo therefore shows only when the title is not editable, titleIcon is non-zero, and
        // titleString is non-null and empty.
        if ((dirtyFlags & 0xd5L) == 0 || !headerBindingTitleTitleIconNotZero) {
            headerBindingTitleTitleStringGetIsEmpty = false;
        }
        // If no title shows, both flags are false. Otherwise mboundView3 follows showBigTitle and
        // mboundView4 follows its negation. Example: with editable false, a non-empty titleString
        // and showBigTitle false, mboundView3 gets false and mboundView4 gets true.
        if ((dirtyFlags & 0xd1L) != 0) {
                if (!headerBindingTitleTitleStringGetNotEmpty) {
                    headerBindingShowBigTitleNot = false;
                    headerBindingShowBigTitle = false;
                }
        }
        else {
            headerBindingShowBigTitle = false;
            headerBindingShowBigTitleNot = false;
        }

    // TextViewBindingAdapter.setText skips text equal to what is already shown, so the value the
    // inverse listener just wrote does not loop back into the EditText.
    if ((dirtyFlags & 0xc8L) != 0) {
        // api target 1

        TextViewBindingAdapter.setText(this.editTextHeading, headerBindingTitleTitleEditableValueGetValue);
    }
    // The raw Boolean is passed, null included, without unboxing.
    if ((dirtyFlags & 0xc1L) != 0) {
        // api target 1

        ViewBindingsKt.setVisibility(this.editTextHeading, headerBindingTitleTitleEditableGetValue);
    }
    // Passes the current Event from focusEdit to eventFocus each time this group is dirty.
    if ((dirtyFlags & 0xe0L) != 0) {
        // api target 1

        TextViewBindingsKt.eventFocus(this.editTextHeading, headerBindingFocusEditGetValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {
        // api target 1

        EditTextBindingsKt.setHint(this.editTextHeading, headerBindingTitleTitleEditableHintGetValue);
    }
    // Attached only on full invalidation. The watcher reports each edit to the inverse listener,
    // which writes the text into titleEditableValue.
    if ((dirtyFlags & 0x80L) != 0) {
        // api target 1

        TextViewBindingAdapter.setTextWatcher(this.editTextHeading, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editTextHeadingandroidTextAttrChanged);
        this.imageButtonClear.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        // api target 1

        ViewBindingsKt.setBackgroundColorInt(this.headerTitleLayout, headerBindingIsMainBackgroundColor);
        // The padding is header_icon_size in pixels times maxIconsSize, applied left and right
        // only. Example: 48 px × 2 icons gives 96 px on each side of mboundView3.
        PaddingBindingsKt.setPaddingCustom(this.mboundView3, Float.valueOf(headerIconsPadding), null, Float.valueOf(headerIconsPadding), null);
        // The adapters are null when the model is null.
        RecyclerViewBindingsKt.setAdapter(this.recyclerViewIconsLeft, headerBindingAdapterIconsHeaderLeft);
        RecyclerViewBindingsKt.setAdapter(this.recyclerViewIconsRight, headerBindingAdapterIconsHeaderRight);
        MarginBindingsKt.setLayoutMargin(this.recyclerViewIconsRight, headerBindingGetMarginAdapterIconsHeaderRight);
    }
    // The flag is true only while the title is editable and its text is non-empty.
    if ((dirtyFlags & 0xc9L) != 0) {
        // api target 1

        ViewBindingsKt.setVisibilityInvisible(this.imageButtonClear, headerBindingTitleTitleEditableValueNotEmpty);
    }
    if ((dirtyFlags & 0xd5L) != 0) {
        // api target 1

        ViewBindingsKt.setVisibility(this.imageViewLogo, headerBindingTitleTitleStringGetIsEmpty);
    }
    // Sets the logo image from titleIcon even while the logo is hidden.
    if ((dirtyFlags & 0xc4L) != 0) {
        // api target 1

        ImageViewBindingsKt.setSrc(this.imageViewLogo, Integer.valueOf(headerBindingTitleTitleIconGet));
    }
    if ((dirtyFlags & 0xd1L) != 0) {
        // api target 1

        ViewBindingsKt.setVisibility(this.mboundView3, headerBindingShowBigTitle);
        ViewBindingsKt.setVisibility(this.mboundView4, headerBindingShowBigTitleNot);
    }
    // Both title views receive the same titleString, one as plain text and one as HTML.
    if ((dirtyFlags & 0xd0L) != 0) {
        // api target 1

        TextViewBindingsKt.setText(this.mboundView3, headerBindingTitleTitleStringGet);
        TextViewBindingsKt.setTextHtml(this.mboundView4, headerBindingTitleTitleStringGet);
    }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // callbackId is not checked, because mCallback3, with id 1, is the only callback. A null
        // model or title makes the click do nothing.
        com.zenvafen.cameratranslator.header.HeaderAppBinding headerBinding = mHeaderBinding;
        if ((headerBinding != null)) {
            com.sellevex.baseui.header.TitleBinding headerBindingTitle = null;
            headerBindingTitle = headerBinding.getTitle();
            if ((headerBindingTitle != null)) {
                // Passes true and an empty string to setTitleEditable.
                headerBindingTitle.setTitleEditable(true, "");
            }
        }
    }
}
