/*
 * Builds the Conversor for a screen from the context, the remote ConfigRepository and the
 * FileRepository provided by RepositoriesModule.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.zenvafen.cameratranslator.common.di.DaggerScope.ActivityScope
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.conversor.Conversor
import com.zenvafen.cameratranslator.repositories.conversor.ConversorImpl
import com.zenvafen.cameratranslator.repositories.file.FileRepository

import dagger.Module
import dagger.Provides

/**
 * One document converter per screen subcomponent.
 */
@Module
class ConvertModule {

    /**
     * Both repositories passed in are application-scoped, so every Conversor, though rebuilt per
     * subcomponent, works with the same config and file repository objects.
     */
    @ActivityScope
    @Provides
    fun provideConvert(
        context: Context,
        configRepository: ConfigRepository,
        fileRepository: FileRepository
    ): Conversor = ConversorImpl(context, configRepository, fileRepository)
}
