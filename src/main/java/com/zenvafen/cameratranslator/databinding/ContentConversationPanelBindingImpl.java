/*
 * Implements the conversation panel binding by tracking pending changes as bits in mDirtyFlags and
 * turning the bound plan options into view visibility, text and a click handler. Setters and
 * observable-field callbacks only set bits and request a rebind. executeBindings later takes a
 * snapshot of the bits, clears them, re-reads only the values whose bits are set, and writes only
 * the views those values affect. The week, month and year enabled flags are evaluated in that
 * order and evaluation stops early once one is enabled. Each read re-registers an observer, so
 * later changes to those ObservableBoolean and ObservableField objects start another pass; every
 * method touches mDirtyFlags inside synchronized(this).
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.view.binding.BindingAdapters;

public class ContentConversationPanelBindingImpl extends ContentConversationPanelBinding implements com.zenvafen.cameratranslator.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts, so mapBindings receives null for them.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps view ids to slots 4 to 24 of the bindings array. Slots 0 to 3 are not listed, so
   * mapBindings finds those four views without an id.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guideline_horizontal_05_percent, 4);
    sViewsWithIds.put(R.id.guideline_horizontal_10_percent, 5);
    sViewsWithIds.put(R.id.guideline_horizontal_20_percent, 6);
    sViewsWithIds.put(R.id.guideline_horizontal_80_percent, 7);
    sViewsWithIds.put(R.id.guideline_horizontal_90_percent, 8);
    sViewsWithIds.put(R.id.guideline_horizontal_95_percent, 9);
    sViewsWithIds.put(R.id.imageViewClose, 10);
    sViewsWithIds.put(R.id.imageViewLogo, 11);
    sViewsWithIds.put(R.id.appCompatImageViewLimitedOfferBackground, 12);
    sViewsWithIds.put(R.id.relativeLayoutInfo, 13);
    sViewsWithIds.put(R.id.textViewMoreWithPremium, 14);
    sViewsWithIds.put(R.id.linearLayoutTable, 15);
    sViewsWithIds.put(R.id.linearLayoutDetailsTranslate, 16);
    sViewsWithIds.put(R.id.linearLayoutDetailsTalk, 17);
    sViewsWithIds.put(R.id.linearLayoutDetailsConversation, 18);
    sViewsWithIds.put(R.id.linearLayoutDetailsSynonyms, 19);
    sViewsWithIds.put(R.id.linearLayoutDetailsAds, 20);
    sViewsWithIds.put(R.id.appCompatImageViewTryFreeTrialBackground_1, 21);
    sViewsWithIds.put(R.id.appCompatImageViewTryFreeTrialBackground_2, 22);
    sViewsWithIds.put(R.id.appCompatImageViewTryFreeTrialDiamond, 23);
    sViewsWithIds.put(R.id.appCompatImageViewTryFreeTrialMedal, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This Group shares optionVisibility with textViewTryFreeTrial1, so the views it references
   * appear and disappear together with the trial text.
   */
  @NonNull
  private final androidx.constraintlayout.widget.Group mboundView2;
  /**
   * Created once in the constructor with source id 1. It reaches mOption only when a click
   * happens, so it never needs replacing when the option changes.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ContentConversationPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array: slots 0 to 3 plus slots 4 to 24 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ContentConversationPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 5 is the number of observable slots used with updateRegistration: option.enabled,
    // optionMonth.enabled, option.price, optionWeek.enabled and optionYear.enabled, in slots 0 to
    // 4.
    super(bindingComponent, root, 5
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
      , (android.widget.ImageView) bindings[23]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (androidx.constraintlayout.widget.Guideline) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[6]
      , (androidx.constraintlayout.widget.Guideline) bindings[7]
      , (androidx.constraintlayout.widget.Guideline) bindings[8]
      , (androidx.constraintlayout.widget.Guideline) bindings[9]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[18]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Once captured, the tags on the views in slots 0 to 3 are cleared, and setRootTag then
    // records this binding on the root view.
    this.mboundView0.setTag(null);
    this.mboundView2 = (androidx.constraintlayout.widget.Group) bindings[2];
    this.mboundView2.setTag(null);
    this.relativeLayoutOtherPlans1.setTag(null);
    this.textViewTryFreeTrial1.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.zenvafen.cameratranslator.generated.callback.OnClickListener(this, 1);
    // Schedules the first pass while all options are null. That pass hides the trial text, the
    // Group and the other-plans text, and leaves no price text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment drops every other pending bit, including the all-ones initial value.
        // 0x200 is in the masks 0x2fa, 0x301, 0x304 and 0x305, so every value and view is
        // recomputed.
        mDirtyFlags = 0x200L;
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
   * Dispatches on the variable id. An unknown id returns false and changes nothing, which tells
   * the caller this layout has no such variable.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (2 == variableId) {
      setOptionYear((com.sellevex.premium.visual.PremiumOptionBinding) variable);
    }
    else if (3 == variableId) {
      setOptionWeek((com.sellevex.premium.visual.PremiumOptionBinding) variable);
    }
    else if (4 == variableId) {
      setOptionMonth((com.sellevex.premium.visual.PremiumOptionBinding) variable);
    }
    else if (6 == variableId) {
      setOption((com.sellevex.premium.visual.PremiumOptionBinding) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setOptionYear(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionYear) {
    this.mOptionYear = OptionYear;
    synchronized(this) {
      // 0x20 lies only in mask 0x2fa, so a new year option recomputes just the other-plans
      // visibility; the week bit 0x40 and month bit 0x80 behave the same way.
      mDirtyFlags |= 0x20L;
    }
    // Notifies anyone observing this property; the views themselves wait for the rebind requested
    // next.
    notifyPropertyChanged(2);
    super.requestRebind();
  }
  public void setOptionWeek(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionWeek) {
    this.mOptionWeek = OptionWeek;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  public void setOptionMonth(@Nullable com.sellevex.premium.visual.PremiumOptionBinding OptionMonth) {
    this.mOptionMonth = OptionMonth;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }
  public void setOption(@Nullable com.sellevex.premium.visual.PremiumOptionBinding Option) {
    this.mOption = Option;
    synchronized(this) {
      // 0x100 lies in masks 0x301, 0x304 and 0x305 but not in 0x2fa. A new option therefore
      // refreshes the trial text's visibility and price without touching the other-plans text.
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * localFieldId is the slot that was passed to updateRegistration, so slots 0 to 4 map to the
   * five handlers below. A true result makes ViewDataBinding request a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeOptionEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeOptionMonthEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeOptionPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeOptionWeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onChangeOptionYearEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeOptionEnabled(androidx.databinding.ObservableBoolean ObservableOptionEnabled, int fieldId) {
    // Only fieldId 0, which an observable sends when its whole value changes, sets the bit. Any
    // other id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOptionMonthEnabled(androidx.databinding.ObservableBoolean ObservableOptionMonthEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * 0x4 lies only in masks 0x304 and 0x305, so a price change rewrites the text and leaves
   * visibility alone.
   */
  private boolean onChangeOptionPrice(androidx.databinding.ObservableField<java.lang.String> ObservableOptionPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOptionWeekEnabled(androidx.databinding.ObservableBoolean ObservableOptionWeekEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeOptionYearEnabled(androidx.databinding.ObservableBoolean ObservableOptionYearEnabled, int fieldId) {
    if (fieldId == 0) {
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
    // The bits are copied and cleared under the lock, so a change that arrives during this pass
    // sets fresh bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies keep the variables fixed for the whole pass even if a setter runs meanwhile.
    com.sellevex.premium.visual.PremiumOptionBinding optionYear = mOptionYear;
    com.sellevex.premium.visual.PremiumOptionBinding optionWeek = mOptionWeek;
    com.sellevex.premium.visual.PremiumOptionBinding optionMonth = mOptionMonth;
    com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
    java.lang.String optionPrice = null;
    boolean optionWeekEnabled = false;
    boolean optionEnabled = false;
    boolean optionMonthEnabled = false;
    boolean optionYearEnabled = false;
    boolean weekOrMonthEnabled = false;
    int optionVisibility = 0;
    int otherPlansVisibility = 0;

    if ((dirtyFlags & 0x2faL) != 0) {
        androidx.databinding.ObservableBoolean optionWeekEnabledField = null;
        if (optionWeek != null) {
            optionWeekEnabledField = optionWeek.enabled;
        }
        // Moves the slot-3 observer onto the current week option's flag. With a null option the
        // slot is cleared and the flag reads as false.
        updateRegistration(3, optionWeekEnabledField);
        if (optionWeekEnabledField != null) {
            optionWeekEnabled = optionWeekEnabledField.get();
        }
        // 0x20000 and 0x10000 record the week result for the rest of the pass, and 0x10000 gates
        // the month read below.
        if (optionWeekEnabled) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
    }
    if ((dirtyFlags & 0x305L) != 0) {
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.ObservableBoolean optionEnabledField = null;
            if (option != null) {
                optionEnabledField = option.enabled;
            }
            updateRegistration(0, optionEnabledField);
            if (optionEnabledField != null) {
                optionEnabled = optionEnabledField.get();
            }
            if (optionEnabled) {
                dirtyFlags |= 0x800L;
            }
            else {
                dirtyFlags |= 0x400L;
            }
            // A null option leaves optionEnabled false, so the trial views become GONE and take no
            // space.
            optionVisibility = ((!optionEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.ObservableField<java.lang.String> optionPriceField = null;
            if (option != null) {
                optionPriceField = option.price;
            }
            // Slot 2 follows the current option's price field; if option is null, optionPrice
            // stays null.
            updateRegistration(2, optionPriceField);
            if (optionPriceField != null) {
                optionPrice = optionPriceField.get();
            }
        }
    }
    // the month plan is only read when the week plan is disabled
    if ((dirtyFlags & 0x10000L) != 0) {
        androidx.databinding.ObservableBoolean optionMonthEnabledField = null;
        if (optionMonth != null) {
            optionMonthEnabledField = optionMonth.enabled;
        }
        // When week is enabled this block is skipped: optionMonthEnabled stays false and slot 1 is
        // not re-registered in this pass.
        updateRegistration(1, optionMonthEnabledField);
        if (optionMonthEnabledField != null) {
            optionMonthEnabled = optionMonthEnabledField.get();
        }
    }
    if ((dirtyFlags & 0x2faL) != 0) {
        // For example, week off and month on gives true and sets 0x8000, which skips the year
        // read; week and month both off set 0x4000 instead.
        weekOrMonthEnabled = optionWeekEnabled ? true : optionMonthEnabled;
        if (weekOrMonthEnabled) {
            dirtyFlags |= 0x8000L;
        }
        else {
            dirtyFlags |= 0x4000L;
        }
    }
    // the year plan is only read when neither week nor month is enabled
    if ((dirtyFlags & 0x4000L) != 0) {
        androidx.databinding.ObservableBoolean optionYearEnabledField = null;
        if (optionYear != null) {
            optionYearEnabledField = optionYear.enabled;
        }
        updateRegistration(4, optionYearEnabledField);
        if (optionYearEnabledField != null) {
            optionYearEnabled = optionYearEnabledField.get();
        }
    }
    if ((dirtyFlags & 0x2faL) != 0) {
        // For example, week, month and year all off gives false and GONE. Year on by itself gives
        // true and VISIBLE, because 0x4000 caused the year flag to be read.
        boolean anyPlanEnabled = weekOrMonthEnabled ? true : optionYearEnabled;
        if (anyPlanEnabled) {
            dirtyFlags |= 0x2000L;
        }
        else {
            dirtyFlags |= 0x1000L;
        }
        otherPlansVisibility = ((!anyPlanEnabled) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }

    if ((dirtyFlags & 0x301L) != 0) {
        this.mboundView2.setVisibility(optionVisibility);
        this.textViewTryFreeTrial1.setVisibility(optionVisibility);
    }
    if ((dirtyFlags & 0x2faL) != 0) {
        this.relativeLayoutOtherPlans1.setVisibility(otherPlansVisibility);
    }
    if ((dirtyFlags & 0x200L) != 0) {
        // The handler is attached only on a full invalidation. Because it reads mOption at click
        // time, later option changes do not need it attached again.
        BindingAdapters.setOnClick(this.textViewTryFreeTrial1, mCallback1);
    }
    if ((dirtyFlags & 0x304L) != 0) {
        // A null price leaves the TextView with no text.
        this.textViewTryFreeTrial1.setText(optionPrice);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // option
    com.sellevex.premium.visual.PremiumOptionBinding option = mOption;
    // option != null
    boolean optionJavaLangObjectNull = false;



    // sourceId is not checked because mCallback1 is the only callback; with no option bound, the
    // click does nothing.
    optionJavaLangObjectNull = (option) != (null);
    if (optionJavaLangObjectNull) {


      option.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
