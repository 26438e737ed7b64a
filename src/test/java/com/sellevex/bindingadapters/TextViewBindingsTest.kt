/*
 * Checks that a focus event bound to an EditText grants focus only on its first binding. Binding
 * the same consumed event again, after focus has moved elsewhere, leaves focus where it is.
 */
package com.sellevex.bindingadapters

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import com.sellevex.core.type.Event
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TextViewBindingsTest {

    @Test
    fun aFocusEventIsConsumedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val other = EditText(activity)
        val editText = EditText(activity)
        // Both views are attached to a shown activity so they can hold focus, and the second view
        // gives focus somewhere else to go.
        activity.setContentView(FrameLayout(activity).apply {
            addView(other)
            addView(editText)
        })
        val event = Event(true)

        eventFocus(editText, event)
        assertTrue(editText.hasFocus())

        other.requestFocus()
        eventFocus(editText, event)
        assertFalse(editText.hasFocus())
    }
}
