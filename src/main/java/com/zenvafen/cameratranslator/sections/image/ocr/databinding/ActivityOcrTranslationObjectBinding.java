/*
 * Declares the typed binding for the object-translation OCR screen layout and gives callers direct
 * references to its three text views and the nested buttons binding. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the layout id activity_ocr_translation_object, and the
 * bind overloads attach to a view that is already inflated. Code that uses it inflates or binds
 * first, then calls setVm, and the concrete subclass turns that view model into view state.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.image.ocr.R;
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcrTranslation;

public abstract class ActivityOcrTranslationObjectBinding extends ViewDataBinding {
    /**
     * Nested binding for the included buttons layout; the subclass constructor supplies it already
     * built.
     */
    @NonNull
    public final OcrButtonsBinding lytButtons;
    @NonNull
    public final TextView textViewOtherResults;
    @NonNull
    public final TextView textViewSource;
    @NonNull
    public final TextView textViewTo;
    /**
     * Set only through the subclass's setVm; getVm returns whatever was last set, including null.
     */
    @Bindable
    protected VMOcrTranslation mVm;

    /**
     * _localFieldCount is how many observables the subclass tracks; the concrete class passes 3.
     */
    protected ActivityOcrTranslationObjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            OcrButtonsBinding lytButtons, TextView textViewOtherResults, TextView textViewSource,
            TextView textViewTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytButtons = lytButtons;
        this.textViewOtherResults = textViewOtherResults;
        this.textViewSource = textViewSource;
        this.textViewTo = textViewTo;
    }

    public abstract void setVm(@Nullable VMOcrTranslation vm);

    @Nullable
    public VMOcrTranslation getVm() {
        return mVm;
    }

    public static ActivityOcrTranslationObjectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default binding component, and the three-argument overload does the
        // same.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOcrTranslationObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrTranslationObjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is needed because inflateInternal is generic; the layout id is what selects
        // this screen's layout.
        return (ActivityOcrTranslationObjectBinding)ViewDataBinding.<ActivityOcrTranslationObjectBinding>inflateInternal(inflater, R.layout.activity_ocr_translation_object, root, attachToRoot, component);
    }

    @Deprecated
    public static ActivityOcrTranslationObjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityOcrTranslationObjectBinding)ViewDataBinding.<ActivityOcrTranslationObjectBinding>inflateInternal(inflater, R.layout.activity_ocr_translation_object, null, false, component);
    }

    public static ActivityOcrTranslationObjectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityOcrTranslationObjectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating one, so the view must come from this
        // same layout.
        return (ActivityOcrTranslationObjectBinding)bind(component, view, R.layout.activity_ocr_translation_object);
    }
}
