/*
 * Declares the binding for a bottom sheet that offers three purchase options, week, month and
 * year, each shown through an included ItemPurchaseBinding. It holds the sheet's ConstraintLayout,
 * two guidelines and the three child bindings, plus the three PremiumOptionBinding values that
 * BottomSheetConversationPanelBindingImpl binds to those rows. The setters are abstract; that
 * subclass implements them by flagging the change and scheduling a rebind. The static inflate and
 * bind methods obtain an instance for the bottom_sheet_conversation_panel layout through
 * DataBindingUtil.
 */
package com.zenvafen.cameratranslator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.cameratranslator.R;

public abstract class BottomSheetConversationPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * These are the three included purchase rows. BottomSheetConversationPanelBindingImpl sets each
   * row's root to GONE when its option is null or not enabled.
   */
  @NonNull
  public final ItemPurchaseBinding includeOptionMonth;

  @NonNull
  public final ItemPurchaseBinding includeOptionWeek;

  @NonNull
  public final ItemPurchaseBinding includeOptionYear;

  /**
   * These stay null until the matching setter is called. Each setter also announces its change
   * through notifyPropertyChanged.
   */
  @Bindable
  protected PremiumOptionBinding mOptionWeek;

  @Bindable
  protected PremiumOptionBinding mOptionMonth;

  @Bindable
  protected PremiumOptionBinding mOptionYear;

  protected BottomSheetConversationPanelBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bottomSheet, Guideline guidelineLeft,
      Guideline guidelineRight, ItemPurchaseBinding includeOptionMonth,
      ItemPurchaseBinding includeOptionWeek, ItemPurchaseBinding includeOptionYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.includeOptionMonth = includeOptionMonth;
    // Each child is marked as contained right after it is stored.
    // BottomSheetConversationPanelBindingImpl then runs the children's bindings inside its own
    // pass through executeBindingsOn.
    setContainedBinding(this.includeOptionMonth);
    this.includeOptionWeek = includeOptionWeek;
    setContainedBinding(this.includeOptionWeek);
    this.includeOptionYear = includeOptionYear;
    setContainedBinding(this.includeOptionYear);
  }

  public abstract void setOptionWeek(@Nullable PremiumOptionBinding optionWeek);

  @Nullable
  public PremiumOptionBinding getOptionWeek() {
    return mOptionWeek;
  }

  public abstract void setOptionMonth(@Nullable PremiumOptionBinding optionMonth);

  @Nullable
  public PremiumOptionBinding getOptionMonth() {
    return mOptionMonth;
  }

  public abstract void setOptionYear(@Nullable PremiumOptionBinding optionYear);

  @Nullable
  public PremiumOptionBinding getOptionYear() {
    return mOptionYear;
  }

  /**
   * Uses the default DataBindingComponent. With attachToParent true, the inflated root is added to
   * parent.
   */
  @NonNull
  public static BottomSheetConversationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConversationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    return (BottomSheetConversationPanelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_sheet_conversation_panel, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static BottomSheetConversationPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetConversationPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (BottomSheetConversationPanelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.bottom_sheet_conversation_panel, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from bottom_sheet_conversation_panel instead of
   * inflating a new one.
   */
  public static BottomSheetConversationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BottomSheetConversationPanelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (BottomSheetConversationPanelBinding)bind(component, view, R.layout.bottom_sheet_conversation_panel);
  }
}
