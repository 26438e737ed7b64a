package com.sellevex.baseui.vm

import androidx.lifecycle.Observer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiEventComunicatorTest {

    private object Open : UIMessageCustom

    private class TestVM : VMBase()

    @Test
    fun controlMessagesOfTheViewModelReachTheControlStream() {
        val vm = TestVM()
        val control = mutableListOf<UIMessageControl>()
        vm.uiEventComunicator.uiEventLiveDataControl.observeForever { it?.let(control::add) }

        vm.putMessage(ShowToast(7), true)
        vm.putMessage(FinishApp(3), true)

        assertEquals(ShowToast(7), control[0])
        assertTrue(control[1] is FinishApp)
        assertEquals(3, (control[1] as FinishApp).result)
    }

    @Test
    fun initUiEventKeepsTheLastMessageFromANewObserver() {
        val communicator = UiEventComunicator<UIMessageCustom>()
        communicator.putMessage(Open, true)

        communicator.initUiEvent()
        val received = mutableListOf<UIMessageCustom>()
        communicator.uiEventLiveData.observeForever(Observer { it?.let(received::add) })

        assertEquals(emptyList<UIMessageCustom>(), received)
        communicator.putMessage(Open, true)
        assertEquals(listOf<UIMessageCustom>(Open), received)
    }
}
