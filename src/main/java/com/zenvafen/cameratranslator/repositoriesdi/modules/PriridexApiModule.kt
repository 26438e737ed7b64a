/*
 * Application-scoped providers for PriridexApiClient and PriridexApiClientRx. Because the Rx
 * provider takes the plain client as a parameter, Dagger always builds the plain client first and
 * passes that single instance in.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import com.zenvafen.cameratranslator.common.di.DaggerScope.ApplicationScope
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx

import dagger.Module
import dagger.Provides

/**
 * One Priridex client for the app; the Rx client wraps that same one.
 */
@Module
class PriridexApiModule {

    @ApplicationScope
    @Provides
    fun providePriridexApiClient(): PriridexApiClient = PriridexApiClient()

    @ApplicationScope
    @Provides
    fun providePriridexApiClientRx(priridexApiClient: PriridexApiClient): PriridexApiClientRx =
        PriridexApiClientRx(priridexApiClient)
}
