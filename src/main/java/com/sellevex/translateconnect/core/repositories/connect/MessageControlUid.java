package com.sellevex.translateconnect.core.repositories.connect;

import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.ChatMessage;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Writes each text the user said into the chat room as a message of this user, under a new
 * message uid.
 */
public class MessageControlUid implements Function<ChatRoomAndRecognizedText, SingleSource<ChatMessage>> {

    private final FbRealtimeDbService dbService;
    private final String myUid;
    private final String myUsername;

    public MessageControlUid(FbRealtimeDbService dbService, String myUid, String myUsername) {
        this.dbService = dbService;
        this.myUid = myUid;
        this.myUsername = myUsername;
    }

    @Override
    public SingleSource<ChatMessage> apply(ChatRoomAndRecognizedText chatRoomAndRecognizedText) {
        Single<ChatMessage> message = dbService.addMessage(chatRoomAndRecognizedText.getChatRoom(), myUid, myUsername,
                chatRoomAndRecognizedText.getRecognizedText());
        return message;
    }
}
