/*
 * Turns each recognised text of the user into a chat-room write and returns a
 * TranslateVoiceMessage describing it. The first text of an utterance adds a new message through
 * FbRealtimeDbService. Later texts change that same ChatMessage object in place and update it, and
 * a final text clears currentMessage so the next text adds again. currentMessage is set only when
 * the write's Single succeeds. Calls must therefore run one after another, each waiting for the
 * previous result, or two texts could both see null and add two messages.
 */
package com.sellevex.translateconnect.core.repositories.connect;

import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage;
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService;
import com.sellevex.translateconnect.core.model.ChatMessage;
import com.sellevex.translateconnect.core.model.Translate;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Writes what the user says into the chat room as messages of this user. All the partial texts of
 * one utterance go to the same message uid; the final text closes it, and the next text starts a
 * new message.
 */
public class MessageControlUid implements Function<ChatRoomAndRecognizedText, SingleSource<TranslateVoiceMessage>> {

    private final FbRealtimeDbService dbService;
    private final String myUid;
    private final String myUsername;
    /**
     * The message of the utterance being said, until its final text.
     */
    private ChatMessage currentMessage;

    public MessageControlUid(FbRealtimeDbService dbService, String myUid, String myUsername) {
        this.dbService = dbService;
        this.myUid = myUid;
        this.myUsername = myUsername;
    }

    @Override
    public SingleSource<TranslateVoiceMessage> apply(ChatRoomAndRecognizedText chatRoomAndRecognizedText) {
        SpeechRecognizedText text = chatRoomAndRecognizedText.getRecognizedText();
        Single<ChatMessage> written;
        if (currentMessage == null) {
            written = dbService.addMessage(chatRoomAndRecognizedText.getChatRoom(), myUid, myUsername, text);
        } else {
            ChatMessage message = currentMessage;
            message.setOriginalLanguage(text.getLanguageCode());
            // The user's own text is kept in translates under their uid, so each partial replaces
            // the one before it; for example "hel" and then "hello" leave only "hello".
            message.getTranslates().put(myUid, new Translate(text.getLanguageCode(), text.getRecognizedText()));
            message.setEnded(text.isFinal());
            // andThen emits the same ChatMessage object after the update completes, so map below
            // sees the message that was written.
            written = dbService.updateChatMessage(chatRoomAndRecognizedText.getChatRoom(), message)
                    .andThen(Single.just(message));
        }
        return written.map(message -> {
            // Trace: partial, partial, final gives add, update, then an update with ended true,
            // and currentMessage becomes null, so a fourth text adds a message with a new uid. If
            // a write fails, map never runs and currentMessage keeps its value.
            currentMessage = text.isFinal() ? null : message;
            return new TranslateVoiceMessage(message.getUid(), myUid, myUsername, text.getRecognizedText(),
                    text.getLanguageCode(), text.isFinal(), false, false);
        });
    }
}
