package com.sellevex.app.common.premium.panels

import android.app.Application
import android.content.Context
import android.os.Looper
import com.google.gson.Gson
import com.sellevex.app.common.premium.panels.html.HtmlPremiumFragment
import com.sellevex.premium22.panels.html.vm.VMHtmlPremiumPanel
import java.time.Duration
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.StandInBilling
import com.sellevex.app.common.premium.PremiumHelperImpl
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.app.common.premium.databinding.FragmentPremiumPanelCompleteAccessBinding
import com.sellevex.premium.configuration.Configuration
import com.sellevex.premium.ghms.SubscriptionHelperGHMS
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.premium.model.products.db.ProductsDB
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.panels.base.ActivityFromFragment
import com.sellevex.premium22.panels.base.ActivityFromFragmentLauncher
import com.sellevex.premium22.panels.base.ConfigurationPanels
import com.sellevex.premium22.panels.base.PremiumPanelFragment
import com.sellevex.premium22.panels.html.config.model.PremiumPanelHtmlConfigs
import com.sellevex.premium22.panels.insistence.InsistenceFragmentConfig
import com.zenvafen.dialogs21.CustomDialog21
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.GlobalScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import javax.inject.Provider

/**
 * The limit_reached panel opens in its host activity through the premium helper's panel creator;
 * picking a plan goes to billing, which answers unpaid: the user stays free and is told that the
 * purchase is not available. An HTML panel comes first when the remote config has a page for it,
 * and gives way to the native panel when the page does not load in time.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = CompleteAccessPanelTest.App::class)
class CompleteAccessPanelTest {

    class App : Application(), HasAndroidInjector {
        var injector: AndroidInjector<Any> = AndroidInjector { }
        override fun androidInjector() = injector
    }

    private val app: App = ApplicationProvider.getApplicationContext()
    private lateinit var helper: PremiumHelperImpl
    private var htmlConfigs: PremiumPanelHtmlConfigs? = null

    @Before
    fun setUp() {
        StandInBilling.reset()
        val constants = DetailedConstantsImpl(app)
        val listener = SubscriptionHelperGHMS(app, RobustBillingClient(app, GlobalScope, constants), constants, false, Configuration(false))
        val counter = PremiumPanelsCounter(app.getSharedPreferences("premium_panels_counter", Context.MODE_PRIVATE))
        val noExtraConfig = object : PremiumPanelExtraConfig {
            override fun getPremiumHtmlPanelConfig(panelId: String): PremiumPanelHtmlConfigs? = htmlConfigs
            override fun getInsistencePanelConfig(parameters: PanelCreator.Parameters) = InsistenceFragmentConfig(parameters, null, null)
        }
        helper = PremiumHelperImpl(app, 0, counter, noExtraConfig, ProductsManager(ProductsDB.create(app, "products"), listener, constants), GlobalScope)
        val viewModels = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                VMHtmlPremiumPanel::class.java -> VMHtmlPremiumPanel(helper, listener, counter, Gson(), app.getSharedPreferences("html", Context.MODE_PRIVATE))
                else -> CompleteAccessPanelVM(helper, listener, counter)
            } as T
        }
        val panelInjector = AndroidInjector<PremiumPanelFragment<*, *>> {
            it.modelFactory = viewModels
            it.configuration = ConfigurationPanels(android.net.Uri.EMPTY, android.net.Uri.EMPTY, "test")
            it.dispatchingAndroidInjector = dispatching(emptyMap())
            (it as? HtmlPremiumFragment)?.gson = Gson()
        }
        app.injector = AndroidInjector { activity ->
            (activity as ActivityFromFragment).premiumHelper = helper
            activity.dispatchingAndroidInjector = dispatching(
                listOf<Class<*>>(CompleteAccessFragment::class.java, HtmlPremiumFragment::class.java)
                    .associateWith { Provider { AndroidInjector.Factory<PremiumPanelFragment<*, *>> { panelInjector } } }
            )
        }
    }

    @After
    fun tearDown() = StandInBilling.reset()

    @Suppress("UNCHECKED_CAST")
    private fun dispatching(factories: Map<Class<*>, Provider<*>>): DispatchingAndroidInjector<Any> =
        DispatchingAndroidInjector_Factory.newInstance<Any>(
            factories as Map<Class<*>, Provider<AndroidInjector.Factory<*>>>, emptyMap()
        )

    @Test
    fun aPlanPickedWhileBillingAnswersUnpaidLeavesTheUserFree() {
        val intent = helper.panelCreator.createIntentChecked(app, PanelCreator.Parameters("limit_reached", "UNLIMITED_PHOTOS", null))!!
            .putExtra(ActivityFromFragmentLauncher.K_THEME, R.style.AppTheme_Premium_Dialog)
        val activity = Robolectric.buildActivity(ActivityFromFragment::class.java, intent).setup().get()
        val panel = activity.supportFragmentManager.findFragmentByTag(ActivityFromFragment.TAG_PANEL) as CompleteAccessFragment

        (panel.binding as FragmentPremiumPanelCompleteAccessBinding).buttonMonthly.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.findFragmentByTag(CustomDialog21.TAG) as CustomDialog21
        assertEquals(app.getString(R.string.purchase_not_available), dialog.vm.message)
        assertFalse(helper.isUserPremium)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun anHtmlPanelWhosePageDoesNotLoadGivesWayToTheNativePanel() {
        htmlConfigs = PremiumPanelHtmlConfigs(url = "http://127.0.0.1:9/panel.html", timeout = 500)
        val intent = helper.panelCreator.createIntentChecked(app, PanelCreator.Parameters("limit_reached", "UNLIMITED_PHOTOS", null))!!
            .putExtra(ActivityFromFragmentLauncher.K_THEME, R.style.AppTheme_Premium_Dialog)
        val activity = Robolectric.buildActivity(ActivityFromFragment::class.java, intent).setup().get()
        assertTrue(activity.supportFragmentManager.findFragmentByTag(ActivityFromFragment.TAG_PANEL) is HtmlPremiumFragment)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

        assertTrue(activity.supportFragmentManager.findFragmentByTag(ActivityFromFragment.TAG_PANEL) is CompleteAccessFragment)
        assertFalse(activity.isFinishing)
    }
}
