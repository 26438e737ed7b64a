/*
 * Shows CustomDialog fragments built by CustomDialog.Builder in a bare FragmentActivity and reads
 * their views by id. Each call to show commits the dialog through the activity's fragment manager
 * and idles the main looper, so requireView works as soon as show returns. Styles are told apart
 * by the colour behind the positive button. Parts that were never given must be hidden, and a
 * button click must reach the listener and remove the dialog.
 */
package com.zenvafen.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.zenvafen.dialogs.CustomDialog.CustomDialogButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CustomDialogTest {

    /**
     * setup creates, starts and resumes the activity, so dialogs can be shown on it at once.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    /**
     * Every dialog gets the same title, message and positive text and no negative; a null listener
     * is passed on as it is.
     */
    private fun show(style: DialogStyle, listener: CustomDialog.CustomDialogButtonListener? = null): CustomDialog {
        val dialog = CustomDialog.Builder(style)
            .title("Title")
            .message("Message")
            .positive("OK")
            .build(activity)
        dialog.setButtonListener(listener)
        dialog.show(activity.supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    private fun accentOf(dialog: CustomDialog): Int =
        (dialog.requireView().findViewById<View>(R.id.linearLayoutPositiveBackground)!!.background as ColorDrawable).color

    @Test
    fun eachStyleHasItsLayout() {
        assertEquals(
            ContextCompat.getColor(activity, R.color.base_dialog_accent_translate_voice),
            accentOf(show(DialogStyle.TRANSLATE_VOICE))
        )
        // A second dialog is shown on the same activity; each accent is read from that dialog's
        // own view.
        assertEquals(
            ContextCompat.getColor(activity, R.color.base_dialog_accent),
            accentOf(show(DialogStyle.PRIRIDEX))
        )
    }

    @Test
    fun onlyTheGivenPartsAreShown() {
        val view = show(DialogStyle.PRIRIDEX).requireView()

        assertEquals("Title", view.findViewById<TextView>(R.id.textViewTitle)!!.text.toString())
        assertEquals("OK", view.findViewById<TextView>(R.id.textViewPositive)!!.text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.textViewNegative)!!.visibility)
        // INVISIBLE, unlike GONE, keeps the empty negative background's space in the layout.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.linearLayoutNegativeBackground)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.linearLayoutBottomButtons)!!.visibility)
        // Neither a title icon nor progress was set, so both are gone.
        assertEquals(View.GONE, view.findViewById<View>(R.id.imageViewTitleIcon)!!.visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressBar)!!.visibility)
    }

    @Test
    fun aButtonTellsTheListenerAndClosesTheDialog() {
        var pressed: CustomDialogButton? = null
        // The trailing lambda is the button listener and records which button was reported.
        val dialog = show(DialogStyle.TRANSLATE_VOICE) { pressed = it }

        // The click goes to the positive button's container, not its text view.
        dialog.requireView().findViewById<View>(R.id.linearLayoutPositive)!!.performClick()
        // Dismissal is committed only after the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(CustomDialogButton.POSITIVE, pressed)
        // isAdded false shows the dialog fragment was removed from the fragment manager.
        assertFalse(dialog.isAdded)
    }
}
