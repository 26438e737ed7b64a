/*
 * Checks the two message streams a view model uses to talk to its view. Control messages such as
 * toasts and finishing go to their own stream. Messages put while no view observes are kept and
 * handed to the next view, once each and in order. A throwing observer fails only the put that
 * triggered it.
 */
package com.sellevex.baseui.vm

import android.os.Looper
import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UiEventComunicatorTest {

    private object Open : UIMessageCustom

    private object Reminder : UIMessageCustom

    private class TestVM : VMBase()

    @Test
    fun controlMessagesOfTheViewModelReachTheControlStream() {
        val vm = TestVM()
        val control = mutableListOf<UIMessageControl>()
        vm.uiEventComunicator.uiEventLiveDataControl.observeForever { it?.let(control::add) }

        /**
         * The true flag sends each message at once, so both reach the observer without a looper
         * step.
         */
        vm.putMessage(ShowToast(7), true)
        vm.putMessage(FinishApp(3), true)

        assertEquals(ShowToast(7), control[0])
        assertTrue(control[1] is FinishApp)
        assertEquals(3, (control[1] as FinishApp).result)
    }

    @Test
    fun messagesPutWhileNoViewObservesReachTheNextViewOnceAndInOrder() {
        val communicator = UiEventComunicator<UIMessageCustom>()
        val first = mutableListOf<UIMessageCustom>()
        val view = Observer<UIMessageCustom> { it?.let(first::add) }
        communicator.uiEventLiveData.observeForever(view)
        communicator.putMessage(Open, true)
        communicator.uiEventLiveData.removeObserver(view)

        // No view observes: one message put at once, one posted.
        communicator.putMessage(Reminder, true)
        communicator.putMessage(Open)
        shadowOf(Looper.getMainLooper()).idle()
        // The next view clears what was handed on before it observes.
        communicator.initUiEvent()
        val second = mutableListOf<UIMessageCustom>()
        communicator.uiEventLiveData.observeForever { it?.let(second::add) }

        assertEquals(listOf<UIMessageCustom>(Open), first)
        // The first view saw Open a single time, and the second view got Reminder and then the
        // posted Open, each a single time.
        assertEquals(listOf(Reminder, Open), second)
    }

    @Test
    fun aMessageWhoseObserverThrowsReportsTheFailureToItsPutterAndTheNextMessageStillReachesTheView() {
        val communicator = UiEventComunicator<UIMessageCustom>()
        val seen = mutableListOf<UIMessageCustom>()
        communicator.uiEventLiveData.observeForever { if (it == Open) throw IllegalStateException("share failed") else it?.let(seen::add) }

        // The observer's exception comes back out of putMessage to the caller that put Open.
        assertThrows(IllegalStateException::class.java) { communicator.putMessage(Open, true) }
        communicator.putMessage(Reminder, true)

        // Reminder still arrives after the failed Open, so the failure does not block the stream;
        // Open itself is never recorded.
        assertEquals(listOf<UIMessageCustom>(Reminder), seen)
    }
}
