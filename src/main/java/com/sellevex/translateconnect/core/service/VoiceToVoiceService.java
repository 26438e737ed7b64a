package com.sellevex.translateconnect.core.service;

/**
 * Voice to voice of the talk scope; the talk screens reach recognition through
 * SpeechToTextService.
 */
public interface VoiceToVoiceService {
}
