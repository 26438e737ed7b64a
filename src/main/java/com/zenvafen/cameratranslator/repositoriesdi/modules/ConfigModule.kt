/*
 * Application-scoped Dagger providers for app settings, remote config and the premium panel
 * config. Each step takes the previous one as a parameter, so Dagger builds them in a fixed order
 * whatever is requested first. The premium panel config is the config repository itself under
 * another type, so both names refer to one object.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiator
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.common.di.CommonModule
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * App settings, then the Remote Config initiator built on them, then the config repository that
 * reads through it; the premium panels read their extra config from that same repository.
 */
@Module
class ConfigModule {

    /**
     * Uses the DEFAULT_SETTINGS preferences, a different qualifier from the
     * DEFAULT_SHARED_PREFERENCES one that LimitModule and RepositoriesModule inject.
     */
    @ApplicationScope
    @Provides
    fun providesConfigAppRepository(
        @Named(CommonModule.DEFAULT_SETTINGS) sharedPreferences: SharedPreferences
    ): ConfigAppRepository = ConfigAppRepositorySharedPreferencesImpl(sharedPreferences)

    /**
     * Takes the ConfigAppRepository built just above, so asking for the initiator first still
     * creates the settings repository before it.
     */
    @ApplicationScope
    @Provides
    fun providesFirebaseRemoteConfigInitiator(
        context: Context,
        preferences: ConfigAppRepository
    ): FirebaseRemoteConfigInitiator = FirebaseRemoteConfigInitiatorImpl(context, preferences)

    /**
     * ConfigRepositoryFirebaseImpl takes Gson first and the initiator second, the reverse of this
     * method's parameters.
     */
    @ApplicationScope
    @Provides
    fun providesConfigRepository(initiator: FirebaseRemoteConfigInitiator, gson: Gson): ConfigRepository =
        ConfigRepositoryFirebaseImpl(gson, initiator)

    /**
     * Returns the same ConfigRepository object under the PremiumPanelExtraConfig type, which
     * compiles only because that class implements the interface; no second instance is created.
     */
    @ApplicationScope
    @Provides
    fun providesPremiumPanelUrlGetter(configRepository: ConfigRepository): PremiumPanelExtraConfig = configRepository
}
