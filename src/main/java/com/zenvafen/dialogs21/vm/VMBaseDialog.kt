/*
 * Holds the values a CustomDialog21 layout reads and turns its clicks into CustomDialogButton
 * values passed to onButton. The input text and the error are LiveData, so the bound layout
 * follows their changes. The model also serves as the rating listener and forwards each rating to
 * onRateChanged.
 */
package com.zenvafen.dialogs21.vm

import android.text.InputType
import android.view.Gravity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenvafen.dialogs.CustomDialog.CustomDialogButton
import com.zenvafen.dialogs21.listeners.CustomDialogRateListener

/**
 * What the layout of a CustomDialog21 binds: the texts (null hides their view), the colours and
 * the input field; clicks and ratings go back to the dialog through onButton and onRateChanged.
 */
class VMBaseDialog(
    val title: String? = null,
    val titleIconRes: Int = 0,
    val message: String? = null,
    val messageTextColor: Int = 0,
    val messageGravity: Int = Gravity.CENTER,
    val positive: String? = null,
    val positive2: String? = null,
    val negative: String? = null,
    val neutral: String? = null,
    val inputHint: String? = null,
    val inputType: Int = InputType.TYPE_CLASS_TEXT,
    inputErrorInit: String? = null,
    val showRate: Boolean = false,
    val showAd: Boolean = false,
    private val onButton: (CustomDialogButton) -> Unit = {},
    private val onRateChanged: (Float) -> Unit = {}
) : CustomDialogRateListener {

    // Starts with no value, so reads give null until something sets it. CustomDialog21 reads it on
    // button clicks and observes it for changes.
    val ldInputText = MutableLiveData<String>()

    // Seeded from inputErrorInit, which may be null, and changed afterwards only by setInputError;
    // LiveData.setValue must run on the main thread.
    private val _inputError = MutableLiveData<String>(inputErrorInit)
    val inputError: LiveData<String> = _inputError

    fun setInputError(error: String?) {
        _inputError.value = error
    }

    // Each button and the input field show only when their text is non-null, so an empty string
    // still shows them.
    fun showPositive() = positive != null
    fun showPositive2() = positive2 != null
    fun showNegative() = negative != null
    fun showNeutral() = neutral != null
    fun showInput() = inputHint != null

    // The default onButton does nothing, so a VMBaseDialog built without it ignores clicks.
    fun clickPositive() = onButton(CustomDialogButton.POSITIVE)
    fun clickPositive2() = onButton(CustomDialogButton.POSITIVE2)
    fun clickNegative() = onButton(CustomDialogButton.NEGATIVE)
    fun clickNeutral() = onButton(CustomDialogButton.NEUTRAL)

    override fun onRate(rating: Float) = onRateChanged(rating)
}
