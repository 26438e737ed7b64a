/*
 * Callbacks that settings screens use to request the font-size dialog or the subscription purchase
 * flow.
 */
package com.zenvafen.cameratranslator.settings;

public interface SettingsListener {
    /**
     * fontSizeIndex is the stored font-size choice, passed through as an index.
     */
    void showFontSizeDialog(int fontSizeIndex);
    void onOpenBuySubscription(String origin);
}
