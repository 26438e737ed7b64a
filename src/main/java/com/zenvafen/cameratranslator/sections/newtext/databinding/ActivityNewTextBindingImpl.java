/*
 * Implements the activity_new_text binding by mapping six view slots: the root, an inner
 * LinearLayout and four included layouts. It registers the included bindings as its children and
 * marks everything dirty on construction. Setting vm raises a dirty bit, and executeBindings then
 * hands vm, its header binding and its language-selector model down to the children. After that it
 * runs each child's pending bindings in a fixed order. All dirty state lives in one long guarded
 * by synchronized(this), which executeBindings reads and clears in a single step.
 */
package com.zenvafen.cameratranslator.sections.newtext.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding;
import com.zenvafen.cameratranslator.sections.newtext.BR;

public class ActivityNewTextBindingImpl extends ActivityNewTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six entries match the six slots mapBindings fills. The root (index 0) includes
        // header_toolbar_general, language_bar and base_layout into slots 2, 3 and 5. The
        // LinearLayout (index 1) includes content_new_text into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "language_bar", "base_layout"},
            new int[] {2, 3, 5},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general,
                com.zenvafen.cameratranslator.common.R.layout.language_bar,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
        sIncludes.setIncludes(1, 
            new String[] {"content_new_text"},
            new int[] {4},
            new int[] {com.zenvafen.cameratranslator.sections.newtext.R.layout.content_new_text});
        // No extra view ids need resolving, since every exposed view is either the root or an
        // included layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final BaseLayoutBinding mboundView0;
    /**
     * Receives vm the same way contentNewText does, but is held privately instead of being exposed
     * as a public field.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityNewTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns a six-element array indexed by the slot
        // numbers configured above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNewTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots are the ones onFieldChange switches on: header,
        // contentNewText and barLanguageSelector. The array slots are taken as 3 for the language
        // bar, 4 for the content, 2 for the header and 0 for the root layout.
        super(bindingComponent, root, 3
            , (com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding) bindings[3]
            , (com.zenvafen.cameratranslator.sections.newtext.databinding.ContentNewTextBinding) bindings[4]
            , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Attaches each included binding to this one, so its rebinds are tied to this binding's
        // rebind.
        setContainedBinding(this.barLanguageSelector);
        setContainedBinding(this.contentNewText);
        setContainedBinding(this.header);
        // Clears the tag the layout used to locate the view during mapping, now that the reference
        // is held directly.
        this.mainLayout.setTag(null);
        this.mboundView0 = (BaseLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view finds the
        // same instance.
        setRootTag(root);
        // Forces the first executeBindings pass to push vm-derived values into every child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with only flag 4, which by itself satisfies the 0x18
                // test in executeBindings, so the children are re-fed.
                mDirtyFlags = 0x10L;
        }
        header.invalidateAll();
        barLanguageSelector.invalidateAll();
        contentNewText.invalidateAll();
        mboundView0.invalidateAll();
        // Schedules executeBindings after both this binding and each child are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding's own bits are set or if any child still has pending
        // bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        if (barLanguageSelector.hasPendingBindings()) {
            return true;
        }
        if (contentNewText.hasPendingBindings()) {
            return true;
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm belongs to this layout, and any other id returns false so the caller can tell
        // the variable was not applied.
        if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText Vm) {
        // Stores the model first, then sets flag 3 (0x8). notifyPropertyChanged lets observers of
        // the bindable vm property react before the rebind is scheduled.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so LiveData observed inside them follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
        barLanguageSelector.setLifecycleOwner(lifecycleOwner);
        contentNewText.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 correspond to header, contentNewText and barLanguageSelector.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
            case 1 :
                return onChangeContentNewText((com.zenvafen.cameratranslator.sections.newtext.databinding.ContentNewTextBinding) object, fieldId);
            case 2 :
                return onChangeBarLanguageSelector((com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit and returns true; a change to a
        // specific property is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentNewText(com.zenvafen.cameratranslator.sections.newtext.databinding.ContentNewTextBinding ContentNewText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBarLanguageSelector(com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding BarLanguageSelector, int fieldId) {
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
            // Snapshot-and-clear under the lock, so a change that arrives while binding runs sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;
        com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText Vm = mVm;
        com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector VmLanguageSelector = null;

        // 0x18 is vm (0x8) plus the invalidate flag (0x10). For example, a setVm alone leaves 0x8,
        // which passes this test. When vm is null, the getters are skipped and every child
        // receives null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (Vm != null) {
                    // read vm.headerBinding
                    vmHeaderBinding = Vm.getHeaderBinding();
                    // read vm.vmLanguageSelector
                    VmLanguageSelector = Vm.getVmLanguageSelector();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.barLanguageSelector.setVm(VmLanguageSelector);
            this.contentNewText.setVm(Vm);
            this.header.setHeaderBinding(vmHeaderBinding);
            this.mboundView0.setVm(Vm);
        }
        // Runs each child's pending bindings synchronously, after the new values were handed to
        // them above.
        executeBindingsOn(header);
        executeBindingsOn(barLanguageSelector);
        executeBindingsOn(contentNewText);
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): contentNewText
        flag 2 (0x4L): barLanguageSelector
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
