/*
 * Supplies a named, application-scoped launcher builder for the complete-access premium panel,
 * using the panel creator from PremiumHelper.
 */
package com.zenvafen.cameratranslator.premium.di

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.compat.PremiumActivityLauncherBuilderCompat
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PremiumLaunchersModule {

    companion object {
        const val LAUNCHER_COMPLETE_ACCESS = "LAUNCHER_COMPLETE_ACCESS"

    }


    @Provides
    @DaggerScope.ApplicationScope
    @Named(LAUNCHER_COMPLETE_ACCESS)
    fun providePremiumPanelCompleteAccessLauncher(
        premiumHelper: PremiumHelper
    ): PremiumActivityLauncherBuilderCompat {
        // Wraps the PremiumHelper panel creator and selects panel id "complete_access";
        // application scope means every injector shares this one builder.
        return PremiumActivityLauncherBuilderCompat(
            premiumHelper.getPanelCreator()
        )
            .panelPremiumId("complete_access")


    }




}
