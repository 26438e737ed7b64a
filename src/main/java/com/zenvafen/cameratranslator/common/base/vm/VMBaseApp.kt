/*
 * Shared base view model that owns the app header, a premium flag bound to the UI and a bag for Rx
 * subscriptions. A premium listener subscription is created lazily and added to the bag during
 * construction, and the bag is disposed in onCleared. Premium changes update the observable field
 * and post a NewPremiumValue message. Error, interstitial and rating requests are also sent as UI
 * messages through putMessage, each with a flag to post on the UI thread.
 */
package com.zenvafen.cameratranslator.common.base.vm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean

import com.sellevex.baseui.vm.VMBase
import com.sellevex.premium.PremiumHelper
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.base.PremiumListener
import com.zenvafen.cameratranslator.common.base.messages.UiMessageBase
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.header.HeaderAppBinding

import io.reactivex.disposables.CompositeDisposable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class VMBaseApp(
    val premiumHelper: PremiumHelper,
    headerType: Int = 12
) : VMBase(), PremiumListener {

    val headerBinding = HeaderAppBinding(type = headerType)

    open fun canBack(): Boolean = true

    val compositeDisposable = CompositeDisposable()

    /**
     * Starts from the helper's value at construction; rechargePremium re-reads the helper to bring
     * it back in line.
     */
    val premiumField = ObservableBoolean(isPremium())

    var screenSize: Double = -1.0

    private val premiumObservable by lazy {
        initListenPremium(premiumHelper)
    }

    /**
     * Runs after compositeDisposable is set because that property is declared above. Moving this
     * block higher would add to a bag that is still null. Touching the lazy delegate here starts
     * the premium subscription right away.
     */
    init {
        compositeDisposable.add(premiumObservable)
    }

    fun isPremium() = premiumHelper.isUserPremium()

    fun needShowAd() = !isPremium()

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    override fun onPremiumChange(isPremium: Boolean) {
        premiumField.set(isPremium)
        putMessage(UiMessageBase.NewPremiumValue(isPremium), true)
    }

    fun rechargePremium() {
        premiumField.set(isPremium())
    }

    fun showInterstitial(section: Section, uiThread: Boolean = true) {
        putMessage(UiMessageBase.ShowInterstitial(section), uiThread)
    }

    fun showError(
        @StringRes message: Int =  R.string.something_went_wrong,
        @DrawableRes icon: Int = R.drawable.app_icon_errorunknown,
        finish: Boolean = false,
        uiThread: Boolean = false
    ) {
        putMessage(UiMessageBase.ShowError(message = message, icon = icon, finish = finish), uiThread)
    }

    fun showSomethingWrong(
        canBeNetWork: Boolean = false,
        finish: Boolean = false,
        uiThread: Boolean = false
    ) {
        // Network-related failures get the connection message and icon; otherwise showError's
        // generic defaults apply.
        if (canBeNetWork)
            showError(
                message = R.string.something_went_wrong_network,
                icon = R.drawable.app_icon_error_connection,
                finish = finish,
                uiThread = uiThread
            )
        else
            showError(
                finish = finish,
                uiThread = uiThread
            )
    }

    suspend fun showSomethingWrongUiThread(
        canBeNetWork: Boolean = false,
        finish: Boolean = false
    ){
        // Switches to the main dispatcher and posts with uiThread true, so callers in background
        // coroutines need not choose the flag.
        withContext(Dispatchers.Main){
            showSomethingWrong(
                canBeNetWork = canBeNetWork,
                finish = finish,
                uiThread = true
            )
        }
    }

    fun showRatingDialog(uiThread: Boolean = true) {
        putMessage(UiMessageBase.ShowAppRatingDialog(), uiThread)
    }

    suspend fun showRatingDialogUiThread(){
        // Main.immediate runs the block at once, without a re-dispatch, when the caller is already
        // on the main thread.
        withContext(Dispatchers.Main.immediate){
            showRatingDialog(true)
        }
    }

}
