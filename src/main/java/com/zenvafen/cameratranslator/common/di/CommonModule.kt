/*
 * Binds the app's application-scoped shared objects: analytics trackers, the preference
 * repository, two SharedPreferences files, a Play Services flag and the talk launcher. The two
 * SharedPreferences bindings have the same type and are told apart only by their @Named
 * qualifiers. PrefBaseRepository gets the default file. Under @ApplicationScope, each provider
 * runs once per scoped component, and later requests get the cached object.
 */
package com.zenvafen.cameratranslator.common.di

import android.content.Context
import android.content.SharedPreferences

import com.sellevex.core.info.SystemInformation
import com.sellevex.translateconnect.dependencyInjection.ConnectDIManager
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackers
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackersImpl
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepository
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class CommonModule {

    @Provides
    @ApplicationScope
    fun provideAnalyticsTrackers(
        context: Context
    ): AnalyticsTrackers = AnalyticsTrackersImpl(context)

    @Provides
    @ApplicationScope
    fun providePrefUtility(
        @Named(DEFAULT_SHARED_PREFERENCES) sharedPreferences: SharedPreferences
    ): PrefBaseRepository = PrefBaseRepositoryImpl(sharedPreferences)

    @Provides
    @ApplicationScope
    @Named(DEFAULT_SHARED_PREFERENCES)
    fun providesDefaultPreferences(context: Context): SharedPreferences {
        // The file name is built like Android's default preferences file name. For package "a.b"
        // it is "a.b_preferences".
        return context.getSharedPreferences(
            context.packageName + "_preferences",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Because of the scope, this check runs once and is cached, so later changes in availability
     * are not seen.
     */
    @Provides
    @ApplicationScope
    @Named(GOOGLE_SERVICES_AVAILABLE)
    fun isGooglePlayServicesAvailable(context: Context): Boolean =
        SystemInformation.isGooglePlayServicesAvailable(context)

    /**
     * The qualifier and the file name are separate constants that happen to share one value.
     */
    @Provides
    @ApplicationScope
    @Named(DEFAULT_SETTINGS)
    fun provideSettingSharedPreferencesApps(
            context: Context
    ): SharedPreferences =
            context.getSharedPreferences(DEFAULT_SETTINGS_KEY, Context.MODE_PRIVATE)

    /**
     * The return type is inferred as TalkLauncher.
     */
    @Provides
    @ApplicationScope
    fun provideTalkLauncher(
            connectDIManager: ConnectDIManager
    ) = TalkLauncher(connectDIManager)

    companion object {
        const val DEFAULT_SHARED_PREFERENCES = "DEFAULT_SHARED_PREFERENCES"
        const val VERSION_NAME = "VERSION_NAME"
        const val GOOGLE_SERVICES_AVAILABLE = "GOOGLE_SERVICES_AVAILABLE"
        const val DEFAULT_SETTINGS = "APP_SETTINGS"
        const val DEFAULT_SETTINGS_KEY = "APP_SETTINGS"
    }
}
