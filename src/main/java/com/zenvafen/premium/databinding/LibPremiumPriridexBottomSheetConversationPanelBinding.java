/*
 * Declares the typed handle for the conversation bottom-sheet layout: the sheet container, two
 * guidelines, and three included purchase-item bindings, together with month, week and year option
 * variables. The setters are abstract, so the concrete binding decides how each
 * PremiumOptionBinding is applied. The getters only return the stored fields, which stay null
 * until set. The static inflate and bind factories all resolve to the same layout resource.
 */
package com.zenvafen.premium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sellevex.premium.visual.PremiumOptionBinding;
import com.zenvafen.premium.R;

public abstract class LibPremiumPriridexBottomSheetConversationPanelBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  /**
   * The three purchase items share one binding type. Each is registered as contained in the
   * constructor, so it is tied to this parent binding.
   */
  @NonNull
  public final LibPremiumPriridexItemPurchaseBinding includeOptionMonth;

  @NonNull
  public final LibPremiumPriridexItemPurchaseBinding includeOptionWeek;

  @NonNull
  public final LibPremiumPriridexItemPurchaseBinding includeOptionYear;

  /**
   * Backing field for the optionMonth variable, written by the subclass setter and read by
   * getOptionMonth. It is null until set.
   */
  @Bindable
  protected PremiumOptionBinding mOptionMonth;

  @Bindable
  protected PremiumOptionBinding mOptionWeek;

  @Bindable
  protected PremiumOptionBinding mOptionYear;

  /**
   * _localFieldCount passes through unchanged to ViewDataBinding. Each include is registered with
   * setContainedBinding right after its field is assigned, because the call reads the field.
   */
  protected LibPremiumPriridexBottomSheetConversationPanelBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ConstraintLayout bottomSheet, Guideline guidelineLeft,
      Guideline guidelineRight, LibPremiumPriridexItemPurchaseBinding includeOptionMonth,
      LibPremiumPriridexItemPurchaseBinding includeOptionWeek,
      LibPremiumPriridexItemPurchaseBinding includeOptionYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.includeOptionMonth = includeOptionMonth;
    setContainedBinding(this.includeOptionMonth);
    this.includeOptionWeek = includeOptionWeek;
    setContainedBinding(this.includeOptionWeek);
    this.includeOptionYear = includeOptionYear;
    setContainedBinding(this.includeOptionYear);
  }

  /**
   * Abstract so that the concrete binding can record the change and schedule a rebind. A null
   * option is accepted, as it is for week and year.
   */
  public abstract void setOptionMonth(@Nullable PremiumOptionBinding optionMonth);

  @Nullable
  public PremiumOptionBinding getOptionMonth() {
    return mOptionMonth;
  }

  public abstract void setOptionWeek(@Nullable PremiumOptionBinding optionWeek);

  @Nullable
  public PremiumOptionBinding getOptionWeek() {
    return mOptionWeek;
  }

  public abstract void setOptionYear(@Nullable PremiumOptionBinding optionYear);

  @Nullable
  public PremiumOptionBinding getOptionYear() {
    return mOptionYear;
  }

  /**
   * Inflates with no parent using the default DataBindingComponent. The deprecated overloads let a
   * caller pass its own component instead.
   */
  @NonNull
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated tree, and when attachToRoot is true it also
   * receives the tree as a child.
   */
  @NonNull
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexBottomSheetConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_bottom_sheet_conversation_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibPremiumPriridexBottomSheetConversationPanelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LibPremiumPriridexBottomSheetConversationPanelBinding>inflateInternal(inflater, R.layout.lib_premium_priridex_bottom_sheet_conversation_panel, null, false, component);
  }

  /**
   * The view must have been inflated from the bottom-sheet layout, because bind looks up the
   * binding by that layout id.
   */
  public static LibPremiumPriridexBottomSheetConversationPanelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibPremiumPriridexBottomSheetConversationPanelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LibPremiumPriridexBottomSheetConversationPanelBinding)bind(component, view, R.layout.lib_premium_priridex_bottom_sheet_conversation_panel);
  }
}
