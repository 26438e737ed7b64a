/*
 * Base type for the feedback_row binding: it exposes the layout's TextView and the bindable text,
 * and leaves it to the subclass how setText reaches the view. inflate and bind pass the default
 * binding component and the layout id to the ViewDataBinding helpers and then cast the result, so
 * the layout must resolve to this binding type.
 */
package com.zenvafen.cameratranslator.header.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.header.R;

/**
 * Abstract binding for the feedback_row layout.
 */
public abstract class FeedbackRowBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView textViewFeedback;
    /**
     * getText returns the last value stored, which can run ahead of the view until pending
     * bindings execute.
     */
    @Bindable
    protected java.lang.String mText;
    protected FeedbackRowBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView textViewFeedback
    ) {
        super(bindingComponent, root, localFieldCount);
        this.textViewFeedback = textViewFeedback;
    }

    public abstract void setText(@Nullable java.lang.String Text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    @NonNull
    public static FeedbackRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument form but with a component the caller chooses; the short form
     * forwards here.
     */
    @Deprecated
    @NonNull
    public static FeedbackRowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FeedbackRowBinding)androidx.databinding.ViewDataBinding
            .<FeedbackRowBinding>inflateInternal(inflater, R.layout.feedback_row, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FeedbackRowBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FeedbackRowBinding)bind(bindingComponent, view, R.layout.feedback_row);
    }
}
