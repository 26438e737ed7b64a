/*
 * Takes the activity so the implementation can start its screen from it.
 */
package com.zenvafen.helper.settings;

import android.app.Activity;

/**
 * Opens the settings of the host app from a library screen.
 */
public interface IAppSettingsHelper {
    void showSettings(Activity activity);
}
