/*
 * Drives the loading screen. On creation it waits for remote config, hands any extra subscription
 * plans to the premium helper, and then, on the main thread, either finishes the update check or,
 * when offline, shows an error that closes the screen. checkPolicy runs on its own and also waits
 * for config before choosing the policy screen or the next one.
 */
package com.zenvafen.cameratranslator.loading.vm

import androidx.lifecycle.viewModelScope

import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.loading.messages.UILoadingMessage
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepository
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepository

import java.util.concurrent.atomic.AtomicBoolean

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class VMLoading @Inject constructor(
    premiumHelper: PremiumHelper,
    private val policyRepository: PolicyRepository,
    private val networkRepository: NetworkRepository,
    private val configRepository: ConfigRepository
) : VMBaseApp(premiumHelper) {
    val isMobileAdsInitializedCalled = AtomicBoolean(false)

    init {
        viewModelScope.launch {
            // Suspends until config is loaded, so the subscription plans read next come from it.
            configRepository.awaitInit()
            // A null value means there are no extra plans, and the premium helper is left
            // unchanged.
            configRepository.extraSubscriptionPlanes?.let { premiumHelper.addExtraSubscriptions(it) }

            withContext(Dispatchers.Main) {
                // Offline shows the network error, which closes the screen, instead of finishing
                // the update check.
                if (networkRepository.isNetworkConnected()){
                    putMessage(UILoadingMessage.FinishUpdateCheck, true)
                    Timber.e(Exception("updateEvent.exception"), "Error getting update info")
                }else{
                    showSomethingWrong(
                        canBeNetWork = true,
                        finish = true
                    )
                }
            }
        }
    }

    /**
     * Without an accepted policy the policy screen comes first; otherwise the start goes on.
     */
    fun checkPolicy() = viewModelScope.launch(Dispatchers.Main) {
        // This waits for config here too, because checkPolicy can run before the init block's own
        // wait has finished.
        configRepository.awaitInit()
        if (!policyRepository.isAgree()) {
            putMessage(UILoadingMessage.OpenPolicy, true)
        } else {
            putMessage(UILoadingMessage.OpenNext, true)
        }
    }

}
