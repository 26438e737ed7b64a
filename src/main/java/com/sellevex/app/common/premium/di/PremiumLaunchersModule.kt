/*
 * Provides, once per application scope, a premium activity launcher builder that opens
 * PremiumHelper's panel under the id "limit_reached", injected by the LAUNCHER_COMPLETE_ACCESS
 * name.
 */
package com.sellevex.app.common.premium.di

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.compat.PremiumActivityLauncherBuilderCompat
import com.zenvafen.cameratranslator.common.di.DaggerScope

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PremiumLaunchersModule {

    @DaggerScope.ApplicationScope
    @Provides
    @Named(LAUNCHER_COMPLETE_ACCESS)
    fun providePremiumPanelCompleteAccessLauncher(
            premiumHelper: PremiumHelper
    ): PremiumActivityLauncherBuilderCompat {
        return PremiumActivityLauncherBuilderCompat(premiumHelper.panelCreator)
                .panelPremiumId("limit_reached")
    }

    companion object {
        const val LAUNCHER_COMPLETE_ACCESS = "LAUNCHER_COMPLETE_ACCESS"
    }
}
