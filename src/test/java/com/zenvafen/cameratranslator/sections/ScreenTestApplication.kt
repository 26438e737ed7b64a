package com.zenvafen.cameratranslator.sections

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sellevex.premium.SubscriptionInfo
import com.sellevex.premium.cache.PremiumHelperCached
import com.sellevex.premium.launcher.PanelCreator
import com.sellevex.premium.model.products.ProductsManager
import com.zenvafen.cameratranslator.common.base.ActivityBaseApp
import com.zenvafen.cameratranslator.common.repositories.analytics.AnalyticsTrackersImpl
import com.zenvafen.cameratranslator.common.repositories.pref.PrefBaseRepositoryImpl
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

/**
 * Host application of the text screens' tests: injects a screen as the app's graph does
 * (view-model factory, trackers, preferences), with the view models the test gives.
 */
class ScreenTestApplication : Application(), HasAndroidInjector {

    val viewModels = mutableMapOf<Class<out ViewModel>, () -> ViewModel>()

    private val factory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(viewModels.getValue(modelClass)())!!
    }

    override fun androidInjector() = AndroidInjector<Any> { instance ->
        if (instance is ActivityBaseApp<*, *>) {
            instance.modelFactory = factory
            instance.trackers = AnalyticsTrackersImpl(this)
            instance.prefUtility = PrefBaseRepositoryImpl(getSharedPreferences("test_pref", Context.MODE_PRIVATE))
        }
    }

}

/** A user who has not paid. */
class UnpaidUser(context: Context) : PremiumHelperCached(context, false) {
    private val monthly = SubscriptionInfo("premium_one_month_v205", 7)
    private val yearly = SubscriptionInfo("premium_one_year_v205", 7)
    /** No premium panel is shown in these tests. */
    override fun getPanelCreator(): PanelCreator = object : PanelCreator {
        override val debug = false
        override fun createFragmentChecked(parameters: PanelCreator.Parameters): Fragment? = null
        override fun createIntentChecked(context: Context, parameters: PanelCreator.Parameters): Intent? = null
    }
    override fun getProductsManager(): ProductsManager = throw UnsupportedOperationException()
    override fun getSubscriptionLimitedOffer() = monthly
    override fun getSubscriptionYearly() = yearly
    override fun getSubscriptionYearlyTrial() = yearly
    override fun getSubscriptionMonthly() = monthly
    override fun getSubscriptionWeekly() = monthly
    override fun getAllSubscriptions() = listOf(monthly, yearly)
}
