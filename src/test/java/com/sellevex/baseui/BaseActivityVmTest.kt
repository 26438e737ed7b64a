/*
 * Builds a minimal activity on the view-model base class under Robolectric and checks two things.
 * Creation calls the three setup hooks once each, in a fixed order, and initialises the view model
 * once. Messages from the view model are acted on by the activity: a toast is shown, and a close
 * request finishes it.
 */
package com.sellevex.baseui

import android.os.Looper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sellevex.baseui.vm.VMBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BaseActivityVmTest {

    class TestVM : VMBase() {
        var inits = 0
        /**
         * Counts only the initialisations that the base class reports as done, so a repeated call
         * that returns false leaves inits unchanged.
         */
        override fun initVM(): Boolean = super.initVM().also { if (it) inits++ }
    }

    class TestActivity : BaseActivityVm<ViewDataBinding, TestVM>() {
        val calls = mutableListOf<String>()
        override val layout = 0
        override val bindingVariable = 0
        override val classVM = TestVM::class.java
        override val viewModelFactory = object : ViewModelProvider.Factory {
            // Reflection needs a public no-argument constructor, which TestVM has.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.newInstance()
        }

        override fun initActivity() { calls += "initActivity" }
        override fun setListeners() { calls += "setListeners" }
        override fun initUi() { calls += "initUi" }
    }

    /**
     * setup() drives the activity through creation to the resumed state, so every test starts with
     * the hooks already run.
     */
    private val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

    @Test
    fun creationRunsTheBaseStepsInOrder() {
        assertEquals(listOf("initActivity", "setListeners", "initUi"), activity.calls)
        assertEquals(1, activity.viewModel.inits)
    }

    @Test
    fun theViewHandlesTheViewModelsMessages() {
        activity.viewModel.showToast(R.string.base_library_generic_error_title)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // A toast alone must not finish the activity; only closeActivity does, as the next step
        // checks.
        assertFalse(activity.isFinishing)

        activity.viewModel.closeActivity()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
