/*
 * Binds the home screen's four included tab items to their data objects and keeps them in step
 * with the enclosing layout. mapBindings fills the view slots once from the two static tables.
 * Each tab's data then arrives through setVariable or a typed setter, which records a bit in
 * mDirtyFlags and requests a rebind. executeBindings takes and clears those bits, pushes each
 * changed data object into its included tab binding, and then runs the included bindings right
 * away. Lifecycle owner, invalidation and pending checks are passed on to all four included tabs.
 */
package com.zenvafen.cameratranslator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.R;

public class FragmentHomeTabsBindingImpl extends FragmentHomeTabsBinding {

    /**
     * Slot 0, the root, holds four item_tab includes in slots 1 to 4; the size 10 matches the slot
     * count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_tab", "item_tab", "item_tab", "item_tab"},
            new int[] {1, 2, 3, 4},
            new int[] {com.zenvafen.cameratranslator.R.layout.item_tab, com.zenvafen.cameratranslator.R.layout.item_tab, com.zenvafen.cameratranslator.R.layout.item_tab, com.zenvafen.cameratranslator.R.layout.item_tab});
        // Maps plain view ids to slots 5 to 9, after the included tabs, so the bindings array has
        // 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewButtonsTopPadding, 5);
        sViewsWithIds.put(R.id.view7, 6);
        sViewsWithIds.put(R.id.guidelineBottomButtons, 7);
        sViewsWithIds.put(R.id.coordinatorLayoutFab, 8);
        sViewsWithIds.put(R.id.fab, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeTabsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns one object per slot, either a view
        // or an included binding, indexed as in the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields, one per included tab, matching cases 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.zenvafen.cameratranslator.databinding.ItemTabBinding) bindings[3]
            , (com.zenvafen.cameratranslator.databinding.ItemTabBinding) bindings[4]
            , (com.zenvafen.cameratranslator.databinding.ItemTabBinding) bindings[2]
            , (com.zenvafen.cameratranslator.databinding.ItemTabBinding) bindings[1]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the layout marker used during mapping; setRootTag then
        // stores this binding on the root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flags start with every bit set and this call narrows them to 0x100 alone. That bit
        // is part of every mask in executeBindings, so the first pass pushes all four data
        // objects.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is tested by all four masks in executeBindings, so this one assignment
                // forces every tab to be rebound, while the include calls below mark each tab's
                // own bindings dirty.
                mDirtyFlags = 0x100L;
        }
        tabTranslate.invalidateAll();
        tabTalk.invalidateAll();
        tabLearn.invalidateAll();
        tabSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock, then each included tab in turn, so a
            // change queued in any one tab still reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabTranslate.hasPendingBindings()) {
            return true;
        }
        if (tabTalk.hasPendingBindings()) {
            return true;
        }
        if (tabLearn.hasPendingBindings()) {
            return true;
        }
        if (tabSettings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setTabTranslateData((com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding) variable);
        }
        else if (24 == variableId) {
            setTabSettingsData((com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding) variable);
        }
        else if (26 == variableId) {
            setTabTalkData((com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding) variable);
        }
        else if (22 == variableId) {
            setTabDocumentData((com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTabTranslateData(@Nullable com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding TabTranslateData) {
        // The field is written before the flag is set, so the rebind the flag triggers reads the
        // new value; a null value is stored and passed on as is.
        this.mTabTranslateData = TabTranslateData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners under the same id that setVariable uses, so id 25 and flag 0x10 must
        // stay paired.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setTabSettingsData(@Nullable com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding TabSettingsData) {
        this.mTabSettingsData = TabSettingsData;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setTabTalkData(@Nullable com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding TabTalkData) {
        this.mTabTalkData = TabTalkData;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTabDocumentData(@Nullable com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding TabDocumentData) {
        this.mTabDocumentData = TabDocumentData;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tabTranslate.setLifecycleOwner(lifecycleOwner);
        tabTalk.setLifecycleOwner(lifecycleOwner);
        tabLearn.setLifecycleOwner(lifecycleOwner);
        tabSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow this order: 0 settings, 1 talk, 2 learn, 3 translate. Any other
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabSettings((com.zenvafen.cameratranslator.databinding.ItemTabBinding) object, fieldId);
            case 1 :
                return onChangeTabTalk((com.zenvafen.cameratranslator.databinding.ItemTabBinding) object, fieldId);
            case 2 :
                return onChangeTabLearn((com.zenvafen.cameratranslator.databinding.ItemTabBinding) object, fieldId);
            case 3 :
                return onChangeTabTranslate((com.zenvafen.cameratranslator.databinding.ItemTabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabSettings(com.zenvafen.cameratranslator.databinding.ItemTabBinding TabSettings, int fieldId) {
        // Only field id 0 of an included tab counts as a change. It sets this tab's bit 0x1 and
        // returns true so a rebind is scheduled; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTalk(com.zenvafen.cameratranslator.databinding.ItemTabBinding TabTalk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabLearn(com.zenvafen.cameratranslator.databinding.ItemTabBinding TabLearn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTranslate(com.zenvafen.cameratranslator.databinding.ItemTabBinding TabTranslate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets fresh bits that trigger a later rebind, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read into a local once, so every setTabItem call in this pass uses one
        // consistent value.
        com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding tabTranslateData = mTabTranslateData;
        com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding tabSettingsData = mTabSettingsData;
        com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding tabTalkData = mTabTalkData;
        com.zenvafen.cameratranslator.view.binding.BottomTabItemBinding tabDocumentData = mTabDocumentData;
        // Each mask joins the full-refresh bit 0x100 with one data bit. For example, after
        // setTabTalkData alone the flags are 0x40, which matches only 0x140, so only the talk tab
        // is updated.
        if ((dirtyFlags & 0x110L) != 0) {
            this.tabTranslate.setTabItem(tabTranslateData);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            this.tabSettings.setTabItem(tabSettingsData);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.tabTalk.setTabItem(tabTalkData);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The document data feeds the tab bound as tabLearn; bit 0x80 and id 22 belong to this
            // pair even though the names differ.
            this.tabLearn.setTabItem(tabDocumentData);
        }
        // Running the included bindings here applies the new tab items in this same pass instead
        // of waiting for their own scheduled rebind.
        executeBindingsOn(tabTranslate);
        executeBindingsOn(tabTalk);
        executeBindingsOn(tabLearn);
        executeBindingsOn(tabSettings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabSettings
        flag 1 (0x2L): tabTalk
        flag 2 (0x4L): tabLearn
        flag 3 (0x8L): tabTranslate
        flag 4 (0x10L): tabTranslateData
        flag 5 (0x20L): tabSettingsData
        flag 6 (0x40L): tabTalkData
        flag 7 (0x80L): tabDocumentData
        flag 8 (0x100L): null
    flag mapping end*/
}
