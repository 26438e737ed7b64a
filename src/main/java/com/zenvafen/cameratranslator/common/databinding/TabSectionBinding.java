/*
 * Declares the typed handle for the tab_section layout: two child views fixed at construction, and
 * four bindable values that callers set and read back. Callers get an instance from inflate, which
 * builds new views, or from bind, which wraps views already inflated; the short overloads pass the
 * library's default binding component. The setters are abstract so that the concrete binding can
 * mark its dirty bits and schedule a rebind, while the getters here only return the stored field.
 */
package com.zenvafen.cameratranslator.common.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zenvafen.cameratranslator.common.R;

/**
 * Abstract binding for the tab_section layout.
 */
public abstract class TabSectionBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set once by the constructor from the mapped view array and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView imageViewTabSection;
    @NonNull
    public final android.widget.TextView textViewTabSection;
    /**
     * Each m field holds the last value given to its setter and stays null until then; the getters
     * below return it as is.
     */
    @Bindable
    protected java.lang.Boolean mActivated;
    @Bindable
    protected android.graphics.drawable.Drawable mImage;
    @Bindable
    protected android.view.View.OnClickListener mOnClick;
    @Bindable
    protected java.lang.String mText;
    protected TabSectionBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView imageViewTabSection
        , android.widget.TextView textViewTabSection
    ) {
        super(bindingComponent, root, localFieldCount);
        this.imageViewTabSection = imageViewTabSection;
        this.textViewTabSection = textViewTabSection;
    }

    /**
     * Implemented by the concrete binding, which stores the value, flags it dirty and schedules a
     * rebind.
     */
    public abstract void setActivated(@Nullable java.lang.Boolean Activated);
    public abstract void setImage(@Nullable android.graphics.drawable.Drawable Image);
    public abstract void setOnClick(@Nullable android.view.View.OnClickListener OnClick);
    public abstract void setText(@Nullable java.lang.String Text);

    @Nullable
    public java.lang.Boolean getActivated() {
        return mActivated;
    }

    @Nullable
    public android.graphics.drawable.Drawable getImage() {
        return mImage;
    }

    @Nullable
    public android.view.View.OnClickListener getOnClick() {
        return mOnClick;
    }

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    /**
     * Inflates a new tab_section view tree; attachToRoot follows the LayoutInflater rule for
     * adding the new view to root.
     */
    @NonNull
    public static TabSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabSectionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (TabSectionBinding)androidx.databinding.ViewDataBinding
            .<TabSectionBinding>inflateInternal(inflater, R.layout.tab_section, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TabSectionBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TabSectionBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (TabSectionBinding)bind(bindingComponent, view, R.layout.tab_section);
    }
}
