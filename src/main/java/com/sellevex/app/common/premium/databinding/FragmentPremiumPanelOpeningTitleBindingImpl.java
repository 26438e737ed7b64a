/*
 * Keeps the opening-panel title in step with the Boolean LiveData returned by vm.getDialog(): the
 * close icon tint and top padding, the title background colour, and the visibility of two
 * alternate views and the separator. setVm, invalidateAll and LiveData changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and writes to the views through binding adapters. A tap on the close image reaches
 * vm.closePanel() through the single click callback.
 */
package com.sellevex.app.common.premium.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellevex.app.common.premium.BR;
import com.sellevex.app.common.premium.R;

/**
 * Implementing the listener interface lets mCallback19 send clicks back to
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentPremiumPanelOpeningTitleBindingImpl extends FragmentPremiumPanelOpeningTitleBinding implements com.sellevex.app.common.premium.generated.callback.OnClickListener.Listener {

  /**
   * There are no included layouts and no views mapped by id, so mapBindings finds all six views
   * through their binding tags.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  private final android.view.View mboundView1;

  @NonNull
  private final android.view.View mboundView2;

  /**
   * Created once in the constructor and attached to the close image only when the full-refresh bit
   * is set.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback19;

  /**
   * Bits: 0x1 means the dialog LiveData changed, 0x2 means the model was replaced, and 0x4 means a
   * full refresh. The constructor's invalidateAll overwrites the initial -1 with 0x4.
   */
  private long mDirtyFlags = -1L;

  public FragmentPremiumPanelOpeningTitleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots come back in bindings: 0 is the root, 1 and 2 are the alternate views, 3 is the
    // close image, 4 is the separator and 5 is the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPremiumPanelOpeningTitleBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // One observable slot: slot 0 holds vm.dialog, registered in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        );
    // Clears the tags mapBindings used to locate each view; setRootTag then records this binding
    // on the root so it can be found from the view again.
    this.imageViewClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.view.View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.view.View) bindings[2];
    this.mboundView2.setTag(null);
    this.textViewTitle.setTag(null);
    this.viewSeparator.setTag(null);
    setRootTag(root);
    // listeners
    mCallback19 = new com.sellevex.app.common.premium.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment: a full refresh replaces any finer bits, and 0x4 alone still passes the
        // 0x7 test in executeBindings.
        mDirtyFlags = 0x4L;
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
   * Returns false for any id other than BR.vm, so generic callers learn that the variable was not
   * taken.
   */
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((com.sellevex.app.common.premium.panels.OpeningPanelVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only records the model and flags bit 0x2; the views are read in executeBindings, where a null
   * model styles the panel as if dialog were false.
   */
  public void setVm(@Nullable com.sellevex.app.common.premium.panels.OpeningPanelVM Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the only registered observable; other slots report no change and cause no
        // rebind.
        return onChangeVmDialog((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVmDialog(androidx.lifecycle.LiveData<java.lang.Boolean> VmDialog, int fieldId) {
    // Only a whole-object notification (BR._all) marks the dialog bit; returning true lets the
    // base class schedule a rebind.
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
    // Copies and clears the flags under the lock, so changes that arrive while the views are
    // updated set new bits and lead to another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int vmDialogTitleBackground = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> vmDialog = null;
    float drawablePadding = 0f;
    com.sellevex.app.common.premium.panels.OpeningPanelVM vm = mVm;
    int vmDialogCloseTint = 0;
    boolean vmDialogGetValue_n = false;

        boolean javaLangBooleanVmDialogBoolean = false;
    java.lang.Boolean vmDialogGetValueJavaLangBoolean = null;

    // 0x7 is any of the three bits; each one means the dialog value may differ and must be read
    // again.
    if ((dirtyFlags & 0x7L) != 0) {
            if (vm != null) {
        // read vm.dialog
        vmDialog = vm.getDialog();
      }
      // Moves observation slot 0 to the current LiveData, dropping the old one if vm or its dialog
      // changed; a null argument just unregisters.
      updateLiveDataRegistration(0, vmDialog);


            if (vmDialog != null) {
        // read vm.dialog.getValue()
        vmDialogGetValueJavaLangBoolean = vmDialog.getValue();
      }


                // read vm.dialog.getValue()
                javaLangBooleanVmDialogBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmDialogGetValueJavaLangBoolean);
            // safeUnbox above turns a null value into false. With dialog unset or null, the close
            // icon gets neutral_70 and premium_panel_close_padding_top, and the title gets
            // background_00. With true, the icon gets white and premium_panel_close_padding, and
            // the title gets premium_title_background.
            if((dirtyFlags & 0x7L) != 0) {
                if(javaLangBooleanVmDialogBoolean) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }


                // read !vm.dialog.getValue()
                vmDialogGetValue_n = !javaLangBooleanVmDialogBoolean;
        // read vm.dialog.getValue() ? @color/premium_title_background : @color/background_00
        vmDialogTitleBackground = javaLangBooleanVmDialogBoolean ? getColorFromResource(textViewTitle, R.color.premium_title_background) : getColorFromResource(textViewTitle, R.color.background_00);
        // read vm.dialog.getValue() ? @color/white : @color/neutral_70
        vmDialogCloseTint = javaLangBooleanVmDialogBoolean ? getColorFromResource(imageViewClose, R.color.white) : getColorFromResource(imageViewClose, R.color.neutral_70);
        // read vm.dialog.getValue() ? @dimen/premium_panel_close_padding : @dimen/premium_panel_close_padding_top
        drawablePadding = javaLangBooleanVmDialogBoolean ? imageViewClose.getResources().getDimension(R.dimen.premium_panel_close_padding) : imageViewClose.getResources().getDimension(R.dimen.premium_panel_close_padding_top);
    }
    // batch finished
    if ((dirtyFlags & 0x4L) != 0) {
      // The callback object never changes, so it is attached only on a full refresh.
      this.imageViewClose.setOnClickListener(mCallback19);
    }
    if ((dirtyFlags & 0x7L) != 0) {
      com.sellevex.bindingadapters.ImageViewBindingsKt.setTintedCompat(this.imageViewClose, vmDialogCloseTint);
      com.sellevex.bindingadapters.PaddingBindingsKt.setPaddingCustom(this.imageViewClose, null, drawablePadding, null, null);
      com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView1, vmDialogGetValue_n);
      // mboundView2 receives the raw Boolean, which can be null, while mboundView1 and the
      // separator get the negation of the unboxed value.
      com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.mboundView2, vmDialogGetValueJavaLangBoolean);
      com.sellevex.bindingadapters.ViewBindingsKt.setBackgroundColorInt(this.textViewTitle, vmDialogTitleBackground);
      com.sellevex.bindingadapters.ViewBindingsKt.setVisibility(this.viewSeparator, vmDialogGetValue_n);
    }
  }
  // callback impls
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // vm
    com.sellevex.app.common.premium.panels.OpeningPanelVM vm = mVm;
    // vm != null
    boolean vmJavaLangObjectNull = false;



    // Reads mVm once into a local, so the null check and the closePanel call use the same model
    // even if setVm runs in between. sourceId is not consulted because only one callback exists.
    vmJavaLangObjectNull = (vm) != (null);
    if (vmJavaLangObjectNull) {


      vm.closePanel();
    }
  }
}
