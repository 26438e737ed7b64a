/*
 * Binds one onboarding slide's image: the foreground resource id of a PremiumPanelSlide is applied
 * to the CustomImageView inside the LinearLayout root. Setting the slide flags bit 0x1, and a full
 * refresh sets 0x2. executeBindings reads getForegroundId when either bit is set, using 0 for a
 * null slide. No observable fields are tracked, so changes inside a slide show only after the
 * slide is set again.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;

public class ItemOnboardImageBindingImpl extends ItemOnboardImageBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final com.sellevex.views.CustomImageView mboundView1;

  private long mDirtyFlags = -1L;

  public ItemOnboardImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // bindings holds two slots: 0 is the LinearLayout root and 1 is the image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemOnboardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are zero observable slots, so onFieldChange has nothing to track and always returns
    // false.
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.sellevex.views.CustomImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Full-refresh bit; bit 0x1 is set by setVmItem.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vmItem == variableId) {
      setVmItem((com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmItem(@Nullable com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide VmItem) {
    // Records the slide and flags 0x1; a null slide binds foreground id 0.
    this.mVmItem = VmItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.vmItem);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.sellevex.app.common.premium.panels.onboard.vm.PremiumPanelSlide vmItem = mVmItem;
    int vmItemForegroundId = 0;

    // 0x3 means a new slide or a full refresh, and either one re-reads the foreground id.
    if ((dirtyFlags & 0x3L) != 0) {



                if (vmItem != null) {
          // read vmItem.foregroundId
          vmItemForegroundId = vmItem.getForegroundId();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {
      com.sellevex.translateconnect.app.views.DataBindingAdapters.setImageResource(this.mboundView1, vmItemForegroundId);
    }
    // Aspect-ratio preservation is always true, so it is applied only on a full refresh (0x2) and
    // not when just the slide changes.
    if ((dirtyFlags & 0x2L) != 0) {
      com.sellevex.bindingadapters.ImageViewBindingsKt.setConserveAspectRatio(this.mboundView1, true);
    }
  }
}
