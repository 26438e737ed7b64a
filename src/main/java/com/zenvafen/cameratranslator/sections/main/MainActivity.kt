/*
 * Runs the app's main screen, a view pager of sections whose navigation, ads and premium prompts
 * are driven by messages from VMMain. Shared content arrives through processIncomingData, both at
 * start and on later intents. Plain text goes straight to the translation view model, images go to
 * cropping and other URIs go to VMMain. VMMain is then initialised with whether panels may show.
 * customMessage splits each UI message by type into three handlers, which launch the camera,
 * documents, talk or page selector screens. Every activity result that carries a translation id
 * opens that translation, and one without an id falls back to history.
 */
package com.zenvafen.cameratranslator.sections.main

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import com.sellevex.app.common.premium.helper.DialogsUtilsPremium
import com.sellevex.app.common.premium.helper.PanelHelper
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.extensions.requestFocusAndShowKeyboard
import com.sellevex.mediacion.core.BannerMediationDelegate
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PanelResult
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.base.ads.BottomBannerAdsUi
import com.zenvafen.cameratranslator.common.base.messages.UiMessageSubscription
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.helpers.intents.clear
import com.zenvafen.cameratranslator.common.helpers.rate.RateUtils
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.documents.DocumentsActivityContract
import com.zenvafen.cameratranslator.common.launchers.documents.InputDocumentsActivity
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.InputPageSelectorActivity
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.PageSelectorActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.camera.CameraActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.camera.InputCameraActivity
import com.zenvafen.cameratranslator.common.launchers.image.crop.CropActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.crop.InputCropActivity
import com.zenvafen.cameratranslator.common.launchers.loading.LoadingLauncher
import com.zenvafen.cameratranslator.common.launchers.main.MainActivityLauncher
import com.zenvafen.cameratranslator.common.launchers.talk.TalkLauncher
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.sections.documents.processor.messages.UiMessagesDocumentsProcessor
import com.zenvafen.cameratranslator.sections.historyfav.HistoryFavFragment
import com.zenvafen.cameratranslator.sections.main.adapter.PageAdapter
import com.zenvafen.cameratranslator.sections.main.databinding.ActivityMainBinding
import com.zenvafen.cameratranslator.sections.main.messages.UiMessageMain
import com.zenvafen.cameratranslator.sections.main.vm.VMMain
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation
import com.zenvafen.dialogs.CustomDialog
import com.zenvafen.helper.Helper
import javax.inject.Inject

/**
 * Implements both fragment listeners so TranslationFragment and HistoryFavFragment can ask the
 * activity to switch sections, open a translation or show the premium panel.
 */
class MainActivity : ActivityBaseApp<ActivityMainBinding, VMMain>(), BottomBannerAdsUi,
    TranslationFragment.Listener, HistoryFavFragment.Listener {

    /**
     * Starts null and is kept here because BottomBannerAdsUi requires a mutable holder for the
     * bottom banner.
     */
    override var bannerMediationDelegateBottom: BannerMediationDelegate? = null

    @Inject
    lateinit var talkLauncher: TalkLauncher

    override val classVM: Class<VMMain> = VMMain::class.java
    override val bindingVariable: Int = BR.vm
    override val layout: Int = R.layout.activity_main
    /**
     * The header's editable title text is the filter source, so typing in the header search field
     * feeds this LiveData.
     */
    override val filterChange: LiveData<String>
        get() = viewModel.headerBinding.title.titleEditableValue

    /**
     * Activity-scoped and built with the same factory, so it lives as long as this activity; the
     * result callbacks and share handling below push text and ids into it.
     */
    private val viewModelTranslation by lazy { ViewModelProvider(this, viewModelFactory).get(VMTranslation::class.java) }
    private val searchInput by lazy { binding.header.editTextHeading }
    override val hideKeyboardTouchOutside: Boolean = true

    /**
     * Built on the support fragment manager; its canBack and getHistoryFragment drive back
     * handling and favourites.
     */
    private val adapter by lazy { PageAdapter(supportFragmentManager) }
    private val vpPager by lazy { binding.contentMain.vpPager }
    private val nativeAdsLayoutBottom by lazy { binding.contentMain.bannerLayout }
    override val layoutBannerBottom: ViewGroup
        get() = nativeAdsLayoutBottom

    override val adsHelper: AdsHelpers
        get() = adsHelpers

    /**
     * Uses Activity.display from API 30 (R) onward and falls back to WindowManager.defaultDisplay
     * on older versions.
     */
    override val activityDisplay: Display
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display!!
        } else {
            windowManager.defaultDisplay
        }

    /**
     * Text is sent to the translation view model and an id opens that translation; a result with
     * both can do both, one with neither goes to history, and a null result is ignored.
     */
    private val documentsLauncher = registerForActivityResult(DocumentsActivityContract()) {
        if (it != null) {
            it.text?.run { viewModelTranslation.setResult(this) }
            it.idTranslation?.run { openTranslation(this) }
            if (it.idTranslation == null && it.text == null) viewModel.openHistory()
        }
    }

    /**
     * Same id-or-history rule as the other launchers, without a text field.
     */
    private val pageSelectorLauncher = registerForActivityResult(PageSelectorActivityContract()) {
        if (it != null) {
            it.idTranslation?.run { openTranslation(this) }
            if (it.idTranslation == null) viewModel.openHistory()
        }
    }

    /**
     * A scan result with an id opens that translation, otherwise history is shown.
     */
    private val scanLauncher = registerForActivityResult(CameraActivityContract()) {
        if (it != null) {
            it.idTranslation?.run { openTranslation(this) }
            if (it.idTranslation == null) viewModel.openHistory()
        }
    }

    /**
     * A crop result with an id opens that translation, otherwise history is shown.
     */
    private val cropLauncher = registerForActivityResult(CropActivityContract()) {
        if (it != null) {
            it.idTranslation?.run { openTranslation(this) }
            if (it.idTranslation == null) viewModel.openHistory()
        }
    }

    private fun controlUiMainMessage(message: UiMessageMain?) {
        // Null means customMessage's safe cast found another message type, so nothing is done.
        if (message == null) return
        when (message) {
            is UiMessageMain.ShowExpirationReminder -> {
                // preReminder selects the before-expiry texts over the after-expiry ones; both end
                // in the same reminder dialog.
                if (message.preReminder) {
                    showPreExpirationReminder(message.subscriptionId)
                } else {
                    showPostExpirationReminder(message.subscriptionId)
                }
            }
            UiMessageMain.OpenTalk -> {
                talkLauncher.launch(this)
            }
            UiMessageMain.OpenScan -> {
                scanLauncher.launch(InputCameraActivity())
            }
            UiMessageMain.OpenDocuments -> {
                documentsLauncher.launch(InputDocumentsActivity())
            }
            UiMessageMain.ShowKeyboardSearch -> {
                // Posted to the view's queue so focus and the keyboard are requested after pending
                // layout work has run.
                searchInput.post {
                    searchInput.requestFocusAndShowKeyboard()
                }
            }
        }
    }

    private fun controlUiMessageSubscription(message: UiMessageSubscription?) {
        if (message == null) return
        when (message) {
            is UiMessageSubscription.ShowPurchaseIsNotAvailable -> {
                showPurchaseIsNotAvailable()
            }
            is UiMessageSubscription.ShowPurchaseThanks -> {
                showPurchaseThank()
            }
        }
    }

    private fun customMessageDocuments(message: UiMessagesDocumentsProcessor?) {
        if (message == null) return
        when (message) {
            is UiMessagesDocumentsProcessor.DocumentProcessed -> {
                // A processed document URI is opened in the page selector, tagged as
                // ShareDocumentSection.
                pageSelectorLauncher.launch(InputPageSelectorActivity(message.uri, Section.ShareDocumentSection))
            }
            is UiMessagesDocumentsProcessor.DocumentProcessedTxt -> {
                viewModelTranslation.setResult(message.text)
            }
        }
    }

    /**
     * The base class sees every message first; each handler then gets the message cast to its own
     * type or null, so only the matching handler acts.
     */
    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        controlUiMainMessage(message as? UiMessageMain)
        controlUiMessageSubscription(message as? UiMessageSubscription)
        customMessageDocuments(message as? UiMessagesDocumentsProcessor)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listeners bound to this lifecycle owner are delivered only while the activity is at
        // least started.
        supportFragmentManager.setFragmentResultListener("purchase_cancel", this) { _, bundle ->
            bundle.getString("fragment_tag")
        }

        supportFragmentManager.setFragmentResultListener("panel_close", this) { _, bundle ->
            val result = PanelResult(bundle.getInt("fragment_result_code"))
            onPremiumPanelClose(result)
        }
    }

    private fun onPremiumPanelClose(result: PanelResult) {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the bottom banner after the base teardown.
        destroyBottomAds()
    }

    /**
     * Night mode follows the system setting.
     */
    override fun setNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    override fun initVM() {
        super.initVM()
        // Runs after the base view model setup, so viewModel and viewModelTranslation are ready to
        // receive shared content.
        processIncomingData(intent)
    }

    /**
     * xFree stays true only when nothing usable was shared. For example, shared text with type
     * text/plain sets it false, so initVM gets showPanels = false. Text is used only for that
     * exact MIME type. A URI needs a non-null type: image/ types go to crop and all others to
     * viewModel.processUri.
     */
    private fun processIncomingData(intent: Intent) {
        // Read before the intent is cleared below.
        val limit = LoadingLauncher.isLimitOffer(intent)
        var xFree = true
        MainActivityLauncher.getData(intent)?.run {
            val uri = incomingUri
            val type = incomingType
            val text = incomingText
            if (text != null && type == "text/plain") {
                viewModelTranslation.setResult(text)
                xFree = false
            } else if (uri != null && type != null) {
                if (type.startsWith("image/")) {
                    cropLauncher.launch(InputCropActivity(uri, false, Section.ShareSection))
                } else {
                    viewModel.processUri(uri)
                }
                xFree = false
            }
        }

        // Called after all reads so the data handled here is not picked up again from this intent.
        intent.clear()

        viewModel.initVM(limit, showPanels = xFree)
    }

    override fun initUi() {
        super.initUi()
        initAds()

        // Drops the translucent status bar so the window paints the system bar backgrounds itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // Keeps one page on each side of the current one alive, so moving to a neighbouring
        // section does not recreate its fragment.
        vpPager.offscreenPageLimit = 1
        vpPager.adapter = adapter
    }

    /**
     * Defaults to the current premium state; controlNewPremiumValue passes the new value instead.
     * Non-premium users get the bottom banner.
     */
    private fun initAds(isPremium: Boolean = viewModel.isPremium()) {
        if (!isPremium) {
            // Three ad unit id resources are resolved to strings and handed to the bottom banner
            // together.
            val bannerIds = listOf(
                R.string.bottom_main_banner_ad_id,
                R.string.banner_medium_price,
                R.string.banner_all_prices
            )
            createBottomAds(admobIds = bannerIds.map { getString(it) })
            showNativeAdBottom()
        }
    }

    override fun controlNewPremiumValue(newValue: Boolean) {
        super.controlNewPremiumValue(newValue)
        initAds(newValue)
    }

    override fun onBackPressed() {
        // Exit is offered only when both the current pager page and the view model report they can
        // go back; if either returns false, nothing more happens here.
        if (adapter.canBack(viewModel.position.value) && viewModel.canBack()) exitApp()
    }

    private fun exitApp() {
        // Premium users leave at once; others see the exit prompt first.
        if (viewModel.isPremium()) {
            supportFinishAfterTransition()
        } else {
            showPromptExit()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A new intent delivered to the running activity goes through the same share handling as
        // the first one.
        if (intent != null) processIncomingData(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The translation view model is notified each time the window regains focus.
        if (hasFocus) viewModelTranslation.onGetFocus()
    }

    override fun goToFav() {
        // Switches to history first, then asks its fragment, if it exists, to show favourites.
        viewModel.openHistory()
        adapter.getHistoryFragment()?.goToFav()
    }

    override fun openTranslation(id: Long) {
        viewModel.openTranslate()
        viewModelTranslation.setResult(id)
    }

    override fun setHint(hint: Int) {
        viewModel.headerBinding.setTitleEditableHint(hint)
    }

    override fun openPremiumPanel(reason: String) {
        // The known reasons first, crown and push_notification pass through unchanged. Any other
        // reason, e.g. settings, becomes opening and PanelHelper writes its dialog setting into
        // the bundle. The raw reason is always passed as the second parameter.
        Bundle().also { bParams ->
            val openingReason = when (reason) {
                "first" -> "first"
                "crown" -> "crown"
                "push_notification" -> "push_notification"
                else -> {
                    PanelHelper.setDialog(bParams)
                    "opening"
                }
            }
            openPremiumPanel(PanelCreator.Parameters(openingReason, reason, bParams), null)
        }
    }

    private fun showPromptExit() {
        val isPremium = viewModel.isPremium()
        var rate = ""
        var drawable = 0
        // Only when getAppRated() is below 0 does the neutral button get the rate label and star
        // icon; otherwise it keeps an empty label and icon 0.
        if (prefUtility.getAppRated() < 0f) {
            rate = getString(R.string.rate)
            drawable = R.drawable.ic_star_yellow
        }

        val bParams = DialogsUtilsCommon.createSuccessDialog()
            .title(R.string.exit)
            .message(R.string.exit_question)
            .positive(R.string.yes)
            .showAd(viewModel.needShowAd())
            .negative(if (isPremium) R.string.more_app else R.string.become_premium)
            .neutral(rate).neutralIconRes(drawable)

        DialogsUtilsCommon.showDialog(this, bParams, this) {
            it.setButtonListener { button ->
                when (button) {
                    CustomDialog.CustomDialogButton.POSITIVE -> {
                        supportFinishAfterTransition()
                    }
                    CustomDialog.CustomDialogButton.NEGATIVE -> {
                        if (isPremium) Helper.launchPriridexPlayStore(this) else openPremiumPanel(PanelCreator.Parameters("panel_exit", "exit_panel", null), null)
                    }
                    CustomDialog.CustomDialogButton.NEUTRAL -> {
                        // Opens the rate dialog without an ad, passing this activity as the native
                        // ad listener.
                        RateUtils.showRateDialog(this, showAd = false, provideNativeAdDelegateListener = this, isGoogleApp = isGoogleApp, prefUtility = prefUtility)
                    }
                    else -> { }
                }
            }
        }
    }

    private fun showResubcription(title: String, textBody: String, subscriptionId: String, preExpiration: Boolean) {
        // The reminder cannot be dismissed as cancelable; POSITIVE starts resubscription and any
        // other button records the advice as shown for this subscription and phase.
        DialogsUtilsCommon.showDialog(
            this,
            DialogsUtilsPremium.createReminderDialog().title(title).message(textBody).cancelable(false).setGravityMessage(Gravity.CENTER_HORIZONTAL or Gravity.CENTER),
            null
        ) { dialog21 ->
            dialog21.setButtonListener {
                when (it) {
                    CustomDialog.CustomDialogButton.POSITIVE -> {
                        onResubscription(subscriptionId, preExpiration)
                    }
                    else -> {
                        onCancelResubscription(subscriptionId, preExpiration)
                    }
                }
            }
        }
    }

    private fun showPurchaseIsNotAvailable() {
        DialogsUtilsPremium.showPurchaseIsNotAvailable(this)
    }

    private fun showPurchaseThank() {
        DialogsUtilsPremium.showPurchaseThank(this)
    }

    private fun showPostExpirationReminder(subscriptionId: String) {
        val title = getString(R.string.subscription_expired_reminder_title)
        val premium = getString(R.string.subscription_expired_premium)
        // The premium label is formatted into the body string.
        val textBody = getString(R.string.subscription_expired_reminder_body_1, premium)
        showResubcription(title, textBody, subscriptionId, false)
    }

    private fun showPreExpirationReminder(subscriptionId: String) {
        val title = getString(R.string.subscription_pre_expired_reminder_title)
        val premium = getString(R.string.subscription_expired_premium)
        val textBody =
            getString(R.string.subscription_pre_expired_reminder_body_1, premium) + "<br><br>" + getString(R.string.subscription_pre_expired_reminder_body_2)
        showResubcription(title, textBody, subscriptionId, true)
    }

    private fun onCancelResubscription(subscriptionId: String, preExpiration: Boolean) {
        // Marks the reminder as shown for this subscription id and phase.
        viewModel.vmSubscriptionExpiration.subscriptionAdviceShowed(subscriptionId, preExpiration)
    }

    private fun onResubscription(subscriptionId: String, preExpiration: Boolean) {
        // Runs on the UI thread; the subscription listener is started before initPurchaseProcess
        // so it is in place when the purchase flow reports back.
        runOnUiThread {
            viewModel.getSubscriptionListener().start(this)
            viewModel.vmSubscriptionExpiration.initPurchaseProcess(subscriptionId, preExpiration)
        }
    }
}
