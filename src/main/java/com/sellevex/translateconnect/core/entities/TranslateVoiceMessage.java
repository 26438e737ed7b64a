/*
 * Holds one message with all its values set at construction. There are no setters, so a new state
 * of the same message is only expressed by a new instance. ConnectManagerRepositoryImpl builds
 * received messages with final true, playing false and removed false.
 */
package com.sellevex.translateconnect.core.entities;

/**
 * One chat message as the two-device chat plays it: who said what in which language, and
 * whether it is final, being played or removed from the playlist.
 */
public class TranslateVoiceMessage {

    /**
     * The id of the room message it comes from; ConnectManagerRepositoryImpl also uses it to name
     * the message's spoken audio file.
     */
    private String id;

    private String userId;

    private String username;

    private String recognizedText;

    /**
     * For a received message this is the language it was translated into, not the one it was
     * spoken in.
     */
    private String languageCode;

    private boolean isFinal;

    private boolean playing;

    private boolean removed;

    public TranslateVoiceMessage(String id, String userId, String username, String recognizedText, String languageCode, boolean isFinal, boolean playing, boolean removed) {
        this.id = id;
        this.userId = userId;
        this.username = username;
        this.recognizedText = recognizedText;
        this.languageCode = languageCode;
        this.isFinal = isFinal;
        this.playing = playing;
        this.removed = removed;
    }

    public String getId() {
        return id;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    public String getRecognizedText() {
        return recognizedText;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isFinal() {
        return isFinal;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isRemoved() {
        return removed;
    }

}
