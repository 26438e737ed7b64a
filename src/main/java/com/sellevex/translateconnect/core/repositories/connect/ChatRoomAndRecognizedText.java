/*
 * Pairs a chat room with a recognized speech text in final fields, so one stream value can carry
 * both into the step that builds a message. The constructor makes no null checks.
 */
package com.sellevex.translateconnect.core.repositories.connect;

import com.sellevex.translateconnect.core.model.ChatRoom;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

public class ChatRoomAndRecognizedText {

    private final ChatRoom chatRoom;
    private final SpeechRecognizedText recognizedText;

    public ChatRoomAndRecognizedText(ChatRoom chatRoom, SpeechRecognizedText recognizedText) {
        this.chatRoom = chatRoom;
        this.recognizedText = recognizedText;
    }

    public ChatRoom getChatRoom() {
        return chatRoom;
    }

    public SpeechRecognizedText getRecognizedText() {
        return recognizedText;
    }
}
