/*
 * Holds one observable advice text that a bound layout shows and updates as it changes.
 */
package com.zenvafen.translateconnect.app.views.binding;

import androidx.databinding.ObservableField;

public class AdviceBinding {

    public final ObservableField<String> advice = new ObservableField<>();
}
