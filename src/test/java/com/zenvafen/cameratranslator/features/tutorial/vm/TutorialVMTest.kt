/*
 * Checks that TutorialVM's onNext steps through the slides and closes after the last one, by
 * collecting every message it posts.
 */
package com.zenvafen.cameratranslator.features.tutorial.vm

import com.sellevex.baseui.vm.UIMessageCustom
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialVMTest {

    @Test
    fun nextWalksThroughTheSlidesAndClosesAfterTheLast() {
        val vm = TutorialVM()
        val messages = mutableListOf<UIMessageCustom>()
        // observeForever needs no lifecycle owner. Null values are skipped.
        vm.uiEventComunicator.uiEventLiveData.observeForever { it?.let(messages::add) }

        repeat(TutorialVM.images.size) { vm.onNext() }

        // One onNext per image gives SetSlide for each later slide, then Close. With three images:
        // SetSlide(1), SetSlide(2), Close.
        val slides = (1 until TutorialVM.images.size).map { TutorialMessage.SetSlide(it) }
        assertEquals(slides + TutorialMessage.Close, messages)
        // The closing call leaves the index on the last slide rather than past it.
        assertEquals(TutorialVM.images.size - 1, vm.currentIndex)
    }
}
