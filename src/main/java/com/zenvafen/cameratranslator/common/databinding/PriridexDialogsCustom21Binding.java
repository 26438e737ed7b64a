/*
 * Exposes twelve views of the priridex_dialogs_custom_21 layout as public final fields, with one
 * view model field behind an abstract setter. The constructor only stores the views it is given.
 * inflate and bind turn a layout or an existing view into this binding, using the default binding
 * component unless one is passed.
 */
package com.zenvafen.cameratranslator.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.common.R;

/**
 * Abstract binding for the priridex_dialogs_custom_21 layout: the views of the custom dialog and
 * its view model, which the subclass binds.
 */
public abstract class PriridexDialogsCustom21Binding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button buttonPositive;
    @NonNull
    public final android.widget.Button buttonPositive2;
    @NonNull
    public final android.widget.EditText editTextInput;
    @NonNull
    public final android.widget.ImageView imageViewTitleIcon;
    @NonNull
    public final android.widget.RelativeLayout lytAdView;
    @NonNull
    public final android.widget.LinearLayout lytButtons;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lytMessage;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    /**
     * This is a materialratingbar view, so that library must be on the classpath for the layout to
     * inflate.
     */
    @NonNull
    public final me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar;
    @NonNull
    public final android.widget.TextView textViewErrorInput;
    @NonNull
    public final android.widget.TextView textViewMessage;
    @NonNull
    public final android.widget.TextView textViewTitle;
    /**
     * Written by the subclass's setVm and read back by getVm; it stays null until a view model is
     * set.
     */
    @Bindable
    protected com.zenvafen.dialogs21.vm.VMBaseDialog mVm;
    protected PriridexDialogsCustom21Binding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.Button buttonPositive
        , android.widget.Button buttonPositive2
        , android.widget.EditText editTextInput
        , android.widget.ImageView imageViewTitleIcon
        , android.widget.RelativeLayout lytAdView
        , android.widget.LinearLayout lytButtons
        , androidx.constraintlayout.widget.ConstraintLayout lytMessage
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , me.zhanghai.android.materialratingbar.MaterialRatingBar ratingBar
        , android.widget.TextView textViewErrorInput
        , android.widget.TextView textViewMessage
        , android.widget.TextView textViewTitle
    ) {
        // localFieldCount comes from the subclass and sizes the superclass's set of observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.buttonPositive = buttonPositive;
        this.buttonPositive2 = buttonPositive2;
        this.editTextInput = editTextInput;
        this.imageViewTitleIcon = imageViewTitleIcon;
        this.lytAdView = lytAdView;
        this.lytButtons = lytButtons;
        this.lytMessage = lytMessage;
        this.mainLayout = mainLayout;
        this.ratingBar = ratingBar;
        this.textViewErrorInput = textViewErrorInput;
        this.textViewMessage = textViewMessage;
        this.textViewTitle = textViewTitle;
    }

    /**
     * Left abstract so the concrete binding decides which views react to the view model.
     */
    public abstract void setVm(@Nullable com.zenvafen.dialogs21.vm.VMBaseDialog Vm);

    @Nullable
    public com.zenvafen.dialogs21.vm.VMBaseDialog getVm() {
        return mVm;
    }

    @NonNull
    public static PriridexDialogsCustom21Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component; root and attachToRoot act as
        // they do in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriridexDialogsCustom21Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id lets the framework build the matching binding; the cast fails if the
        // layout maps to another class.
        return (PriridexDialogsCustom21Binding)androidx.databinding.ViewDataBinding
            .<PriridexDialogsCustom21Binding>inflateInternal(inflater, R.layout.priridex_dialogs_custom_21, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PriridexDialogsCustom21Binding bind(@NonNull android.view.View view) {
        // Used for a view already inflated from this layout, passing the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriridexDialogsCustom21Binding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of priridex_dialogs_custom_21, because the layout id is what
        // selects the binding.
        return (PriridexDialogsCustom21Binding)bind(bindingComponent, view, R.layout.priridex_dialogs_custom_21);
    }
}
