/*
 * Holds one promoted app's drawable id, display name and package name, set only through create and
 * read back by getters. It does not override equals, so list lookups compare instances by
 * identity.
 */
package com.zenvafen.cameratranslator.moreapp.randombutton;

import android.util.Log;

public class RandomMoreApp {

    private String appName;
    private int icon;
    private String packageName;

    private RandomMoreApp(int icon, String appName, String packageName){
        // Logs the icon id under the tag "icon" at debug level on every creation.
        this.icon = icon; Log.d("icon", ""+icon);
        this.appName = appName;
        this.packageName = packageName;
    }

    public static RandomMoreApp create(int icon, String appName, String packageName){
        return new RandomMoreApp(icon, appName, packageName);
    }

    public String getAppName() {
        return appName;
    }

    public int getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
