/*
 * Declares the binding type for the tutorial text item layout: it holds the bindable item and
 * offers static ways to inflate or attach that layout. Every inflate overload ends in
 * inflateInternal with the feat_tutorial_item_tutorial_text layout, filling in the default
 * component when none is given. The bind overloads bind an existing view against that same layout
 * and cast the result. A subclass implements setItem to store the item and schedule a rebind.
 */
package com.zenvafen.cameratranslator.features.tutorial.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.features.tutorial.R;
import com.zenvafen.cameratranslator.features.tutorial.adapter.TutorialSlidePart;

public abstract class FeatTutorialItemTutorialTextBinding extends ViewDataBinding {

    /**
     * Marked bindable so that changes reported under the item id reach observers. The subclass's
     * setItem writes it, and getItem reads it back.
     */
    @Bindable
    protected TutorialSlidePart.TutorialText mItem;

    protected FeatTutorialItemTutorialTextBinding(Object _bindingComponent, View _root,
                                                  int _localFieldCount) {
        super (_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable TutorialSlidePart.TutorialText item);

    @Nullable
    public TutorialSlidePart.TutorialText getItem() {
        return mItem;
    }

    @NonNull
    public static FeatTutorialItemTutorialTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeatTutorialItemTutorialTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeatTutorialItemTutorialTextBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup root, boolean attachToRoot,
                                                              @Nullable Object component) {
        return ViewDataBinding.<FeatTutorialItemTutorialTextBinding>inflateInternal(inflater, R.layout.feat_tutorial_item_tutorial_text, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FeatTutorialItemTutorialTextBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable Object component) {
        // Passing a null parent and false inflates the layout without attaching it to any view
        // group.
        return ViewDataBinding.<FeatTutorialItemTutorialTextBinding>inflateInternal(inflater, R.layout.feat_tutorial_item_tutorial_text,
                null, false, component);
    }

    public static FeatTutorialItemTutorialTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeatTutorialItemTutorialTextBinding bind(@NonNull View view,
                                                           @Nullable Object component) {
        // Calls the inherited static bind with this layout's id, then narrows the returned binding
        // to this type.
        return (FeatTutorialItemTutorialTextBinding)bind(component, view, R.layout.feat_tutorial_item_tutorial_text);
    }
}
