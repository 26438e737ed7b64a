/*
 * Defines the application-wide Dagger graph, assembled from the twelve listed modules and tied to
 * ApplicationScope, so bindings carrying that scope resolve to one instance per component. The
 * Builder must receive the Application instance before build(). The finished component injects
 * fields into the application and into the language selection activity, and exposes two objects
 * for direct lookup.
 */
package com.zenvafen.cameratranslator.application.di.app

import com.sellevex.app.common.premium.di.PremiumModule
import com.sellevex.common.components.camera.selector.di.CameraSelectorModule
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.application.di.app.builders.SectionBuilder
import com.zenvafen.cameratranslator.common.di.CommonModule
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.common.repositories.ads.di.AdsModule
import com.zenvafen.cameratranslator.data.tooltips.di.ToolTipsModule
import com.zenvafen.cameratranslator.repositoriesdi.modules.RepositoriesModule
import com.zenvafen.cameratranslator.voicetovoice.di.V2VModule

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule

@DaggerScope.ApplicationScope
@Component(modules = [
    ApplicationModule::class,
    AndroidInjectionModule::class,
    PremiumModule::class,
    ViewModelFactoryModule::class,
    GeoModule::class,
    V2VModule::class,
    SectionBuilder::class,
    CommonModule::class,
    AdsModule::class,
    ToolTipsModule::class,
    RepositoriesModule::class,
    CameraSelectorModule::class
])
interface ApplicationComponent {

    /**
     * Fills the activity's injected members, so it has to run before the activity reads them.
     */
    fun inject(activity: LanguageSelectionActivity)

    fun inject(app: Application)

    val languageSelectionDialogsManager: LanguageSelectionDialogs

    val premiumHelper: PremiumHelper

    @Component.Builder
    interface Builder {

        /**
         * Places the passed instance straight into the graph, which lets ApplicationModule take
         * the concrete Application as a parameter.
         */
        @BindsInstance
        fun application(application: Application): Builder

        fun build(): ApplicationComponent
    }
}
