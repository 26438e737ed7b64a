/*
 * Dagger members injector that fills the three @Inject fields of PDFActivity. injectMembers takes
 * one value from each stored provider and passes it to a static setter, which assigns it to the
 * field directly. The setters can also be called on their own.
 */
package com.zenvafen.cameratranslator.selectpagepdf;

import com.sellevex.premium.PremiumHelper;
import com.priridex.premium.view.freeAndOtherPlans.ConversationPanelLauncher;
import com.zenvafen.cameratranslator.application.ApplicationPreferenceHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PDFActivity_MembersInjector implements MembersInjector<PDFActivity> {

    private final Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider;

    private final Provider<PremiumHelper> mPremiumHelperProvider;

    private final Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider;

    /**
     * Stores the providers without resolving them; values are fetched only when injectMembers
     * runs.
     */
    public PDFActivity_MembersInjector(Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider, Provider<PremiumHelper> mPremiumHelperProvider, Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider) {
        this.applicationPreferenceHelperProvider = applicationPreferenceHelperProvider;
        this.mPremiumHelperProvider = mPremiumHelperProvider;
        this.mConversationPanelLauncherProvider = mConversationPanelLauncherProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<PDFActivity> create(
            Provider<ApplicationPreferenceHelper> applicationPreferenceHelperProvider, Provider<PremiumHelper> mPremiumHelperProvider, Provider<ConversationPanelLauncher> mConversationPanelLauncherProvider) {
        return new PDFActivity_MembersInjector(applicationPreferenceHelperProvider, mPremiumHelperProvider, mConversationPanelLauncherProvider);
    }

    @Override
    public void injectMembers(PDFActivity instance) {
        // Calls each provider's get once per injection, in this order: preference helper, premium
        // helper, panel launcher.
        injectApplicationPreferenceHelper(instance, applicationPreferenceHelperProvider.get());
        injectMPremiumHelper(instance, mPremiumHelperProvider.get());
        injectMConversationPanelLauncher(instance, mConversationPanelLauncherProvider.get());
    }

    /**
     * These setters assign the fields directly, so the fields in PDFActivity must stay visible to
     * this package.
     */
    public static void injectApplicationPreferenceHelper(PDFActivity instance,
                                                         ApplicationPreferenceHelper applicationPreferenceHelper) {
        instance.applicationPreferenceHelper = applicationPreferenceHelper;
    }

    public static void injectMPremiumHelper(PDFActivity instance, PremiumHelper mPremiumHelper) {
        instance.mPremiumHelper = mPremiumHelper;
    }

    public static void injectMConversationPanelLauncher(PDFActivity instance,
                                                 ConversationPanelLauncher mConversationPanelLauncher) {
        instance.mConversationPanelLauncher = mConversationPanelLauncher;
    }

}
