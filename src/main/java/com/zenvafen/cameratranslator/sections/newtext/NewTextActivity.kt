/*
 * Screen where the user types new text. The start data from the launching intent goes to
 * VMNewText, and after binding the input field gets focus with the keyboard shown and the cursor
 * at the end. Messages from the view model control the rest: Close sets the activity result and
 * finishes, and SelectLanguage opens LanguageSelectionActivity through an activity-result
 * launcher. When that launcher reports success, the view model is told through onLanguageSelector.
 */
package com.zenvafen.cameratranslator.sections.newtext

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.extensions.requestFocusAndShowKeyboard
import com.sellevex.extensions.setCursorEnd
import com.sellevex.helper.languages.selector.launcher.LanguageLauncherContract
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.components.languageselector.messages.UiMessageLanguageSelector
import com.zenvafen.cameratranslator.common.launchers.newtext.NewTextActivityContract
import com.zenvafen.cameratranslator.sections.newtext.databinding.ActivityNewTextBinding
import com.zenvafen.cameratranslator.sections.newtext.messages.UiMessageNewText
import com.zenvafen.cameratranslator.sections.newtext.vm.VMNewText

class NewTextActivity : ActivityBaseApp<ActivityNewTextBinding, VMNewText>() {

    override val layout: Int = R.layout.activity_new_text
    override val classVM: Class<VMNewText> = VMNewText::class.java
    override val bindingVariable: Int = BR.vm

    /**
     * Lazy, so the binding is read only on first use, after the base class has inflated it.
     */
    private val editTextInput: EditText by lazy { binding.contentNewText.editTextInput }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val languageLauncher =
        registerForActivityResult(LanguageLauncherContract()) { result ->
            if (result) viewModel.onLanguageSelector()
        }

    override fun initVM() {
        super.initVM()
        viewModel.initVM(NewTextActivityContract.getData(intent))
    }

    override fun bind() {
        super.bind()
        // Posted to the view's queue so that focusing and showing the keyboard run after the
        // current bind pass rather than during it.
        editTextInput.post {
            editTextInput.apply {
                requestFocusAndShowKeyboard()
                setCursorEnd()
            }
        }
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // Each safe cast gives null for any other message type, and the handler that receives null
        // returns at once.
        controlUiNewTextMessage(message as? UiMessageNewText)
        customMessageLanguageSelector(message as? UiMessageLanguageSelector)
    }

    private fun controlUiNewTextMessage(message: UiMessageNewText?) {
        message ?: return
        when (message) {
            is UiMessageNewText.Close -> {
                setResult(message.cancel, message.result)
                finish()
            }
        }
    }

    private fun customMessageLanguageSelector(message: UiMessageLanguageSelector?) {
        message ?: return
        when (message) {
            is UiMessageLanguageSelector.SelectLanguage -> {
                showLanguageSelection(message.from, message.section)
            }
        }
    }

    private fun setResult(cancel: Boolean, result: String?) {
        // Example: cancel false with result " " is blank and gives RESULT_CANCELED, while "hola"
        // gives RESULT_OK with the text stored in an intent extra.
        if (cancel || result.isNullOrBlank()) setResult(Activity.RESULT_CANCELED)
        else {
            val data = Intent()
            NewTextActivityContract.putExtraResult(data, result)
            setResult(Activity.RESULT_OK, data)
        }
    }

    private fun showLanguageSelection(index: Int, section: String?) {
        LanguageSelectionActivity.Builder()
            .setIndex(index)
            .setSection(section)
            .showSecondLanguage(true)
            .overrideTransitions(false)
            .let { languageLauncher.launch(it) }
    }
}
