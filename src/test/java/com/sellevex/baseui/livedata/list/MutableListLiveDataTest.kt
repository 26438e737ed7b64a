/*
 * Checks the list-backed LiveData. Changes made with emit off collect in the backing list until
 * one emit sends them all, and the emitted value is a snapshot that later edits leave alone. The
 * default emit posts to the main thread, and insert, delete and lookup by index behave as they do
 * on a list.
 */
package com.sellevex.baseui.livedata.list

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MutableListLiveDataTest {

    private val list = MutableListLiveData<String>()
    private val seen = mutableListOf<List<String>>()

    init {
        list.observeForever { seen.add(it) }
        // Drops anything delivered when the observer is added, so seen holds only what each test
        // emits.
        seen.clear()
    }

    @Test
    fun changesWithoutEmitAreSentOnceByEmit() {
        list.add("a", emit = false)
        list.add("b", emit = false)
        assertEquals(emptyList<List<String>>(), seen)

        // With uiThread = true the value is delivered at once, so no looper step is needed before
        // the check.
        list.emit(uiThread = true)

        assertEquals(listOf(listOf("a", "b")), seen)
        assertEquals(listOf("a", "b"), list.value)
    }

    @Test
    fun emittedValueIsACopyThatLaterChangesLeaveAlone() {
        list.add("a", emit = false)
        list.emit(uiThread = true)
        list.add("b", emit = false)

        assertEquals(listOf("a"), list.value)
        assertEquals(listOf("a", "b"), list.list)
        assertEquals(2, list.size)
    }

    @Test
    fun defaultEmitPostsToTheMainThread() {
        list.replaceValues(listOf("x", "y"))
        assertEquals(emptyList<List<String>>(), seen)

        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(listOf("x", "y")), seen)
    }

    @Test
    fun deleteInsertAtAndItemLookup() {
        list.addAll(listOf("a", "c"), emit = false)
        list.add(1, "b", emit = false)
        // [a, c] becomes [a, b, c] after the insert at index 1, then [b, c] after a is deleted;
        // index 2 is past the end, so getItem returns null.
        list.delete("a", emit = false)

        assertEquals(listOf("b", "c"), list.list)
        assertEquals("c", list.getItem(1))
        assertNull(list.getItem(2))
    }
}
