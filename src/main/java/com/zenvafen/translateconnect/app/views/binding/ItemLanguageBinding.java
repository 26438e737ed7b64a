/*
 * Holds the observable state of one language row: its code, display name, flag drawable id and
 * whether it is selected. Views bound to these fields update whenever a field is set.
 */
package com.zenvafen.translateconnect.app.views.binding;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ItemLanguageBinding {

    public final ObservableField<String> languageCode = new ObservableField<>();
    public final ObservableInt idResFlag = new ObservableInt();
    public final ObservableField<String> languageName = new ObservableField<>();
    public final ObservableBoolean selected = new ObservableBoolean();
}
