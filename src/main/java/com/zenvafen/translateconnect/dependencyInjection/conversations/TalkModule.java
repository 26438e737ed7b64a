/*
 * Supplies the Conversations-scoped talk bindings: a speech-to-text service composed of two voice
 * back ends, the talk view-model factory, and a voice-to-voice service. Context, LanguageHelper,
 * UserMetadataRepository, PremiumHelper, the premium launcher factories and VoiceLanguageProvider
 * are not bound here, so an enclosing graph must provide them.
 */
package com.zenvafen.translateconnect.dependencyInjection.conversations;

import android.content.Context;

import com.sellevex.premium.PremiumHelper;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;
import com.zenvafen.translateconnect.app.connect.TalkVMFactory;
import com.zenvafen.translateconnect.core.ConnectPremiumLauncherFactories;
import com.zenvafen.translateconnect.core.repositories.UserMetadataRepository;
import com.zenvafen.translateconnect.core.service.VoiceToVoiceService;
import com.zenvafen.translateconnect.core.service.VoiceToVoiceServiceImpl;
import com.zenvafen.translateconnect.core.service.voiceToVoice.SpeechToTextService;
import com.zenvafen.translateconnect.core.service.voiceToVoice.VoiceToVoiceServiceAndroidImpl;
import com.zenvafen.translateconnect.core.service.voiceToVoice.VoiceToVoiceServiceGoogle;
import com.zenvafen.translateconnect.core.service.voiceToVoice.VoiceToVoiceServiceHelper;
import com.zenvafen.translateconnect.dependencyInjection.ConnectScopes;

import dagger.Provides;

@dagger.Module
public class TalkModule {

    @Provides
    @ConnectScopes.Conversations
    SpeechToTextService provideSpeechToTextService(Context context,
        LanguageHelper languageHelper){
        // Both back ends share one Context, but only VoiceToVoiceServiceGoogle receives the
        // LanguageHelper. The helper wraps them with the Android-named back end passed first.
        return new VoiceToVoiceServiceHelper(
                new VoiceToVoiceServiceAndroidImpl(context),
                new VoiceToVoiceServiceGoogle(context, languageHelper));
    }

    @Provides
    @ConnectScopes.Conversations
    TalkVMFactory provideTalkVMFactory(UserMetadataRepository userMetadataRepository,
                                       PremiumHelper premiumHelper,
                                       ConnectPremiumLauncherFactories premiumLauncherFactories){
        // The launcher container itself is not passed on. Only the builders returned by
        // getTalkPremiumLauncherBuilder and getAutomicPremiumLauncherBuilder reach TalkVMFactory,
        // in that order.
        return new TalkVMFactory(userMetadataRepository,
                premiumHelper, premiumLauncherFactories.getTalkPremiumLauncherBuilder(), premiumLauncherFactories.getAutomicPremiumLauncherBuilder());
    }

    @Provides
    @ConnectScopes.Conversations
    VoiceToVoiceService provideVoiceToVoice(Context context, VoiceLanguageProvider voiceLanguageProvider){
        // Returns the implementation typed as the VoiceToVoiceService interface, so consumers
        // depend only on that type.
        return new VoiceToVoiceServiceImpl(context, voiceLanguageProvider);
    }
}
