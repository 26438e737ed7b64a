package com.zenvafen.cameratranslator.sections.main

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.ghms.SubscriptionHelperGHMS
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.conversor.ConversorImpl
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.repositories.network.NetworkRepositoryImpl
import com.zenvafen.cameratranslator.repositoriesdi.modules.HistoryDocumentModule
import com.zenvafen.cameratranslator.sections.main.databinding.ContentMainFooterBinding
import com.zenvafen.cameratranslator.sections.main.vm.VMMain
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Main's tabs: it opens on Translate; the footer's History tab switches to History, and back
 * returns to Translate before it would leave.
 */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {

    private val app: Application = ApplicationProvider.getApplicationContext()

    @Test
    fun mainOpensOnTranslateAndTheHistoryTabSwitchesUntilBack() {
        val preferences = ConfigAppRepositorySharedPreferencesImpl(app.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
        val files = FileRepositoryImpl(app)
        val constants = DetailedConstantsImpl(app)
        val vm = VMMain(UnpaidPremiumHelper(), SubscriptionReminderRepository(app),
            SubscriptionHelperGHMS(app, RobustBillingClient(app, GlobalScope, constants), constants, false, Configuration(false)),
            ConversorImpl(app, ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(app, preferences)), files),
            HistoryDocumentModule().provideHistoryDocuments(app), NetworkRepositoryImpl(app), files, true)
        val footer = DataBindingUtil.inflate<ContentMainFooterBinding>(LayoutInflater.from(app), R.layout.content_main_footer, null, false)
        footer.vm = vm
        footer.executePendingBindings()
        assertEquals(true, footer.lytTabTranslate.selected)
        assertEquals(false, footer.lytTabHistory.selected)

        footer.lytTabHistory.root.performClick()
        footer.invalidateAll()
        footer.executePendingBindings()
        assertEquals(1, vm.position.value)
        assertEquals(true, footer.lytTabHistory.selected)

        assertFalse(vm.canBack())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, vm.position.value)
        assertTrue(vm.canBack())
    }
}
