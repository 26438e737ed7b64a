/*
 * Builds the clipboard repository for the screen subcomponent from the injected Context alone;
 * screens sharing that subcomponent get the same instance, while a new subcomponent builds
 * another.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.zenvafen.cameratranslator.common.di.DaggerScope.ActivityScope
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepositoryImpl

import dagger.Module
import dagger.Provides

/**
 * One clipboard repository per screen subcomponent.
 */
@Module
class ClipboardModule {

    @ActivityScope
    @Provides
    fun provideClipRepository(context: Context): ClipboardRepository = ClipboardRepositoryImpl(context)
}
