package com.sellevex.app.common.premium.limit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.sellevex.app.common.premium.helper.PanelHelper
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.launcher.PremiumPanelsRouter
import com.zenvafen.cameratranslator.common.R
import com.zenvafen.cameratranslator.common.repositories.ads.AdsHelpers
import com.zenvafen.dialogs21.CustomDialog21
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A free user over the OCR limit sees the limit dialog; accepting it opens the limit_reached
 * panel as a dialog.
 */
@RunWith(RobolectricTestRunner::class)
class LimitShowerTest {

    /** Hands out the panel intents the router asks for, and keeps the parameters asked for. */
    class RecordingPanelCreator : PanelCreator {
        val asked = mutableListOf<PanelCreator.Parameters>()
        override val debug = false
        override fun createFragmentChecked(parameters: PanelCreator.Parameters): Fragment? = null
        override fun createIntentChecked(context: Context, parameters: PanelCreator.Parameters): Intent? {
            asked += parameters
            return Intent("panel." + parameters.panelId)
        }
    }

    class Host : AppCompatActivity(), OcrLimitShower {
        override val premiumHelper: PremiumHelper get() = error("not asked by the limit dialog")
        override lateinit var adsHelpers: AdsHelpers
        override var premiumRouter: PremiumPanelsRouter? = null
        override val panelCreator = RecordingPanelCreator()
        override fun needShowAd() = false

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat)
            super.onCreate(savedInstanceState)
            initRouter(this, lifecycle, savedInstanceState) {}
        }
    }

    @Test
    fun acceptingTheLimitDialogOpensTheLimitReachedPanel() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()

        host.showOcrLimit(3, 0, "UNLIMITED_PHOTOS", false, 2002) {}
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = host.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertTrue(dialog.vm.message!!.contains("3"))
        assertTrue(host.panelCreator.asked.isEmpty())

        dialog.vm.clickPositive()
        shadowOf(Looper.getMainLooper()).idle()

        val parameters = host.panelCreator.asked.single()
        assertEquals("limit_reached", parameters.panelId)
        assertEquals("UNLIMITED_PHOTOS", parameters.reason)
        assertTrue(PanelHelper.isDialog(parameters.data))
        assertEquals("panel.limit_reached", shadowOf(host).nextStartedActivity.action)
        assertNull(host.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG))
    }
}
