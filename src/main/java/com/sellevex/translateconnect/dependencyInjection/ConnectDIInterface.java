/*
 * Host-side contract that the connect code calls to toggle connect notifications, start the app on
 * one of three Target destinations with navigation args, and reach the shared ConnectDIManager.
 */
package com.sellevex.translateconnect.dependencyInjection;

import android.os.Bundle;

public interface ConnectDIInterface {
    public enum Target {
        TALK,
        TRANSLATE_CONNECT,
        TRANSLATE_CONNECT_CHAT
    }
    public boolean isShowingConnectNotifications();
    public void setShowingConnectNotifications(boolean showingConnectNotifications);
    public void startAppAndProcess(Bundle pendingNavigationArgs, Target target);
    public ConnectDIManager getDIManager();
    public String getAuthorityProvider();
}
