/*
 * Builds the settings screen's view model from one child view model per section, each given this
 * instance as its parent, and exposes their sections as one ordered list. The list starts with a
 * header whose tap opens the premium dialog for non-premium users, then translate, subscription,
 * more apps, privacy, an optional debug section, contact and footer. Delete and subscription calls
 * from outside are forwarded to the child that owns that work.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.sellevex.mediacion.admob.consent.GoogleMobileAdsConsentManager
import com.sellevex.premium.PremiumHelper
import com.sellevex.premium.subscription.SubscriptionListener
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepository
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepository
import com.zenvafen.cameratranslator.sections.settings.R
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionBase
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionHeader
import javax.inject.Inject
import javax.inject.Named

class VMSettings @Inject constructor(
    premiumHelper: PremiumHelper,
    @Named("GOOGLE_SERVICES_AVAILABLE") val isGoogleApp : Boolean,
    val subscriptionListener : SubscriptionListener,
    @Named("VERSION_NAME") version : String,
    configRepository: ConfigRepository,
    configAppRepository: ConfigAppRepository,
    translateRepository : TranslateCoroutineRepository,
    ttsSpeaker: TtsSpeakerCoroutineSingle,
    clipboardRepository: ClipboardRepository,
    adsConsentManager: GoogleMobileAdsConsentManager
) : VMBaseApp(premiumHelper = premiumHelper) {

    private val vmSettingsContact = VMSettingsContact(this)
    private val vmSettingsMoreApps = VMSettingsMoreApps(this, isGoogleApp)
    val vmSettingsPrivacy = VMSettingsPrivacy(this, adsConsentManager)
    private val vmSettingsTranslate = VMSettingsTranslate(this, configAppRepository, translateRepository, ttsSpeaker)
    private val vmSettingsSubcription = VMSettingsSubcription(this, premiumHelper, subscriptionListener, premiumField)
    /**
     * The debug section exists only when the version name contains a hyphen: a name like "x-y"
     * gets it, one with no hyphen gets null.
     */
    private val vmSettingsDebug = if (version.contains("-"))
        VMSettingsDebug(this, configRepository.firebaseId, clipboardRepository, configRepository) else null
    private val vmSettingsFooter = VMSettingsFooter(this, version)

    /**
     * Declared after the child view models because Kotlin runs property initializers in order;
     * moved above them, the list would read uninitialized children. listOfNotNull drops the debug
     * section when it is null.
     */
    val sections : List<VMItemSectionBase> = listOfNotNull(
        VMItemSectionHeader(
            premiumField = premiumField
        ) {
            showPremiumDialog()
        },
        vmSettingsTranslate.section,
        vmSettingsSubcription.section,
        vmSettingsMoreApps.section,
        vmSettingsPrivacy.section,
        vmSettingsDebug?.section,
        vmSettingsContact.section,
        vmSettingsFooter.section
    )

    /**
     * Runs after every property initializer, so the header is set up once the sections exist.
     */
    init {
        headerBinding.addBackButton { closeActivity() }
        headerBinding.setTitle(titleRes = R.string.settings)
    }

    private fun showPremiumDialog() {
        // Premium users get nothing on a header tap; others get a message asking the view to show
        // the premium dialog.
        if (!this.isPremium()) {
            putMessage(UiMessageSettings.ShowPremiumDialog())
        }
    }

    fun deleteAllTranslationsPermanent() = vmSettingsTranslate.deleteAllTranslationsPermanent()
    fun deleteCacheTranslationsPermanent() =vmSettingsTranslate.deleteCacheTranslationsPermanent()
    fun deleteFavTranslationsPermanent() = vmSettingsTranslate.deleteFavTranslationsPermanent()
    fun initSubscription() = vmSettingsSubcription.initSubscription()

}
