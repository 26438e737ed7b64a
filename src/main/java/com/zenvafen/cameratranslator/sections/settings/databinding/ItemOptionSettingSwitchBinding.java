/*
 * Declares the views of the switch settings row and its VMItemOptionSwitch item. The views are the
 * included base row, whose binding is lytBase, and the switch itself. The static factories inflate
 * R.layout.item_option_setting_switch or bind an already-inflated view, and cast the result to
 * this type. The concrete subclass implements setItemBinding and keeps lytBase in step with this
 * binding.
 */
package com.zenvafen.cameratranslator.sections.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvafen.cameratranslator.sections.settings.R;
import com.zenvafen.cameratranslator.sections.settings.vm.items.VMItemOptionSwitch;

public abstract class ItemOptionSettingSwitchBinding extends ViewDataBinding {
    protected ItemOptionSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ItemOptionSettingBaseBinding lytBase, SwitchCompat switchActivated) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lytBase = lytBase;
        this.switchActivated = switchActivated;
    }

    /**
     * The concrete class passes this row's item to lytBase and runs lytBase's bindings from its
     * own.
     */
    public final ItemOptionSettingBaseBinding lytBase;

    public final SwitchCompat switchActivated;

    @Bindable
    protected VMItemOptionSwitch mItemBinding;

    public abstract void setItemBinding(@Nullable VMItemOptionSwitch ItemBinding);

    @Nullable
    public VMItemOptionSwitch getItemBinding() {
        return mItemBinding;
    }

    @NonNull
    public static ItemOptionSettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOptionSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemOptionSettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ItemOptionSettingSwitchBinding)
                ViewDataBinding.inflateInternal(
                        inflater, R.layout.item_option_setting_switch, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ItemOptionSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false; the caller adds the root to a container.
        return (ItemOptionSettingSwitchBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.item_option_setting_switch, null, false, bindingComponent);
    }

    public static ItemOptionSettingSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOptionSettingSwitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from item_option_setting_switch.
        return (ItemOptionSettingSwitchBinding) bind(bindingComponent, view, R.layout.item_option_setting_switch);
    }
}
