/*
 * Holds one observable advice string, and bound views redraw when it changes.
 */
package com.sellevex.translateconnect.app.views.binding;

import androidx.databinding.ObservableField;

public class AdviceBinding {
    public final ObservableField<String> advice = new ObservableField<>();
}
