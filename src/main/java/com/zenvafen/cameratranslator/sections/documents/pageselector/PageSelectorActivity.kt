/*
 * Screen where the user picks a page of a document, bound to VMPageSelector through data binding.
 * The view model is started with the data from the launching intent, and it sends
 * UiMessagesSelectPages messages back to this screen. Those messages open the premium panel, the
 * crop screen or the PDF password dialog. A crop result is turned into this screen's own result
 * and returned with RESULT_OK. A purchase made from the page-limit panel lets the view model go
 * on.
 */
package com.zenvafen.cameratranslator.sections.documents.pageselector

import android.app.Activity
import android.content.Intent
import com.sellevex.app.common.premium.limit.LimitShower
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.helpers.dialogs.DialogsUtilsCommon
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.PageSelectorActivityContract
import com.zenvafen.cameratranslator.common.launchers.documents.pageselector.toResultPageSelectorActivity
import com.zenvafen.cameratranslator.common.launchers.image.crop.CropActivityContract
import com.zenvafen.cameratranslator.common.launchers.image.crop.InputCropActivity
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.sections.documents.pageselector.databinding.ActivityPageSelectorBinding
import com.zenvafen.cameratranslator.sections.documents.pageselector.messages.UiMessagesSelectPages
import com.zenvafen.cameratranslator.sections.documents.pageselector.vm.VMPageSelector
import com.zenvafen.dialogs.CustomDialog

class PageSelectorActivity : ActivityBaseApp<ActivityPageSelectorBinding, VMPageSelector>(), LimitShower {

    override val layout: Int
        get() = R.layout.activity_page_selector

    override val bindingVariable: Int
        get() = BR.vm

    override val classVM: Class<VMPageSelector>
        get() = VMPageSelector::class.java

    override val premiumHelper: PremiumHelper
        get() = viewModel.premiumHelper

    override fun initVM() {
        super.initVM()
        // Runs after the base initialization, then hands the input read from the launching intent
        // to the view model.
        viewModel.initVM(PageSelectorActivityContract.getData(intent))
    }

    /**
     * Registered as a property initializer so it exists before the activity starts, as the
     * Activity Result API requires. A null result leaves the screen open.
     */
    private val cropLauncher = registerForActivityResult(CropActivityContract()) {
        it?.let {
            finishAppOk(Intent().apply { PageSelectorActivityContract.putExtraResult(this, it.toResultPageSelectorActivity()) })
        }
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // The safe cast turns messages of other types into null, and the when below ignores them.
        customMessagePageSelector(message as? UiMessagesSelectPages)
    }

    private fun customMessagePageSelector(eventUI: UiMessagesSelectPages?) {
        when(eventUI) {
            null -> return
            is UiMessagesSelectPages.OpenPremium -> openSelectPagePremium()
            is UiMessagesSelectPages.OpenCrop -> {
                // Falls back to DocumentSection when the view model has no section set.
                val section = viewModel.section ?: Section.DocumentSection
                cropLauncher.launch(InputCropActivity(listOf(ImageCrop(eventUI.file)), false, section))
            }
            is UiMessagesSelectPages.ShowPasswordDialog -> {
                openPasswordDialog(eventUI.retry)
            }
        }
    }

    override fun needShowAd(): Boolean {
        return viewModel.needShowAd()
    }

    // 2001 is the task code checked again in usePremiumResult
    private fun openSelectPagePremium() {
        showPremiumCompleteAccess("UNLIMITED_PAGES", 2001)
    }

    override fun usePremiumResult(result: PremiumPanelsRouter.Result, task: Int) {
        super.usePremiumResult(result, task)
        // Only a purchase made from the panel opened with task 2001 continues the flow. A
        // cancelled panel or a panel opened for another task leaves the selector as it is.
        if (result.purchased && task == 2001) {
            viewModel.goNext()
        }
    }

    private fun openPasswordDialog(retry: Boolean) {
        val pdfParams = DialogsUtilsCommon.createDialogBuilder()
            .showAd(viewModel.needShowAd())
            .title(R.string.document_protected)
            .message(R.string.password_dialog_text)
            .positive(R.string.ok)
            .negative(R.string.cancel)
            .inputHint(R.string.enter_password)
            .cancelable(false)
            .setInputType(android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD)
        // On a retry the dialog opens already showing the incorrect-password error.
        if (retry) {
            pdfParams.inputErrorInit(R.string.incorrect_password)
        }

        DialogsUtilsCommon.showDialog(
            this,
            pdfParams,
            this,
            configure = {
                it.setInputValueListener { buttonCode: CustomDialog.CustomDialogButton, value: String? ->
                    when (buttonCode) {
                        // A confirmed non-null password is passed back to the view model to reopen
                        // the PDF. Because the dialog is not cancelable, any other button closes
                        // the screen without setting a result.
                        CustomDialog.CustomDialogButton.POSITIVE -> {
                            value?.let {
                                viewModel.initPdf(value)
                            }
                        }
                        else -> finish()
                    }
                }
                it.setInputValueChangeListener { value: String? ->
                    if (!value.isNullOrBlank()) {
                        // Clears the error as soon as the user types something non-blank.
                        it.setError("")
                    }
                }
            }
        )
    }

    /**
     * The result is set before finish so that it is delivered to the caller.
     */
    private fun finishAppOk(data: Intent = Intent()) = run {
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
