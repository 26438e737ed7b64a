/*
 * Wires the app's premium and billing objects into Dagger. Dependencies flow one way: a resource
 * string becomes the Checkout Billing key, and GoogleCredentials feed BillingApiClient. Billing
 * and BillingApiClient then go into LoadingHelperGHMS together with PremiumHelper and the reminder
 * repository. Every provider here is application-scoped, so each object is created once per
 * component and shared by every consumer.
 */
package com.zenvafen.cameratranslator.premium.di

import android.content.Context
import android.content.SharedPreferences
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.ghms.LoadingHelperGHMS
import com.sellevex.premium.loading.LoadingHelper
import com.sellevex.premium22.data.PremiumPanelsCounter
import com.sellevex.premium22.di.ActivityPremiumBuilder
import com.sellevex.premium22.panels.base.ConfigurationPanels
import com.zenvafen.billing.billingapi.BillingApiClient
import com.zenvafen.billing.billingapi.BillingApiClientImpl
import com.zenvafen.billing.googleaccountapi.GoogleCredentials
import com.zenvafen.cameratranslator.common.config.ExternalLinks
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.premium.PremiumHelperImpl
import com.zenvafen.cameratranslator.premium.R
import com.zenvafen.cameratranslator.premium.di.builders.FragmentPremiumPanelsBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Named
import org.solovyev.android.checkout.Billing

/**
 * Pulling in these modules lets one include supply activity and fragment builders, the
 * complete-access launcher and the subscription bindings, which reuse the Billing provided here.
 */
@Module(
    includes = [
        ActivityPremiumBuilder::class,
        FragmentPremiumPanelsBuilder::class,
        PremiumLaunchersModule::class,
        SubscriptionModule::class]
)
class PremiumModule {

    @DaggerScope.ApplicationScope
    @Provides
    fun providesPremiumHelper(
        context: Context,
        premiumPanelsCounter: PremiumPanelsCounter
    ): PremiumHelper {
        // PremiumPanelsCounter is obtained from the graph rather than built here, and is handed to
        // the implementation along with the context.
        return PremiumHelperImpl(context, 0, premiumPanelsCounter)
    }

    @DaggerScope.ApplicationScope
    @Provides
    fun providesLoadingHelper(
        context: Context,
        premiumHelper: PremiumHelper,
        billing: Billing,
        billingApiClient: BillingApiClient,
        subscriptionReminderRepository: SubscriptionReminderRepository
    ): LoadingHelper {
        // Every other argument comes from providers in this module, so this helper shares the same
        // Billing and PremiumHelper singletons as the rest of the graph.
        return LoadingHelperGHMS(
            context,
            premiumHelper,
            billing,
            billingApiClient,
            subscriptionReminderRepository,
            0,
            false
        )
    }

    /**
     * BillingApiClient depends only on the credentials built by provideGoogleCredentials.
     */
    @DaggerScope.ApplicationScope
    @Provides
    fun provideBillingApiClient(
        googleCredentials: GoogleCredentials
    ): BillingApiClient {
        return BillingApiClientImpl(googleCredentials)
    }

    @DaggerScope.ApplicationScope
    @Provides
    fun provideGoogleCredentials(): GoogleCredentials {
        // The three companion constants are passed in this order: client id, client secret,
        // refresh token.
        return GoogleCredentials(
            GOOGLE_CLIENT_ID,
            GOOGLE_CLIENT_SECRET,
            GOOGLE_REFRESH_TOKEN
        )
    }

    @DaggerScope.ApplicationScope
    @Provides
    fun provideBilling(@Named(GMS_KEY) gmsKey: String, context: Context): Billing {
        // An anonymous DefaultConfiguration overrides only getPublicKey; Checkout reads the key
        // from it, and every other setting keeps the library default.
        return Billing(context, object : Billing.DefaultConfiguration() {
            override fun getPublicKey(): String {
                return gmsKey
            }
        })
    }

    @DaggerScope.ApplicationScope
    @Provides
    @Named(GMS_KEY)
    fun provideGMSKEY(context: Context): String {
        // Reads the key from string resources at first request; it is bound under GMS_KEY so it
        // cannot clash with other String bindings.
        return context.resources.getString(R.string.app_base_64_key)
    }

    @DaggerScope.ApplicationScope
    @Provides
    fun providesSubscriptionsReminder(context: Context): SubscriptionReminderRepository {
        // Needs only the context; LoadingHelperGHMS consumes the shared repository.
        return SubscriptionReminderRepository(context)
    }

    @DaggerScope.ApplicationScope
    @Provides
    fun providesConfigurationPanels(): ConfigurationPanels {
        // Terms and privacy links come from ExternalLinks; the analytics prefix is the companion
        // constant.
        return ConfigurationPanels(
            termsLink = ExternalLinks.TERMS_OF_USE,
            privacyLink = ExternalLinks.PRIVACY_POLICY,
            analyticsPrefixId = APP_PREFIX_ANALYTICS
        )
    }

    @DaggerScope.ApplicationScope
    @Provides
    @Named("premium_panels_counter")
    fun providesSharedPreferencesPanelCounter(context: Context): SharedPreferences {
        // The qualifier and the private preferences file share the name "premium_panels_counter";
        // consumers must ask for it with that exact @Named value.
        return context.getSharedPreferences("premium_panels_counter", Context.MODE_PRIVATE)
    }

    companion object {
        /**
         * Qualifier used both by provideGMSKEY and by the parameter of provideBilling.
         */
        const val GMS_KEY = "GMS_KEY"
        const val APP_PREFIX_ANALYTICS = "ct"
        private const val GOOGLE_CLIENT_ID =
            "GOOGLE_CLIENT_ID_PLACEHOLDER"
        private const val GOOGLE_CLIENT_SECRET =
            "GOOGLE_CLIENT_SECRET_PLACEHOLDER"
        private const val GOOGLE_REFRESH_TOKEN =
            "GOOGLE_REFRESH_TOKEN_PLACEHOLDER"
    }
}
