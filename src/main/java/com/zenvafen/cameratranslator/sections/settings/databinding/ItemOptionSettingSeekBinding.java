/*
 * Declares the views of the seek-bar settings row (icon, seek bar, name, sample and subtitle
 * texts) and the VMItemOptionSeek item it shows. The static factories either inflate
 * R.layout.item_option_setting_seek or bind an already-inflated view, and cast the ViewDataBinding
 * they get back to this type. The concrete subclass supplies setItemBinding and the rebinding
 * logic.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.R;
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSeek;

public abstract class ItemOptionSettingSeekBinding extends ViewDataBinding {
    /**
     * _localFieldCount tells the base class how many observable slots to reserve for change
     * listening.
     */
    protected ItemOptionSettingSeekBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imageViewIcon, AppCompatSeekBar seekBarTextSize, TextView textViewName, TextView textViewSample,
            TextView textViewSubName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewIcon = imageViewIcon;
        this.seekBarTextSize = seekBarTextSize;
        this.textViewName = textViewName;
        this.textViewSample = textViewSample;
        this.textViewSubName = textViewSubName;
    }

    public final ImageView imageViewIcon;

    public final AppCompatSeekBar seekBarTextSize;

    public final TextView textViewName;

    public final TextView textViewSample;

    public final TextView textViewSubName;

    @Bindable
    protected VMItemOptionSeek mItemBinding;

    public abstract void setItemBinding(@Nullable VMItemOptionSeek ItemBinding);

    @Nullable
    public VMItemOptionSeek getItemBinding() {
        return mItemBinding;
    }

    @NonNull
    public static ItemOptionSettingSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionSettingSeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionSettingSeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOptionSettingSeekBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.item_option_setting_seek, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemOptionSettingSeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, leaving the caller to add the returned
        // root to a container.
        return (ItemOptionSettingSeekBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_option_setting_seek, null, false, bindingComponent);
    }

    public static ItemOptionSettingSeekBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOptionSettingSeekBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_option_setting_seek instead of inflating a new
        // one.
        return (ItemOptionSettingSeekBinding) bind(bindingComponent, view, R.layout.item_option_setting_seek);
    }
}
