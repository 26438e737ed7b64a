/*
 * Holds one row's values as observable fields, so a layout bound to it refreshes whenever one is
 * set; the fields are final but their contents can change.
 */
package com.sellevex.translateconnect.app.users.view.binding;

import androidx.databinding.ObservableField;

import com.sellevex.translateconnect.app.users.StatusCall;

/**
 * What one row of the call log shows: avatar, name, date line and how the call went.
 */
public class UserItemBinding {
    public final ObservableField<String> avatar = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> date = new ObservableField<>();
    public final ObservableField<StatusCall> statusCall = new ObservableField<>();
}
