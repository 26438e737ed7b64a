/*
 * View model that holds premium state for the talk screen. refreshPremium loads the premium flag
 * on an IO thread and writes it to the header binding on the main thread; when the user is premium
 * it also posts a CloseAdvice message through the base class's UI event channel. An atomic flag
 * records whether the premium advice has been shown, and initialize resets it before refreshing.
 * Tooltip calls go to an optional repository. Subscriptions are kept in one composite disposable
 * that is released in onCleared.
 */
package com.sellevex.translateconnect.app.onedevice.view

import android.content.Context

import com.sellevex.baseui.vm.VMBase
import com.sellevex.helper.tooltips.TooltipHook
import com.sellevex.helper.tooltips.TooltipRepository
import com.sellevex.helper.tooltips.manager.TooltipManager
import com.sellevex.premium.PremiumHelper
import com.sellevex.translateconnect.app.tooltips.TooltipCounters
import com.sellevex.translateconnect.app.users.view.binding.HeaderBinding
import com.sellevex.translateconnect.core.components.languageselector.vm.VMLanguageSelector
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.language.LanguageHistoryV2

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class TalkVM(
    val premiumHelper: PremiumHelper,
    private val mUserMetadataRepository: UserMetadataRepository,
    val premiumPanelId: String,
    private val mTooltipRepository: TooltipRepository?,
    languageHistoryV2: LanguageHistoryV2,
    languageHelper: LanguageHelper
) : VMBase() {

    val headerBinding: HeaderBinding = HeaderBinding()
    private val mDisposables = CompositeDisposable()
    private val mUserAdviced: AtomicBoolean = AtomicBoolean(false)

    /**
     * The language selector is built with this view model as its owner and a fixed tag; both
     * language dependencies are passed only to it.
     */
    val vmLanguageSelector = VMLanguageSelector(
        this,
        languageHistoryV2,
        languageHelper,
        "V2VOneDeviceFragment"
    )

    fun hasUserBeenNotified(): Boolean {
        return mUserAdviced.get()
    }

    fun increaseAutomicUsage() {
        mTooltipRepository?.increaseCounter(TooltipCounters.COUNTER_TALK_AUTOMIC)
    }

    fun initialize() {
        mUserAdviced.set(false)
        refreshPremium()
    }

    fun isUserPremium(): Boolean {
        return premiumHelper.isUserPremium
    }

    /**
     * Disposing first stops any pending premium check from touching the header after the view
     * model is cleared.
     */
    override fun onCleared() {
        mDisposables.dispose()
        super.onCleared()
    }

    /**
     * Every call adds a new subscription without cancelling earlier ones, and all of them stay in
     * mDisposables until onCleared.
     */
    fun refreshPremium() {
        mDisposables.add(mUserMetadataRepository.isPremiumUser
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(aBoolean: Boolean) {
                    headerBinding.isPremiumUser.set(aBoolean)
                    if (aBoolean) {
                        uiEventComunicator.putMessage(
                            UIMessageTalkVM.CloseAdvice(),
                            true
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // Errors are only logged, so the header keeps its previous premium value.
                    Timber.d(e, "Error al comprobar si el usuario es premium")
                }
            })
        )
    }

    fun tryShowTooltip(
        context: Context,
        hook: TooltipHook?,
        tooltipManager: TooltipManager?
    ): Boolean {
        // Returns false when there is no repository; when there is one, a null hook or manager
        // throws because of the non-null assertions.
        return mTooltipRepository?.tryShowTooltip(context, hook!!, tooltipManager!!) ?: false
    }

    fun userNotifiedPremiumAdvice() {
        mUserAdviced.set(true)
    }
}
