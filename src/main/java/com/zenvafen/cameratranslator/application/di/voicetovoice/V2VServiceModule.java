/*
 * Dagger module that builds the VoiceToVoiceService implementation. It pairs the Context given at
 * construction with a VoiceLanguageProvider that the graph supplies.
 */
package com.zenvafen.cameratranslator.application.di.voicetovoice;

import android.content.Context;

import com.sellevex.translateconnect.core.service.VoiceToVoiceService;
import com.sellevex.translateconnect.core.service.VoiceToVoiceServiceImpl;
import com.zenvafen.cameratranslator.application.di.DaggerScope;
import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

import dagger.Module;
import dagger.Provides;

@Module
public class V2VServiceModule {

    /**
     * Held for the module's lifetime and passed to every service it builds.
     */
    private Context context;

    public V2VServiceModule(Context context) {
        this.context = context;
    }

    /**
     * Thanks to the scope, a component makes this service once and then reuses it.
     */
    @Provides @DaggerScope.VoiceToVoiceScope
    VoiceToVoiceService provideVoiceToVoiceService(VoiceLanguageProvider voiceProvider){
        return new VoiceToVoiceServiceImpl(context, voiceProvider);
    }

}
