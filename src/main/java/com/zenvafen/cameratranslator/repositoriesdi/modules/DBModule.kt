/*
 * Binds DBFavRepository to DBFavRepositoryImpl built from the context, application-scoped so every
 * screen reads and writes through one instance.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.sellevex.bbdd.DBFavRepository
import com.sellevex.bbdd.DBFavRepositoryImpl
import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope

import dagger.Module
import dagger.Provides

/**
 * The favourites (bookmarks) database of the AR object mode.
 */
@Module
class DBModule {

    @ApplicationScope
    @Provides
    fun provideDbFavRepository(context: Context): DBFavRepository = DBFavRepositoryImpl(context)
}
