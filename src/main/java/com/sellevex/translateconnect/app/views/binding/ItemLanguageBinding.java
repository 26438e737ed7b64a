/*
 * Holds one language row's observable state (code, flag resource id, display name and selected
 * flag), which a data-bound layout reads and watches for changes.
 */
package com.sellevex.translateconnect.app.views.binding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ItemLanguageBinding {

    public final ObservableField<String> languageCode = new ObservableField<>();
    public final ObservableInt idResFlag = new ObservableInt();
    public final ObservableField<String> languageName = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();

}
