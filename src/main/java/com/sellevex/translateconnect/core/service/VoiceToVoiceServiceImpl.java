/*
 * Implements VoiceToVoiceService by holding the Android context and the VoiceLanguageProvider it
 * is constructed with; it adds no methods of its own.
 */
package com.sellevex.translateconnect.core.service;

import android.content.Context;

import com.zenvafen.helper.voiceprovider.VoiceLanguageProvider;

/**
 * Holds what voice to voice needs from the app: its context and the voices of each language.
 */
public class VoiceToVoiceServiceImpl implements VoiceToVoiceService {

    private final Context context;
    private final VoiceLanguageProvider voiceLanguageProvider;

    public VoiceToVoiceServiceImpl(Context context, VoiceLanguageProvider voiceLanguageProvider) {
        this.context = context;
        this.voiceLanguageProvider = voiceLanguageProvider;
    }
}
