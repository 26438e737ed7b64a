/*
 * Declares the typed binding for the text-translation OCR screen layout, giving callers references
 * to its two image views, the locale container, two text views and the nested buttons binding.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with the layout id
 * activity_ocr_translation_text, and the bind overloads wrap a view that is already inflated. The
 * view model is held in mVm, and setVm is left abstract so that a concrete subclass decides how a
 * new model is applied to the views.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation;

public abstract class ActivityOcrTranslationTextBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewExpand;
    @NonNull
    public final ImageView imageViewTranslationFlag;
    /**
     * Binding of the included buttons layout, of the same type the object-translation screen uses.
     */
    @NonNull
    public final OcrButtonsBinding lytButtons;
    @NonNull
    public final ConstraintLayout lytLocale;
    @NonNull
    public final TextView textViewLanguageName;
    @NonNull
    public final TextView textViewTextTranslation;
    /**
     * Written only through a subclass's setVm; getVm returns the last value set, which may be
     * null.
     */
    @Bindable
    protected VMOcrTranslation mVm;

    /**
     * The subclass passes the views it located, in this parameter order, together with the count
     * of observables it tracks.
     */
    protected ActivityOcrTranslationTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewExpand, ImageView imageViewTranslationFlag, OcrButtonsBinding lytButtons,
            ConstraintLayout lytLocale, TextView textViewLanguageName, TextView textViewTextTranslation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewExpand = imageViewExpand;
        this.imageViewTranslationFlag = imageViewTranslationFlag;
        this.lytButtons = lytButtons;
        this.lytLocale = lytLocale;
        this.textViewLanguageName = textViewLanguageName;
        this.textViewTextTranslation = textViewTextTranslation;
    }

    public abstract void setVm(@Nullable VMOcrTranslation vm);

    @Nullable
    public VMOcrTranslation getVm() {
        return mVm;
    }

    public static ActivityOcrTranslationTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Both short overloads fill in the default binding component and go on to the
        // four-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOcrTranslationTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrTranslationTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id passed here is what separates this screen from the object-translation one.
        return (ActivityOcrTranslationTextBinding)ViewDataBinding.<ActivityOcrTranslationTextBinding>inflateInternal(inflater, R.layout.activity_ocr_translation_text, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOcrTranslationTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the inflated tree is returned unattached.
        return (ActivityOcrTranslationTextBinding)ViewDataBinding.<ActivityOcrTranslationTextBinding>inflateInternal(inflater, R.layout.activity_ocr_translation_text, null, false, component);
    }

    public static ActivityOcrTranslationTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrTranslationTextBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to an existing view; the view must have been inflated from
        // activity_ocr_translation_text.
        return (ActivityOcrTranslationTextBinding)bind(component, view, R.layout.activity_ocr_translation_text);
    }
}
