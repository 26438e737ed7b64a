/*
 * Declares the realtime-database paths and the reactive operations on chats, messages, chat logs,
 * connecting chats and user device registration. Most operations come in paired forms, such as an
 * Observable<Boolean> form and a Completable or Single form with the same inputs. The nested
 * listener interfaces define callback contracts for chat, connecting-chat and message updates. The
 * detach methods take no arguments.
 */
package com.sellevex.translateconnect.core.firebase;

import android.util.Pair;

import com.sellevex.translateconnect.core.model.ChatLog;
import com.sellevex.translateconnect.core.model.ChatMessage;
import com.sellevex.translateconnect.core.model.ChatRoom;
import com.sellevex.translateconnect.core.model.ChatUser;
import com.sellevex.translateconnect.core.model.ConnectingChat;
import com.sellevex.translateconnect.core.model.ConnectingChatWithAction;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface FbRealtimeDbService {

  /**
   * Every top-level path constant below is built by prefixing this root, so changing it moves all
   * of those nodes together.
   */
  String DB_ROOT = "v2/prod";
  String MESSAGES = DB_ROOT + "/messages";
  /**
   * Unlike the constants around it, this carries no DB_ROOT prefix, so it is a bare key name
   * rather than a full path.
   */
  String TRANSLATES = "translates";
  String DEVICES = DB_ROOT + "/devices";
  String DEVICES_USER = DB_ROOT + "/devices_user";
  String USER_DEVICES = DB_ROOT + "/user_devices";
  String CHATS = DB_ROOT + "/chats";
  String CHATS_LOG = DB_ROOT + "/chats_log";
  String LAST_CHATS_LOG_VIEW = DB_ROOT + "/last_chats_log_view";
  String CONNECTING_CHATS = DB_ROOT + "/connecting_chats";

  /**
   * ENDED is also a bare key with no root prefix.
   */
  String ENDED = "ended";

  void detachChatChildListener();

  void detachConnectingChatsChildListener();

  void detachMessagesChildListener();

  @Deprecated
  Observable<Integer> getMissedChatLogCount(String chatUid);

  Observable<String> inviteToChat(ChatUser from, List<ChatUser> to, String chatUid);

  /**
   * Same inputs as inviteToChat, but it yields a single value through Single rather than an
   * Observable stream.
   */
  Single<String> inviteToChatSingle(ChatUser from, List<ChatUser> to, String chatUid);

  Completable clearChatLogList(String chatUid);

  Observable<Pair<Boolean, ConnectingChat>> getConnectingChat(String userUid);

  Observable<ConnectingChatWithAction> getConnectingChatObservable(String userUid);

  Observable<ChatMessage> getMessages(String chatUid);

  Observable<ChatRoom> getChatRoom(String chatUid);

  /**
   * This takes a boxed Long, while saveLastChatsLogView takes a primitive long and reports only
   * completion.
   */
  Observable<Boolean> setLastChatsLogView(String chatUid, Long actualTime);

  Completable saveLastChatsLogView(String chatUid, long actualTime);

  Observable<ChatLog> getChatLog(String chatUid);

  Observable<Integer> getMissedChatLogCountObservable(String chatUid);

  Observable<ChatRoom> getChatRoomUpdates(String chatUid);

  Observable<Boolean> closeChatByError(ChatUser fromChatUser, String chatUid);

  Completable closeChatByErrorCompletable(ChatUser fromChatUser, String chatUid);

  /**
   * Builds a message from the chat, push key, text and recognized speech and yields the resulting
   * ChatMessage. The addMessage overload below instead takes a ready ChatMessage and a chat uid
   * and reports a Boolean.
   */
  Single<ChatMessage> addMessage(
      ChatRoom chat, String pushKey, String message,
      SpeechRecognizedText speechRecognizedText
  );

  Observable<Boolean> updateChatMessage(
      ChatRoom chat, String messageUid, String originalSourceText,
      String translatedSourceText, String targetLanguage, boolean translated
  );

  Observable<String> getMessageUid(String chatUid);

  Observable<ChatMessage> getMessagesUpdates(String chatUid);

  Observable<Boolean> unregisterUserDevice(String userUid, String deviceToken);

  Observable<Boolean> registerUserDevice(String userUid, String deviceToken);

  Observable<Boolean> updateChat(ChatRoom updateChat);

  Completable updateChatCompletable(ChatRoom chat);

  /**
   * Completable counterpart of the updateChatMessage above; it takes the whole ChatMessage instead
   * of its separate fields.
   */
  Completable updateChatMessage(ChatRoom activeChat, ChatMessage currentTranslatedMessage);

  Completable unregisterUserDeviceCompletable(String fbId, String fcmToken);

  Completable registerUserDeviceCompletable(String fbId, String fcmToken);

  Single<ChatRoom> getChatRoomOnce(String uid);

  Single<List<ChatLog>> getChatLogListSingle(String chatUid);

  Observable<Boolean> addMessage(String chatUid, ChatMessage message);

  Completable unregisterUserDevices(String userId);

  Single<String> getMessageUidSingle(String chatUid);

  interface OnChatsUpdatesListener {

    void onChatUpdated(ChatRoom chat);

    void onError(Throwable t);
  }

  interface GetConnectingChatsListener {

    void onNewConnectingChat(ConnectingChat connectingChat);

    void onDeletedConnectingChat(ConnectingChat connectingChat);

    void onError(Throwable t);
  }

  interface GetMessagesListener {

    void onNewMessage(ChatMessage newMessage);

    void onMessageUpdated(ChatMessage updatedMessage);

    /**
     * No message is passed, so an implementation cannot tell from this callback which message was
     * removed.
     */
    void onMessageDeleted();

    void onError(Throwable error);
  }

}
