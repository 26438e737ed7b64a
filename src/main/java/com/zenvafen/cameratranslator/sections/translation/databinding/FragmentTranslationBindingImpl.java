/*
 * Binds the main translation screen to a VMTranslation. It observes six LiveData reached through
 * the view model, tracks each of them and the vm setter with its own dirty bit, and on
 * executeBindings pushes derived values into the image views and the two included pane bindings.
 * The source pane receives vm.source's item and the translation pane receives vm.translation's
 * item. Both panes also get collapsed states derived from vm.expandedStateTranslation. Clicks on
 * the switch, favourite and clear icons go back through _internalCallbackOnClick to the view
 * model. Invalidation, pending-binding checks and the lifecycle owner are forwarded to both panes
 * so they refresh together with this layout.
 */
package com.zenvafen.cameratranslator.sections.translation.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sellevex.bindingadapters.ViewAnimationBindingsKt;
import com.sellevex.core.type.EventEmpty;
import com.zenvafen.cameratranslator.sections.translation.BR;
import com.zenvafen.cameratranslator.sections.translation.ExpandedStateTranslation;
import com.zenvafen.cameratranslator.sections.translation.R;
import com.zenvafen.cameratranslator.sections.translation.vm.VMItem;
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation;

public class FragmentTranslationBindingImpl extends FragmentTranslationBinding implements com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Ten binding slots. Slots 4 and 5, under the root at index 0, are the two inclusions of the
    // pane layout and become the source and translation panes in that order.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0
        , new String[] {"fragment_translation_translation", "fragment_translation_translation"}
        , new int[] {4, 5}
        , new int[] {com.zenvafen.cameratranslator.sections.translation.R.layout.fragment_translation_translation,
        com.zenvafen.cameratranslator.sections.translation.R.layout.fragment_translation_translation});
    sViewsWithIds = new SparseIntArray();
    // Views found only by id take slots 6 to 9. Slots 1 to 3 are the switch, favourite and clear
    // icons, which the private constructor casts.
    sViewsWithIds.put(com.zenvafen.cameratranslator.sections.translation.R.id.anchorSnackBar, 9);
    sViewsWithIds.put(com.zenvafen.cameratranslator.sections.translation.R.id.viewContainerTranslationMain, 6);
    sViewsWithIds.put(com.zenvafen.cameratranslator.sections.translation.R.id.viewDividerFooter, 7);
    sViewsWithIds.put(com.zenvafen.cameratranslator.sections.translation.R.id.viewDividerFav, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  @NonNull
  private final View.OnClickListener mCallback4;
  /**
   * Each listener carries a source id for _internalCallbackOnClick: mCallback2 has id 1 (switch
   * language), mCallback3 id 2 (favourite) and mCallback4 id 3 (clear).
   */
  @NonNull
  private final View.OnClickListener mCallback2;
  @NonNull
  private final View.OnClickListener mCallback3;

  public FragmentTranslationBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentTranslationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Eight observed local fields: the six LiveData plus the two panes, indexed as onFieldChange
    // lists them.
    super(bindingComponent, root, 8
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[9]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBinding) bindings[4]
        , (com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBinding) bindings[5]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[7]
        );
    this.imageViewClear.setTag(null);
    this.imageViewFav.setTag(null);
    this.imageViewSwitchTranslation.setTag(null);
    // Marks each pane as contained in this binding, so the panes are driven by this binding's
    // passes.
    setContainedBinding(this.lytTranslationSource);
    setContainedBinding(this.lytTranslationTranslation);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback4 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 3);
    mCallback2 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 1);
    mCallback3 = new com.zenvafen.cameratranslator.sections.translation.generated.callback.OnClickListener(this, 2);
    // Sets only the invalidate bit, so the first pass installs the click listeners and the panes'
    // isSource values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit layout: 0x1 animRotate, 0x2 source pane, 0x4 translation, 0x8 translation pane, 0x10
        // expanded state, 0x20 translation text, 0x40 fav, 0x80 source, 0x100 vm, 0x200 full
        // invalidate. Bits 0x400 and 0x800 are set only within executeBindings.
        mDirtyFlags = 0x200L;
    }
    lytTranslationSource.invalidateAll();
    lytTranslationTranslation.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either pane counts, so a caller waiting for idle bindings also waits for
    // both panes.
    if (lytTranslationSource.hasPendingBindings()) {
      return true;
    }
    if (lytTranslationTranslation.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only the vm id is accepted and other ids return false. A value of the wrong type for vm fails
   * the cast.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((VMTranslation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable VMTranslation Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // Bit 0x100 is in every read mask, so a new vm rereads all six LiveData and moves the
        // observers to the new instance's LiveData.
        mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on means the panes' LiveData observations use the same lifecycle as this
    // layout.
    lytTranslationSource.setLifecycleOwner(lifecycleOwner);
    lytTranslationTranslation.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field indices match the updateLiveDataRegistration calls: 0 animRotate, 2 translation, 4
    // expanded state, 5 translation text, 6 fav, 7 source. Indices 1 and 3 are the two panes.
    switch (localFieldId) {
      case 0 :
        return onChangeVmAnimRotate((androidx.lifecycle.LiveData<com.sellevex.core.type.EventEmpty>) object, fieldId);
      case 1 :
        return onChangeLytTranslationSource((com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBinding) object, fieldId);
      case 2 :
        return onChangeVmTranslation((androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.translation.vm.VMItem>) object, fieldId);
      case 3 :
        return onChangeLytTranslationTranslation((com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBinding) object, fieldId);
      case 4 :
        return onChangeVmExpandedStateTranslation((androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.translation.ExpandedStateTranslation>) object, fieldId);
      case 5 :
        return onChangeVmTranslationText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeVmFav((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 7 :
        return onChangeVmSource((androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.translation.vm.VMItem>) object, fieldId);
    }
    return false;
  }
  /**
   * Like each handler below, marks its own bit only for a whole-object change and returns true so
   * the base class schedules a rebind. Other field ids are ignored.
   */
  private boolean onChangeVmAnimRotate(androidx.lifecycle.LiveData<com.sellevex.core.type.EventEmpty> VmAnimRotate, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLytTranslationSource(com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBinding LytTranslationSource, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTranslation(androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.translation.vm.VMItem> VmTranslation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLytTranslationTranslation(com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationTranslationBinding LytTranslationTranslation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmExpandedStateTranslation(androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.translation.ExpandedStateTranslation> VmExpandedStateTranslation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmTranslationText(androidx.lifecycle.LiveData<java.lang.String> VmTranslationText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFav(androidx.lifecycle.LiveData<java.lang.Boolean> VmFav, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmSource(androidx.lifecycle.LiveData<com.zenvafen.cameratranslator.sections.translation.vm.VMItem> VmSource, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means changes that arrive during the pass set
      // bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    VMTranslation vm = mVm;
    EventEmpty vmAnimRotateGetValue = null;
    LiveData<EventEmpty> vmAnimRotate = null;
    VMItem vmTranslationGetValue = null;
    LiveData<VMItem> vmTranslation = null;
    LiveData<String> vmTranslationText = null;
    String vmTranslationTextGetValue = null;
    boolean vmTranslationTextGetValueInt0 = false;
    LiveData<ExpandedStateTranslation> vmExpandedStateTranslation = null;
    ExpandedStateTranslation vmExpandedStateTranslationGetValue = null;
    boolean sourceExpanded = false;
    boolean translationExpanded = false;
    java.lang.Boolean vmFavGetValue = null;
    LiveData<java.lang.Boolean> vmFav = null;
    boolean vmFavUnboxed = false;
    int favDrawableRes = 0;
    Drawable viewBoundImageViewFavAndroidDrawableImageViewFavFill = null;
    VMItem vmSourceGetValue = null;
    LiveData<VMItem> vmSource = null;

    // 0x3f5 is the union of the five read masks below; the pane bits 0x2 and 0x8 are not part of
    // it.
    if ((dirtyFlags & 0x3f5L) != 0) {


        if ((dirtyFlags & 0x301L) != 0) {

                if (vm != null) {
                    // read vm.animRotate
                    vmAnimRotate = vm.getAnimRotate();
                }
                // Re-registering field 0 on every pass moves the observer to whatever LiveData vm
                // now returns. With a null vm, nothing is observed.
                updateLiveDataRegistration(0, vmAnimRotate);


                if (vmAnimRotate != null) {
                    // read vm.animRotate.getValue()
                    vmAnimRotateGetValue = vmAnimRotate.getValue();
                }
        }
        // The translation text sits behind two levels of LiveData, so a change to either the
        // translation item (0x4) or its text (0x20) reruns this chain.
        if ((dirtyFlags & 0x324L) != 0) {

                if (vm != null) {
                    // read vm.translation
                    vmTranslation = vm.getTranslation();
                }
                updateLiveDataRegistration(2, vmTranslation);


                if (vmTranslation != null) {
                    // read vm.translation.getValue()
                    vmTranslationGetValue = vmTranslation.getValue();
                }


                if (vmTranslationGetValue != null) {
                    // read vm.translation.getValue().getText()
                    vmTranslationText = vmTranslationGetValue.getText();
                }
                // When vm.translation switches to another item, re-registering field 5 moves the
                // observer to the new item's text LiveData.
                updateLiveDataRegistration(5, vmTranslationText);


                // A null at any level gives length 0. Example: "hola" has length 4 > 0, so the
                // clear and favourite icons are enabled; "" or null disables them.
                if (vmTranslationText != null) {
                    // read vm.translation.getValue().getText().getValue()
                    vmTranslationTextGetValue = vmTranslationText.getValue();
                }


                // read (vm.translation.getValue().getText().getValue().length()) > (0)
                vmTranslationTextGetValueInt0 = (vmTranslationTextGetValue != null ? vmTranslationTextGetValue.length() : 0) > (0);
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (vm != null) {
                    // read vm.expandedStateTranslation
                    vmExpandedStateTranslation = vm.getExpandedStateTranslation();
                }
                updateLiveDataRegistration(4, vmExpandedStateTranslation);


                // For a null state or any other state neither flag is set, and both panes get
                // collapsed false. Only the two named states collapse the opposite pane.
                if (vmExpandedStateTranslation != null) {
                    // read vm.expandedStateTranslation.getValue()
                    vmExpandedStateTranslationGetValue = vmExpandedStateTranslation.getValue();
                }


                // read vm.expandedStateTranslation.getValue() == ExpandedStateTranslation.SourceExpanded
                sourceExpanded = (vmExpandedStateTranslationGetValue) == (ExpandedStateTranslation.SourceExpanded);
                // read vm.expandedStateTranslation.getValue() == ExpandedStateTranslation.TranslationExpanded
                translationExpanded = (vmExpandedStateTranslationGetValue) == (ExpandedStateTranslation.TranslationExpanded);
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (vm != null) {
                    // read vm.fav
                    vmFav = vm.getFav();
                }
                updateLiveDataRegistration(6, vmFav);


                // safeUnbox maps a null favourite to false, so an unset value shows the empty
                // icon.
                if (vmFav != null) {
                    // read vm.fav.getValue()
                    vmFavGetValue = vmFav.getValue();
                }


                // read safeUnbox(vm.fav.getValue())
                vmFavUnboxed = ViewDataBinding.safeUnbox(vmFavGetValue);
            // Bit 0x800 records the fill branch (true) and bit 0x400 the empty branch (false).
            if((dirtyFlags & 0x340L) != 0) {
                if(vmFavUnboxed) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(vm.fav.getValue()) ? R.drawable.app_icon_fav_fill : R.drawable.app_icon_fav_empty
                favDrawableRes = vmFavUnboxed ? R.drawable.app_icon_fav_fill : R.drawable.app_icon_fav_empty;
                // The drawable is resolved with the icon's own context here and applied below only
                // when mask 0x340 is dirty.
                viewBoundImageViewFavAndroidDrawableImageViewFavFill = AppCompatResources.getDrawable(imageViewFav.getContext(), favDrawableRes);
        }
        if ((dirtyFlags & 0x380L) != 0) {

                if (vm != null) {
                    // read vm.source
                    vmSource = vm.getSource();
                }
                // Only the source item is read here; it is handed whole to the source pane and
                // drives none of this layout's own views.
                updateLiveDataRegistration(7, vmSource);


                if (vmSource != null) {
                    // read vm.source.getValue()
                    vmSourceGetValue = vmSource.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x340L) != 0) {

        ImageViewBindingAdapter.setImageDrawable(this.imageViewFav, viewBoundImageViewFavAndroidDrawableImageViewFavFill);
    }
    // Passes the current animRotate value, possibly null, to the rotation adapter for the switch
    // icon whenever animRotate, vm or invalidate is dirty.
    if ((dirtyFlags & 0x301L) != 0) {

        ViewAnimationBindingsKt.rotateView(this.imageViewSwitchTranslation, vmAnimRotateGetValue, null, null, null);
    }
    // Only a full invalidate reaches this block, so the listeners and the panes' fixed isSource
    // roles are set on the first pass and after each invalidateAll.
    if ((dirtyFlags & 0x200L) != 0) {


        this.imageViewClear.setOnClickListener(mCallback4);
        this.imageViewFav.setOnClickListener(mCallback3);
        this.imageViewSwitchTranslation.setOnClickListener(mCallback2);
        // True marks the source pane and false the translation pane; the same pane layout serves
        // both.
        this.lytTranslationSource.setIsSource(true);
        this.lytTranslationTranslation.setIsSource(false);
    }
    // Both icons depend on whether the translation text is non-empty, as worked out in the 0x324
    // block.
    if ((dirtyFlags & 0x324L) != 0) {

        this.imageViewClear.setEnabled(vmTranslationTextGetValueInt0);
        this.imageViewFav.setEnabled(vmTranslationTextGetValueInt0);
    }
    if ((dirtyFlags & 0x310L) != 0) {

        // each pane collapses while the other one is expanded
        this.lytTranslationSource.setCollapsed(translationExpanded);
        // Example: SourceExpanded makes sourceExpanded true and translationExpanded false, so only
        // the translation pane collapses.
        this.lytTranslationTranslation.setCollapsed(sourceExpanded);
    }
    if ((dirtyFlags & 0x380L) != 0) {

        this.lytTranslationSource.setVm(vmSourceGetValue);
    }
    // Mask 0x304 leaves out 0x20, so a text change alone updates the icons without handing the
    // pane its item again.
    if ((dirtyFlags & 0x304L) != 0) {

        this.lytTranslationTranslation.setVm(vmTranslationGetValue);
    }
    // Runs the panes' pending bindings now, so the values set just above take effect in this same
    // pass.
    executeBindingsOn(lytTranslationSource);
    executeBindingsOn(lytTranslationTranslation);
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Ids come from the listener constructors: 1 swaps languages, 2 toggles the favourite, 3
    // clears the text.
    switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            VMTranslation vm = mVm;
            // A click before setVm, or after setVm(null), does nothing.
            if (vm != null) {
                vm.swapLanguage();
            }
            break;
        }
        case 2: {
            VMTranslation vm = mVm;
            if (vm != null) {
                vm.toggleFav();
            }
            break;
        }
        case 3: {
            VMTranslation vm = mVm;
            if (vm != null) {
                vm.clearText();
            }
            break;
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
