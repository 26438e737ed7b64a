/*
 * Declares preference key names and accessors for app settings: stored user email and password, a
 * push device token, the welcome-panel flag and an Automic dialog flag.
 */
package com.sellevex.translateconnect.core.accountmanager;

public interface V2VSettings {

    String  V2V_SETTINGS_KEY = "APP_SETTINGS";

    String  V2V_USER_EMAIL = "V2V_USER_EMAIL",
            V2V_USER_PASSWORD = "V2V_USER_PASSWORD";

    String  V2V_WELCOME_PANEL_SHOWED = "V2V_WELCOME_PANEL_SHOWED";

    String V2V_REMEMBER_USER = "V2V_REMEMBER_USER";

    Boolean getV2VWelcomePanelShowed();

    String getPushDeviceToken();

    void setPushDeviceToken(String pushDeviceToken);

    void setDontShowAgainAutomicDialog();

    boolean getShowAutomicDialog();

    String getUserEmail();

    String getPassword();

}
