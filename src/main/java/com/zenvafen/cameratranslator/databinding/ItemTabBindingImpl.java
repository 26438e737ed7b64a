/*
 * Binds one bottom-tab item to a BottomTabItemBinding. setTabItem stores the item, and each
 * observable on it (visibility, image, notifications, title, selected, hasNotification) is
 * registered under local ids 0 to 5, so a change marks one dirty bit. executeBindings snapshots
 * and clears those bits under the lock, reads only the observables whose bits are set, and writes
 * the results to the root, image and text views through setters and BindingAdapters. Clicks on the
 * root go through mCallback5 to _internalCallbackOnClick, which forwards them to the item's
 * onClicked.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public class ItemTabBindingImpl extends ItemTabBinding implements com.zenvafen.cameratranslator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four slots are filled from the views that carry bound
        // expressions in the layout.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor with source id 1, and attached to the root only on a full
     * invalidation (flag 0x80).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public ItemTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root at 0, the image at 1, txtTranslator at 2 and textView4
        // at 3, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observables this binding can listen to, matching cases 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgTranslator.setTag(null);
        // The root ConstraintLayout has no public field, so it is kept here for the visibility
        // update and the click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView4.setTag(null);
        this.txtTranslator.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so that the rebind it requests can hand the listener to
        // setOnClick.
        mCallback5 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 belongs to every mask that reads the item (0xc1 to 0xe4) and is the only
                // bit that drives the click listener, so the next pass reapplies every view.
                mDirtyFlags = 0x80L;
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
        // 21 is the same id that setTabItem announces through notifyPropertyChanged; any other id
        // is refused by returning false.
        if (21 == variableId) {
            setTabItem((com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTabItem(@Nullable com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding TabItem) {
        this.mTabItem = TabItem;
        synchronized(this) {
            // 0x40 is part of every item-dependent mask (0xc1 through 0xe4), so replacing the item
            // refreshes all of its views but not the click listener, which only 0x80 drives.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings; returning true
        // tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTabItemVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTabItemImage((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeTabItemNotifications((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTabItemTitle((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeTabItemSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeTabItemHasNotification((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabItemVisibility(androidx.databinding.ObservableBoolean TabItemVisibility, int fieldId) {
        // fieldId 0 is the whole-value change these observable wrappers report when set is called;
        // the other handlers below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabItemImage(androidx.databinding.ObservableInt TabItemImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabItemNotifications(androidx.databinding.ObservableField<java.lang.String> TabItemNotifications, int fieldId) {
        // Bit 0x4 feeds both the badge text and, through mask 0xe4, the badge visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabItemTitle(androidx.databinding.ObservableInt TabItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabItemSelected(androidx.databinding.ObservableBoolean TabItemSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabItemHasNotification(androidx.databinding.ObservableBoolean TabItemHasNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        // The defaults decide the result for a null item or a null observable: the root becomes
        // INVISIBLE, the image and title get 0, the label gets the unselected colour and the badge
        // text is null.
        androidx.databinding.ObservableBoolean tabItemVisibility = null;
        int tabItemImage = 0;
        java.lang.String tabItemNotificationsGet = null;
        androidx.databinding.ObservableInt tabItemImage1 = null;
        androidx.databinding.ObservableField<java.lang.String> tabItemNotifications = null;
        androidx.databinding.ObservableInt tabItemTitle = null;
        com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding tabItem = mTabItem;
        int tabItemTitleGet = 0;
        boolean tabItemSelected = false;
        int txtTranslatorTextColor = 0;
        androidx.databinding.ObservableBoolean tabItemHasNotification = null;
        boolean tabItemHasNoNotification = false;
        androidx.databinding.ObservableBoolean tabItemSelected1 = null;
        int textView4Visibility = 0;
        boolean tabItemNotificationsGetNull = false;
        boolean tabItemNotificationsGetEmpty = false;
        boolean textView4Gone = false;
        boolean tabItemVisibilityGet = false;
        int mboundView0Visibility = 0;

        // 0xff covers flags 0 to 7, the direct change bits; when none is set, every item read
        // below is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means a full invalidation (0x80), a new item (0x40) or a visibility change
            // (0x1).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (tabItem != null) {
                        // read tabItem.visibility
                        tabItemVisibility = tabItem.visibility;
                    }
                    // Registration is redone on each pass, so a replaced item's observable is
                    // heard under id 0, and a null observable drops the earlier listener.
                    updateRegistration(0, tabItemVisibility);

                    if (tabItemVisibility != null) {
                        // read tabItem.visibility.get()
                        tabItemVisibilityGet = tabItemVisibility.get();
                    }

                    if((dirtyFlags & 0xc1L) != 0) {
                        if(tabItemVisibilityGet) {
                                dirtyFlags |= 0x800L;
                        } else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // false maps to INVISIBLE rather than GONE, so a hidden tab keeps its space in
                    // the parent layout.
                    if(tabItemVisibilityGet) {
                            mboundView0Visibility = View.VISIBLE;
                    } else {
                            mboundView0Visibility = View.INVISIBLE;
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (tabItem != null) {
                        // read tabItem.image
                        tabItemImage1 = tabItem.image;
                    }
                    updateRegistration(1, tabItemImage1);


                    if (tabItemImage1 != null) {
                        // read tabItem.image.get()
                        tabItemImage = tabItemImage1.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (tabItem != null) {
                        // read tabItem.notifications
                        tabItemNotifications = tabItem.notifications;
                    }
                    updateRegistration(2, tabItemNotifications);


                    if (tabItemNotifications != null) {
                        // read tabItem.notifications.get()
                        tabItemNotificationsGet = tabItemNotifications.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (tabItem != null) {
                        // read tabItem.title
                        tabItemTitle = tabItem.title;
                    }
                    updateRegistration(3, tabItemTitle);


                    if (tabItemTitle != null) {
                        // read tabItem.title.get()
                        tabItemTitleGet = tabItemTitle.get();
                    }
            }

            // Selection drives two outputs: the label colour resolved from colour resources here,
            // and the adapter call on the image further down.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (tabItem != null) {
                        // read tabItem.selected
                        tabItemSelected1 = tabItem.selected;
                    }
                    updateRegistration(4, tabItemSelected1);

                    if (tabItemSelected1 != null) {
                        // read tabItem.selected.get()
                        tabItemSelected = tabItemSelected1.get();
                    }

                    if((dirtyFlags & 0xd0L) != 0) {
                        if(tabItemSelected) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read tabItem.selected ? @color/home_tab_tint_selected_label : @color/home_tab_tint_unselected
                        txtTranslatorTextColor = ((tabItemSelected) ? (getColorFromResource(txtTranslator, R.color.home_tab_tint_selected_label)) : (getColorFromResource(txtTranslator, R.color.home_tab_tint_unselected)));
            }

            // 0xe4 includes 0x4 as well as 0x20 because the badge visibility also depends on the
            // notification text.
            if ((dirtyFlags & 0xe4L) != 0) {

                    if (tabItem != null) {
                        // read tabItem.hasNotification
                        tabItemHasNotification = tabItem.hasNotification;
                    }
                    // A null hasNotification observable counts as false, so the badge then depends
                    // on its text alone.
                    updateRegistration(5, tabItemHasNotification);


                        // read !tabItem.hasNotification.get()
                        tabItemHasNoNotification = !(tabItemHasNotification != null ? tabItemHasNotification.get() : false);
                    if((dirtyFlags & 0xe4L) != 0) {
                        if(tabItemHasNoNotification) {
                                dirtyFlags |= 0x8000L;
                        } else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
            }
        }

        // The text is re-read to decide visibility only when there is no notification; for
        // example, hasNotification false with text "" sets 0x8000, finds the text non-null
        // (0x100), isEmpty returns true, and textView4 becomes GONE.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (tabItem != null) {
                    // read tabItem.notifications
                    tabItemNotifications = tabItem.notifications;
                }
                updateRegistration(2, tabItemNotifications);


                if (tabItemNotifications != null) {
                    // read tabItem.notifications.get()
                    tabItemNotificationsGet = tabItemNotifications.get();
                }


                // read tabItem.notifications.get() == null
                tabItemNotificationsGetNull = tabItemNotificationsGet == null;
                if((dirtyFlags & 0x8000L) != 0) {
                    if(tabItemNotificationsGetNull) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // 0x100 marks text that is not null, so isEmpty is never called on null.
        if ((dirtyFlags & 0x100L) != 0) {
            if (tabItemNotificationsGet != null) {
                tabItemNotificationsGetEmpty = tabItemNotificationsGet.isEmpty();
            }
        }
        // the badge is hidden only when there is no notification and its text is null or empty
        if ((dirtyFlags & 0x8000L) != 0) {
            textView4Gone = tabItemNotificationsGetNull ? true : tabItemNotificationsGetEmpty;
        }
        // When hasNotification is true, gone is forced to false, so the badge shows even with
        // empty or null text.
        if ((dirtyFlags & 0xe4L) != 0) {
            if (!tabItemHasNoNotification) {
                textView4Gone = false;
            }
            if((dirtyFlags & 0xe4L) != 0) {
                if(textView4Gone) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if(textView4Gone) {
                    textView4Visibility = View.GONE;
            } else {
                    textView4Visibility = View.VISIBLE;
            }
        }
        // Views are written only for the bits that are set; for example, a title change alone sets
        // 0x8 and reaches only setText on txtTranslator.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView0.setVisibility(mboundView0Visibility);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The callback reads mTabItem at click time, so replacing the item needs no new
            // listener.
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setOnClick(this.mboundView0, mCallback5);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setImage(this.imgTranslator, tabItemImage);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The selected flag goes to the image through BindingAdapters.setTabTextColor, while
            // the label colour is set directly on txtTranslator.
            com.zenvafen.cameratranslator.view.binding.BindingAdapters.setTabTextColor(this.imgTranslator, tabItemSelected);
            this.txtTranslator.setTextColor(txtTranslatorTextColor);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // TextViewBindingAdapter.setText receives the raw notification string, which may be
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, tabItemNotificationsGet);
        }
        if ((dirtyFlags & 0xe4L) != 0) {
            this.textView4.setVisibility(textView4Visibility);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The title is an int, so this calls setText(int), which treats the value as a string
            // resource id.
            this.txtTranslator.setText(tabItemTitleGet);
        }
    }
    /**
     * sourceId is not checked because this binding creates only one callback, with id 1.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean tabItemJavaLangObjectNull = false;
        com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding tabItem = mTabItem;

        tabItemJavaLangObjectNull = (tabItem) != (null);
        // With no item set, the click is dropped.
        if (tabItemJavaLangObjectNull) {
            tabItem.onClicked();
        }
    }
    /**
     * The initializer sets every bit, but the constructor's invalidateAll replaces them with 0x80;
     * the bits from 0x100 to 0x20000 are only ever set on the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabItem.visibility
        flag 1 (0x2L): tabItem.image
        flag 2 (0x4L): tabItem.notifications
        flag 3 (0x8L): tabItem.title
        flag 4 (0x10L): tabItem.selected
        flag 5 (0x20L): tabItem.hasNotification
        flag 6 (0x40L): tabItem
        flag 7 (0x80L): null
        flag 8 (0x100L): tabItem.notifications.get() != null
        flag 9 (0x200L): tabItem.notifications.get() == null
        flag 10 (0x400L): !tabItem.visibility.get()
        flag 11 (0x800L): tabItem.visibility.get()
        flag 12 (0x1000L): !tabItem.selected.get()
        flag 13 (0x2000L): tabItem.selected.get()
        flag 14 (0x4000L): tabItem.hasNotification.get()
        flag 15 (0x8000L): !tabItem.hasNotification.get()
        flag 16 (0x10000L): textView4 visible
        flag 17 (0x20000L): textView4 gone
    flag mapping end*/
}
