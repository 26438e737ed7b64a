/*
 * Runs the settings screen on top of FragmentAppBase, supplying the view-model class, layout and
 * binding variable that base class asks for. initUI starts the subscription listener and the
 * subscription state. After that the view model reaches the screen only through messages, which
 * customMessage hands to two dispatchers. Settings messages become external intents, shares,
 * dialogs, night-mode switches and confirmed deletions that call back into VMSettings;
 * subscription messages become purchase dialogs. Every external link goes through openUrl, so a
 * device with no app to open it gets the error dialog instead of a crash.
 */
package com.zenvafen.cameratranslator.sections.settings

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.premium.launcher.PanelCreator
import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.base.messages.UiMessageSubscription
import com.zenvafen.cameratranslator.common.config.ExternalLinks
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.helpers.rate.RateUtils
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import com.zenvafen.cameratranslator.common.launchers.policy.PolicyActivityLauncher
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.sections.settings.databinding.FragmentSettingsBinding
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.VMSettings
import com.zenvafen.dialogs.CustomDialog
import javax.inject.Inject

/**
 * The settings screen: its sections come from VMSettings; the messages they send become dialogs,
 * links, shares and purchases here.
 */
class SettingsFragment : FragmentAppBase<FragmentSettingsBinding, VMSettings>() {

    /**
     * Filled by injection, not by this class; because it is lateinit, reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var adsHelpers: AdsHelpers

    override val classVM: Class<VMSettings> = VMSettings::class.java

    override val layout: Int = R.layout.fragment_settings

    /**
     * BR.vm is the only id FragmentSettingsBindingImpl.setVariable accepts, so this is what lets
     * the base class hand VMSettings to the layout.
     */
    override val bindingVariable: Int = BR.vm

    /**
     * Registered while the fragment is being constructed, because the Activity Result API rejects
     * registration once the fragment is created; the result callback is empty, so nothing reacts
     * when the policy screen closes.
     */
    private val policyLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    /**
     * Calls super first so the base setup runs before the subscription listener is started with
     * this fragment and the view model loads subscription state.
     */
    override fun initUI() {
        super.initUI()
        viewModel.subscriptionListener.start(this)
        viewModel.initSubscription()
    }

    /**
     * Each message is tried against both families with safe casts: one that belongs to a family
     * reaches that dispatcher and arrives as null at the other, and one of neither type is null in
     * both and is ignored.
     */
    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        controlUiSettingsMessage(message as? UiMessageSettings)
        controlUiSubscriptionMessage(message as? UiMessageSubscription)
    }

    private fun controlUiSubscriptionMessage(message: UiMessageSubscription?) {
        // When the host is not an AppCompatActivity, or the fragment is detached, subscription
        // messages are dropped without any dialog.
        val activity = activity as? AppCompatActivity ?: return
        when (message) {
            is UiMessageSubscription.ShowPurchaseIsNotAvailable -> DialogsUtilsCommon.showPurchaseIsNotAvailable(activity)
            is UiMessageSubscription.ShowPurchaseThanks -> DialogsUtilsCommon.showPurchaseThank(activity)
            // The null branch makes the when cover every value of the nullable subject, including
            // messages that were not subscription messages.
            null -> {}
        }
    }

    /**
     * The when maps each message type to one action: store links are built from a package id
     * (LaunchApp uses the message's package, CallUpdate uses this app's own), and
     * ShowPremiumDialog opens the premium panel with the source "settings".
     */
    private fun controlUiSettingsMessage(message: UiMessageSettings?) {
        // Anything that is not a settings message was cast to null by customMessage and stops
        // here.
        message ?: return
        when (message) {
            is UiMessageSettings.OpenUrl -> openUrl(Uri.parse(message.url))
            is UiMessageSettings.Share -> ShareHelper.shareApp(context, isGoogleApp)
            is UiMessageSettings.ShowMoreApps -> openUrl(Uri.parse(URL_MORE_APPS))
            is UiMessageSettings.ShowContactUs -> (activity as? AppCompatActivity)?.let {
                // The view model decides whether an ad comes with the contact screen; without an
                // AppCompatActivity host nothing is shown.
                RateUtils.showContactUs(it, viewModel.needShowAd(), this, R.string.contact_us)
            }
            is UiMessageSettings.ShowWebsite -> openUrl(Uri.parse(URL_WEBSITE))
            is UiMessageSettings.ShowPrivacyPolicy -> openUrl(ExternalLinks.PRIVACY_POLICY)
            is UiMessageSettings.OpenInstagram -> openUrl(Uri.parse(URL_INSTAGRAM))
            is UiMessageSettings.ShowPremiumDialog ->
                openPremiumPanelChecked(PanelCreator.Parameters("settings", "settings", null), 0)
            is UiMessageSettings.LaunchApp -> openUrl(Uri.parse("https://play.google.com/store/apps/details?id=${message.packageName}"))
            is UiMessageSettings.ShowRating -> showRateDialog(true)
            is UiMessageSettings.CallUpdate -> openUrl(Uri.parse("https://play.google.com/store/apps/details?id=${requireContext().packageName}"))
            is UiMessageSettings.SetResultOk -> activity?.setResult(Activity.RESULT_OK)
            is UiMessageSettings.ChangeNightMode -> AppCompatDelegate.setDefaultNightMode(message.mode)
            is UiMessageSettings.OpenPP -> PolicyActivityLauncher.startActivity(context, policyLauncher)
            is UiMessageSettings.ShowSureDeleteAll -> showSureDelete(R.string.delete_all_translation) {
                // Runs only from the positive button of showSureDelete, so cancelling or
                // dismissing leaves all translations in place.
                viewModel.deleteAllTranslationsPermanent()
            }
            is UiMessageSettings.ShowSureDeleteAllFav -> showSureDelete(R.string.delete_favorites) {
                // Like the delete-all branch, this is reached only through the confirmation
                // dialog.
                viewModel.deleteFavTranslationsPermanent()
            }
            is UiMessageSettings.ShowSureDeleteCache -> showSureDelete(R.string.delete_cache) {
                // The cache is cleared only after the user confirms.
                viewModel.deleteCacheTranslationsPermanent()
            }
            is UiMessageSettings.ManageAdsConsent -> activity?.let {
                // The form's completion callback is empty, so nothing on this screen refreshes
                // when the consent form closes; without an attached activity the form is not
                // shown.
                viewModel.vmSettingsPrivacy.adsConsentManager.showPrivacyOptionsForm(it) {}
            }
        }
    }

    /**
     * Nothing is deleted until the user confirms.
     */
    private fun showSureDelete(title: Int, onConfirm: () -> Unit) {
        // A warning dialog with the given title, OK as the positive button and Cancel as the
        // negative one.
        val builder = DialogsUtilsCommon.createWarningDialog().title(title)
            .positive(R.string.ok)
            .negative(R.string.cancel)
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the delete message arrives.
        DialogsUtilsCommon.showDialog(requireActivity(), builder, this) {
            // Only the positive button runs onConfirm; negative or any other button press does
            // nothing.
            it.setButtonListener { pressedButton ->
                if (pressedButton == CustomDialog.CustomDialogButton.POSITIVE) onConfirm()
            }
        }
    }

    /**
     * Every external destination opens through this helper with a plain VIEW intent, so the system
     * picks the browser or store app.
     */
    private fun openUrl(uri: Uri) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Only a missing handler is caught; any other exception from startActivity still
            // propagates.
            showErrorDialog()
        }
    }

    /**
     * Fixed destinations for the website, social page and more-apps entries, used only by the
     * dispatcher above.
     */
    companion object {
        private const val URL_WEBSITE = "https://company.example/"
        private const val URL_INSTAGRAM = "https://www.instagram.com/exampleaccount/"
        private const val URL_MORE_APPS = "https://play.google.com/store/apps/developer?id=Example+Developer"
    }
}
