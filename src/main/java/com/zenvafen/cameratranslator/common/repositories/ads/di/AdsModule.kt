/*
 * Dagger module that provides three application-scoped ad services: a consent manager bound to the
 * Context, the AdsHelpers set, and the full-screen ad repository. Because of the scope, each
 * component hands out one shared instance of each. So the interstitial delegates cached inside the
 * repository live as long as that scope.
 */
package com.zenvafen.cameratranslator.common.repositories.ads.di

import android.content.Context
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpersImpl
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepository
import com.zenvafen.cameratranslator.common.repositories.ads.fullscreen.FullScreenAdRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class AdsModule {

    @Provides
    @DaggerScope.ApplicationScope
    fun provideAdsConsent(context: Context): GoogleMobileAdsConsentManager {
        return GoogleMobileAdsConsentManager(context)
    }

    @Provides
    @DaggerScope.ApplicationScope
    fun provideAdsHelpers(): AdsHelpers {
        return AdsHelpersImpl()
    }

    @Provides
    @DaggerScope.ApplicationScope
    fun provideFullScreenAdRepository(
        context: Context,
        adsHelpers: AdsHelpers
    ): FullScreenAdRepository {
        // Receives the same application-scoped AdsHelpers instance provided above.
        return FullScreenAdRepositoryImpl(context, adsHelpers)
    }
}
