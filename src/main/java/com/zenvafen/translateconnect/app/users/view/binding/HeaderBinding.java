/*
 * Data-binding holder exposing one observable flag for whether the user is premium.
 */
package com.zenvafen.translateconnect.app.users.view.binding;

import androidx.databinding.ObservableBoolean;

public class HeaderBinding {

    public final ObservableBoolean isPremiumUser = new ObservableBoolean();

}
