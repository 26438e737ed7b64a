/*
 * Implements the app settings helper interface; showSettings takes the calling activity and
 * returns without acting on it.
 */
package com.zenvafen.cameratranslator.settings;

import android.app.Activity;

import com.zenvafen.helper.settings.IAppSettingsHelper;

public class SettingsHelperImpl implements IAppSettingsHelper {
    @Override
    public void showSettings(Activity activity) {
    }
}
