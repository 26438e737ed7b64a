/*
 * Provides the conversation screen's dependencies: a talk view-model factory, a voice-to-voice
 * service and a speech-to-text service. All three are tagged with the ConnectScopes.Conversations
 * annotation, matching TalkComponent. Both services need an Android Context from the enclosing
 * graph. The speech-to-text service combines two separate implementations behind one helper.
 */
package com.sellevex.translateconnect.dependencyInjection.conversations;

import android.content.Context;

import com.sellevex.helper.tooltips.TooltipRepository;
import com.sellevex.premium.PremiumHelper;
import com.sellevex.translateconnect.app.connect.TalkVMFactory;
import com.sellevex.translateconnect.core.premium.PremiumPanelIdRepository;
import com.sellevex.translateconnect.core.repositories.UserMetadataRepository;
import com.sellevex.translateconnect.core.service.VoiceToVoiceService;
import com.sellevex.translateconnect.core.service.VoiceToVoiceServiceImpl;
import com.sellevex.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.sellevex.translateconnect.core.service.voiceToVoice.VoiceToVoiceServiceAndroidImpl;
import com.sellevex.translateconnect.core.service.voiceToVoice.VoiceToVoiceServiceGoogle;
import com.sellevex.translateconnect.core.service.voiceToVoice.VoiceToVoiceServiceHelper;
import com.sellevex.translateconnect.dependencyInjection.ConnectScopes;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.language.LanguageHistoryV2;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class TalkModule {

    @Provides
    @ConnectScopes.Conversations
    TalkVMFactory provideTalkVMFactory(UserMetadataRepository userMetadataRepository,
                                       PremiumHelper premiumHelper,
                                       PremiumPanelIdRepository premiumPanelIdRepository,
                                       TooltipRepository tooltipRepository,
                                       LanguageHistoryV2 languageHistoryV2,
                                       LanguageHelper languageHelper) {
        // TalkVMFactory receives only the talk-specific value from getForTalk(), not the
        // repository itself. That value is read once, at the moment this binding is created.
        return new TalkVMFactory(userMetadataRepository, premiumHelper, premiumPanelIdRepository.getForTalk(), tooltipRepository, languageHistoryV2, languageHelper);
    }

    @Provides
    @ConnectScopes.Conversations
    VoiceToVoiceService provideVoiceToVoice(Context context, VoiceLanguageProvider voiceLanguageProvider) {
       return new VoiceToVoiceServiceImpl(context, voiceLanguageProvider);
    }

    @Provides
    @ConnectScopes.Conversations
    SpeechToTextService provideSpeechToTextService(Context context, LanguageHelper languageHelper){
        // Each call builds fresh Android and Google implementations and passes them to the helper
        // in that order; only the Google one also receives the LanguageHelper.
        return new VoiceToVoiceServiceHelper(new VoiceToVoiceServiceAndroidImpl(context), new VoiceToVoiceServiceGoogle(context, languageHelper));
    }
}
