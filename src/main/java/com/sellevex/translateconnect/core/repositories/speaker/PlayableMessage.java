/*
 * Pairs a translated voice message with the audio file holding its speech, so the player can play
 * the file and report status for that message.
 */
package com.sellevex.translateconnect.core.repositories.speaker;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;

import java.io.File;

public class PlayableMessage {

    private final File audioFile;
    private final TranslateVoiceMessage message;

    public PlayableMessage(File audioFile, TranslateVoiceMessage message) {
        this.audioFile = audioFile;
        this.message = message;
    }

    public File getAudioFile() {
        return audioFile;
    }

    public TranslateVoiceMessage getMessage() {
        return message;
    }
}
