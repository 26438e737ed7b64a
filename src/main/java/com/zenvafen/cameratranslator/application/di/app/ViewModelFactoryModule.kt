/*
 * Aliases ViewModelFactory to the framework ViewModelProvider.Factory type, so requests for that
 * type receive ViewModelFactory without a hand-written provider.
 */
package com.zenvafen.cameratranslator.application.di.app

import androidx.lifecycle.ViewModelProvider

import com.sellevex.dagger.factory.ViewModelFactory

import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelFactoryModule {

    @Binds
    internal abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

}
