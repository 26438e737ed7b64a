/*
 * Provides the limit repositories of the text and object modes and a named use counter for each.
 * Both limit repositories are built from the same three inputs: the default preferences,
 * ConfigRepository and PremiumHelper. Each UsesCounter gets only the preferences and its mode's
 * key. A consumer picks a counter with @Named(USES_COUNT_TEXT_MODE) or
 * @Named(USES_COUNT_OBJECT_MODE).
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.SharedPreferences

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.di.CommonModule
import com.zenvafen.cameratranslator.model.uses.UsesCounter
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository
import com.zenvafen.cameratranslator.repositories.limit.text.TextModeLimitRepository

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * Limits and use counters of the camera modes. Unscoped: each consumer gets its own object, and
 * they share their counts through the default preferences.
 */
@Module
class LimitModule {

    companion object {
        const val USES_COUNT_TEXT_MODE = "USES_COUNT_TEXT_MODE"
        const val USES_COUNT_OBJECT_MODE = "USES_COUNT_OBJECT_MODE"
    }

    @Provides
    fun provideTextModeLimitRepository(
        @Named(CommonModule.DEFAULT_SHARED_PREFERENCES) sharedPreferences: SharedPreferences,
        configRepository: ConfigRepository,
        premiumHelper: PremiumHelper
    ): TextModeLimitRepository = TextModeLimitRepository(sharedPreferences, configRepository, premiumHelper)

    /**
     * Without the qualifiers the two UsesCounter providers would be duplicate bindings of one type
     * and Dagger would reject the graph.
     */
    @Provides
    @Named(USES_COUNT_TEXT_MODE)
    fun provideTextUsesCounter(
        @Named(CommonModule.DEFAULT_SHARED_PREFERENCES) sharedPreferences: SharedPreferences
    ): UsesCounter = UsesCounter(USES_COUNT_TEXT_MODE, sharedPreferences)

    /**
     * Same inputs as the text mode repository; only the class built differs.
     */
    @Provides
    fun provideObjectModeLimitRepository(
        @Named(CommonModule.DEFAULT_SHARED_PREFERENCES) sharedPreferences: SharedPreferences,
        configRepository: ConfigRepository,
        premiumHelper: PremiumHelper
    ): ObjectModeLimitRepository = ObjectModeLimitRepository(sharedPreferences, configRepository, premiumHelper)

    @Provides
    @Named(USES_COUNT_OBJECT_MODE)
    fun provideObjectUsesCounter(
        @Named(CommonModule.DEFAULT_SHARED_PREFERENCES) sharedPreferences: SharedPreferences
    ): UsesCounter = UsesCounter(USES_COUNT_OBJECT_MODE, sharedPreferences)
}
