/*
 * Supplies app-wide basics: the Application under its framework types, a shared disposable
 * container, a fixed version string, the settings helper, a JSON parser and the language dialogs
 * manager. Every provider except the Gson one is ApplicationScope, so each of those is created
 * once per component.
 */
package com.zenvafen.cameratranslator.application.di.app

import android.app.Application
import android.content.Context

import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs
import com.google.gson.Gson
import com.zenvafen.cameratranslator.common.components.languageselector.LanguageSelectionDialogsManager
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.common.launchers.settings.SettingsLauncher
import com.zenvafen.helper.settings.IAppSettingsHelper

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Named

@Module
class ApplicationModule {

    @DaggerScope.ApplicationScope
    @Provides
    fun provideApp(app: com.zenvafen.cameratranslator.application.Application): android.app.Application {
        return app
    }

    /**
     * Depends on the previous provider, so Context, android.app.Application and the concrete
     * subclass all resolve to the same object.
     */
    @DaggerScope.ApplicationScope
    @Provides
    fun provideContext(app: android.app.Application): Context {
        return app
    }

    @DaggerScope.ApplicationScope
    @Provides
    fun provideGeneralCompositeDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    @DaggerScope.ApplicationScope
    @Provides
    @Named("VERSION_NAME")
    fun provideVersionName(): String = "259.0"

    @DaggerScope.ApplicationScope
    @Provides
    fun provideSettingsHelper(): IAppSettingsHelper = SettingsLauncher

    /**
     * Unscoped, so each injection site receives a fresh Gson instance.
     */
    @Provides
    fun provideGson(): Gson = Gson()

    @DaggerScope.ApplicationScope
    @Provides
    fun provideLanguageSelectionDialogsManager(): LanguageSelectionDialogs = LanguageSelectionDialogsManager()
}
