/*
 * Shows a source text and its translation, sizing both panels from the view model's expanded state
 * and the measured height of the main container. The view model sends UI messages through
 * customMessage, which are turned into activity launches (language selection, speech input, new
 * text), shares, dialogs and snackbars, and the results of those launches are handed back to the
 * view model. Layout-change listeners record the container height in heightTranslations and, while
 * everything is expanded, tell the view model when a panel's text no longer fits. A translation
 * limit opens a premium panel under request code 402, and usePremiumResult uses it to either
 * translate the cached text or reopen text input.
 */
package com.zenvafen.cameratranslator.sections.translation

import android.content.Context
import android.os.Bundle
import android.widget.ScrollView
import androidx.lifecycle.ViewModelStoreOwner
import com.sellevex.app.common.premium.limit.TranslationLimitShower
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.extensions.isAllContentVisible
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.zenvafen.cameratranslator.common.base.FragmentAppBase
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import com.zenvafen.cameratranslator.common.launchers.newtext.InputNewTextActivity
import com.zenvafen.cameratranslator.common.launchers.newtext.NewTextActivityContract
import com.zenvafen.cameratranslator.common.launchers.stt.SttActivityContract
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.cameratranslator.sections.translation.databinding.FragmentTranslationBinding
import com.zenvafen.cameratranslator.sections.translation.messages.UiMessageTranslation
import com.zenvafen.cameratranslator.sections.translation.vm.VMTranslation
import com.zenvafen.dialogs.CustomDialog
import javax.inject.Inject

class TranslationFragment : FragmentAppBase<FragmentTranslationBinding, VMTranslation>(),
        TranslationLimitShower {

    @Inject
    override lateinit var adsHelpers: AdsHelpers

    /**
     * Stays 0 until the container has been laid out; the visibility checks do nothing while it is
     * 0.
     */
    var heightTranslations = 0
    override val classVM: Class<VMTranslation>
        get() = VMTranslation::class.java

    override val layout: Int
        get() = R.layout.fragment_translation

    private var listener: Listener? = null

    /**
     * Only a true result reloads the languages in the view model; any other result is ignored.
     */
    private val languageLauncher = registerForActivityResult(LanguageLauncherContract()) {
        when (it) {
            true -> {
                viewModel.onNewLanguages()
            }
            else -> {}
        }
    }

    /**
     * Access needs the binding to exist, so this must not be touched before the view is
     * created.
     */
    private val scrollViewSource: ScrollView
        get() = binding.lytTranslationSource.scrollViewTranslation
    private val scrollViewTranslation: ScrollView
        get() = binding.lytTranslationTranslation.scrollViewTranslation


    /**
     * Runs only after the container height is known and while the state is AllExpanded. If the
     * source scroll view cannot show all its text, the view model is told so. Nothing here ever
     * reports the content as visible again.
     */
    private fun checkIfAllContentVisibleSource() {
        if (heightTranslations > 0 && viewModel.expandedStateTranslation.value == ExpandedStateTranslation.AllExpanded) {
            if (!scrollViewSource.isAllContentVisible()) {
                viewModel.setAllContentNotVisible()
            }
        }
    }

    private fun checkIfAllContentVisibleTranslation() {
        if (heightTranslations > 0 && viewModel.expandedStateTranslation.value == ExpandedStateTranslation.AllExpanded) {
            if (!scrollViewTranslation.isAllContentVisible()) {
                viewModel.setAllContentNotVisible()
            }
        }
    }

    /**
     * Messages that are not UiMessageTranslation arrive as null and are dropped here.
     */
    private fun controlUiTranslationMessage(message: UiMessageTranslation?) {
        message ?: return

        when (message) {
            is UiMessageTranslation.SelectLanguage -> {
                showLanguageSelection(message.from)
            }

            is UiMessageTranslation.OpenStt -> {
                sttLauncher.launch(message.locale)
            }

            is UiMessageTranslation.OpenAddText -> {
                openNewText(message.text)
            }

            is UiMessageTranslation.ShareText -> {
                // With no attached context the share title falls back to an empty string.
                ShareHelper.shareText(message.text, context, context?.getString(R.string.share_text).orEmpty())
            }

            is UiMessageTranslation.ShareFile -> {
                ShareHelper.shareSoundFile(context, message.file)
            }

            is UiMessageTranslation.ErrorTranslation -> {
                showErrorTranslation(message.text)
            }

            is UiMessageTranslation.ShowFavGo -> {
                showGoFav()
            }

            is UiMessageTranslation.ExportTextToPdfScanner -> {
                exportTextToPdfScanner(message.text)
            }

            is UiMessageTranslation.ShowTranslationLimit -> {
                // 402: request code of the premium panel opened from the translation limit
                showTranslationLimit(message.limit, message.reason, 402) {
                    viewModel.openAddTextCache()
                }
            }
        }
    }

    /**
     * Falls back to the PDF scanner dialog only when createShareWithPdfScanner returns false; with
     * no activity nothing happens.
     */
    private fun exportTextToPdfScanner(text: String) {
        activity?.let {
            if (!ShareHelper.createShareWithPdfScanner(it, text)) {
                DialogsUtilsCommon.showPdfScannerDialog(viewModel.needShowAd(), activity, this, viewModel.isGoogleApp)
            }
        }
    }

    private fun openNewText(initText: String) {
        // Uses the same section tag as the language selection screen.
        newTextLauncher.launch(InputNewTextActivity("CAMERA_TRANSLATION_SECTION", initText, true))
    }

    override val bindingVariable: Int
        get() = BR.vm

    private fun setHeightTranslation() {
        binding.setHeightTranslation(viewModel.expandedStateTranslation.value, heightTranslations)
    }

    /**
     * The dialog text depends on connectivity at the moment of the error. On retry, the same
     * result string is passed to setResult again, so the failed input is translated once more.
     */
    private fun showErrorTranslation(result: String) {
        val message = if (viewModel.networkRepository.isNetworkConnected()) {
            R.string.something_went_wrong
        } else {
            R.string.something_went_wrong_network
        }

        val customDialogBuilder = DialogsUtilsCommon.createErrorDialog().message(message).positive(R.string.retry)
                .negative(R.string.cancel)

        DialogsUtilsCommon.showDialog(requireActivity(), customDialogBuilder) {
            it.setButtonListener { pressedButton ->
                if (pressedButton == CustomDialog.CustomDialogButton.POSITIVE) {
                    viewModel.setResult(result)
                }
            }
        }
    }

    private fun showGoFav() {
        showSnackBar(R.string.translation_added_favourite, R.string.go, {
            listener?.goToFav()
        }, binding.anchorSnackBar)
    }

    /**
     * index is the language slot taken from the SelectLanguage message.
     */
    private fun showLanguageSelection(index: Int) {
        val languageSelection = LanguageSelectionActivity.Builder().setIndex(index).setSection(
                "CAMERA_TRANSLATION_SECTION").showSecondLanguage(true).overrideTransitions(false)
        languageLauncher.launch(languageSelection)
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // The base class handles the message first; only the translation-specific subtypes get
        // through the safe cast.
        controlUiTranslationMessage(message as? UiMessageTranslation)
    }

    override val premiumHelper: PremiumHelper
        get() = viewModel.premiumHelper

    /**
     * Returns the host activity, so this getter needs the fragment to be attached.
     */
    override val viewModelStoreOwner: ViewModelStoreOwner
        get() = requireActivity()

    override fun initUI() {
        super.initUI()
        // React only when the height of the view actually changes
        binding.viewContainerTranslationMain?.let {
            // Only a change in height counts, for example top 0 and bottom 800 changing to bottom
            // 600. The new height is stored and the panel heights are applied again.
            it.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->

                if (bottom - top != oldBottom - oldTop) {
                    heightTranslations = it.height
                    setHeightTranslation()
                }
            }
        }

        binding.lytTranslationTranslation.textViewInputTranslation?.let {
            // A size change of the translated text may push it past the visible area, so the
            // translation panel is checked again.
            it.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom - top != oldBottom - oldTop) {
                    it.height
                    if (heightTranslations > 0) {
                        checkIfAllContentVisibleTranslation()
                    }
                }
            }
        }
        binding.lytTranslationSource.textViewInputTranslation?.let {
            it.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom - top != oldBottom - oldTop) {
                    it.height
                    if (heightTranslations > 0) {
                        checkIfAllContentVisibleSource()
                    }
                }
            }
        }
        // The alternatives block sits in the translation panel, so its growth is checked against
        // the same scroll view.
        binding.lytTranslationTranslation.lytTranslationAlternatives.root?.let {
            it.addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom - top != oldBottom - oldTop) {
                    it.height
                    if (heightTranslations > 0) {
                        checkIfAllContentVisibleTranslation()
                    }
                }
            }
        }

    }


    /**
     * Recognised speech goes to setResult, while typed text below goes to setResultText; a null
     * result from either launcher is ignored.
     */
    private val sttLauncher = registerForActivityResult(SttActivityContract()) { newMessage ->
        newMessage?.let {
            viewModel.setResult(newMessage)
        }
    }
    private val newTextLauncher = registerForActivityResult(NewTextActivityContract()) { newMessage ->
        newMessage?.let {
            viewModel.setResultText(newMessage)
        }
    }

    override fun needShowAd() = viewModel.needShowAd()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null if the host does not implement Listener, in which case the favourites
        // snackbar action does nothing.
        this.listener = context as? Listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each change of the expanded state applies the panel heights again with the last measured
        // container height.
        viewModel.expandedStateTranslation.observe(this) {
            setHeightTranslation()
        }
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onPause() {
        super.onPause()
        // Stops speech playback whenever the fragment leaves the foreground.
        viewModel.stopSpeaker()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun openPremiumPanel(reason: String) {
        val params = if (reason == "crown") {
            Bundle()
        } else {
            Bundle()
        }
        // "crown" is always passed as the first parameter, with the caller's reason as the second.
        openPremiumPanel(PanelCreator.Parameters("crown", reason, params), null)
    }

    override fun usePremiumResult(result: PremiumPanelsRouter.Result, requestCode: Int) {
        super.usePremiumResult(result, requestCode)

        // Only request code 402 is handled here. After a purchase the cached text is translated;
        // otherwise text input is reopened with the cached text. Other codes are handled only by
        // the base class.
        if (result.purchased) {
            when (requestCode) {
                402 -> {
                    viewModel.translateCacheText()
                }
            }
        } else {
            when (requestCode) {
                402 -> {
                    viewModel.openAddTextCache()
                }
            }
        }
    }

    /**
     * Implemented by the host activity to move to the favourites screen from the snackbar action.
     */
    interface Listener {
        fun goToFav()
    }
}
