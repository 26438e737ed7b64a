/*
 * Holds one observable boolean flag for a data-bound view to read.
 */
package com.sellevex.translateconnect.app.users.view.binding;

import androidx.databinding.ObservableBoolean;

public class HeaderBinding {
    public final ObservableBoolean isPremiumUser = new ObservableBoolean();
}
