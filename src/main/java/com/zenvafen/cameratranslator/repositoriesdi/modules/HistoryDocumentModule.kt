/*
 * Builds FileHistoryRepositoryImpl from the context for the FileHistoryRepository interface,
 * activity-scoped so it lives as long as the subcomponent that requested it.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.zenvafen.cameratranslator.common.di.DaggerScope.ActivityScope
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepository
import com.zenvafen.cameratranslator.repositories.file.FileHistoryRepositoryImpl

import dagger.Module
import dagger.Provides

/**
 * One document history repository per screen subcomponent.
 */
@Module
class HistoryDocumentModule {

    @ActivityScope
    @Provides
    fun provideHistoryDocuments(context: Context): FileHistoryRepository = FileHistoryRepositoryImpl(context)
}
