/*
 * Stores and reads the chat app's data in Firebase Realtime Database and exposes each operation as
 * an RxJava Observable, Single or Completable built with create(). Most writes that touch several
 * nodes under v2/prod go through one updateChildren call on the root, keyed by full paths. Those
 * nodes are chats, messages, connecting_chats, chats_log, user_devices, devices_user, devices and
 * last_chats_log_view. inviteToChat creates a room with its invitations and chat logs, the
 * addMessage and updateChatMessage methods write messages and rewrite the room, and updateChat
 * runs a transaction on a room and then deletes its invitations and marks its chat logs
 * established. Three registration fields each hold at most one shared child listener, for chats,
 * messages and connecting chats, and a detach method must clear one before another can be
 * attached.
 */
package com.sellevex.translateconnect.core.firebase;

import android.text.TextUtils;
import android.util.Pair;

import com.sellevex.translateconnect.core.model.ChatLog;
import com.sellevex.translateconnect.core.model.ChatMember;
import com.sellevex.translateconnect.core.model.ChatMessage;
import com.sellevex.translateconnect.core.model.ChatRoom;
import com.sellevex.translateconnect.core.model.ChatUser;
import com.sellevex.translateconnect.core.model.ConnectingChat;
import com.sellevex.translateconnect.core.model.ConnectingChatWithAction;
import com.sellevex.translateconnect.core.model.Translate;
import com.sellevex.translateconnect.core.service.SpeechRecognizedText;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.MutableData;
import com.google.firebase.database.Query;
import com.google.firebase.database.Transaction;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Keeps one root database and six child references fixed at construction, plus three mutable
 * listener registrations that every caller of the same instance shares.
 */
public class FbRealtimeDbServiceImpl implements FbRealtimeDbService{

    /**
     * Child references under v2/prod; multi-path writes elsewhere in this class address the same
     * nodes with literal path strings from the root, so renaming a node means changing both this
     * reference and those strings.
     */
    private DatabaseReference chatsReference;
    private DatabaseReference messagesReference;
    private DatabaseReference connectingChatsReference;
    private DatabaseReference chatsLogReference;
    private DatabaseReference devicesUserReference;
    private DatabaseReference lastChatsLogViewReference;
    /**
     * Root database used for every updateChildren call, whose map keys are full paths such as
     * v2/prod/chats/<uid>.
     */
    private FirebaseDatabase firebaseDatabase;
    /**
     * Registration made by attachOnChatUpdatesListener; null while no chat-room listener is
     * attached, and only detachChatChildListener sets it back to null.
     */
    private ChildListenerRegistration chatsChildListenerRegistration;
    /**
     * Registration made by attachMessagesListener for one room's messages; null while none is
     * attached.
     */
    private ChildListenerRegistration messagesChildListenerRegistration;
    /**
     * Registration made by attachConnectingChatsListener for one user's connecting chats; null
     * while none is attached.
     */
    private ChildListenerRegistration connectingChatsChildListenerRegistration;

    /**
     * The field has no initializer, so the branch runs on every construction and each instance
     * resolves the default database and builds its six references.
     */
    public FbRealtimeDbServiceImpl() {
        if (firebaseDatabase == null) {
            firebaseDatabase = FirebaseDatabase.getInstance();
            chatsReference = firebaseDatabase.getReference().child("v2/prod/chats");
            messagesReference = firebaseDatabase.getReference().child("v2/prod/messages");
            connectingChatsReference = firebaseDatabase.getReference().child("v2/prod/connecting_chats");
            chatsLogReference = firebaseDatabase.getReference().child("v2/prod/chats_log");
            devicesUserReference = firebaseDatabase.getReference().child("v2/prod/devices_user");
            lastChatsLogViewReference = firebaseDatabase.getReference().child("v2/prod/last_chats_log_view");
        }
    }

    @Override
    public Observable<String> inviteToChat(ChatUser creatorUser, List<ChatUser> chatUsers, String creatorStatus) {
        return Observable.create(emitter -> {
            // push() generates the key locally without a round trip, so the chat uid is known
            // before anything is written and can be placed in each ConnectingChat and in the room
            // itself.
            DatabaseReference newChatReference = chatsReference.push();
            String newChatuid = newChatReference.getKey();
            long now = System.currentTimeMillis();
            HashMap<String, Object> objectToUpdate = new HashMap<>();

            Map<String, ChatMember> members = new HashMap<>();
            String creatorUsername = ChatUser.getUsername(creatorUser);
            List<ConnectingChat> connectingChats = new ArrayList<>();

            String chatName = "";
            for (ChatUser chatUser : chatUsers) {
                String username = ChatUser.getUsername(chatUser);
                // Every username is followed by the three-character separator " - ", and the
                // trailing separator is cut off after the loop.
                chatName += username + " - ";
                if(creatorUser.equals(chatUser)) {
                    members.put(chatUser.getId(), new ChatMember(username, creatorStatus));
                } else {
                    ChatMember newChatMember = new ChatMember(username, "none");
                    members.put(chatUser.getId(), newChatMember);
                    ConnectingChat connectingChat = new ConnectingChat(newChatuid, creatorUsername, chatUser.getId(), chatUser.getAvatar());
                    connectingChats.add(connectingChat);
                }

                // remove(Object) drops the first element equal to chatUser, so the inner loop
                // covers every other user in the list.
                List<ChatUser> chatUsersExceptCurrent = new ArrayList<>(chatUsers);
                chatUsersExceptCurrent.remove(chatUser);
                for (ChatUser chatUserRelated : chatUsersExceptCurrent) {
                    ChatLog newChatLog = new ChatLog();
                    newChatLog.setCreatorUserId(creatorUser.getId()); //member other's chat
                    newChatLog.setCreatedDate(now);
                    newChatLog.setUserUid(chatUserRelated.getId()); //member of the chat
                    newChatLog.setStablished(false);
                    newChatLog.setEmail(chatUserRelated.getEmail());
                    // The key is chats_log/<current user>/<other user>. The entry stores the other
                    // user's id and email and starts unestablished until updateChat sets its
                    // stablished child.
                    objectToUpdate.put("v2/prod/chats_log/" + chatUser.getId() + "/" + chatUserRelated.getId(), newChatLog);
                }
            }

            // Drops the last " - ". With an empty chatUsers list chatName is empty, so
            // substring(0, -3) throws, and Observable.create turns that into onError before
            // anything is written.
            String newChatName = chatName.substring(0, chatName.length()-3);

            // Maps each connecting-chat key to true. The map is stored on the room so that
            // updateChat can later delete exactly those connecting_chats nodes.
            Map<String, Boolean> invitations = new HashMap<>();

            for (ConnectingChat connectingChat : connectingChats) {
                // Another locally generated key, one for each invited user who is not the creator.
                DatabaseReference newConnectingChatReference = connectingChatsReference.push();
                String connectingChatUid = newConnectingChatReference.getKey();
                objectToUpdate.put("v2/prod/connecting_chats/" + connectingChatUid, connectingChat);
                invitations.put(connectingChatUid, true);
            }

            // The room starts CONNECTING, with its creation and last-update dates both set to the
            // same now.
            ChatRoom chatRoom = new ChatRoom(newChatuid, creatorUser.getId(), newChatName, now, now, ChatRoom.ChatStatus.CONNECTING, members, invitations);
            objectToUpdate.put("v2/prod/chats/" + newChatuid, chatRoom);

            // One updateChildren call applies the room, the connecting chats and the chat logs
            // together, so a failure leaves none of them written.
            firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                    return;
                }
                // Emitted only after the server acknowledges the write, so subscribers can rely on
                // the room already existing.
                emitter.onNext(newChatuid);
                emitter.onComplete();

            });
        });
    }

    @Override
    public Single<String> inviteToChatSingle(ChatUser creatorUser, List<ChatUser> chatUsers, String creatorStatus) {
        return inviteToChat(creatorUser, chatUsers, creatorStatus).firstOrError().observeOn(Schedulers.io());
    }

    @Override
    public Observable<ChatRoom> getChatRoom(String chatUid) {
        return Observable.create(emitter -> attachOnChatUpdatesListener(chatUid, new OnChatsUpdatesListener() {
            @Override
            public void onChatUpdated(ChatRoom chatRoom) {
                emitter.onNext(chatRoom);
            }

            @Override
            public void onError(Throwable throwable) {
                emitter.onError(throwable);
            }
        }));
    }

    @Override
    public Single<ChatRoom> getChatRoomOnce(String chatUid) {
        return Single.create(emitter -> {
            ValueEventListener valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                        emitter.onSuccess(chatRoom);
                    } else {
                        emitter.onError(new Throwable());
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    emitter.onError(databaseError.toException());
                }
            };
            DatabaseReference chatReference = chatsReference.child(chatUid);
            chatReference.addListenerForSingleValueEvent(valueEventListener);
            // Removes the one-shot listener if the subscriber disposes before the read returns.
            emitter.setCancellable(() -> chatReference.removeEventListener(valueEventListener));
        });
    }

    @Override
    public Observable<Pair<Boolean, ConnectingChat>> getConnectingChat(String userUid) {
        return Observable.create(emitter -> attachConnectingChatsListener(userUid, new GetConnectingChatsListener() {
            @Override
            public void onDeletedConnectingChat(ConnectingChat connectingChat) {
                emitter.onNext(new Pair<>(false, connectingChat));
            }

            @Override
            public void onError(Throwable throwable) {
                emitter.onError(throwable);
            }

            @Override
            public void onNewConnectingChat(ConnectingChat connectingChat) {
                emitter.onNext(new Pair<>(true, connectingChat));
            }
        }));
    }

    @Override
    public Observable<Boolean> registerUserDevice(String userUid, String deviceToken) {

        return Observable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().length() == 0) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }

            // One-shot read, so the previous owner is looked up once per call and later changes
            // are not followed.
            devicesUserReference.child(deviceToken).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    String lastUserUid = dataSnapshot.getValue() != null ?  dataSnapshot.getValue(String.class) : null;
                    Map<String, Object> objectToUpdate = new HashMap<>();


                    // The previous owner's entry is cleared only when it exists, is not blank and
                    // belongs to a different user; registering the same user again just rewrites
                    // the same three values.
                    if (lastUserUid!= null && lastUserUid.trim().length() > 0 && !lastUserUid.equals(userUid)) {
                        // A null value in an updateChildren map deletes that path.
                        objectToUpdate.put("v2/prod/user_devices/" + lastUserUid + "/" + deviceToken, null);
                    }

                    objectToUpdate.put("v2/prod/user_devices/" + userUid + "/" + deviceToken, true);
                    objectToUpdate.put("v2/prod/devices_user/" + deviceToken, userUid);
                    objectToUpdate.put("v2/prod/devices/" + deviceToken, userUid);

                    firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                        if (databaseError != null) {
                            emitter.onError(databaseError.toException());
                            return;
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    emitter.onError(databaseError.toException());
                }
            });
        });
    }

    @Override
    public Completable registerUserDeviceCompletable(String userUid, String deviceToken) {
        return Completable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().isEmpty()) {
                emitter.onComplete();
                return;
            }

            devicesUserReference.child(deviceToken).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    String lastUserUid = dataSnapshot.getValue() != null ?  dataSnapshot.getValue(String.class) : null;
                    Map<String, Object> objectToUpdate = new HashMap<>();


                    if (lastUserUid!= null && lastUserUid.trim().length() > 0 && !lastUserUid.equals(userUid)) {
                        objectToUpdate.put("v2/prod/user_devices/" + lastUserUid + "/" + deviceToken, null);
                    }

                    objectToUpdate.put("v2/prod/user_devices/" + userUid + "/" + deviceToken, true);
                    objectToUpdate.put("v2/prod/devices_user/" + deviceToken, userUid);
                    objectToUpdate.put("v2/prod/devices/" + deviceToken, userUid);

                    firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                        if (databaseError != null) {
                            emitter.onError(databaseError.toException());
                            return;
                        }
                        emitter.onComplete();
                    });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    emitter.onError(databaseError.toException());
                }
            });
        });
    }

    @Override
    public Observable<Boolean> unregisterUserDevice(String userUid, String deviceToken) {
        return Observable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().length() == 0) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }


            Map<String, Object> objectToUpdate = prepareUpdateToUnregister(userUid, deviceToken);


            firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                    return;
                }
                emitter.onNext(true);
                emitter.onComplete();
            });

        });
    }

    @Override
    public Completable unregisterUserDeviceCompletable(String userUid, String deviceToken) {
        return Completable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().isEmpty()) {
                emitter.onComplete();
                return;
            }


            Map<String, Object> objectToUpdate = prepareUpdateToUnregister(userUid, deviceToken);


            firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                } else {
                    emitter.onComplete();
                }
            });

        });
    }

    @Override
    public Observable<ChatMessage> getMessages(String chatRoomUid) {
        return Observable.create(emitter -> {
            attachMessagesListener(chatRoomUid, new GetMessagesListener() {
                @Override
                public void onError(Throwable throwable) {
                    emitter.onError(throwable);
                }

                @Override
                public void onMessageDeleted() {
                    emitter.onComplete();
                }

                @Override
                public void onMessageUpdated(ChatMessage chatMessage) {
                    emitter.onNext(chatMessage);
                }

                @Override
                public void onNewMessage(ChatMessage chatMessage) {
                    emitter.onNext(chatMessage);
                }
            });
        });
    }

    @Override
    public Single<String> getMessageUidSingle(String roomUid) {
        return Single.create(emitter -> {
            DatabaseReference reference = messagesReference.child(roomUid).push();

            String uid = reference.getKey();
            if (TextUtils.isEmpty(uid)) {
                emitter.onError(new DatabaseException("Message uid not created"));
            } else {
                emitter.onSuccess(uid);
            }
        });
    }

    @Override
    public Observable<String> getMessageUid(String roomUid) {
        return Observable.create(emitter -> {
            DatabaseReference reference = messagesReference.child(roomUid).push();

            String uid = reference.getKey();
            if (TextUtils.isEmpty(uid)) {
                emitter.onError(new DatabaseException("Message uid not created"));
            } else {
                emitter.onNext(uid);
            }
        });
    }

    @Override
    public Observable<Boolean> addMessage(String roomUid, ChatMessage chatMessage) {
        return Observable.create(emitter -> messagesReference.child(roomUid).child(chatMessage.getUid()).setValue(chatMessage, (databaseError, databaseReference) -> {
            if (databaseError != null) {
                emitter.onError(databaseError.toException());
                return;
            }
            emitter.onNext(true);
            emitter.onComplete();
        }));
    }

    /**
     * Completable form of the same setValue, used by the speech-driven addMessage so that it can
     * chain further writes with andThen.
     */
    private Completable internalAddMessage(String roomUid, ChatMessage chatMessage) {
        return Completable.create(emitter -> messagesReference.child(roomUid).child(chatMessage.getUid()).setValue(chatMessage, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                        return;
                    }
                    emitter.onComplete();
                })
        );
    }

    /**
     * Applies a prepared multi-path map from the root and completes when the write is
     * acknowledged.
     */
    private Completable updateChatMessage(HashMap<String, Object> objectToUpdate) {
        return Completable.create(emitter ->
                firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                        return;
                    }
                    emitter.onComplete();
                }));
    }

    @Override
    public Observable<Boolean> updateChatMessage(ChatRoom chatRoom, String messageUid, String userUid, String translatedLanguage, String translatedText, boolean end) {
        return Observable.create(emitter -> {

            String chatPath = "v2/prod/chats/" + chatRoom.getUid();
            String messagePath = "v2/prod/messages/" + chatRoom.getUid() + "/" + messageUid + "/translates/" + userUid;
            String messagePathEnd = "v2/prod/messages/" + chatRoom.getUid() + "/" + messageUid + "/ended";

            Map<String, Object> objectToUpdate = new HashMap<>();
            objectToUpdate.put(chatPath, chatRoom);
            objectToUpdate.put(messagePath, new Translate(translatedLanguage, translatedText));
            objectToUpdate.put(messagePathEnd, end);

            firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                    return;
                }
                emitter.onNext(true);
                emitter.onComplete();
            });
        });
    }

    @Override
    public Completable updateChatMessage(ChatRoom chatRoom, ChatMessage chatMessage) {
        return Single
                .create(emitter -> {
                    String chatPath = "v2/prod/chats/" + chatRoom.getUid();
                    String messagePath =
                            "v2/prod/messages/" + chatRoom.getUid()
                            + "/" + chatMessage.getUid() + "/translates/" + chatMessage.getCreatorUserUid();
                    String messagePathEnd =
                            "v2/prod/messages/" + chatRoom.getUid()
                            + "/" + chatMessage.getUid() + "/ended";

                    HashMap<String, Object> objectToUpdate = new HashMap<>();
                    objectToUpdate.put(chatPath, chatRoom);
                    objectToUpdate.put(
                            messagePath,
                            new Translate(chatMessage.getOriginalLanguage(), chatMessage.getOriginalText())
                    );
                    objectToUpdate.put(messagePathEnd, chatMessage.getEnded());

                    emitter.onSuccess(objectToUpdate);
                })
                .flatMapCompletable((objectToUpdate) ->
                        updateChatMessage((HashMap<String, Object>)objectToUpdate)
                );
    }

    @Override
    public Single<ChatMessage> addMessage(
            ChatRoom chatRoom,
            String creatorUserUid,
            String creatorUsername,
            SpeechRecognizedText speechRecognized) {

        return getMessageUidSingle(chatRoom.getUid())
                .map((String uid) -> {
                    ChatMessage chatMessage = new ChatMessage();
                    chatMessage.setUid(uid);
                    chatMessage.setCreatorUserUid(creatorUserUid);
                    chatMessage.setOriginalLanguage(speechRecognized.getLanguageCode());
                    chatMessage.setUsername(creatorUsername);

                    Map<String, Translate> translates = chatMessage.getTranslates();

                    translates.put(creatorUserUid, new Translate(speechRecognized.getLanguageCode(), speechRecognized.getRecognizedText()));

                    chatMessage.setEnded(speechRecognized.isFinal());
                    return chatMessage;
                })
                .flatMap(chatMessage ->
                    internalAddMessage(chatRoom.getUid(), chatMessage)
                            .andThen(updateChatMessage(chatRoom,chatMessage))
                            .andThen(Single.just(chatMessage))
                );
    }

    @Override
    public Observable<Boolean> updateChat(ChatRoom chatRoom) {
        return Observable.create(emitter -> {

            chatsReference.child(chatRoom.getUid()).runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {

                    // doTransaction can run several times and may first receive a locally cached
                    // null before the server value arrives; returning success with the data
                    // unchanged lets the SDK retry against the real value.
                    ChatRoom chatRoomStored = mutableData.getValue(ChatRoom.class);

                    if (chatRoomStored == null) {
                        Timber.i("Todavia no hay chat. Lo creamos");
                        return Transaction.success(mutableData);
                    }

                    // The terminal-state check applies only when the statuses differ, so writing
                    // the same ENDED or MISSED status again still passes and updates members and
                    // date.
                    if(!chatRoomStored.getStatus().equals(chatRoom.getStatus())) {
                        Timber.i("Queremos cambiar el estado de la sala de chat. Miramos a ver si podemos");

                        // Aborting leaves the stored room untouched, and onComplete then receives
                        // commit false.
                        if (chatRoomStored.getStatus().equals(ChatRoom.ChatStatus.ENDED) || chatRoomStored.getStatus().equals(ChatRoom.ChatStatus.MISSED)) {
                            Timber.w("La sala de chat ya esta finalizada. No podemos cambiar el estado");
                            return Transaction.abort();
                        }
                    }


                    //Aquí se actualizan solo lo que se quiere cambiar de la sala
                    chatRoomStored.setStatus(chatRoom.getStatus());
                    // Members are replaced as a whole map, not merged, so the passed room must
                    // carry every member that should remain.
                    chatRoomStored.setMembers(chatRoom.getMembers());
                    chatRoomStored.setLastUpdateDate(chatRoom.getLastUpdateDate());


                    // Set value and report transaction success
                    mutableData.setValue(chatRoomStored);
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError databaseError, final boolean commit, DataSnapshot dataSnapshot) {

                    // The snapshot is checked before the error, so when there is no snapshot any
                    // error goes unlogged and the subscriber only sees commit.
                    if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                        Timber.w("No hay datasnapshot despues de actualizar el ChatRoom");
                        emitter.onNext(commit);
                        return;
                    }

                    Timber.w("El resultado de la transaccion es " + commit);

                    if (databaseError != null) {
                        Timber.e(databaseError.toException());
                        emitter.onNext(commit);
                        return;
                    }

                    ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                    if (chatRoom == null) {
                        Timber.w("No hay chatRoom despues de actualizar el ChatRoom");
                        emitter.onNext(commit);
                        return;
                    }

                    Map<String, Object> objectToUpdate = new HashMap<>();

                    // These writes use the snapshot rather than the commit flag, so they also run
                    // after an abort when the stored room is already past CONNECTING. Example: a
                    // room moving to ENDED with invitations c1 and c2 and members A and B deletes
                    // connecting_chats/c1 and c2 and sets chats_log/A/B/stablished and
                    // chats_log/B/A/stablished. A MISSED room only deletes c1 and c2, and a
                    // CONNECTING room writes nothing.
                    if (!chatRoom.getStatus().equals(ChatRoom.ChatStatus.CONNECTING)) {


                        for (Map.Entry<String, Boolean> invitation : chatRoom.getInvitations().entrySet()) {
                            objectToUpdate.put("v2/prod/connecting_chats/" + invitation.getKey(), null);
                        }

                        if (!chatRoom.getStatus().equals(ChatRoom.ChatStatus.MISSED)) {
                            for (Map.Entry<String, ChatMember> member : chatRoom.getMembers().entrySet()) {
                                for (Map.Entry<String, ChatMember> member2 : chatRoom.getMembers().entrySet()) {
                                    if (member.getKey().equals(member2.getKey())) continue;

                                    objectToUpdate.put("v2/prod/chats_log/"
                                                    + member.getKey() + "/"
                                                    + member2.getKey()
                                                    + "/stablished", true);
                                }
                            }
                        }
                    }

                    if (!objectToUpdate.isEmpty()) {
                        // The follow-up write's error is not inspected; commit is emitted whether
                        // or not databaseError2 is set.
                        firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError2, databaseReference) -> {
                            Timber.i("Actualizados objetos relacionados");
                            emitter.onNext(commit);
                        });
                    } else {
                        emitter.onNext(commit);
                    }


                }
            });
        });
    }

    @Override
    public Completable updateChatCompletable(ChatRoom chatRoom) {
        return Completable.create(emitter -> {

            chatsReference.child(chatRoom.getUid()).runTransaction(new Transaction.Handler() {
                @Override
                public Transaction.Result doTransaction(MutableData mutableData) {

                    ChatRoom chatRoomStored = mutableData.getValue(ChatRoom.class);

                    if (chatRoomStored == null) {
                        Timber.i("Todavia no hay chat. Lo creamos");
                        return Transaction.success(mutableData);
                    }

                    if(!chatRoomStored.getStatus().equals(chatRoom.getStatus())) {
                        Timber.i("Queremos cambiar el estado de la sala de chat. Miramos a ver si podemos");

                        if (chatRoomStored.getStatus().equals(ChatRoom.ChatStatus.ENDED) || chatRoomStored.getStatus().equals(ChatRoom.ChatStatus.MISSED)) {
                            Timber.w("La sala de chat ya esta finalizada. No podemos cambiar el estado");
                            return Transaction.abort();
                        }
                    }


                    //Aquí se actualizan solo lo que se quiere cambiar de la sala
                    chatRoomStored.setStatus(chatRoom.getStatus());
                    chatRoomStored.setMembers(chatRoom.getMembers());
                    chatRoomStored.setLastUpdateDate(chatRoom.getLastUpdateDate());


                    // Set value and report transaction success
                    mutableData.setValue(chatRoomStored);
                    return Transaction.success(mutableData);
                }

                @Override
                public void onComplete(DatabaseError databaseError, final boolean commit, DataSnapshot dataSnapshot) {

                    // The error is checked before the snapshot here, the reverse of updateChat.
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                    } else if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                        emitter.onError(new Exception("No hay datasnapshot despu\u00e9s de actualizar el ChatRoom"));
                    } else {
                        ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                        if (chatRoom == null) {
                            emitter.onError(new Exception("No hay chatRoom despu\u00e9s de actualizar el ChatRoom"));
                        } else {
                            Map<String, Object> objectToUpdate = new HashMap<>();

                            if (!ChatRoom.ChatStatus.CONNECTING.equals(chatRoom.getStatus())) {

                                for (String connectingChatUid : chatRoom.getInvitations().keySet()) {
                                    objectToUpdate.put("v2/prod/connecting_chats/" + connectingChatUid, null);
                                }

                                if (!ChatRoom.ChatStatus.MISSED.equals(chatRoom.getStatus())) {
                                    // As in updateChat, equal keys are skipped, so only pairs of
                                    // distinct members get a chats_log/<member>/<other>/stablished
                                    // entry.
                                    for (String memberKey : chatRoom.getMembers().keySet()) {
                                        for (String member2Key : chatRoom.getMembers().keySet()) {
                                            if (memberKey.equals(member2Key)) continue;
                                            objectToUpdate.put("v2/prod/chats_log/"
                                                    + memberKey + "/"
                                                    + member2Key
                                                    + "/stablished", true);
                                        }
                                    }
                                }
                            }

                            if (!objectToUpdate.isEmpty()) {
                                // The follow-up write's own error is not inspected; only commit
                                // decides between completion and error.
                                firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError2, databaseReference) -> {
                                    if (commit) {
                                        emitter.onComplete();
                                    } else {
                                        emitter.onError(new Exception("Error desconocido. Objetos relacionados actualizados"));
                                    }
                                });
                            } else if (commit) {
                                emitter.onComplete();
                            } else {
                                emitter.onError(new Exception("Error desconocido"));
                            }

                        }
                    }

                    // updateChildren returns at once, so when follow-up writes are issued this log
                    // runs before the emitter is signalled.
                    if (commit) {
                        Timber.d("Actualizado con \u00e9xito");
                    } else {
                        Timber.d("No actualizado");
                    }
                }
            });
        }).observeOn(Schedulers.io());
    }

    @Override
    public Observable<ChatMessage> getMessagesUpdates(String roomUid) {
        return Observable.<ChatMessage>create(emitter -> {
                    MessageUpdatesChildEventListener messageUpdatesChildEventListener = new MessageUpdatesChildEventListener(emitter);
                    Query childReference = messagesReference.child(roomUid);
                    emitter.setCancellable(() -> childReference.removeEventListener(messageUpdatesChildEventListener));
                    childReference.addChildEventListener(messageUpdatesChildEventListener);
                })
                .observeOn(Schedulers.computation());
    }

    @Override
    public Completable unregisterUserDevices(String userUid) {

        return Single.create((SingleEmitter<List<String>> emitter) -> {

            ValueEventListener userDevicesValueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    List<String> userDevices = new LinkedList<>();
                    if (dataSnapshot.getValue() != null) {
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            userDevices.add(child.getKey());
                        }
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(userDevices);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(databaseError.toException());
                    }
                }
            };

            DatabaseReference userDevicesDatabaseReference = firebaseDatabase.getReference().child("v2/prod/user_devices/" + userUid);
            emitter.setCancellable(() -> userDevicesDatabaseReference.removeEventListener(userDevicesValueEventListener));
            userDevicesDatabaseReference.addValueEventListener(userDevicesValueEventListener);
        })
        .flatMapCompletable((List<String> userDevices) ->
                Completable
                    .create(emitter -> {
                        Map<String, Object> objectToUpdate = new HashMap<>();

                        // Passing null as the device removes the whole user_devices/<user> node
                        // instead of a single token; with no devices stored this is the only entry
                        // in the write.
                        removeFromUserDevices(objectToUpdate, userUid, null);

                        for (String userDevice : userDevices) {
                            removeFromDevicesUser(objectToUpdate, userDevice);
                            removeFromDevices(objectToUpdate, userDevice);
                        }


                        firebaseDatabase.getReference().updateChildren(objectToUpdate, (databaseError, databaseReference) -> {
                            if (databaseError != null) {
                                emitter.onError(databaseError.toException());
                            } else {
                                emitter.onComplete();
                            }
                        });

                    })
        )
        .observeOn(Schedulers.io());
    }

    @Override
    public Single<List<ChatLog>> getChatLogListSingle(String userUid) {

        return Single.<List<ChatLog>>create(emitter -> {

            ValueEventListener chatLogListValueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    List<ChatLog> chatLogList = new LinkedList<>();
                    if (dataSnapshot.getValue() != null) {
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            ChatLog chatLog = child.getValue(ChatLog.class);
                            chatLogList.add(chatLog);
                        }
                    }
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(chatLogList);
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(databaseError.toException());
                    }
                }
            };

            DatabaseReference chatLogDatabaseReference = chatsLogReference.child(userUid);

            Disposable disposable = new Disposable() {
                boolean disposed = false;

                @Override
                public void dispose() {
                    chatLogDatabaseReference.removeEventListener(chatLogListValueEventListener);
                    disposed = true;
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            };

            emitter.setDisposable(disposable);

            chatLogDatabaseReference.addValueEventListener(chatLogListValueEventListener);
        })
         .observeOn(Schedulers.io());
    }

    @Override
    public Completable clearChatLogList(String userUid) {
        return getChatLogListSingle(userUid)
                .map((List<ChatLog> chatLogList) -> {
                    Map<String, Object> chatsLogToUpdate = new HashMap<>();
                    // A HashMap keeps one value per path, so entries that point to the same mirror
                    // path collapse into one deletion.
                    chatsLogToUpdate.put("v2/prod/chats_log/" + userUid, null);
                    for (ChatLog chatLog : chatLogList) {
                        if (userUid.equals(chatLog.getUserUid())) {
                            chatsLogToUpdate.put("v2/prod/chats_log/" + chatLog.getCreatorUserId() + "/" + userUid, null);
                        } else {
                            chatsLogToUpdate.put("v2/prod/chats_log/" + chatLog.getUserUid() + "/" + userUid, null);
                        }
                    }
                    return chatsLogToUpdate;
                })
                .flatMapCompletable(chatsLogToUpdate -> {
                    return Completable.create(emitter -> {
                        firebaseDatabase.getReference().updateChildren(chatsLogToUpdate, (databaseError, databaseReference) -> {
                            if (databaseError != null) {
                                emitter.onError(databaseError.toException());
                            } else {
                                emitter.onComplete();
                            }
                        });
                    });
                })
                .observeOn(Schedulers.io());
    }

    @Override
    public Observable<ConnectingChatWithAction> getConnectingChatObservable(String userUid) {
        return Observable.create(new ObservableOnSubscribe<ConnectingChatWithAction>() {
            @Override
            public void subscribe(ObservableEmitter<ConnectingChatWithAction> emitter) throws Exception {
                ConnectingChatUpdatesChildEventListener connectingChatUpdatesChildEventListener = new ConnectingChatUpdatesChildEventListener(emitter);
                com.google.firebase.database.Query childReference =
                        connectingChatsReference.orderByChild("userUid")
                                .equalTo(userUid);
                emitter.setCancellable(() -> childReference.removeEventListener(connectingChatUpdatesChildEventListener));
                childReference.addChildEventListener(connectingChatUpdatesChildEventListener);
            }
        })
        .observeOn(Schedulers.io());
    }
    /**
     * Turns child events of the filtered connecting-chats query into ConnectingChatWithAction
     * items. Changes and moves are ignored, so only adds and removals reach the subscriber.
     */
    private static class ConnectingChatUpdatesChildEventListener implements ChildEventListener {

        private final ObservableEmitter<ConnectingChatWithAction> emitter;

        public ConnectingChatUpdatesChildEventListener(ObservableEmitter<ConnectingChatWithAction> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
            ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(new ConnectingChatWithAction(connectingChat, true, false));
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
            ConnectingChat chatRoom = dataSnapshot.getValue(ConnectingChat.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(new ConnectingChatWithAction(chatRoom, false, true));
            }
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Passed on without an isDisposed check; an already disposed create emitter hands such
            // an error to RxJavaPlugins.onError.
            emitter.onError(databaseError.toException());
        }

    }

    @Override
    public Completable closeChatByErrorCompletable(ChatUser user, String chatId) {
        return Single
            .<ChatRoom>create(emitter -> {
                ValueEventListener valueEventListener = new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.getValue() == null) {
                            emitter.onError(new Exception("No se ha podido recuperar el chatroom para cambiar su estado"));
                            return;
                        }
                        ChatRoom chatroom = dataSnapshot.getValue(ChatRoom.class);
                        if(chatroom == null) {
                            emitter.onError(new Exception("El chatroom obtenido no es v\u00e1lido"));
                            return;
                        }
                        // put replaces any existing entry for this user id, so the user's earlier
                        // member status is overwritten.
                        chatroom.getMembers().put(user.getId(), new ChatMember(ChatUser.getUsername(user), "none"));
                        chatroom.setStatus(ChatRoom.ChatStatus.MISSED);
                        emitter.onSuccess(chatroom);
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                };

                DatabaseReference databaseReference = chatsReference.child(chatId);
                emitter.setCancellable(() -> databaseReference.removeEventListener(valueEventListener));
                databaseReference.addListenerForSingleValueEvent(valueEventListener);
            })
            .flatMapCompletable(chat ->
                updateChat(chat)
                .take(1)
                .ignoreElements()
            )
            .observeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> closeChatByError(ChatUser user, String chatId) {
        return Observable.create(emitter -> {
            ValueEventListener valueEventListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                        if (chatRoom != null) {
                            chatRoom.getMembers().put(user.getId(), new ChatMember(ChatUser.getUsername(user), "none"));
                            chatRoom.setStatus(ChatRoom.ChatStatus.MISSED);

                            updateChat(chatRoom).subscribe(committed -> {
                                emitter.onNext(true);
                                emitter.onComplete();
                            });
                            return;
                        }
                    }
                    emitter.onNext(false);
                    emitter.onComplete();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    emitter.onError(databaseError.toException());
                }
            };

            chatsReference.child(chatId).addListenerForSingleValueEvent(valueEventListener);
        });
    }

    /**
     * Emits the whole message when it is added and on every change, so one message yields an item
     * for each update to its translates or ended flag; any removal completes the stream.
     */
    private static class MessageUpdatesChildEventListener implements ChildEventListener {

        private final ObservableEmitter<ChatMessage> emitter;

        public MessageUpdatesChildEventListener(ObservableEmitter<ChatMessage> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
            ChatMessage chatMessage = dataSnapshot.getValue(ChatMessage.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(chatMessage);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
            ChatMessage chatMessage = dataSnapshot.getValue(ChatMessage.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(chatMessage);
            }
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
            if (!emitter.isDisposed()) {
                emitter.onComplete();
            }
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            if (!emitter.isDisposed()) {
                emitter.onError(databaseError.toException());
            }
        }

    }




    @Override
    public Observable<Integer> getMissedChatLogCount(String userUid) {
        return Observable.create(emitter -> {

            // The user's last view instant is read first, then the chat log. A missing instant
            // counts as 0, so every unestablished entry the user did not create is counted.
            lastChatsLogViewReference.child(userUid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {

                    // The stored instant is cast straight to Long, which is how the database
                    // returns whole numbers such as those written by saveLastChatsLogView.
                    long lastViewTime = (dataSnapshot.getValue() != null) ? ((Long)dataSnapshot.getValue()) : 0;
                    // The second read is nested so that lastViewTime is known before counting.
                    // Both reads are one-shot, so the count does not follow later changes;
                    // getMissedChatLogCountObservable is the live form.
                    chatsLogReference.child(userUid).addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            int missedChatLogCount = 0;
                            if (dataSnapshot.getValue() != null) {
                                for (DataSnapshot child : dataSnapshot.getChildren()) {
                                    ChatLog chatLog = child.getValue(ChatLog.class);
                                    // An entry counts only when the user did not create it, it is
                                    // not established and it is strictly newer than the last view.
                                    // An entry created at exactly lastViewTime is not counted.
                                    if (chatLog != null && !userUid.equals(chatLog.getCreatorUserId()) && !chatLog.getStablished() && chatLog.getCreatedDate() > lastViewTime) {
                                        missedChatLogCount++;
                                    }
                                }
                            }
                            emitter.onNext(missedChatLogCount);
                            emitter.onComplete();
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            Timber.e(databaseError.toException(), "Error al obtener el chatlog");
                            emitter.onError(databaseError.toException());
                        }
                    });
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Timber.e(databaseError.toException(), "Error al obtener las llamadas perdidas");
                    emitter.onError(databaseError.toException());
                }
            });
        });
    }



    /**
     * Emits the user's last view instant, or 0 when none is stored, for each snapshot from
     * RxValueEventListener.
     */
    private Observable<Long> getLastChatsLogViewInstant(String userId) {
        return RxValueEventListener
                .createDataSnapshotObservable(new WeakReference<>(lastChatsLogViewReference.child(userId)))
                .map(dataSnapshot -> (dataSnapshot.getValue() != null && (Long)dataSnapshot.getValue() != null)
                        ? (Long)dataSnapshot.getValue()
                        : 0L);
    }

    /**
     * For each snapshot, emits the creation dates of entries the user did not create and that are
     * not established; the comparison with the view instant is done in
     * getMissedChatLogCountObservable.
     */
    private Observable<List<Long>> getMissedChatLogCreationDates(String userId) {
        return RxValueEventListener
                .createDataSnapshotObservable(new WeakReference<>(chatsLogReference.child(userId)))
                .map(chatLogDataSnapshot -> {
                    List<Long> chatLogCreationDateList = new LinkedList<>();
                    if (chatLogDataSnapshot.getValue() != null) {
                        for (DataSnapshot chatLogDataSnapshotItem : chatLogDataSnapshot.getChildren()) {
                            ChatLog chatLog = chatLogDataSnapshotItem.getValue(ChatLog.class);
                            if (chatLog != null
                                    && !userId.equals(chatLog.getCreatorUserId())
                                    && !chatLog.getStablished()) {
                                chatLogCreationDateList.add(chatLog.getCreatedDate());
                            }
                        }
                    }
                    return chatLogCreationDateList;
                });
    }

    @Override
    public Observable<Integer> getMissedChatLogCountObservable(String userId) {
        return Observable
                .combineLatest(
                        getLastChatsLogViewInstant(userId),
                        getMissedChatLogCreationDates(userId),
                        (today, chatLogCreationDateList) -> {
                            int chatLogCount = 0;
                            for (Long chatLogCreationDate : chatLogCreationDateList) {
                                if (chatLogCreationDate > today) chatLogCount++;
                            }
                            return chatLogCount;
                        }
                );
    }

    @Override
    public Completable saveLastChatsLogView(String userId, long instant) {
        return Completable.create(emitter -> {
            // Completion follows right after the write is issued, without waiting for the server,
            // so a failed write is not reported to the subscriber.
            lastChatsLogViewReference.child(userId).setValue(instant);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<Boolean> setLastChatsLogView(String userId, Long value) {
        return Observable.create(emitter -> {
            // Stores the device's current time and ignores the value argument; emits true as soon
            // as the write is issued.
            lastChatsLogViewReference.child(userId).setValue(System.currentTimeMillis());
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    @Override
    public Observable<ChatLog> getChatLog(String userUid) {
        return Observable.create(emitter -> {
            chatsLogReference.child(userUid).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    Timber.i("Vamos a obtener el chatLog de " + userUid);
                    if (dataSnapshot.getValue() != null) {
                        for (DataSnapshot child : dataSnapshot.getChildren()) {
                            ChatLog chatClog = child.getValue(ChatLog.class);
                            emitter.onNext(chatClog);
                        }
                    } else {
                        Timber.i("No hay chat_log para el usuario " + userUid);
                    }
                    emitter.onComplete();
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Timber.e(databaseError.toException(), "Error al obtener el chatlog");
                    emitter.onError(databaseError.toException());
                }
            });
        });
    }

    /**
     * Emits the room when it is added and when it changes. Removals and moves are ignored, so
     * deleting the room neither emits nor completes.
     */
    private static class ChatRoomUpdatesChildEventListener implements ChildEventListener {

        private final ObservableEmitter<ChatRoom> emitter;

        public ChatRoomUpdatesChildEventListener(ObservableEmitter<ChatRoom> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
            ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(chatRoom);
            }
        }

        @Override
        public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
            ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(chatRoom);
            }
        }

        @Override
        public void onChildRemoved(DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            if (!emitter.isDisposed()) {
                emitter.onError(databaseError.toException());
            }
        }

    }

    @Override
    public Observable<ChatRoom> getChatRoomUpdates(String chatRoomUid) {
        return Observable.<ChatRoom>create(emitter -> {
            ChatRoomUpdatesChildEventListener chatRoomUpdatesChildEventListener = new ChatRoomUpdatesChildEventListener(emitter);
            com.google.firebase.database.Query childReference = chatsReference.orderByChild("uid").equalTo(chatRoomUid);
            emitter.setCancellable(() -> childReference.removeEventListener(chatRoomUpdatesChildEventListener));
            childReference.addChildEventListener(chatRoomUpdatesChildEventListener);
        })
        .observeOn(Schedulers.io());
    }

    /**
     * Creates the shared connecting-chats registration only when none exists. Another call, even
     * with a different user or listener, is ignored until detachConnectingChatsChildListener
     * clears the field.
     */
    private void attachConnectingChatsListener(String userId, GetConnectingChatsListener connectingChatsListener) {
        if (connectingChatsChildListenerRegistration == null) {
            com.google.firebase.database.Query childReference =
                    connectingChatsReference.orderByChild("userUid")
                    .equalTo(userId);
            connectingChatsChildListenerRegistration = new ChildListenerRegistration(childReference, new ChildEventListener() {

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
                    connectingChatsListener.onNewConnectingChat(connectingChat);
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                    ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
                    connectingChatsListener.onDeletedConnectingChat(connectingChat);
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    connectingChatsListener.onError(databaseError.toException());
                }

            });
        }

    }

    @Override
    public void detachConnectingChatsChildListener() {
        // Removes the registration and nulls the field, so the next attach call builds a new one.
        if (connectingChatsChildListenerRegistration != null) {
            connectingChatsChildListenerRegistration.remove();
            connectingChatsChildListenerRegistration = null;
        }
    }

    /**
     * Same attach-once rule for messages. While a registration exists, calls for other rooms or
     * listeners are ignored, so they never receive events.
     */
    private void attachMessagesListener(String roomUid, GetMessagesListener messagesListener) {
        if (messagesChildListenerRegistration == null) {
            messagesChildListenerRegistration = new ChildListenerRegistration(messagesReference.child(roomUid), new ChildEventListener() {

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    ChatMessage chatMessage = dataSnapshot.getValue(ChatMessage.class);
                    messagesListener.onNewMessage(chatMessage);
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    ChatMessage chatMessage = dataSnapshot.getValue(ChatMessage.class);
                    messagesListener.onMessageUpdated(chatMessage);
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                    messagesListener.onMessageDeleted();
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    messagesListener.onError(databaseError.toException());
                }

            });
        }

    }

    @Override
    public void detachMessagesChildListener() {
        // Removes the messages registration and nulls the field so another room can be attached.
        if (messagesChildListenerRegistration != null) {
            messagesChildListenerRegistration.remove();
            messagesChildListenerRegistration = null;
        }
    }

    /**
     * Adds a delete entry for user_devices/<user>/<device>, or for the whole user_devices/<user>
     * when deviceUid is null. Example: ("u1", "t1") deletes v2/prod/user_devices/u1/t1.
     */
    private void removeFromUserDevices(Map<String, Object> objectToUpdate, String userUid, String deviceUid) {
        String userDevicesPath = "v2/prod/user_devices/" + userUid;
        if (deviceUid != null) userDevicesPath += "/" + deviceUid;
        objectToUpdate.put(userDevicesPath, null);
    }

    /**
     * Adds a delete entry for the token's devices_user mapping.
     */
    private void removeFromDevicesUser(Map<String, Object> objectToUpdate, String deviceUid) {
        String devicesUserPath = "v2/prod/devices_user/" + deviceUid;
        objectToUpdate.put(devicesUserPath, null);
    }

    /**
     * Adds a delete entry for the token's devices node.
     */
    private void removeFromDevices(Map<String, Object> objectToUpdate, String deviceUid) {
        String devicesPath = "v2/prod/devices/" + deviceUid;
        objectToUpdate.put(devicesPath, null);
    }

    /**
     * Same attach-once rule for the chat-room query on the uid child. A later call for another
     * room or listener is ignored until detachChatChildListener clears the registration.
     */
    private void attachOnChatUpdatesListener(String chatUid, OnChatsUpdatesListener onChatsUpdatesListener) {

        if (chatsChildListenerRegistration == null) {
            com.google.firebase.database.Query childReference = chatsReference.orderByChild("uid")
                    .equalTo(chatUid);
            chatsChildListenerRegistration = new ChildListenerRegistration(childReference, new ChildEventListener() {

                @Override
                public void onChildAdded(DataSnapshot dataSnapshot, String previousChildKey) {
                    ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                    onChatsUpdatesListener.onChatUpdated(chatRoom);
                }

                @Override
                public void onChildChanged(DataSnapshot dataSnapshot, String previousChildKey) {
                    ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                    onChatsUpdatesListener.onChatUpdated(chatRoom);
                }

                @Override
                public void onChildRemoved(DataSnapshot dataSnapshot) {
                }

                @Override
                public void onChildMoved(DataSnapshot dataSnapshot, String previousChildKey) {
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    onChatsUpdatesListener.onError(databaseError.toException());
                }

            });
        }

    }

    @Override
    public void detachChatChildListener() {
        // Removes the chat-room registration and nulls the field so the next getChatRoom call
        // attaches again.
        if (chatsChildListenerRegistration != null) {
            chatsChildListenerRegistration.remove();
            chatsChildListenerRegistration = null;
        }
    }

    /**
     * Collects the three deletions for one token into a new map. The paths do not overlap, so the
     * order of the three calls does not affect the write.
     */
    private Map<String, Object> prepareUpdateToUnregister(String userUid, String deviceToken) {
        Map<String, Object> objectToUpdate = new HashMap<>();



        //Eliminamos el dispositivo de la relacion user_device
        removeFromUserDevices(objectToUpdate, userUid, deviceToken);

        //Eliminamos el dispositivo de la relacion device_user
        removeFromDevicesUser(objectToUpdate, deviceToken);

        //Eliminamos el dispositivo de la relacion devices
        removeFromDevices(objectToUpdate, deviceToken);

        return objectToUpdate;
    }

}
