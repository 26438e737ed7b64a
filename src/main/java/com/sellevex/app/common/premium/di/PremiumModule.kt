/*
 * Wires the premium and billing graph at application scope. DetailedConstants feeds
 * RobustBillingClient, and both back the SubscriptionListener that ProductsManager receives.
 * ProductsManager goes into PremiumHelperImpl, and PremiumHelper, RobustBillingClient, the
 * credential-based BillingApiClient and the reminder repository all go into LoadingHelperGHMS.
 * Context, Application, PremiumPanelsCounter and PremiumPanelExtraConfig must be bound elsewhere
 * in the same component.
 */
package com.sellevex.app.common.premium.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.sellevex.app.common.premium.PremiumHelperImpl
import com.sellevex.app.common.premium.R
import com.sellevex.app.common.premium.config.PremiumPanelExtraConfig
import com.sellevex.app.common.premium.di.builders.FragmentPremiumPanelsBuilder
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.ghms.LoadingHelperGHMS
import com.sellevex.premium.gms.RobustBillingClient
import com.sellevex.premium.loading.LoadingHelper
import com.sellevex.premium.model.products.ProductsManager
import com.sellevex.premium.model.products.db.ProductsDB
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.di.ActivityPremiumBuilder
import com.sellevex.premium22.panels.base.ConfigurationPanels
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.billingapi.BillingApiClientImpl
import com.zenvafen.billing.googleaccountapi.GoogleCredentials
import com.zenvafen.cameratranslator.common.config.ExternalLinks
import com.zenvafen.cameratranslator.common.di.DaggerScope
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.GlobalScope

/**
 * With these includes, installing PremiumModule alone also brings in SubscriptionModule's
 * DetailedConstants and SubscriptionListener bindings, plus the two builder modules.
 */
@Module(includes = [
    ActivityPremiumBuilder::class,
    FragmentPremiumPanelsBuilder::class,
    SubscriptionModule::class ])
class PremiumModule {

    /**
     * Passes the terms and privacy links and then the analytics prefix by position, so the
     * argument order must match the ConfigurationPanels constructor.
     */
    @Provides
    @DaggerScope.ApplicationScope
    fun providesConfigurationPanels() = ConfigurationPanels(ExternalLinks.TERMS_OF_USE,ExternalLinks.PRIVACY_POLICY, PremiumModule.APP_PREFIX_ANALYTICS)

    /**
     * Packs the three companion credentials in id, secret, refresh-token order; the result is
     * built once per component and consumed by provideBillingApiClient.
     */
    @Provides
    @DaggerScope.ApplicationScope
    fun provideGoogleCredentials(): GoogleCredentials = GoogleCredentials(
            PremiumModule.GOOGLE_CLIENT_ID,
            PremiumModule.GOOGLE_CLIENT_SECRET,
            PremiumModule.GOOGLE_REFRESH_TOKEN
    )

    @Provides
    @DaggerScope.ApplicationScope
    fun provideBillingApiClient(googleCredentials: GoogleCredentials): BillingApiClient = BillingApiClientImpl(googleCredentials)

    @Provides
    @DaggerScope.ApplicationScope
    fun providesSubscriptionsReminder(context: Context): SubscriptionReminderRepository
            = SubscriptionReminderRepository(context)

    @Provides
    @Named(GMS_KEY)
    @DaggerScope.ApplicationScope
    fun provideGMSKEY(context: Context): String {
        return context.resources.getString(R.string.app_base_64_key)
    }

    /**
     * The helper receives GlobalScope, so work it launches there is not tied to any screen's
     * lifecycle.
     */
    @Provides
    @DaggerScope.ApplicationScope
    fun providesPremiumHelper(
            context: Context,
            premiumPanelsCounter: PremiumPanelsCounter,
            premiumPanelExtraConfig: PremiumPanelExtraConfig,
            productsManager: ProductsManager
    ): PremiumHelper = PremiumHelperImpl(
            context,
            0,
            premiumPanelsCounter,
            premiumPanelExtraConfig,
            productsManager,
            GlobalScope
    )

    /**
     * This client also runs on GlobalScope; because it is application-scoped, the
     * SubscriptionListener and LoadingHelperGHMS share this one instance.
     */
    @Provides
    @DaggerScope.ApplicationScope
    fun provideRobustBilling(
            application: Application,
            detailedConstants: DetailedConstants
    ) : RobustBillingClient {
        return RobustBillingClient(
                application,
                GlobalScope,
                detailedConstants
        )
    }

    /**
     * Callers depend only on the LoadingHelper interface, and the GHMS implementation behind it
     * gets a final flag fixed to false.
     */
    @Provides
    @DaggerScope.ApplicationScope
    fun providesLoadingHelper(context: Context,
                              premiumHelper: PremiumHelper,
                              robustBillingClient: RobustBillingClient,
                              billingApiClient : BillingApiClient,
                              subscriptionReminderRepository: SubscriptionReminderRepository
    ): LoadingHelper{
        return LoadingHelperGHMS(context
                , premiumHelper
                , robustBillingClient
                , billingApiClient
                , subscriptionReminderRepository
                , false)
    }

    /**
     * Two SharedPreferences bindings exist in this module, so each needs its qualifier or Dagger
     * reports a duplicate binding; this one opens the premium_panels_bucket file.
     */
    @Provides
    @Named("HTML_BUCKET")
    @DaggerScope.ApplicationScope
    fun provideHtmlBucket(context: Context) : SharedPreferences
            = context.getSharedPreferences("premium_panels_bucket", Context.MODE_PRIVATE)

    /**
     * Renaming the premium_panels_counter file would leave counts stored under the old name
     * unread.
     */
    @Provides
    @Named("premium_panels_counter")
    @DaggerScope.ApplicationScope
    fun providesSharedPreferencesPanelCounter(context: Context): SharedPreferences {
        return context.getSharedPreferences("premium_panels_counter", Context.MODE_PRIVATE)
    }

    /**
     * Opens the products database under PRODUCTS_DB_NAME once per component; changing that
     * constant starts from a fresh database file.
     */
    @Provides
    @DaggerScope.ApplicationScope
    fun provideProductsManager(
            context: Context,
            subscriptionListener: SubscriptionListener,
            detailedConstants: DetailedConstants
    ) : ProductsManager {
        return ProductsManager(
                ProductsDB.create(context, PRODUCTS_DB_NAME),
                subscriptionListener,
                detailedConstants,
                delayMillis = 1000L
        )
    }

    companion object {
        const val GMS_KEY = "GMS_KEY"

        /**
         * Handed to ConfigurationPanels as its third argument.
         */
        const val APP_PREFIX_ANALYTICS = "ct"

        private const val GOOGLE_CLIENT_ID = "YOUR_GOOGLE_CLIENT_ID"
        private const val GOOGLE_CLIENT_SECRET = "YOUR_GOOGLE_CLIENT_SECRET"
        private const val GOOGLE_REFRESH_TOKEN = "YOUR_GOOGLE_REFRESH_TOKEN"

        private const val PRODUCTS_DB_NAME = "premium-products.db"
    }

}
