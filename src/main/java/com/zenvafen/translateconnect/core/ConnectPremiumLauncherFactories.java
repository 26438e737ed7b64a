/*
 * Supplies a PremiumActivityLauncherBuilder for each of the Connect, Talk and Automic products, so
 * callers can get launchers through this interface.
 */
package com.zenvafen.translateconnect.core;

import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder;

public interface ConnectPremiumLauncherFactories {
    PremiumActivityLauncherBuilder getConnectPremiumLauncherBuilder();
    PremiumActivityLauncherBuilder getTalkPremiumLauncherBuilder();
    PremiumActivityLauncherBuilder getAutomicPremiumLauncherBuilder();
}
