/*
 * Maps the seven views of activity_crop (the root, a ViewPager2 and five included layouts) into
 * fields, then keeps them in step with the VMCrop model set through setVm. A long of dirty bits
 * records what changed. setVm, the onChange handlers and invalidateAll set bits and request a
 * rebind, and executeBindings later takes and clears the bits, rereads only the model values those
 * bits cover, and pushes them into the pager and the child bindings. The position LiveData and the
 * images list are observed as local fields 2 and 4, so their changes drive partial rebinds.
 */
package com.zenvafen.cameratranslator.sections.image.crop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvafen.cameratranslator.sections.image.crop.BR;

public class ActivityCropBindingImpl extends ActivityCropBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots: 0 is the root ConstraintLayout, 1 the ViewPager2, and 2 to 6 the included
    // layouts. The layout names, slot numbers and layout ids below line up by position, so
    // changing the order of one array alone would cast the wrong binding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
            new String[] {"header_toolbar_general", "language_bar", "activity_crop_page_indicator", "activity_crop_bottom_bar", "base_layout"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {com.zenvafen.cameratranslator.header.R.layout.header_toolbar_general,
                com.zenvafen.cameratranslator.common.R.layout.language_bar,
                com.zenvafen.cameratranslator.sections.image.crop.R.layout.activity_crop_page_indicator,
                com.zenvafen.cameratranslator.sections.image.crop.R.layout.activity_crop_bottom_bar,
                com.zenvafen.cameratranslator.common.R.layout.base_layout});
    // No view is looked up by id; every field comes from the slots filled through tags and
    // includes.
    sViewsWithIds = null;
  }
  @NonNull
  private final com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding mboundView0;
  @NonNull
  private final androidx.viewpager2.widget.ViewPager2 mboundView1;

  /**
   * mapBindings walks the inflated tree once and fills an array of 7 objects, which the private
   * constructor unpacks by index.
   */
  public ActivityCropBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityCropBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6
        , (com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding) bindings[3]
        , (com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) bindings[2]
        , (com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropBottomBarBinding) bindings[5]
        , (com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropPageIndicatorBinding) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // Each included binding is registered as contained so that its rebind requests go through this
    // binding.
    setContainedBinding(this.barLanguageSelector);
    setContainedBinding(this.header);
    setContainedBinding(this.lytButtons);
    setContainedBinding(this.lytIndicator);
    // Clearing the tags that marked these views for mapping leaves the tags free for other use.
    this.mainLayout.setTag(null);
    this.mboundView0 = (com.zenvafen.cameratranslator.common.databinding.BaseLayoutBinding) bindings[6];
    setContainedBinding(this.mboundView0);
    androidx.viewpager2.widget.ViewPager2 mboundView1Value = (androidx.viewpager2.widget.ViewPager2) bindings[1];
    this.mboundView1 = mboundView1Value;
    this.mboundView1.setTag(null);
    // setRootTag stores this binding on the root so a later bind on the same view finds it.
    // invalidateAll then schedules the first full pass.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x80 is the full-rebind bit, and every mask in executeBindings includes it, so the next
        // pass recomputes everything. The assignment replaces any other pending bits, which the
        // full pass covers anyway.
        mDirtyFlags = 0x80L;
    }
    // Each child is invalidated as well, because its bindings run from executeBindings through
    // executeBindingsOn.
    header.invalidateAll();
    barLanguageSelector.invalidateAll();
    lytIndicator.invalidateAll();
    lytButtons.invalidateAll();
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Pending work anywhere in the tree counts: this binding's own bits are checked first, then
    // each child in turn, and the first hit returns true.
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
    if (lytIndicator.hasPendingBindings()) {
        return true;
    }
    if (lytButtons.hasPendingBindings()) {
        return true;
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.vm is known here. For example, setVariable(BR.vm, model) calls setVm and returns
    // true, while any other id leaves state untouched and returns false. A value that is not a
    // VMCrop fails the cast.
    boolean variableSet = true;
      if (BR.vm == variableId) {
            setVm((com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so a new model, or null, rereads all
        // values and reassigns every child.
        mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // LiveData fields such as the position value and the images list are only observed while an
    // owner is set, so the owner is handed to each child too.
    super.setLifecycleOwner(lifecycleOwner);
    header.setLifecycleOwner(lifecycleOwner);
    barLanguageSelector.setLifecycleOwner(lifecycleOwner);
    lytIndicator.setLifecycleOwner(lifecycleOwner);
    lytButtons.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids are the slots passed to the registration calls; 2 and 4 are registered in
    // executeBindings. Each handler sets its own dirty bit and returns true so a rebind follows,
    // while an unknown id returns false.
    switch (localFieldId) {
        case 0 :
            return onChangeHeader((com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding) object, fieldId);
        case 1 :
            return onChangeLytButtons((com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropBottomBarBinding) object, fieldId);
        case 2 :
            return onChangeVmPositionDelegateValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        case 3 :
            return onChangeLytIndicator((com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropPageIndicatorBinding) object, fieldId);
        case 4 :
            return onChangeVmImages((com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem>) object, fieldId);
        case 5 :
            return onChangeBarLanguageSelector((com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(com.zenvafen.cameratranslator.header.databinding.HeaderToolbarGeneralBinding Header, int fieldId) {
    // Only a whole-object change (BR._all) marks the header dirty; a change reported for any
    // single property returns false and sets nothing, and the other handlers below follow the same
    // rule.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLytButtons(com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropBottomBarBinding LytButtons, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmPositionDelegateValue(androidx.lifecycle.LiveData<java.lang.Integer> VmPositionDelegateValue, int fieldId) {
    // LiveData reports each new value as BR._all, so every position change sets 0x4, which leads
    // executeBindings to call setCurrentItem.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeLytIndicator(com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropPageIndicatorBinding LytIndicator, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmImages(com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem> VmImages, int fieldId) {
    // Bit 0x10 falls in masks 0xd4 and 0xd0 but not 0xc4 or 0xc0. A change to the images list
    // therefore rereads the list and position and calls setAdapter, without touching the current
    // item or the child models.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBarLanguageSelector(com.zenvafen.cameratranslator.common.databinding.LanguageBarBinding BarLanguageSelector, int fieldId) {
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
    long dirtyFlags = 0;
    // Bits are copied and cleared under the lock, so a change that arrives during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // When the model or one of its values is null, these defaults stand: the pager gets a null
    // list, position 0, a null current item and a null page-change listener.
    java.util.List<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem> vmImagesGet = null;
    androidx.lifecycle.LiveData<java.lang.Integer> vmPositionDelegateValue = null;
    com.zenvafen.cameratranslator.common.components.languageselector.vm.VMLanguageSelector vmLanguageSelector = null;
    com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop vm = mVm;
    int vmPositionDelegateGetActualValue = 0;
    com.zenvafen.cameratranslator.header.HeaderAppBinding vmHeaderBinding = null;
    com.sellevex.delegate.LiveDataIntDelegate vmPositionDelegate = null;
    java.lang.Integer vmPositionDelegateValueGetValue = null;
    com.sellevex.listeners.IntChangeListener vmPositionDelegateChangeListener = null;
    com.sellevex.baseui.livedata.list.ListLiveData<com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem> vmImages = null;

    // 0xd4 groups the full-rebind, vm, images and position-value bits, which all need
    // vm.positionDelegate. For example, a position change alone sets 0x4, which passes this test
    // and 0xc4 but fails 0xd0 and 0xc0, so only the current item is updated.
    if ((dirtyFlags & 0xd4L) != 0) {


        if (vm != null) {
          // read vm.positionDelegate
          vmPositionDelegate = vm.getPositionDelegate();
        }

        if (((dirtyFlags & 0xd0L) != 0) && (vmPositionDelegate != null)) {
          // read vm.positionDelegate.actualValueStatic
          vmPositionDelegateGetActualValue = vmPositionDelegate.getActualValueStatic();
        }
        if (((dirtyFlags & 0xc4L) != 0) && (vmPositionDelegate != null)) {
          // read vm.positionDelegate.value
          vmPositionDelegateValue = vmPositionDelegate.getValue();
        }

        if ((dirtyFlags & 0xc4L) != 0) {
          // Registering slot 2 ties LiveData updates to onChangeVmPositionDelegateValue. Passing
          // null when the model or delegate is missing clears the earlier observation.
          updateLiveDataRegistration(2, vmPositionDelegateValue);

          if (vmPositionDelegateValue != null) {
            // read vm.positionDelegate.value.getValue()
            vmPositionDelegateValueGetValue = vmPositionDelegateValue.getValue();
          }
        }
        if (((dirtyFlags & 0xc0L) != 0) && (vmPositionDelegate != null)) {
          // read vm.positionDelegate.changeListener
          vmPositionDelegateChangeListener = vmPositionDelegate.getChangeListener();
        }
        if (((dirtyFlags & 0xd0L) != 0) && (vm != null)) {
          // read vm.images
          vmImages = vm.getImages();
        }

        if ((dirtyFlags & 0xd0L) != 0) {
          // Slot 4 ties list updates to onChangeVmImages; a null list clears the earlier
          // observation in the same way.
          updateLiveDataRegistration(4, vmImages);

          if (vmImages != null) {
            // read vm.images.getValue()
            vmImagesGet = vmImages.getValue();
          }
        }
    }
    // The header binding and the language selector model are reread only on a new model or a full
    // rebind, not on list or position changes.
    if ((dirtyFlags & 0xc0L) != 0) {

        if (vm != null) {
          // read vm.headerBinding
          vmHeaderBinding = vm.getHeaderBinding();
          // read vm.vmLanguageSelector
          vmLanguageSelector = vm.getVmLanguageSelector();
        }
    }
    if ((dirtyFlags & 0xc0L) != 0) {

        // The whole model goes to the bottom bar, page indicator and base layout, while the
        // language bar and header each receive only their own part.
        this.barLanguageSelector.setVm(vmLanguageSelector);
        this.header.setHeaderBinding(vmHeaderBinding);
        this.lytButtons.setVm(vm);
        this.lytIndicator.setVm(vm);
        this.mboundView0.setVm(vm);
        com.sellevex.bindingadapters.ViewPager2BindingsKt.setPageChangeListener(this.mboundView1, vmPositionDelegateChangeListener);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        // The adapter is set from the current list together with the delegate's actualValueStatic,
        // which is 0 when the delegate is null.
        com.zenvafen.cameratranslator.sections.image.crop.CropBindingsKt.setAdapter(this.mboundView1, vmImagesGet, vmPositionDelegateGetActualValue);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

        // The current item comes from the LiveData's value, which stays null when the LiveData is
        // null or holds no value yet.
        com.sellevex.bindingadapters.ViewPager2BindingsKt.setCurrentItem(this.mboundView1, vmPositionDelegateValueGetValue, null);
    }
    // Children run their pending bindings right away, after the new models were pushed into them
    // above, so the whole screen updates in one pass.
    executeBindingsOn(header);
    executeBindingsOn(barLanguageSelector);
    executeBindingsOn(lytIndicator);
    executeBindingsOn(lytButtons);
    executeBindingsOn(mboundView0);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): lytButtons
      flag 2 (0x4L): vm.positionDelegate.value
      flag 3 (0x8L): lytIndicator
      flag 4 (0x10L): vm.images
      flag 5 (0x20L): barLanguageSelector
      flag 6 (0x40L): vm
      flag 7 (0x80L): null
    flag mapping end*/
}
