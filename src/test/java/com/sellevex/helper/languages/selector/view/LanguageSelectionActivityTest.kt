package com.sellevex.helper.languages.selector.view

import android.app.Activity
import android.app.Application
import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sellevex.helper.languages.R
import com.sellevex.helper.languages.selector.LanguageSelectionInjector
import com.sellevex.helper.languages.selector.LanguageSelectionSettings
import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.SubscriptionInfo
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import com.zenvafen.helper.voiceprovider.VoiceLanguageProviderImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Host application of the selector for the test: the app's graph gives the same presenter.
 */
class SelectorTestApplication : Application(), LanguageSelectionInjector {
    val languageHelper by lazy { LanguageHelperImpl(this, true) }
    val history by lazy { LanguageHistoryV2Impl(this, languageHelper, "en", "es") }
    private val presenter by lazy {
        val settings = object : LanguageSelectionSettings {
            override fun getLanguageSelectorComebackTooltip() = 0
            override fun incLanguageSelectorComebackTooltip() {}
            override fun disableBackButtonTooltip() {}
        }
        LanguageSelectionPresenter(languageHelper, history, VoiceLanguageProviderImpl(languageHelper), settings,
            UnpaidPremiumHelper(), "limit_reached", null, null)
    }

    override fun getLanguageSelectionDialogManager() = object : LanguageSelectionDialogs {
        override fun showNetworkError(context: Context, fragmentManager: FragmentManager) {}
    }

    override fun getLanguageSelectionPresenter() = presenter

    override fun inject(activity: LanguageSelectionActivity) {}
}

class UnpaidPremiumHelper : PremiumHelper() {
    override fun isUserPremium() = false
    override fun isUserPremiumRx(): Observable<Boolean> = Observable.just(false)
    override fun setUserPremium(isPremium: Boolean) = error("unused")
    override fun getPanelCreator() = error("unused")
    override fun getProductsManager() = error("unused")
    override fun getSubscriptionLimitedOffer(): SubscriptionInfo = error("unused")
    override fun getSubscriptionYearly(): SubscriptionInfo = error("unused")
    override fun getSubscriptionYearlyTrial(): SubscriptionInfo = error("unused")
    override fun getSubscriptionMonthly(): SubscriptionInfo = error("unused")
    override fun getSubscriptionWeekly(): SubscriptionInfo = error("unused")
    override fun getAllSubscriptions(): List<SubscriptionInfo> = error("unused")
    override fun getExtraSubscriptions(): List<SubscriptionInfo> = error("unused")
    override fun addExtraSubscriptions(subscriptionsInfo: List<SubscriptionInfo>) = error("unused")
    override fun getSubscriptionInfo(subscription: String): SubscriptionInfo = error("unused")
}

@RunWith(RobolectricTestRunner::class)
@Config(application = SelectorTestApplication::class)
class LanguageSelectionActivityTest {

    private val app = ApplicationProvider.getApplicationContext<SelectorTestApplication>()

    private fun open(index: Int): Pair<LanguageSelectionActivity, RecyclerView> {
        val intent = LanguageSelectionActivity.Builder().setIndex(index).setSection("S").showSecondLanguage(true).createIntent(app)
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.helper_languages_list)!!
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        return activity to list
    }

    private fun RecyclerView.rowTexts(): List<String> = (0 until childCount).map { i ->
        getChildAt(i).let { it.findViewById<TextView>(R.id.langaugeNameTextView)?.text ?: (it as? TextView)?.text ?: "" }.toString()
    }

    @Test
    fun aPickedLanguageReturnsToTheCallerAndComesFirstInTheRecents() {
        val (activity, list) = open(0)
        val rows = list.rowTexts()
        assertTrue(rows.contains("French"))
        list.getChildAt(rows.indexOf("French")).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("fr", app.history.getFirstExtendedLocale("S", "en").languageCode)

        // Reopened, the recents head the list and hold the pick with the pair it makes.
        val (_, again) = open(1)
        val rows2 = again.rowTexts()
        assertEquals("Recently used", rows2[0])
        assertTrue(rows2.subList(1, 3).containsAll(listOf("French", "Spanish")))
    }
}
