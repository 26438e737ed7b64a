/*
 * Dagger module that supplies application-scoped premium objects, so one instance of each is
 * shared across the graph. The launcher factory wraps the ConversationPanelLauncher from
 * PremiumLaunchersModule and adds no state of its own. SubscriptionModule reads the two
 * PremiumDetails lists through @Named qualifiers, so those strings must match exactly on both
 * sides. The remaining providers create the constants, the premium helper and the subscription
 * reminder repository from the application Context.
 */
package com.zenvafen.cameratranslator.application.di.app

import android.content.Context

import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.data.reminder.SubscriptionReminderRepository
import com.sellevex.premium.launcher.PremiumActivityLauncherBuilder
import com.sellevex.premium.model.PremiumPanelReason
import com.sellevex.premium.visual.DetailedConstants
import com.sellevex.premium.visual.DetailedConstantsImpl
import com.sellevex.premium.visual.PremiumDetailBinding
import com.sellevex.premium.visual.PremiumDetails
import com.sellevex.translateconnect.core.ConnectPremiumLauncherFactories
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.di.DaggerScope
import com.zenvafen.cameratranslator.premium.PremiumHelperImpl

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class PremiumModule {

    /**
     * Each getter asks the single shared launcher for a builder through newBuilder() and tags it
     * with a different PremiumPanelReason. The three launch paths therefore differ only in the
     * reason they report: AUTOMIC, CONNECT_LIMIT or TALK_LIMIT.
     */
    @DaggerScope.ApplicationScope
    @Provides
    fun provideConnectPremiumLauncherFactories(
            conversationPanelLauncher: ConversationPanelLauncher): ConnectPremiumLauncherFactories =
            object : ConnectPremiumLauncherFactories {
                override fun getAutomicPremiumLauncherBuilder(): PremiumActivityLauncherBuilder {
                    return conversationPanelLauncher.newBuilder()
                            .panelPremiumReason(PremiumPanelReason.AUTOMIC)
                }

                override fun getConnectPremiumLauncherBuilder(): PremiumActivityLauncherBuilder {
                    return conversationPanelLauncher.newBuilder()
                            .panelPremiumReason(PremiumPanelReason.CONNECT_LIMIT)
                }

                override fun getTalkPremiumLauncherBuilder(): PremiumActivityLauncherBuilder {
                    return conversationPanelLauncher.newBuilder()
                            .panelPremiumReason(PremiumPanelReason.TALK_LIMIT)
                }

            }

    /**
     * Holds the same five bindings as the list under CONVERSATION_PANEL_DETAILS: photos,
     * documents, languages, ads and limits. The two lists differ only in order, because here ads
     * comes before limits, while the other list puts limits before ads.
     */
    @DaggerScope.ApplicationScope
    @Provides
    @Named( "LIMITED_OFFER_DETAILS" )
    fun provideLimitedOfferDetails() : PremiumDetails = PremiumDetails(listOf(
            PremiumDetailBinding(R.string.premium_priridex_conversation_panel_photos, R.drawable.premium_priridex_ic_panel_premium_photos),
            PremiumDetailBinding(R.string.premium_priridex_conversation_panel_documents, R.drawable.premium_priridex_ic_panel_premium_documents),
            PremiumDetailBinding(R.string.premium_priridex_conversation_panel_languages, R.drawable.premium_priridex_ic_panel_premium_languages),
            PremiumDetailBinding(R.string.premium_priridex_conversation_panel_ads, R.drawable.premium_priridex_ic_panel_premium_ads),
            PremiumDetailBinding(R.string.premium_priridex_conversation_panel_limits, R.drawable.premium_priridex_ic_panel_premium_limits)
    ))

    /**
     * Uses the same string and drawable pairs as the limited-offer list, with limits and ads
     * swapped. Adding a feature means editing both lists if the two panels are to stay in step.
     */
    @DaggerScope.ApplicationScope
    @Provides
    @Named( "CONVERSATION_PANEL_DETAILS" )
    fun provideOtherPlansDetails(): PremiumDetails =
            PremiumDetails(listOf(
                    PremiumDetailBinding(R.string.premium_priridex_conversation_panel_photos, R.drawable.premium_priridex_ic_panel_premium_photos),
                    PremiumDetailBinding(R.string.premium_priridex_conversation_panel_documents, R.drawable.premium_priridex_ic_panel_premium_documents),
                    PremiumDetailBinding(R.string.premium_priridex_conversation_panel_languages, R.drawable.premium_priridex_ic_panel_premium_languages),
                    PremiumDetailBinding(R.string.premium_priridex_conversation_panel_limits, R.drawable.premium_priridex_ic_panel_premium_limits),
                    PremiumDetailBinding(R.string.premium_priridex_conversation_panel_ads, R.drawable.premium_priridex_ic_panel_premium_ads)
            ))

    @DaggerScope.ApplicationScope
    @Provides
    fun providesDetailedConstants(): DetailedConstants = DetailedConstantsImpl()

    /**
     * Because this is application-scoped, every ConversationPanelVMFactory built by
     * SubscriptionModule receives this one PremiumHelperImpl.
     */
    @DaggerScope.ApplicationScope
    @Provides
    fun providesPremiumHelper(context: Context): PremiumHelper =
            PremiumHelperImpl(context, 0)

    /**
     * The provided type, SubscriptionReminderRepository, comes only from the constructor call,
     * because no return type is written.
     */
    @DaggerScope.ApplicationScope
    @Provides
    fun providesSubscriptionsReminder(context: Context) =
            SubscriptionReminderRepository(context)
}
