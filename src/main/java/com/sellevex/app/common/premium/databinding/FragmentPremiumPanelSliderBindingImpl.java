/*
 * Binds the premium slider panel to a SliderPanelVM. The free-trial note is set from the free
 * option's detailed price and period, and the monthly button is set from the monthly option's
 * detailed price. Both buttons are enabled only while isPurchasing is not true. Three clicks go to
 * closePanel and to the two options' onClick. It also owns an included footer binding and forwards
 * invalidation, pending checks, lifecycle owner and execution to it. Each observable, the model
 * and a full refresh have their own bit in mDirtyFlags, and executeBindings re-reads only the
 * groups whose bits are set.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;
import com.sellevex.app.common.premium.panels.SliderPanelVM;

/**
 * Acts as the listener for three click callbacks, whose source ids 1, 2 and 3 select the branch in
 * _internalCallbackOnClick.
 */
public class FragmentPremiumPanelSliderBindingImpl extends FragmentPremiumPanelSliderBinding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Index 0, the root, includes the footer layout, whose binding fills slot 5 of the eight-slot
    // bindings array.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"layout_premium_panel_footer"},
            new int[] {5},
            new int[] {R.layout.layout_premium_panel_footer});
    // The carousel and page indicator are found by id rather than by tag and land in slots 6 and
    // 7; no values are bound to them here.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.carouselViewSections, 6);
    sViewsWithIds.put(R.id.circlePageIndicatorSections, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * Source ids: mCallback20 is 1 (close image), mCallback21 is 2 (purchase button, free option)
   * and mCallback22 is 3 (monthly button, monthly option).
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback21;
  @NonNull
  private final android.view.View.OnClickListener mCallback20;
  @NonNull
  private final android.view.View.OnClickListener mCallback22;

  /**
   * Bits: 0x1 footer, 0x2 monthly price, 0x4 free price, 0x8 isPurchasing, 0x10 free period, 0x20
   * model replaced, 0x40 full refresh.
   */
  private long mDirtyFlags = -1L;

  public FragmentPremiumPanelSliderBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentPremiumPanelSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five observable slots, numbered as in onFieldChange: 0 footer, 1 monthly price, 2 free
    // price, 3 isPurchasing, 4 free period.
    super(bindingComponent, root, 5
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (you.thiago.carouselview.CarouselView) bindings[6]
        , (you.thiago.carouselview.CirclePageIndicator) bindings[7]
        , (android.widget.ImageView) bindings[1]
        , (com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    this.buttonMonthly.setTag(null);
    this.buttonPurchase.setTag(null);
    this.imageViewClose.setTag(null);
    // Makes this binding the footer's container, so the footer's own rebind requests are routed
    // through this binding.
    setContainedBinding(this.lytDisclaimer);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.textViewFreeTrialNote.setTag(null);
    setRootTag(root);
    // listeners
    mCallback21 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 2);
    mCallback20 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 1);
    mCallback22 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh here also invalidates the footer, because its views are rebound inside
        // this binding's pass.
        mDirtyFlags = 0x40L;
    }
    lytDisclaimer.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the footer counts as pending for this binding too.
    if (lytDisclaimer.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner on, so the footer's LiveData observers follow the same lifecycle.
    lytDisclaimer.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((SliderPanelVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Flags only bit 0x20, which is part of the 0x74, 0x62 and 0x68 masks, so all three
   * model-derived groups are re-read on the next pass.
   */
  public void setVm(@Nullable SliderPanelVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot maps to one bit; unknown slots return false and schedule no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLytDisclaimer((com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding) object, fieldId);
      case 1 :
        return onChangeVmMonthlyOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
      case 2 :
        return onChangeVmFreeOptionDetailedPrice((androidx.databinding.ObservableField<com.sellevex.premium.visual.Price>) object, fieldId);
      case 3 :
        return onChangeVmIsPurchasing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 4 :
        return onChangeVmFreeOptionDetailedPeriod((androidx.databinding.ObservableField<com.sellevex.premium.visual.Period>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLytDisclaimer(com.sellevex.app.common.premium.databinding.LayoutPremiumPanelFooterBinding LytDisclaimer, int fieldId) {
    // Only BR._all notifications count; any other field id returns false and is ignored here.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmMonthlyOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmMonthlyOptionDetailedPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFreeOptionDetailedPrice(androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> VmFreeOptionDetailedPrice, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmIsPurchasing(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsPurchasing, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVmFreeOptionDetailedPeriod(androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> VmFreeOptionDetailedPeriod, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so changes made during binding lead to another
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean vmIsPurchasingGetValue = null;
    com.sellevex.premium.visual.Price vmFreeOptionDetailedPriceGet = null;
    com.sellevex.premium.visual.Period vmFreeOptionDetailedPeriodGet = null;
    com.sellevex.premium.visual.Price vmMonthlyOptionDetailedPriceGet = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmIsPurchasing = null;
    androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmFreeOptionDetailedPrice = null;
    com.sellevex.premium.visual.Price vmFreeOptionDetailedPriceGetValue = null;
    com.sellevex.premium.visual.PremiumOptionBinding vmMonthlyOption = null;
    androidx.databinding.ObservableField<com.sellevex.premium.visual.Price> vmMonthlyOptionDetailedPrice = null;
    androidx.databinding.ObservableField<com.sellevex.premium.visual.Period> vmFreeOptionDetailedPeriod = null;
    com.sellevex.premium.visual.Period vmFreeOptionDetailedPeriodGetValue = null;
    com.sellevex.app.common.premium.panels.SliderPanelVM vm = mVm;
    com.sellevex.premium.visual.Price vmMonthlyOptionDetailedPriceGetValue = null;
    boolean vmIsPurchasingGetValue_n = false;
    com.sellevex.premium.visual.PremiumOptionBinding vmFreeOption = null;

        boolean javaLangBooleanVmIsPurchasingBoolean = false;
    java.lang.Boolean javaLangBooleanVmIsPurchasingJavaLangBoolean = null;
    java.lang.Boolean vmIsPurchasingGetValue_n_n = null;

    // 0x7e is every bit except the footer's 0x1, so a change in the footer alone skips straight to
    // executeBindingsOn.
    if ((dirtyFlags & 0x7eL) != 0) {
            // Free-option group, mask 0x74: free price, free period, new model or full refresh.
            // For example, if only isPurchasing changed (0x8), then 0x8 & 0x74 = 0 and the free
            // option is not re-read.
            if ((dirtyFlags & 0x74L) != 0) {
                if (vm != null) {
          // read vm.freeOption
          vmFreeOption = vm.getFreeOption();
        }


        if (vmFreeOption != null) {
          // read vm.freeOption.detailedPrice
          vmFreeOptionDetailedPrice = vmFreeOption.detailedPrice;
          // read vm.freeOption.detailedPeriod
          vmFreeOptionDetailedPeriod = vmFreeOption.detailedPeriod;
        }
        // Re-points slots 2 and 4 at the current option's fields; they are null when the model or
        // option is null, which stops observation.
        updateRegistration(2, vmFreeOptionDetailedPrice);
        updateRegistration(4, vmFreeOptionDetailedPeriod);


        if (vmFreeOptionDetailedPrice != null) {
          // read vm.freeOption.detailedPrice.get()
          vmFreeOptionDetailedPriceGetValue = vmFreeOptionDetailedPrice.get();
        }
        if (vmFreeOptionDetailedPeriod != null) {
          // read vm.freeOption.detailedPeriod.get()
          vmFreeOptionDetailedPeriodGetValue = vmFreeOptionDetailedPeriod.get();
        }


        // With no model, no option or no value, both stay null and the adapter is called with
        // nulls.
        vmFreeOptionDetailedPriceGet = vmFreeOptionDetailedPriceGetValue;
        vmFreeOptionDetailedPeriodGet = vmFreeOptionDetailedPeriodGetValue;
      }
            // Monthly group, mask 0x62: monthly price, new model or full refresh.
            if ((dirtyFlags & 0x62L) != 0) {
                if (vm != null) {
          // read vm.monthlyOption
          vmMonthlyOption = vm.getMonthlyOption();
        }


        if (vmMonthlyOption != null) {
          // read vm.monthlyOption.detailedPrice
          vmMonthlyOptionDetailedPrice = vmMonthlyOption.detailedPrice;
        }
        // Slot 1 follows whichever monthlyOption the model currently returns.
        updateRegistration(1, vmMonthlyOptionDetailedPrice);


        if (vmMonthlyOptionDetailedPrice != null) {
          // read vm.monthlyOption.detailedPrice.get()
          vmMonthlyOptionDetailedPriceGetValue = vmMonthlyOptionDetailedPrice.get();
        }


        vmMonthlyOptionDetailedPriceGet = vmMonthlyOptionDetailedPriceGetValue;
      }
            // Purchasing group, mask 0x68. The enabled state is the negation of safeUnbox(value),
            // so null or false enables both buttons and true disables them.
            if ((dirtyFlags & 0x68L) != 0) {
                if (vm != null) {
          // read vm.isPurchasing
          vmIsPurchasing = vm.isPurchasing();
        }
        updateLiveDataRegistration(3, vmIsPurchasing);


                if (vmIsPurchasing != null) {
          // read vm.isPurchasing.getValue()
          vmIsPurchasingGetValue = vmIsPurchasing.getValue();
        }


                // read !vm.isPurchasing.getValue()
                vmIsPurchasingGetValue_n = !androidx.databinding.ViewDataBinding.safeUnbox(vmIsPurchasingGetValue);
                // read !vm.isPurchasing.getValue()
                vmIsPurchasingGetValue_n_n = (vmIsPurchasingGetValue_n);
                // read !vm.isPurchasing.getValue()
                javaLangBooleanVmIsPurchasingJavaLangBoolean = (vmIsPurchasingGetValue_n_n);
                // read !vm.isPurchasing.getValue()
                javaLangBooleanVmIsPurchasingBoolean = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanVmIsPurchasingJavaLangBoolean);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x68L) != 0) {
      // Both buttons get the same value, so neither is enabled while isPurchasing holds true.
      this.buttonMonthly.setEnabled(javaLangBooleanVmIsPurchasingBoolean);
      this.buttonPurchase.setEnabled(javaLangBooleanVmIsPurchasingBoolean);
    }
    if ((dirtyFlags & 0x40L) != 0) {
      // The listeners are fixed objects, so they are attached only on a full refresh (0x40).
      this.buttonMonthly.setOnClickListener(mCallback22);
      this.buttonPurchase.setOnClickListener(mCallback21);
      this.imageViewClose.setOnClickListener(mCallback20);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      // Receives null when the model, option or price is missing.
      com.sellevex.premium.visual.BindingAdaptersKt.setPremiumPanelMonthlyButton(this.buttonMonthly, vmMonthlyOptionDetailedPriceGet);
    }
    if ((dirtyFlags & 0x74L) != 0) {
      // Called when either the free price or the free period changes, and it always receives both
      // values.
      com.sellevex.premium.visual.BindingAdaptersKt.setPremiumPanelMessage(this.textViewFreeTrialNote, vmFreeOptionDetailedPeriodGet, vmFreeOptionDetailedPriceGet);
    }
    // Runs the footer's own pending bindings at the end of every pass, whatever bits were set.
    executeBindingsOn(lytDisclaimer);
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case reads mVm into a local once, so the null checks and the call see the same model
    // even if setVm runs concurrently.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        // vm
        com.sellevex.app.common.premium.panels.SliderPanelVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vm.closePanel();
        }
        break;
      }
      // Source 2, the purchase button, forwards to the free option's onClick; nothing happens if
      // the model or the option is null.
      case 2: {
        // localize variables for thread safety
        // vm
        com.sellevex.app.common.premium.panels.SliderPanelVM vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.freeOption
        com.sellevex.premium.visual.PremiumOptionBinding vmFreeOption = null;
        // vm.freeOption != null
        boolean vmFreeOptionJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vmFreeOption = vm.getFreeOption();

          vmFreeOptionJavaLangObjectNull = (vmFreeOption) != (null);
          if (vmFreeOptionJavaLangObjectNull) {


            vmFreeOption.onClick();
          }
        }
        break;
      }
      // Source 3, the monthly button, forwards to the monthly option's onClick under the same null
      // checks.
      case 3: {
        // localize variables for thread safety
        // vm
        com.sellevex.app.common.premium.panels.SliderPanelVM vm = mVm;
        // vm.monthlyOption
        com.sellevex.premium.visual.PremiumOptionBinding vmMonthlyOption = null;
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm.monthlyOption != null
        boolean vmMonthlyOptionJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


          vmMonthlyOption = vm.getMonthlyOption();

          vmMonthlyOptionJavaLangObjectNull = (vmMonthlyOption) != (null);
          if (vmMonthlyOptionJavaLangObjectNull) {


            vmMonthlyOption.onClick();
          }
        }
        break;
      }
    }
  }
}
