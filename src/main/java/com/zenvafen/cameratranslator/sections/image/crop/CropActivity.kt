/*
 * Hosts the crop screen. It builds VMCrop from the launching intent and turns the view model's UI
 * messages into dialogs, screen launches and this activity's result. Each message reaching
 * customMessage is tried as a crop message and as a language-selector message, so one of any other
 * type gets only the base handling. Confirmed dialog choices go back to the view model, which
 * deletes an image or sets the OCR type. Both launchers call rechargeLanguages when they return.
 * An OCR result is converted and returned as this activity's OK result, and back presses are left
 * to the view model.
 */
package com.zenvafen.cameratranslator.sections.image.crop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.messages.UiMessageLanguageSelector
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.launchers.image.crop.CropActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.crop.CropActivityContract.Companion.putExtraResult
import com.zenvafen.cameratranslator.common.launchers.image.crop.toResultCropActivity
import com.zenvafen.cameratranslator.common.launchers.image.ocr.OcrActivityContract
import com.zenvafen.cameratranslator.sections.image.crop.adapter.vm.VMItem
import com.zenvafen.cameratranslator.sections.image.crop.databinding.ActivityCropBinding
import com.zenvafen.cameratranslator.sections.image.crop.messages.UIMessageCrop
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop
import com.zenvafen.dialogs.CustomDialog
import me.pqpo.smartcropperlib.SmartCropper

class CropActivity : ActivityBaseApp<ActivityCropBinding, VMCrop>() {

    /**
     * rechargeLanguages runs only when the selector returns true; a false result leaves the view
     * model unchanged.
     */
    private val languageLauncher =
        registerForActivityResult(LanguageLauncherContract()){ result ->
            if (result)
                viewModel.rechargeLanguages()
        }
    /**
     * rechargeLanguages is called on every return, before the null check, so it also runs when OCR
     * gives back no result.
     */
    private var ocrLauncher = registerForActivityResult(OcrActivityContract()) { activityResult ->
        viewModel.rechargeLanguages()
        // A null result keeps the crop screen open. A non-null one is converted with
        // toResultCropActivity, stored in a new intent and returned with RESULT_OK, which closes
        // the screen.
        activityResult?.let {
            val intent = Intent()
            putExtraResult(intent, it.toResultCropActivity())
            finishCrop(true, intent)
        }
    }

    override val layout: Int
        get() = R.layout.activity_crop
    override val classVM: Class<VMCrop>
        get() = VMCrop::class.java
    override val bindingVariable: Int
        get() = BR.vm

    override fun initVM() {
        super.initVM()
        // The crop input is read from the launching intent through CropActivityContract and passed
        // to the view model after the base initialization.
        viewModel.initVM(CropActivityContract.getData(intent))
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // The as? casts turn a message of another type into null, and each helper returns at once
        // on null, so a message is handled only by the helper for its own type.
        customMessageCrop(message as? UIMessageCrop)
        customMessageLanguageSelector(message as? UiMessageLanguageSelector)
    }

    private fun customMessageCrop(message: UIMessageCrop?){
        message?:return
        when(message){
            is UIMessageCrop.FinishCrop -> {
                finishCrop(message.ok)
            }
            is UIMessageCrop.ShowDeleteDialog -> {
                showDeleteDialog(message.vmItem)
            }
            is UIMessageCrop.OpenOcr -> {
                ocrLauncher.launch(message.input)
            }
            is UIMessageCrop.ShowSelectTypeOcr -> {
                showSelectType()
            }
        }
    }

    private fun customMessageLanguageSelector(message: UiMessageLanguageSelector?){
        message?:return
        when(message){
            is UiMessageLanguageSelector.SelectLanguage -> {
                showLanguageSelection(message.from, message.section)
            }
        }
    }

    /**
     * ok chooses between RESULT_OK and RESULT_CANCELED. The empty default Intent means paths
     * without data still return a non-null result intent.
     */
    private fun finishCrop(ok: Boolean, resultIntent: Intent = Intent()){
        setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, resultIntent)
        finish()
    }

    private fun showDeleteDialog(vmItem: VMItem){
        DialogsUtilsCommon.createDialogBuilder()
        val builder = DialogsUtilsCommon.createWarningDialog(R.drawable.app_icon_errorunknown)
            .title(R.string.are_you_sure)
            .message(R.string.delete_image_confirm)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .showAd(viewModel.needShowAd())

        // Only the POSITIVE button deletes the item; any other button leaves it in place. Whether
        // the dialog shows an ad comes from needShowAd.
        DialogsUtilsCommon.showDialog(this, builder, this) {
            it.setButtonListener { buttonCode ->
                if (buttonCode == CustomDialog.CustomDialogButton.POSITIVE) {
                    viewModel.deleteImage(vmItem)
                }
            }
        }
    }

    /**
     * index and section come from the SelectLanguage message. The selector shows a second
     * language, keeps its transitions unchanged and reports back through languageLauncher.
     */
    private fun showLanguageSelection(index: Int, section: String){
        val builder = LanguageSelectionActivity.Builder()
            .setIndex(index)
            .setSection(section)
            .showSecondLanguage(true)
            .overrideTransitions(false)
        languageLauncher.launch(builder)
    }

    /**
     * The dialog can't be cancelled and has two positive buttons: POSITIVE sets text OCR and
     * POSITIVE2 sets object OCR. Any other button code changes nothing.
     */
    private fun showSelectType(){
        val builder = DialogsUtilsCommon.createSuccessDialog()
            .title(R.string.select_type_ocr_title)
            .message(R.string.select_type_ocr_subtitle)
            .positive(R.string.text)
            .positive2(R.string.object_text)
            .cancelable(false)
        
        DialogsUtilsCommon.showDialog(this, builder, this) {
            it.setButtonListener { buttonCode ->
                if (buttonCode == CustomDialog.CustomDialogButton.POSITIVE) {
                    viewModel.setTypeOcrText()
                } else if (buttonCode == CustomDialog.CustomDialogButton.POSITIVE2) {
                    viewModel.setTypeOcrObject()
                }
            }
        }
    }

    /**
     * super is not called, so back never finishes the activity by itself; the view model decides
     * what happens.
     */
    override fun onBackPressed() {
        viewModel.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The SmartCropper image detector is built before super.onCreate, so it is ready before
        // the base class does its setup.
        SmartCropper.buildImageDetector(this)
        super.onCreate(savedInstanceState)
    }

}
