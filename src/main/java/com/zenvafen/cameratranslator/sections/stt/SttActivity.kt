/*
 * SttActivity passes the caller's language into VMStt, asks for the microphone if needed, and
 * starts listening. VMStt reports back with UiMessageStt.Close, which becomes the activity result.
 * The binding's close and mic icons call into the same view model.
 */
package com.zenvafen.cameratranslator.sections.stt

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.sellevex.baseui.vm.UIMessageCustom
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.launchers.stt.SttActivityContract
import com.zenvafen.cameratranslator.sections.stt.databinding.ActivitySttBinding
import com.zenvafen.cameratranslator.sections.stt.messages.UiMessageStt
import com.zenvafen.cameratranslator.sections.stt.vm.VMStt

/**
 * Listens in the language the caller gives (SttActivityContract) and hands the best recognised
 * text back to it.
 */
class SttActivity : ActivityBaseApp<ActivitySttBinding, VMStt>() {

    override val layout: Int = R.layout.activity_stt
    override val classVM: Class<VMStt> = VMStt::class.java
    /**
     * BR.vm is the only variable id the screen's binding accepts in setVariable, and it carries
     * the VMStt.
     */
    override val bindingVariable: Int = BR.vm

    /**
     * Registered at construction, as activity result launchers must be; without the microphone
     * the screen closes as cancelled.
     */
    private val audioPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) viewModel.startListen()
            else viewModel.closeRecognizer(true)
        }

    /**
     * A missing display name becomes an empty string before it reaches the view model.
     */
    override fun initVM() {
        super.initVM()
        viewModel.initVM(
            SttActivityContract.getLanguage(intent),
            SttActivityContract.getLanguageDisplay(intent) ?: ""
        )
    }

    override fun initUi() {
        super.initUi()
        // When the permission is already granted, listening starts at once and the launcher is
        // never shown.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
            viewModel.startListen()
        else audioPermissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
    }

    override fun customMessage(message: UIMessageCustom) {
        super.customMessage(message)
        // Messages of other types cast to null and are dropped by the next method.
        controlUiSttMessage(message as? UiMessageStt)
    }

    private fun controlUiSttMessage(message: UiMessageStt?) {
        message ?: return
        when (message) {
            is UiMessageStt.Close -> {
                // The result is set before finish, because Android only delivers a result that was
                // set before the activity finishes.
                setResult(message.cancel, message.result)
                finish()
            }
        }
    }

    /**
     * Only a non-blank text goes back with an OK result; a cancel or nothing heard is a cancelled
     * result with no data.
     */
    private fun setResult(cancel: Boolean, result: String?) {
        // Example: cancel false with "  " is blank and gives a cancelled result; cancel false with
        // "hola" returns RESULT_OK carrying "hola".
        if (cancel || result.isNullOrBlank()) setResult(Activity.RESULT_CANCELED)
        else {
            val data = Intent()
            SttActivityContract.putExtraResult(data, result)
            setResult(Activity.RESULT_OK, data)
        }
    }
}
