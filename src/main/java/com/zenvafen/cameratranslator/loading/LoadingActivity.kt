/*
 * Splash screen that runs launch counting, policy, consent, ads and the move to the main screen in
 * order. onCreate and initVM bump the launch counters and decide whether to load a Main
 * interstitial and wait for it. View model messages drive the rest: FinishUpdateCheck starts
 * loadingHelper, whose finishBilling callback asks for the policy check, OpenPolicy shows the
 * policy screen, and OpenNext goes to consent gathering. Once consent is settled, home starts at
 * once or after a bounded wait, and canStartHome is shared between the timer and the ad callbacks
 * so only the first of them launches it.
 */
package com.zenvafen.cameratranslator.loading

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.extensions.isNetworkAvailable
import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager
import com.sellevex.mediacion.core.InterstitialAdDelegate
import com.sellevex.mediacion.core.LoadingAdListener
import com.sellevex.premium.loading.LoadingHelper
import com.sellevex.premium.subscription.FinishLoadingListener
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.FormError
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.helpers.intents.clear
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.main.MainActivityLauncher
import com.zenvafen.cameratranslator.common.launchers.policy.PolicyActivityLauncher
import com.zenvafen.cameratranslator.loading.messages.UILoadingMessage
import com.zenvafen.cameratranslator.loading.vm.VMLoading
import com.zenvafen.helper.AppLaunchCount
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class LoadingActivity : ActivityBaseApp<ViewDataBinding, VMLoading>(), FinishLoadingListener {

    companion object {
        /**
         * Upper bound in milliseconds (2 seconds) that the splash waits for the interstitial
         * before opening home anyway.
         */
        private const val TIME_WAIT_AD: Long = 2000
    }

    @Inject
    lateinit var adsConsentManager: GoogleMobileAdsConsentManager

    @Inject
    lateinit var compositeDisposableGlobal: CompositeDisposable

    @Inject
    lateinit var loadingHelper: LoadingHelper

    /**
     * Set while a delayed start is pending; whichever of the timer or continueAds sees it true
     * first clears it and starts home, so home opens once.
     */
    private var canStartHome: Boolean = false

    override val layout = 0

    /**
     * Whether home must wait for the interstitial; onAdLoaded clears it so a later
     * startHomeActivityWait skips the delay.
     */
    private var needWait = true

    override val classVM = VMLoading::class.java

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity is started; a non-OK result finishes the splash.
     */
    private val privacyLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            finishInitialize()
        } else {
            finish()
        }
    }

    private fun adsInitialized() {
        startHomeActivityWait()
    }

    /**
     * Both listener paths end in adsInitialized, so a consent error or refusal never blocks the
     * way to home.
     */
    private fun checkAdsConsent() {
        adsConsentManager.gatherConsent(this,
            object : GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener {
                override fun consentGatheringComplete(error: FormError?) {
                    if (error != null) Timber.e("Error al mostrar el formulario de consentimiento de Ads (" + error.errorCode
                        + ") -> " + error.message
                    )
                    if (adsConsentManager.canRequestAds) initializeMobileAdsSdk() else {
                        Timber.e("No se puede solicitar aununcios después de haber recabado el consetimiento")
                        adsInitialized()
                    }
                }

                override fun requestFormError(error: FormError?) {
                    if (error != null) Timber.e("Error al obtener el consentimiento de Ads (" + error.errorCode
                        + ") -> " + error.message
                    )
                    adsInitialized()
                }
            })
    }

    private fun checkLoadingMessage(uiLoadingMessage: UILoadingMessage) {
        when {
            uiLoadingMessage is UILoadingMessage.FinishUpdateCheck -> {
                loadingHelper.init(this, this)
            }
            uiLoadingMessage is UILoadingMessage.NeedUpdateImmediate -> {
            }
            uiLoadingMessage == UILoadingMessage.OpenNext -> finishInitialize()
            uiLoadingMessage == UILoadingMessage.OpenPolicy -> openPolicy()
        }
    }


    /**
     * Called on ad load or failure: starts home at once if the timed wait is still pending, then
     * preloads the OCR and translation interstitials.
     */
    private fun continueAds() {
        if (canStartHome) {
            canStartHome = false
            startHomeActivity()
        }
        fullScreenAdRepository.init(Section.OcrSection, this)
        fullScreenAdRepository.init(Section.Translation, this)
    }

    private fun finishInitialize() {
        checkAdsConsent()
    }

    /**
     * Returns whether the launch counts call for an ad. On first init it adds two to the per-day
     * count and returns false; otherwise the per-day count mod 3 decides: 0 resets it when
     * positive, 1 defers to needShowAd, 2 gives false. For example a count of 4 gives 4 % 3 = 1,
     * so needShowAd decides, while 3 gives a reset and false.
     */
    private fun increaseCounters(): Boolean {
        var result = false
        AppLaunchCount.getInstance().increaseLaunchDay()
        AppLaunchCount.getInstance().increaseLaunchCount()
        if (AppLaunchCount.getInstance().isFirstInit) {
            AppLaunchCount.getInstance().increaseLaunchPerDayCount()
            AppLaunchCount.getInstance().increaseLaunchPerDayCount()
        } else {
            when {
                AppLaunchCount.getInstance().launchPerDayCount % 3 == 0 -> {
                    //No mostrar en el multiplo de 3
                    if (AppLaunchCount.getInstance().launchPerDayCount > 0) AppLaunchCount.getInstance().resetLaunchPerDayCount()
                }
                AppLaunchCount.getInstance().launchPerDayCount % 3 == 1 -> {
                    //Mostrar el intersticial después del multiplo de 3
                    result = viewModel.needShowAd()
                    return result
                }
            }
        }
        return result
    }

    /**
     * Loads the Main interstitial only when needShowAd is true. It returns the current needWait
     * (the increaseCounters result at this point, or false if onAdLoaded already ran) only when
     * the repository init returns true; otherwise it returns false, so home starts without
     * waiting.
     */
    private fun initAd(): Boolean {
        var result = false
        if (viewModel.needShowAd()){
            if (fullScreenAdRepository.init(
                    Section.Main, this,
                    object : LoadingAdListener<InterstitialAdDelegate> {
                        override fun onAdLoadFailed(
                            delegate: InterstitialAdDelegate,
                            error: LoadingAdListener.AdLoadError
                        ) {
                            continueAds()
                            Timber.e("Error ($error) charging Interstitial with: $delegate")
                        }

                        override fun onAdLoaded(delegate: InterstitialAdDelegate) {
                            needWait = false
                            continueAds()
                        }
                    })) {
                result = needWait
            }
        }
        return result
    }

    private fun initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller proceeds; onCreate,
        // initVM and the consent callback can all reach here.
        if (viewModel.isMobileAdsInitializedCalled.getAndSet(true)) {
            return
        }
        MobileAds.initialize(this)
        adsInitialized()
    }

    private fun openPolicy() {
        PolicyActivityLauncher.startActivity(this@LoadingActivity, privacyLauncher)
    }

    /**
     * Runs in lifecycleScope, so it is cancelled with the activity; finish removes the splash from
     * the back stack.
     */
    private fun startHomeActivity() = lifecycleScope.launch {
        MainActivityLauncher.start(this@LoadingActivity, intent)
        intent.clear()
        finish()
    }

    /**
     * Without a pending ad it starts home immediately; otherwise it waits TIME_WAIT_AD and starts
     * home only if continueAds has not already done so.
     */
    private fun startHomeActivityWait() = lifecycleScope.launch {
        if (!needWait) {
            startHomeActivity()
            return@launch
        }
        canStartHome = true
        delay(TIME_WAIT_AD)
        if (canStartHome) {
            canStartHome = false
            startHomeActivity()
        }
    }

    override fun customMessage(uiMessageCustom: UIMessageCustom) {
        when (uiMessageCustom) {
            is UILoadingMessage -> {
                checkLoadingMessage(uiMessageCustom)
            }
            else -> {
                super.customMessage(uiMessageCustom)
            }
        }
    }

    override fun error() {
        // The dialog is not cancelable and finishes the activity, so an error ends the loading
        // flow.
        val msg = if (isNetworkAvailable) R.string.something_went_wrong_network else R.string.something_went_wrong
        showErrorDialogDefault(msg, cancelable = false, finish = true)
    }

    override fun finishBilling() {
        viewModel.checkPolicy()
    }

    override val bindingVariable: Int
        get() = 0

    override fun initBilling(disposable: Disposable) {
        compositeDisposableGlobal.add(disposable)
    }

    override fun initVM() {
        super.initVM()
        // Same steps as onCreate; the flag in initializeMobileAdsSdk keeps the SDK from
        // initializing twice if both run.
        if (adsConsentManager.canRequestAds) initializeMobileAdsSdk()
        needWait = increaseCounters()
        needWait = initAd()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loadingHelper.fromActivityResult(this, requestCode, resultCode, data, this)
        if (requestCode == 301) onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        super.onCreate(savedInstanceState)
        if (adsConsentManager.canRequestAds) initializeMobileAdsSdk()
        needWait = increaseCounters()
        needWait = initAd()
    }

    /**
     * Reached through LoadingActivityPermissionsDispatcher when a permission of init is refused.
     */
    fun onPermissionDenied() {
        showDenyPermissionAdviceDialog(finish = true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the pending-start flag so an ad callback arriving after destroy does not start
        // home through continueAds.
        canStartHome = false
    }

    override fun tryBillingBackground(): Boolean = true
}
