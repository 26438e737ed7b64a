/*
 * Dagger module that builds the two application-scoped premium panel launchers. Both use the same
 * white launcher icon, app name resource and analytics prefix. The limited-offer launcher also
 * takes a Context, which it uses to resolve its free-trial description string when it is provided.
 */
package com.zenvafen.cameratranslator.application.di.app

import android.content.Context

import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher
import com.priridex.premium.view.limitedOffer.LimitedOfferPanelLauncher
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.di.DaggerScope

import dagger.Module
import dagger.Provides

@Module
class PremiumLaunchersModule {

    @DaggerScope.ApplicationScope
    @Provides
    fun provideConverstionPanelLauncherBuilder(): ConversationPanelLauncher =
            ConversationPanelLauncher()
                    .appIcon(R.drawable.ic_launcher_white)
                    .appName(R.string.app_name)
                    .appPrefix(APP_PREFIX_ANALYTICS)

    @DaggerScope.ApplicationScope
    @Provides
    fun provideLimitedOfferLauncherBuilder(context: Context) : LimitedOfferPanelLauncher =
            LimitedOfferPanelLauncher()
                    .appIcon(R.drawable.ic_launcher_white)
                    .appName(R.string.app_name)
                    .appPrefix(APP_PREFIX_ANALYTICS)
                    .primaryDescription(context.getString(R.string.lib_premium_free_trial))

    companion object {
        // Both providers use this prefix, so changing it changes the analytics prefix on both
        // launchers.
        private const val APP_PREFIX_ANALYTICS = "ct"
    }

}
