/*
 * Implements the alternatives binding by keeping a bit set of pending changes and recomputing the
 * two bound views when the base class runs executeBindings. The collapsed and vm setters, the
 * observed vm.textSynonyms LiveData and invalidateAll each set their own bit and request a rebind.
 * executeBindings then takes and clears the bits under the instance lock, rereads the synonyms
 * text, and updates the root's visibility and the value text view. The root is shown only when the
 * synonyms text is non-empty and collapsed is not true. The text view receives the synonyms string
 * through an HTML text adapter.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sellevex.bindingadapters.ViewBindingsKt;
import com.zenvafen.cameratranslator.sections.translation.BR;
import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;

public class FragmentTranslationAlternativesBindingImpl extends FragmentTranslationAlternativesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps the header text view's id to binding slot 2. Slots 0 and 1 are the root and the value
    // text view, whose tags the constructor clears.
    sViewsWithIds.put(R.id.textViewAlternativesTranslations, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentTranslationAlternativesBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots are mapped (root, value text view and header text view), matching the array
    // indices that the private constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentTranslationAlternativesBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 1 is the number of observed local fields: the vm.textSynonyms LiveData, registered as
    // field 0.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewAlternativesTranslationsValue.setTag(null);
    setRootTag(root);
    // Sets the invalidate bit so that the first executeBindings computes every view, even before
    // any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 means the synonyms LiveData changed, 0x2 collapsed set, 0x4 vm set, 0x8
        // full invalidate; 0x10 and 0x20 are used only inside executeBindings. Plain assignment
        // replaces the other bits because a full pass covers them.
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

  /**
   * Returns false for unknown ids so the caller can tell the variable was not applied. A known id
   * with a value of the wrong type fails the cast with ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.collapsed == variableId) {
      setCollapsed((Boolean) variable);
    }
    else if (BR.vm == variableId) {
      setVm((VMItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCollapsed(@Nullable Boolean Collapsed) {
    this.mCollapsed = Collapsed;
    synchronized(this) {
        // Bit 0x2 feeds the visibility check but not the text update, whose mask 0xd leaves this
        // bit out.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.collapsed);
    super.requestRebind();
  }
  @Override
  public void setVm(@Nullable VMItem Vm) {
    this.mVm = Vm;
    synchronized(this) {
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeVmTextSynonyms((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmTextSynonyms(androidx.lifecycle.LiveData<java.lang.String> VmTextSynonyms, int fieldId) {
    // Marks bit 0x1 only when the whole LiveData is reported changed. Returning true tells the
    // base class a rebind is needed; other field ids return false and are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter that runs during this pass sets
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean collapsed = mCollapsed;
    com.zenvafen.cameratranslator.sections.translation.vm.VMItem vm = mVm;
    java.lang.String vmTextSynonymsGetValue = null;
    boolean vmTextSynonymsGetValueInt0 = false;
    androidx.lifecycle.LiveData<java.lang.String> vmTextSynonyms = null;

    boolean vmTextSynonymsGetValueIntLength0Int20 = false;
    int vmTextSynonymsGetValueIntLength0 = 0;
    boolean notCollapsed = false;

    // Any of the four input bits forces the synonyms chain to be reread, because both outputs
    // depend on it.
    if ((dirtyFlags & 0xfL) != 0) {



                if (vm != null) {
                    // read vm.textSynonyms
                    vmTextSynonyms = vm.getTextSynonyms();
                }
                // Re-registering on every pass keeps the observer on whatever LiveData the current
                // vm returns. With a null vm, nothing is observed.
                updateLiveDataRegistration(0, vmTextSynonyms);


                if (vmTextSynonyms != null) {
                    // read vm.textSynonyms.getValue()
                    vmTextSynonymsGetValue = vmTextSynonyms.getValue();
                }


                // A null vm, LiveData or value leaves the length at 0, so missing text counts as
                // empty.
                if (vmTextSynonymsGetValue != null) {
                    // read vm.textSynonyms.getValue().length()
                    vmTextSynonymsGetValueIntLength0 = vmTextSynonymsGetValue.length();
                }


                // read (vm.textSynonyms.getValue().length()) > (0)
                vmTextSynonymsGetValueInt0 = (vmTextSynonymsGetValueIntLength0) > (0);
            if((dirtyFlags & 0xfL) != 0) {
                // Bit 0x20 marks non-empty text and 0x10 marks empty text; only 0x20 lets
                // collapsed be evaluated below. Example: "ab" has length 2 > 0, so 0x20 is set.
                if(vmTextSynonymsGetValueInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
    }

    // safeUnbox turns a null collapsed into false, so an unset flag behaves as expanded and
    // notCollapsed becomes true.
    if ((dirtyFlags & 0x20L) != 0) {



                // read !collapsed
                notCollapsed = !safeUnbox(collapsed);
    }

        // read ((dirtyFlags) & (0xfL)) != (0) ? (!collapsed) && ((vm.textSynonyms.getValue().length()) > (0)) : false
        vmTextSynonymsGetValueIntLength0Int20 = ((dirtyFlags & 0xfL) != 0) ? ((notCollapsed) && (vmTextSynonymsGetValueInt0)) : false;

    // Example: text "ab" with collapsed false gives true and the root is shown. Collapsed true, or
    // empty text, gives false.
    if ((dirtyFlags & 0xfL) != 0) {

        ViewBindingsKt.setVisibility(this.mboundView0, vmTextSynonymsGetValueIntLength0Int20);
    }
    // Mask 0xd covers synonyms, vm and invalidate but not collapsed, so toggling collapsed changes
    // visibility without resetting the text.
    if ((dirtyFlags & 0xdL) != 0) {

        com.sellevex.bindingadapters.TextViewBindingsKt.setTextHtml(this.textViewAlternativesTranslationsValue, vmTextSynonymsGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
