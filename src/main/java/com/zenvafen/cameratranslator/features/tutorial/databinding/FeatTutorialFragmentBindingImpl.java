/*
 * Binds the tutorial fragment layout to a TutorialVM. The constructor maps five views, creates one
 * click callback and marks the binding dirty; executeBindings then attaches the callback to
 * buttonPrimary, and each click comes back through _internalCallbackOnClick, which calls onNext on
 * the vm that is current at click time. mDirtyFlags, read and written under a lock on this,
 * records what changed between rebinds.
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.BR;
import com.zenvafen.cameratranslator.features.tutorial.R;
import com.zenvafen.cameratranslator.features.tutorial.generated.callback.OnClickListener;

public class FeatTutorialFragmentBindingImpl extends FeatTutorialFragmentBinding implements com.zenvafen.cameratranslator.features.tutorial.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2 to 4 hold views found by id. Slot 0 is the root and slot 1 the button, which
    // mapBindings finds through their tags, so the array size passed below is 5.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewPagerImages, 2);
    sViewsWithIds.put(R.id.viewPagerText, 3);
    sViewsWithIds.put(R.id.circlePageIndicatorSections, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  private long mDirtyFlags = -1L;

  public FeatTutorialFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FeatTutorialFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[1]
        , (com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    // The tags on the button and the root only marked them for mapBindings, so they are cleared
    // once mapping is done.
    this.buttonPrimary.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the flag for bindings that depend on no variable, per the flag mapping below; the
      // vm flag 0x1 is left clear.
      mDirtyFlags = 0x2L;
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
    // For any other id the method returns false and leaves vm unchanged.
    if (BR.vm == variableId) {
      setVm((com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVm(@Nullable com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Setting vm raises only bit 0x1, which executeBindings never tests, so a new vm does not
      // re-set the listener; the click handler reads mVm afresh instead.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that the vm property changed.
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a change arriving during the rebind sets
      // new bits for the next pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM vm = mVm;

    // The listener is set only when invalidateAll has run, as on the first bind; a later setVm
    // alone leaves it as it is.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonPrimary.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.zenvafen.cameratranslator.features.tutorial.vm.TutorialVM vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // A null vm makes the click a no-op instead of an exception.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {



      vm.onNext();
    }
  }
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/
}
