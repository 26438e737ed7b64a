/*
 * Checks two core types. An Event hands its content to the first handler only on the first
 * consume, and to the second handler after that. An IntStringResource resolves to its explicit
 * string, else to its resource, else to a given default.
 */
package com.sellevex.core

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.sellevex.core.type.Event
import com.sellevex.extensions.getString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoreTypesTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun eventIsHandledOnceThenSeenAsConsumed() {
        val event = Event(true)
        val handled = mutableListOf<Boolean>()
        event.consume { handled += it }
        event.consume { handled += it }
        assertEquals(listOf(true), handled)
        assertTrue(event.isConsumed)
        // consume() without a handler returns false once the event has been consumed.
        assertFalse(event.consume())

        val seen = mutableListOf<String>()
        // apply makes the first call on the fresh event and returns that same event for the second
        // call, which finds it consumed and runs the other lambda.
        Event(1).apply { consume({ seen += "fresh" }, { seen += "again" }) }
            .consume({ seen += "fresh" }, { seen += "again" })
        assertEquals(listOf("fresh", "again"), seen)
    }

    @Test
    fun intStringResourcePrefersTheStringThenTheResourceThenTheDefault() {
        val appName = context.getString(com.zenvafen.cameratranslator.R.string.app_name)
        assertEquals("", IntStringResource(com.zenvafen.cameratranslator.R.string.app_name, "").getValue(context))
        assertEquals(appName, IntStringResource(com.zenvafen.cameratranslator.R.string.app_name).getValue(context))
        assertEquals("def", IntStringResource(0).getValue(context, "def"))
        // Without a context no resource can be resolved, so the result is null.
        assertNull(IntStringResource(com.zenvafen.cameratranslator.R.string.app_name).getValue(null))
        assertTrue(IntStringResource(0).isEmpty)
        // The getString(Any) extension resolves an IntStringResource, and an Int 0 passed as Any
        // yields null.
        assertEquals(appName, context.getString(IntStringResource(com.zenvafen.cameratranslator.R.string.app_name) as Any))
        assertNull(context.getString(0 as Any))
    }
}
