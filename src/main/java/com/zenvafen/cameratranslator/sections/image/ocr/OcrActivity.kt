/*
 * Runs the OCR screen. It reads InputOcrActivity from the launching intent, hands it to VMOcr,
 * then reacts to the custom messages the view model emits: sharing text or files, exporting to a
 * PDF scanner, opening a text editor, choosing languages, showing usage-limit panels, or finishing
 * with a translation id. Results from the language selector and text editor return through
 * activity-result launchers and are pushed back into the view model. Premium panel results carry
 * task codes 401 and 402, which retry recognition or translation after a purchase.
 */
package com.zenvafen.cameratranslator.sections.image.ocr

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import com.sellevex.app.common.premium.limit.LimitShower
import com.sellevex.app.common.premium.limit.OcrLimitShower
import com.sellevex.app.common.premium.limit.TranslationLimitShower
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.messages.UiMessageLanguageSelector
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.helpers.share.ShareHelper
import com.zenvafen.cameratranslator.common.launchers.image.ocr.InputOcrActivity
import com.zenvafen.cameratranslator.common.launchers.image.ocr.OcrActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.ocr.ResultOcrActivity
import com.zenvafen.cameratranslator.common.launchers.newtext.InputNewTextActivity
import com.zenvafen.cameratranslator.common.launchers.newtext.NewTextActivityContract
import com.zenvafen.cameratranslator.sections.image.ocr.databinding.ActivityOcrBinding
import com.zenvafen.cameratranslator.sections.image.ocr.messages.UiMessageOcrTranslation
import com.zenvafen.cameratranslator.sections.image.ocr.vm.VMOcr

class OcrActivity : ActivityBaseApp<ActivityOcrBinding, VMOcr>(), LimitShower,
    TranslationLimitShower,OcrLimitShower {

    companion object {
        /**
         * Shared with the textViewTranslationExpanded binding adapter and the translation text
         * watcher, so the collapsed height and the visibility check use the same limit.
         */
        const val MAX_LINES_TRANSLATION = 7
    }

    override val classVM: Class<VMOcr> = VMOcr::class.java
    override val layout: Int = R.layout.activity_ocr
    override val bindingVariable: Int = BR.vm


    /**
     * Delegates to the view model, so it is only usable after the view model exists.
     */
    override val premiumHelper: PremiumHelper
        get() = viewModel.premiumHelper

    /**
     * Lazy because the binding is not available during construction. First access must come after
     * the layout is inflated.
     */
    private val textViewTextTranslation: TextView by lazy {
        binding.translationTextBinding.textViewTextTranslation
    }

    private val textViewTextOcr: TextView by lazy {
        binding.textViewOcr
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the
     * activity-result API requires. A true result reloads the languages in the view model.
     */
    private val languageLauncher: ActivityResultLauncher<LanguageSelectionActivity.Builder> =
        registerForActivityResult(LanguageLauncherContract()) {
            if (it) {
                viewModel.rechargeLanguages()
            }
        }

    /**
     * A null result, such as the editor returning nothing, leaves the view model untouched.
     */
    private val newTextLauncher: ActivityResultLauncher<InputNewTextActivity> =
        registerForActivityResult(NewTextActivityContract()) { result ->
            result?.let {
                viewModel.setResultEditText(it)
            }
        }


    /**
     * Handles only UiMessageOcrTranslation; a null from a failed cast in customMessage returns at
     * once.
     */
    private fun controlUiTranslationMessage(message: UiMessageOcrTranslation?) {
        message?:return

        if(message is UiMessageOcrTranslation.ShareText){
            ShareHelper.shareText(message.text,this,getString(R.string.share_text))
        }
        else if(message is UiMessageOcrTranslation.ShareFile){
            ShareHelper.shareSoundFile(this, message.file)
        }
        else if(message is UiMessageOcrTranslation.FinishOk){
            finishAppOk(message.idTranslation)
        }
        else if(message is UiMessageOcrTranslation.OpenEditText){
            openEditText(message.text)
        }
        else if(message is UiMessageOcrTranslation.ExportTextToPdfScanner){
            exportTextToPdfScanner(message.text)
        }
        else if(message is UiMessageOcrTranslation.ShowOCRLimit){
            // Task 401 ties the premium panel outcome back to usePremiumResult, and closing the
            // panel finishes the screen.
            message.apply {
                showOcrLimit(this.ocrLimit,this.ocrTimeToUse,this.reason,this.isTotal)
            }
        }
        else if(message is UiMessageOcrTranslation.ShowTranslationLimit){
            message.apply {
                // 402: premium task for the translation limit
                showTranslationLimit(limit,reason,402)
            }
        }
    }

    /**
     * Only SelectLanguage is acted on. It opens the selector for the given language index and
     * section.
     */
    private fun customMessageLanguageSelector(message: UiMessageLanguageSelector?) {
        message?:return

        if(message is UiMessageLanguageSelector.SelectLanguage){
            message.apply {
                showLanguageSelection(from,section)
            }
        }
    }

    private fun exportTextToPdfScanner(text: String?) {
        // A null text is sent as an empty string. If the share helper reports failure, a dialog
        // about the PDF scanner is shown instead.
        if(!ShareHelper.createShareWithPdfScanner(this,text ?: "")) {
            DialogsUtilsCommon.showPdfScannerDialog(viewModel.needShowAd(), this, this, isGoogleApp)
        }
    }

    /**
     * Returns the translation id, possibly null, to the caller through OcrActivityContract with
     * RESULT_OK, then closes the screen.
     */
    private fun finishAppOk(result: Long?) {
        val intent = Intent()
        OcrActivityContract.putExtraResult(
            intent, ResultOcrActivity(
                result
            )
        )
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Reads the intent again on each call, so the premium retry uses the same input as the first
     * run.
     */
    private fun getInput(): InputOcrActivity {
        return OcrActivityContract.getData(intent)
    }

    override fun initUi() {
        super.initUi()
        // Both text views scroll inside themselves, since the translation view is limited to
        // MAX_LINES_TRANSLATION lines when collapsed.
        textViewTextTranslation.movementMethod = ScrollingMovementMethod()
        textViewTextOcr.movementMethod = ScrollingMovementMethod()
        textViewTextTranslation.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Posted so lineCount is read after the new text has been laid out. Read at once,
                // it could still reflect the old text. Example: 7 lines passes true, 8 lines
                // passes false.
                textViewTextTranslation.post {
                    viewModel.setAllVisible(textViewTextTranslation.lineCount <= MAX_LINES_TRANSLATION)
                }
            }

        })
    }

    override fun initVM(){
        super.initVM()
        // The view model starts only after super.initVM(), using the input taken from the intent.
        viewModel.initVM(getInput())
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // Each message is offered to both handlers through safe casts. A handler returns at once
        // when the cast gives null, so a message of neither type is left to super.
        controlUiTranslationMessage(message as? UiMessageOcrTranslation)
        customMessageLanguageSelector(message as? UiMessageLanguageSelector)
    }

    private fun openEditText(initText:String?) {
        // The initial text falls back to an empty string when null.
        newTextLauncher.launch(
            InputNewTextActivity(
                "CAMERA_TRANSLATION_SECTION",
                initText ?: "",
                true
            )
        )
    }

    private fun showLanguageSelection(index:Int, section:String?) {
        val builder = LanguageSelectionActivity.Builder()
            .setIndex(index)
            .setSection(section)
            .showSecondLanguage(true)
            .overrideTransitions(false)
        languageLauncher.launch(builder)
    }

    // Tasks: 401 = OCR limit, 402 = translation limit
    override fun usePremiumResult(result: PremiumPanelsRouter.Result, task: Int) {
        super.usePremiumResult(result, task)
        // After a purchase, the blocked action is retried. If the user declines, an OCR limit
        // (401) closes the screen, while a translation limit (402) leaves it open.
        if(result.purchased){
            if(task == 401){
                viewModel.recognize(getInput())
            }
            else if(task == 402){
                viewModel.translateText()
            }
        }
        else{
            if(task == 401){
                finish()
            }
        }
    }

    /**
     * Wraps the LimitShower call with task 401 and passes finish() as its callback.
     */
    private fun showOcrLimit(ocrLimit:Long, ocrTimeToUse:Long, reason:String, isTotal:Boolean) {
        showOcrLimit(ocrLimit, ocrTimeToUse, reason, isTotal, 401) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause so the view model can react while the screen is in the background.
        viewModel.onPause()
    }

    override fun needShowAd(): Boolean {
        return viewModel.needShowAd()
    }

}
