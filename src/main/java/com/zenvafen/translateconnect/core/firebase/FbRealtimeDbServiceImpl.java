/*
 * Wraps Firebase Realtime Database access for a chat app in RxJava types: chat rooms, per-room
 * messages, connecting-chat invitations, per-user chat logs, the instant the log was last viewed,
 * and device-token registrations, all stored under the v2/prod subtree. The constructor resolves
 * one DatabaseReference per subtree, and methods build their reads, listeners and writes from
 * those references or from absolute path strings passed to updateChildren on the root. Two
 * listener styles coexist: the attach/detach family keeps one shared ChildListenerRegistration per
 * kind, which callers must detach themselves, while the Updates and Observable methods give each
 * subscription its own listener, removed on dispose. Multi-path updateChildren batches keep
 * related nodes in step, and updateChat runs a transaction that refuses to move a room out of the
 * ENDED or MISSED status.
 */
package com.zenvafen.translateconnect.core.firebase;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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
import com.zenvafen.translateconnect.core.model.ChatLog;
import com.zenvafen.translateconnect.core.model.ChatMember;
import com.zenvafen.translateconnect.core.model.ChatMessage;
import com.zenvafen.translateconnect.core.model.ChatRoom;
import com.zenvafen.translateconnect.core.model.ChatUser;
import com.zenvafen.translateconnect.core.model.ConnectingChat;
import com.zenvafen.translateconnect.core.model.ConnectingChatWithAction;
import com.zenvafen.translateconnect.core.model.Translate;
import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Instances are stateful: the three registration fields make the attach methods act once per
 * instance until the matching detach method clears them.
 */
public class FbRealtimeDbServiceImpl implements FbRealtimeDbService {
    /**
     * Left package-private and used for root-level updateChildren calls, so the absolute path
     * strings in those maps must match the child paths set in the constructor.
     */
    FirebaseDatabase firebaseDatabase;
    private DatabaseReference chatsReference;
    private DatabaseReference messagesReference;
    private DatabaseReference connectingChatsReference;
    /**
     * Holds one child per user uid, and under it one ChatLog per other user, as written by
     * inviteToChat; read by getChatLog, getChatLogListSingle and both missed-count methods.
     */
    DatabaseReference chatsLogReference;
    /**
     * Maps a device token to the uid of the user it is registered to; both register methods read
     * it to find the previous owner of a token.
     */
    private DatabaseReference devicesUserReference;
    /**
     * Holds one millisecond timestamp per user, which the missed-count methods compare with
     * ChatLog created dates.
     */
    private DatabaseReference lastChatsLogViewReference;


    /**
     * Null means no shared listener of that kind exists; attach methods create one only when null
     * and detach methods remove and reset it, so at most one of each kind exists per instance.
     */
    private ChildListenerRegistration chatsChildListenerRegistration;
    private ChildListenerRegistration messagesChildListenerRegistration;
    private ChildListenerRegistration connectingChatsChildListenerRegistration;

    /**
     * Uses the default FirebaseDatabase instance and resolves every subtree reference once.
     */
    @SuppressWarnings("ConstantConditions")
    public FbRealtimeDbServiceImpl() {
        // The field has no initializer, so at construction this check always passes and every
        // reference gets set.
        if (firebaseDatabase == null) {
            this.firebaseDatabase = FirebaseDatabase.getInstance();
            // These path strings are repeated literally in the updateChildren maps below, so
            // renaming a subtree means changing both places.
            chatsReference = firebaseDatabase.getReference().child("v2/prod/chats");
            messagesReference = firebaseDatabase.getReference().child("v2/prod/messages");
            connectingChatsReference = firebaseDatabase.getReference().child("v2/prod/connecting_chats");
            chatsLogReference = firebaseDatabase.getReference().child("v2/prod/chats_log");
            devicesUserReference = firebaseDatabase.getReference().child("v2/prod/devices_user");
            lastChatsLogViewReference = firebaseDatabase.getReference().child("v2/prod/last_chats_log_view");
        }
    }

    /**
     * Listens to connecting_chats entries whose userUid child equals the given uid. If a
     * registration already exists the call does nothing, so the listener passed by a later caller
     * gets no events until detachConnectingChatsChildListener runs and a new attach happens.
     */
    private void attachConnectingChatsListener(String userUid, GetConnectingChatsListener listener) {
        if (connectingChatsChildListenerRegistration == null) {
            connectingChatsChildListenerRegistration =
                    new ChildListenerRegistration(connectingChatsReference.orderByChild("userUid").equalTo(userUid),
                            new ChildEventListener() {
                                @Override
                                public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                                    // Firebase fires onChildAdded for children already present
                                    // when the listener starts, so existing invitations are
                                    // reported as new too.
                                    ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
                                    listener.onNewConnectingChat(connectingChat);
                                }

                                // Changes are ignored; callers only hear about additions and
                                // removals.
                                @Override
                                public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                                }

                                @Override
                                public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                                    // The removed snapshot still carries the old value, so the
                                    // deleted invitation can be handed over with its content.
                                    ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
                                    listener.onDeletedConnectingChat(connectingChat);
                                }

                                @Override
                                public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                    // Cancellation, for example a permission denial, is forwarded
                                    // as an exception; the registration field is not cleared here.
                                    listener.onError(databaseError.toException());
                                }
                            });
        }
    }

    /**
     * Streams every message under messages/roomUid. Guarded like the other attach methods, so
     * while a registration exists a call for a different room is ignored and the earlier room
     * keeps being watched.
     */
    private void attachMessagesListener(String roomUid, final GetMessagesListener listener) {
        if (messagesChildListenerRegistration == null) {
            messagesChildListenerRegistration =
                    new ChildListenerRegistration(messagesReference.child(roomUid),
                            new ChildEventListener() {
                                @Override
                                public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                                    ChatMessage chatMessages = dataSnapshot.getValue(ChatMessage.class);
                                    listener.onNewMessage(chatMessages);
                                }

                                @Override
                                public void onChildChanged(@NonNull
                                                                   DataSnapshot dataSnapshot, @Nullable String s) {
                                    // Later edits, such as the translates entry or ended flag
                                    // written by updateChatMessage, arrive here with the full new
                                    // value of the message.
                                    ChatMessage chatMessages =
                                            dataSnapshot.getValue(ChatMessage.class);
                                    listener.onMessageUpdated(chatMessages);
                                }

                                @Override
                                public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
                                    // The removal carries no message; getMessages turns it into
                                    // completion of its stream.
                                    listener.onMessageDeleted();
                                }

                                @Override
                                public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                    listener.onError(databaseError.toException());
                                }
                            });
        }
    }

    /**
     * Watches rooms whose uid child equals the given value; additions and changes both go to
     * onChatUpdated, while removals and moves are ignored.
     */
    private void attachOnChatUpdatesListener(String userUid, final OnChatsUpdatesListener listener) {
        if (chatsChildListenerRegistration == null) {
            chatsChildListenerRegistration =
                    new ChildListenerRegistration(chatsReference.orderByChild("uid").equalTo(userUid),
                            new ChildEventListener() {
                                @Override
                                public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
                                    ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                                    listener.onChatUpdated(chatRoom);
                                }

                                @Override
                                public void onChildChanged(@NonNull
                                                                   DataSnapshot dataSnapshot, @Nullable String s) {
                                    ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                                    listener.onChatUpdated(chatRoom);
                                }

                                @Override
                                public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {

                                }

                                @Override
                                public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {

                                }

                                @Override
                                public void onCancelled(@NonNull DatabaseError databaseError) {
                                    listener.onError(databaseError.toException());
                                }
                            });
        }
    }



    /**
     * Maps the stored value to a Long, defaulting to 0 when absent, so with no stored view every
     * qualifying log counts as missed, since any positive created date exceeds 0.
     */
    private Observable<Long> getLastChatsLogViewInstant(String userUid) {
        return RxValueEventListener.createDataSnapshotObservable(new WeakReference<>(lastChatsLogViewReference.child(userUid)))
                .map(dataSnapshot -> {
                    if (dataSnapshot.getValue() != null) {
                        // Firebase returns whole numbers as Long, so the cast holds for a
                        // millisecond timestamp; a stored decimal would come back as Double and
                        // fail the cast.
                        Long aux = (Long) dataSnapshot.getValue();
                        if (aux != null)
                            return aux;
                    }
                    return 0L;
                });
    }

    /**
     * Only the date comparison against the view instant is left out here;
     * getMissedChatLogCountObservable applies it after combining with the instant.
     */
    private Observable<List<Long>> getMissedChatLogCreationDates(String userUid) {
        return RxValueEventListener.createDataSnapshotObservable(new WeakReference<>(chatsLogReference.child(userUid)))
                .map(dataSnapshot -> {
                    List<Long> chatLogList = new LinkedList<>();
                    if (dataSnapshot.getValue() != null) {
                        for (DataSnapshot snap : dataSnapshot.getChildren()) {
                            ChatLog chatLog = snap.getValue(ChatLog.class);
                            // Logs the user created, and established ones, are left out here. This
                            // matches getMissedChatLogCount, which leaves out the same logs.
                            if (chatLog != null && !userUid.equals(chatLog.getCreatorUserId()) && !chatLog.getStablished()) {
                                chatLogList.add(chatLog.getCreatedDate());
                            }
                        }
                    }
                    return chatLogList;
                });
    }

    /**
     * Writes the whole message at messages/chatUid/messageUid and completes once the server
     * acknowledges the write, or errors with the database exception.
     */
    private Completable internalAddMessage(String chatUid, ChatMessage chatMessage) {
        return Completable.create(emitter ->
                messagesReference.child(chatUid).child(chatMessage.getUid()).setValue(chatMessage, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                    } else {
                        emitter.onComplete();
                    }
                })
        );

    }

    /**
     * A null value in an updateChildren map deletes the node at that path, so applying this map
     * removes the token from the user's device list and from both token-keyed indexes in one
     * atomic write.
     */
    private Map<String, Object> prepareUpdateToUnregister(String userUid, String token) {
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("v2/prod/user_devices/" + userUid + "/" + token, null);
        resultMap.put("v2/prod/devices_user/" + token, null);
        resultMap.put("v2/prod/devices/" + token, null);
        return resultMap;
    }

    /**
     * Applies the given absolute paths from the root in one updateChildren call; used as the last
     * step of updateChatMessage(ChatRoom, ChatMessage).
     */
    private Completable updateChatMessage(HashMap<String, Object> paths) {
        return Completable.create(emitter -> {
            firebaseDatabase.getReference().updateChildren(paths, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                } else {
                    emitter.onComplete();
                }
            });
        });
    }

    /**
     * Emits true once the write is acknowledged, then completes. The message's own uid is its key,
     * so writing a message whose uid already exists replaces it.
     */
    @Override
    public Observable<Boolean> addMessage(String roomUid, ChatMessage chatMessage) {
        return Observable.create(emitter ->
                messagesReference.child(roomUid).child(chatMessage.getUid()).setValue(chatMessage, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                        return;
                    }
                    emitter.onNext(true);
                    emitter.onComplete();
                })
        );
    }

    /**
     * Stores a speech result as a message in three ordered steps: reserve a push key, write the
     * message, then batch-update the room node together with the message's translation and ended
     * flag. andThen makes each step wait for the previous one, so the batch never targets a
     * message that was not written, and a failure in any step ends the Single with that error.
     */
    @Override
    public Single<ChatMessage> addMessage(ChatRoom chatRoom, String idCreator, String username, SpeechRecognizedText speechRecognizedText) {
        return getMessageUidSingle(chatRoom.getUid()).map(uid -> {
            ChatMessage chatMessage = new ChatMessage();
            chatMessage.setUid(uid);
            chatMessage.setCreatorUserUid(idCreator);
            chatMessage.setOriginalLanguage(speechRecognizedText.getLanguageCode());
            chatMessage.setUsername(username);

            // The creator's own text is stored as the translation keyed by the creator's uid;
            // getTranslates must return a mutable map, since the entry is put into it directly.
            Map<String, Translate> translates = chatMessage.getTranslates();
            Translate translate = new Translate(speechRecognizedText.getLanguageCode(), speechRecognizedText.getRecognizedText());
            translates.put(idCreator, translate);

            // isFinal is copied to ended so readers of the message can tell whether the recognized
            // text is final.
            chatMessage.setEnded(speechRecognizedText.isFinal());

            return chatMessage;
        }).flatMap(chatMessage -> {

            // ignoreElements turns the Boolean Observable of updateChatMessage into a Completable
            // so it can be chained; that batch writes the same translation again together with the
            // whole chat room node.
            return internalAddMessage(chatRoom.getUid(), chatMessage)
                    .andThen(updateChatMessage(chatRoom, chatMessage.getUid(), idCreator,
                            speechRecognizedText.getLanguageCode(), speechRecognizedText.getRecognizedText(),
                            speechRecognizedText.isFinal()).ignoreElements())
                    .andThen(Single.just(chatMessage));
        });
    }

    /**
     * Reads the room once, records the user as a member with status none, marks the room MISSED
     * and hands it to updateChat. The emitted true only means updateChat reported back: it is sent
     * after updateChat's first emission whatever committed flag that carries, so an aborted
     * transaction on an ENDED room still yields true.
     */
    @Override
    public Observable<Boolean> closeChatByError(ChatUser chatUser, String roomUid) {
        return Observable.create(emitter ->
                chatsReference.child(roomUid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                        return;
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // If the room is missing or does not deserialise, the Observable ends
                        // with an error.
                        if (dataSnapshot.getValue() != null) {
                            ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                            if (chatRoom != null) {
                                // put overwrites an existing entry for the same id, so any status
                                // this user already had in the room is replaced by none.
                                chatRoom.getMembers().put(chatUser.getId(),
                                        new ChatMember(ChatUser.getUsername(chatUser), "none"));
                                chatRoom.setStatus(ChatRoom.ChatStatus.MISSED);
                                // updateChat emits but never completes, so this inner subscription
                                // stays open after its first value while the outer emitter
                                // completes right away.
                                updateChat(chatRoom)
                                        .subscribe(res -> {
                                            emitter.onNext(true);
                                            emitter.onComplete();
                                            return;
                                        });
                            } else {
                                emitter.onError(new Exception("El chatroom obtenido no es válido"));
                            }
                        } else {
                            emitter.onError(new Exception("No se ha podido recuperar el chatroom para cambiar su estado"));
                        }
                    }
                })
        );
    }

    @Override
    public Completable closeChatByErrorCompletable(ChatUser chatUser, String chatUid) {
        // Same change as closeChatByError, but a missing room or a failed read ends the
        // Completable with an error.
        return Single.<ChatRoom>create(emitter -> {
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() == null) {
                        emitter.onError(new Exception("No se ha podido recuperar el chatroom para cambiar su estado"));
                    } else {
                        ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                        if (chatRoom == null) {
                            emitter.onError(new Exception("El chatroom obtenido no es válido"));
                        } else {
                            chatRoom.getMembers()
                                    .put(
                                            chatUser.getId(),
                                            new ChatMember(ChatUser.getUsername(chatUser), "none")
                                    );
                            chatRoom.setStatus(ChatRoom.ChatStatus.MISSED);

                            // The room is passed on to updateChat below; take(1) is needed there
                            // because updateChat emits its result but never calls onComplete, so
                            // ignoreElements alone would never finish.
                            emitter.onSuccess(chatRoom);
                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError e) {
                    emitter.onError(e.toException());
                }
            };

            // Kept in a local so the cancellable removes the listener from the same reference it
            // was added to; disposing before the read returns drops the pending callback.
            DatabaseReference databaseReference = chatsReference.child(chatUid);

            emitter.setCancellable(() -> {
                databaseReference.removeEventListener(listener);
            });

            databaseReference.addListenerForSingleValueEvent(listener);
        }).flatMapCompletable(room -> updateChat(room).take(1).ignoreElements())
                .observeOn(Schedulers.io());
    }

    /**
     * Removes the shared room listener and clears the field so the next getChatRoom call registers
     * a fresh one; with nothing attached the call does nothing.
     */
    @Override
    public void detachChatChildListener() {
        if (chatsChildListenerRegistration != null) {
            chatsChildListenerRegistration.remove();
            chatsChildListenerRegistration = null;
        }
    }

    /**
     * Same pattern for invitations; after this the next getConnectingChat call attaches a new
     * listener for whichever uid it receives.
     */
    @Override
    public void detachConnectingChatsChildListener() {
        if (connectingChatsChildListenerRegistration != null) {
            connectingChatsChildListenerRegistration.remove();
            connectingChatsChildListenerRegistration = null;
        }
    }

    /**
     * Same pattern for messages; it is also the only way to switch getMessages to another room.
     */
    @Override
    public void detachMessagesChildListener() {
        if (messagesChildListenerRegistration != null) {
            messagesChildListenerRegistration.remove();
            messagesChildListenerRegistration = null;
        }
    }

    /**
     * Reads the user's logs once and emits one ChatLog per child in snapshot order, then
     * completes; a user with no logs gives completion with no items.
     */
    @Override
    public Observable<ChatLog> getChatLog(String userUid) {
        return Observable.create(emitter ->
                chatsLogReference.child(userUid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Timber.e("Error al obtener el chatlog", databaseError.toException());
                        emitter.onError(databaseError.toException());
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        Timber.i("Vamos a obtener el chatLog de " + userUid);
                        if (dataSnapshot.getValue() != null) {
                            for (DataSnapshot snap : dataSnapshot.getChildren()) {
                                ChatLog chatLog = snap.getValue(ChatLog.class);
                                emitter.onNext(chatLog);
                            }
                        } else {
                            Timber.i("No hay chat_log para el usuario " + userUid);
                        }
                        emitter.onComplete();
                    }
                })
        );
    }

    @Override
    public Single<List<ChatLog>> getChatLogListSingle(String uid) {
        // Delivers the user's logs as one list, empty when there are none. A persistent value
        // listener is added, but Single.create disposes the registered Disposable once the Single
        // terminates, and that dispose removes the listener, so only the first snapshot is used.
        return Single.<List<ChatLog>>create(emitter -> {
            ValueEventListener listener = new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    final List<ChatLog> results = new LinkedList();
                    if (dataSnapshot.getValue() != null) {
                        for (DataSnapshot snap : dataSnapshot.getChildren()) {
                            results.add(snap.getValue(ChatLog.class));
                        }
                    }

                    // Guards against a snapshot arriving after the subscriber disposed but before
                    // the listener was removed.
                    if (!emitter.isDisposed()) {
                        emitter.onSuccess(results);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e.toException());
                    }
                }
            };

            final DatabaseReference ref = chatsLogReference.child(uid);

            // This Disposable is the single place the listener is removed, both after success or
            // error and when the subscriber disposes early.
            emitter.setDisposable(new Disposable() {
                boolean disposed = false;

                @Override
                public void dispose() {
                    ref.removeEventListener(listener);
                    disposed = true;
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            });

            ref.addValueEventListener(listener);
        })
                .observeOn(Schedulers.io());
    }


    /**
     * Bridges the shared room registration to an Observable. Disposing it leaves the Firebase
     * listener attached; detachChatChildListener removes it, and until then later getChatRoom
     * subscriptions receive nothing.
     */
    @Override
    public Observable<ChatRoom> getChatRoom(String userUid) {
        return Observable.create(emitter ->
                attachOnChatUpdatesListener(userUid, new OnChatsUpdatesListener() {
                    @Override
                    public void onChatUpdated(ChatRoom chatRoom) {
                        emitter.onNext(chatRoom);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                })
        );
    }

    /**
     * Unlike getChatRoom, each subscription owns its query listener, which the cancellable removes
     * on dispose; events are moved to the io scheduler.
     */
    @Override
    public Observable<ChatRoom> getChatRoomUpdates(String uid) {
        return Observable
                .<ChatRoom>create(emitter -> {
                    final Query query = chatsReference.orderByChild("uid").equalTo(uid);
                    final ChatRoomUpdatesChildEventListener listener = new ChatRoomUpdatesChildEventListener(emitter);
                    emitter.setCancellable(() -> {
                        query.removeEventListener(listener);
                    });
                    query.addChildEventListener(listener);
                })
                .observeOn(Schedulers.io());
    }

    /**
     * Emits (true, chat) when an invitation for the user appears, including ones present at attach
     * time, and (false, chat) when one is deleted, for example when updateChat clears invitations
     * after the room leaves CONNECTING.
     */
    @Override
    public Observable<Pair<Boolean, ConnectingChat>> getConnectingChat(String uid) {

        return Observable.create(emitter ->
                attachConnectingChatsListener(uid, new GetConnectingChatsListener() {
                    @Override
                    public void onNewConnectingChat(ConnectingChat connectingChat) {
                        Pair<Boolean, ConnectingChat> connectingBoolean = new Pair<>(true, connectingChat);
                        emitter.onNext(connectingBoolean);
                    }

                    @Override
                    public void onDeletedConnectingChat(ConnectingChat connectingChat) {
                        Pair<Boolean, ConnectingChat> connectingBoolean = new Pair<>(false, connectingChat);
                        emitter.onNext(connectingBoolean);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                })
        );
    }

    /**
     * Per-subscription counterpart of getConnectingChat: additions are wrapped with the flags
     * (true, false) and removals with (false, true), and the listener is removed on dispose.
     */
    @Override
    public Observable<ConnectingChatWithAction> getConnectingChatObservable(String userUid) {
        return Observable.<ConnectingChatWithAction>create(emitter -> {
            final Query query = connectingChatsReference.orderByChild("userUid").equalTo(userUid);
            final ConnectingChatUpdatesChildEventListener listener = new ConnectingChatUpdatesChildEventListener(emitter);
            emitter.setCancellable(() -> {
                query.removeEventListener(listener);
            });
            query.addChildEventListener(listener);
        }).observeOn(Schedulers.io());
    }

    /**
     * push().getKey() generates a unique key on the client without writing anything, so the key
     * takes up no node until a message is stored at it. This Observable emits the key once and
     * does not call onComplete.
     */
    @Override
    public Observable<String> getMessageUid(String roomUid) {
        return Observable.create(emitter -> {
            String pushId = messagesReference.child(roomUid).push().getKey();
            if (TextUtils.isEmpty(pushId)) {
                DatabaseException e = new DatabaseException("Message uid not created");
                emitter.onError(e);
            } else {
                emitter.onNext(pushId);
            }
        });
    }

    /**
     * Single form used by addMessage(ChatRoom, ...); an empty or null key becomes a
     * DatabaseException error.
     */
    @Override
    public Single<String> getMessageUidSingle(String roomUid) {
        return Single.<String>create(emitter -> {
            String pushId = messagesReference.child(roomUid).push().getKey();
            if (TextUtils.isEmpty(pushId)) {
                DatabaseException e = new DatabaseException("Message uid not created");
                emitter.onError(e);
            } else {
                emitter.onSuccess(pushId);
            }
        });

    }

    /**
     * Relays the shared message registration. Removing any message in the room completes the
     * stream, and disposal does not detach the listener; detachMessagesChildListener does.
     */
    @Override
    public Observable<ChatMessage> getMessages(String roomUid) {
        return Observable.create(emitter ->
                attachMessagesListener(roomUid, new GetMessagesListener() {
                    @Override
                    public void onNewMessage(ChatMessage chatMessage) {
                        emitter.onNext(chatMessage);
                    }

                    @Override
                    public void onMessageUpdated(ChatMessage chatMessage) {
                        emitter.onNext(chatMessage);
                    }

                    @Override
                    public void onMessageDeleted() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        emitter.onError(throwable);
                    }
                })
        );
    }

    /**
     * Per-subscription message stream delivered on the computation scheduler; as in getMessages,
     * removing any message in the room completes it.
     */
    @Override
    public Observable<ChatMessage> getMessagesUpdates(String uid) {
        return Observable
                .<ChatMessage>create(emitter -> {
                    MessageUpdatesChildEventListener listener = new MessageUpdatesChildEventListener(emitter);
                    Query query = messagesReference.child(uid);
                    emitter.setCancellable(new Cancellable() {
                        @Override
                        public void cancel() throws Exception {
                            query.removeEventListener(listener);
                        }
                    });

                    query.addChildEventListener(listener);
                })
                .observeOn(Schedulers.computation());
    }

    /**
     * Counts missed calls with two chained one-shot reads: first the user's last view instant, 0
     * when absent, then the user's chat logs. A log counts when another user created it, it is not
     * stablished and its created date is later than the instant. Example: instant 1000 and two
     * logs by other users, unstablished, created at 900 and 1500 give a count of 1.
     */
    @Override
    public Observable<Integer> getMissedChatLogCount(String userUid) {
        return Observable.create(emitter ->
                lastChatsLogViewReference.child(userUid).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        Timber.e("Error al obtener las llamadas perdidas", databaseError.toException());
                        emitter.onError(databaseError.toException());
                    }

                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        Long lastChatsLogViewInstant = 0L;
                        if (dataSnapshot.getValue() != null) {
                            Long aux = (Long) dataSnapshot.getValue();
                            if (aux != null) {
                                lastChatsLogViewInstant = aux;
                            }
                        }
                        // Copied into a final local so the nested listener can read it.
                        final Long innerLastChatsLogViewInstant = lastChatsLogViewInstant;
                        chatsLogReference.child(userUid).addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(@NonNull
                                                            DatabaseError databaseError) {
                                Timber.e("Error al obtener el chatlog", databaseError.toException());
                                emitter.onError(databaseError.toException());
                            }

                            @Override
                            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                                int count = 0;
                                if (dataSnapshot.getValue() != null) {
                                    for (DataSnapshot snap : dataSnapshot.getChildren()) {
                                        ChatLog chatLog = snap.getValue(ChatLog.class);
                                        if (chatLog != null) {
                                            if (!userUid.equals(chatLog.getCreatorUserId()) && !chatLog.getStablished() &&
                                                    chatLog.getCreatedDate() > innerLastChatsLogViewInstant) {
                                                count++;
                                            }
                                        }
                                    }
                                }
                                emitter.onNext(count);
                                emitter.onComplete();
                            }
                        });
                    }
                })
        );
    }

    /**
     * Live form of getMissedChatLogCount: combineLatest recomputes whenever either source emits
     * and emits nothing until both have emitted once. The creator and stablished filters already
     * ran in getMissedChatLogCreationDates, and a date equal to the instant is not counted.
     */
    @Override
    public Observable<Integer> getMissedChatLogCountObservable(String userUid) {
        return Observable.combineLatest(
                getLastChatsLogViewInstant(userUid),
                getMissedChatLogCreationDates(userUid),
                (lastChatsLogViewInstant, chatLogCreationDates) -> {
                    int count = 0;
                    for (Long chatLogCreationDate : chatLogCreationDates) {
                        if (chatLogCreationDate > lastChatsLogViewInstant)
                            count++;
                    }
                    return count;
                }
        );
    }

    /**
     * Creates a CONNECTING room and everything tied to it in one atomic updateChildren: the room,
     * one connecting_chats entry per listed user other than the creator, and a chats_log entry for
     * each ordered pair of listed users. The creator becomes a member only if listed in
     * invitedUsers. Emits the new room uid on success.
     */
    @Override
    public Observable<String> inviteToChat(ChatUser creatorUser, List<ChatUser> invitedUsers, String memberStatus) {
        return Observable.create(emitter -> {
            // Push keys are generated locally, so the room uid is known before anything is written
            // and can be put into each ConnectingChat.
            String chatUid = chatsReference.push().getKey();

            // One timestamp serves as the room's creation and update dates and as every log's
            // created date, so all participants' missed-call comparisons use the same value.
            long currentTimestamp = System.currentTimeMillis();

            Map<String, Object> update = new HashMap<>();

            String name = "";
            Map<String, ChatMember> chatMembers = new HashMap<>();
            String creatorName = ChatUser.getUsername(creatorUser);
            List<ConnectingChat> connectingChats = new ArrayList<>();

            String separator = " - ";
            for (ChatUser user : invitedUsers) {
                String chatUserName = ChatUser.getUsername(user);
                name += chatUserName + separator;
                // ChatUser.equals decides who the creator is; only that user gets memberStatus,
                // while everyone else starts as none and gets an invitation.
                if (creatorUser.equals(user)) {
                    chatMembers.put(user.getId(), new ChatMember(chatUserName, memberStatus));
                } else {
                    ChatMember chatMember = new ChatMember(chatUserName, "none");
                    chatMembers.put(user.getId(), chatMember);

                    ConnectingChat connectingChat = new ConnectingChat(chatUid, creatorName, user.getId());
                    connectingChats.add(connectingChat);
                }

                // For each listed user, a log is written under that user for every other listed
                // user, always with the creator as creatorUserId. Example: creator A listing A, B
                // and C gives six entries A/B, A/C, B/A, B/C, C/A and C/B. remove drops only the
                // first equal element.
                List<ChatUser> otherUsersList = new ArrayList<>(invitedUsers);
                otherUsersList.remove(user);
                for (ChatUser chatUser : otherUsersList) {
                    ChatLog chatLog = new ChatLog();
                    chatLog.setCreatorUserId(creatorUser.getId());
                    chatLog.setCreatedDate(currentTimestamp);
                    chatLog.setUserUid(chatUser.getId());
                    chatLog.setStablished(false);
                    // The log keeps the email of the other user, the one the log entry is about,
                    // not of its owner.
                    chatLog.setEmail(chatUser.getEmail());
                    update.put("v2/prod/chats_log/" + user.getId() + "/" + chatUser.getId(), chatLog);
                }
            }

            // Drops the trailing separator, so usernames x and y give x - y. invitedUsers must not
            // be empty: with no users the end index becomes -3 and substring throws.
            name = name.substring(0, name.length() - separator.length());

            // The room records each connecting_chats key under invitations, which updateChat later
            // uses to delete those entries once the room is no longer CONNECTING.
            Map<String, Boolean> invitations = new HashMap<>();
            for (ConnectingChat connectingChat : connectingChats) {
                String keyConnectingChat = connectingChatsReference.push().getKey();
                update.put("v2/prod/connecting_chats/" + keyConnectingChat, connectingChat);
                invitations.put(keyConnectingChat, true);
            }

            ChatRoom newChatRoom =
                    new ChatRoom(
                            chatUid,
                            creatorUser.getId(),
                            name,
                            currentTimestamp,
                            currentTimestamp,
                            ChatRoom.ChatStatus.CONNECTING,
                            chatMembers,
                            invitations);

            update.put("v2/prod/chats/" + chatUid, newChatRoom);

            // The multi-path write is atomic, so on failure no room, invitation or log from this
            // call is stored.
            firebaseDatabase.getReference().updateChildren(update, (databaseError, databaseReference) -> {
                if (databaseError != null) {
                    emitter.onError(databaseError.toException());
                } else {
                    emitter.onNext(chatUid);
                    emitter.onComplete();
                }
            });
        });
    }


    /**
     * firstOrError takes the one emitted uid; an Observable that completed without a value would
     * end in a NoSuchElementException.
     */
    @Override
    public Single<String> inviteToChatSingle(ChatUser creatorUser,
                                             List<ChatUser> invitedUsers, String memberStatus) {
        return this.inviteToChat(creatorUser, invitedUsers, memberStatus)
                .firstOrError()
                .observeOn(Schedulers.io());
    }

    /**
     * Moves a device token to this user. A null or blank token emits true without touching the
     * database. Otherwise the current owner is read from devices_user; example: token T owned by
     * U1 and registered now by U2 deletes user_devices/U1/T and sets user_devices/U2/T to true,
     * devices_user/T to U2 and devices/T to U2, in one update.
     */
    @Override
    public Observable<Boolean> registerUserDevice(String userUid, String deviceToken) {

        return Observable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().length() == 0) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                devicesUserReference.child(deviceToken).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        String oldUserUid = null;
                        if (dataSnapshot.getValue() != null) {
                            oldUserUid = dataSnapshot.getValue(String.class);
                        }
                        Map<String, Object> update = new HashMap<>();
                        // The old entry is removed only for a different, non-blank owner; for the
                        // same user the delete and the set would hit the same path in one map.
                        if (oldUserUid != null && oldUserUid.trim().length() > 0 && !oldUserUid.equals(userUid)) {
                            update.put("v2/prod/user_devices/" + oldUserUid + "/" + deviceToken, null);
                        }
                        update.put("v2/prod/user_devices/" + userUid + "/" + deviceToken, true);
                        update.put("v2/prod/devices_user/" + deviceToken, userUid);
                        update.put("v2/prod/devices/" + deviceToken, userUid);

                        firebaseDatabase.getReference().updateChildren(update, (databaseError, databaseReference) -> {
                            if (databaseError != null) {
                                emitter.onError(databaseError.toException());
                            } else {
                                emitter.onNext(true);
                                emitter.onComplete();
                            }
                        });
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                });
            }
        });
    }

    /**
     * Completable counterpart of registerUserDevice with the same writes; a null or blank token
     * completes at once.
     */
    @Override
    public Completable registerUserDeviceCompletable(String userUid, String deviceToken) {
        return Completable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().isEmpty()) {
                emitter.onComplete();
            } else {
                devicesUserReference.child(deviceToken).addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        String oldUserUid = null;
                        if (dataSnapshot.getValue() != null) {
                            oldUserUid = dataSnapshot.getValue(String.class);
                        }
                        Map<String, Object> update = new HashMap<>();
                        if (oldUserUid != null && oldUserUid.trim().length() > 0 && !oldUserUid.equals(userUid)) {
                            update.put("v2/prod/user_devices/" + oldUserUid + "/" + deviceToken, null);
                        }
                        update.put("v2/prod/user_devices/" + userUid + "/" + deviceToken, true);
                        update.put("v2/prod/devices_user/" + deviceToken, userUid);
                        update.put("v2/prod/devices/" + deviceToken, userUid);

                        firebaseDatabase.getReference().updateChildren(update, (databaseError, databaseReference) -> {
                            if (databaseError != null) {
                                emitter.onError(databaseError.toException());
                            } else {
                                emitter.onComplete();
                            }
                        });
                    }

                    @Override
                    public void onCancelled(@NonNull
                                                    DatabaseError databaseError) {
                        emitter.onError(databaseError.toException());
                    }
                });
            }
        });
    }

    /**
     * Completes as soon as the write is issued; the Task from setValue is not awaited, so
     * completion does not mean the server accepted the value.
     */
    @Override
    public Completable saveLastChatsLogView(String userUid, long lastChatsLogView) {
        return Completable.create(emitter -> {
            lastChatsLogViewReference.child(userUid).setValue(lastChatsLogView);
            emitter.onComplete();
        });
    }


    /**
     * The stored value is the device clock at subscription time, taken from
     * System.currentTimeMillis(); like saveLastChatsLogView it reports true without waiting for
     * the write.
     */
    @Override
    public Observable<Boolean> setLastChatsLogView(String userUid, Long instant) {
        return Observable.create(emitter -> {
            lastChatsLogViewReference.child(userUid).setValue(System.currentTimeMillis());
            emitter.onNext(true);
            emitter.onComplete();
        });
    }

    /**
     * A null or blank token reports true with no writes; otherwise the three token paths from
     * prepareUpdateToUnregister are deleted together.
     */
    @Override
    public Observable<Boolean> unregisterUserDevice(String userUid, String deviceToken) {
        return Observable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().length() == 0) {
                emitter.onNext(true);
                emitter.onComplete();
            } else {
                Map<String, Object> update = prepareUpdateToUnregister(userUid, deviceToken);
                firebaseDatabase.getReference().updateChildren(update, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                    } else {
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Completable counterpart of unregisterUserDevice with the same blank-token shortcut and the
     * same deletes.
     */
    @Override
    public Completable unregisterUserDeviceCompletable(String userUid, String deviceToken) {
        return Completable.create(emitter -> {
            if (deviceToken == null || deviceToken.trim().isEmpty()) {
                emitter.onComplete();
            } else {
                Map<String, Object> update = prepareUpdateToUnregister(userUid, deviceToken);
                firebaseDatabase.getReference().updateChildren(update, (databaseError, databaseReference) -> {
                    if (databaseError != null) {
                        emitter.onError(databaseError.toException());
                    } else {
                        emitter.onComplete();
                    }
                });
            }
        });
    }

    /**
     * Writes a room's status, members and last update date through a transaction, then tidies
     * related nodes. The Observable emits the committed flag once, never completes and never
     * errors, so callers take one value as closeChatByErrorCompletable does.
     */
    @Override
    public Observable<Boolean> updateChat(ChatRoom chatRoom) {
        return Observable.create(emitter ->
                chatsReference.child(chatRoom.getUid()).runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                        // Firebase may run this handler first with local data, which is null
                        // before the server value is known, and retries with the stored value if
                        // that first commit is rejected.
                        ChatRoom chatRoomData = mutableData.getValue(ChatRoom.class);
                        if (chatRoomData == null) { // Si no existe la creamos
                            Timber.i("Todavia no hay chat. Lo creamos");
                            // In this case the data is committed unchanged; nothing from chatRoom
                            // is copied into it.
                            return Transaction.success(mutableData);
                        } else if (!chatRoomData.getStatus().equals(chatRoom.getStatus())) { // Si hemos recibido un estado nuevo
                            Timber.i("Queremos cambiar el estado de la sala de chat. Miramos a ver si podemos");
                            if (chatRoomData.getStatus().equals(ChatRoom.ChatStatus.ENDED) ||
                                    chatRoomData.getStatus().equals(ChatRoom.ChatStatus.MISSED)) { // Si ya está en un estado
                                // final no lo podemos cambiar y abortamos la transacción
                                Timber.w("La sala de chat ya esta finalizada. No podemos cambiar el estado");
                                return Transaction.abort();
                            }
                        }
                        // Only these three fields are replaced; other stored fields, such as
                        // invitations, keep their values.
                        chatRoomData.setStatus(chatRoom.getStatus());
                        chatRoomData.setMembers(chatRoom.getMembers());
                        chatRoomData.setLastUpdateDate(chatRoom.getLastUpdateDate());
                        mutableData.setValue(chatRoomData);
                        return Transaction.success(mutableData);
                    }

                    @Override
                    public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                        // b is the committed flag and is false after an abort, while the snapshot
                        // then holds the stored room, so the cleanup below can still run for a
                        // room that was already terminal.
                        if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                            Timber.w("No hay datasnapshot despues de actualizar el ChatRoom");
                            emitter.onNext(b);
                        } else {
                            Timber.w("El resultado de la transaccion es " + b);
                            if (databaseError != null) {
                                Timber.e(databaseError.toException());
                                emitter.onNext(b);
                            } else {
                                ChatRoom chatRoomUpdated = dataSnapshot.getValue(ChatRoom.class);
                                if (chatRoomUpdated == null) {
                                    Timber.w("No hay chatRoom despues de actualizar el ChatRoom");
                                    emitter.onNext(b);
                                } else {

                                    Map<String, Object> childUpdates = new HashMap<>();
                                    // Cleanup follows the stored status after the transaction:
                                    // leaving CONNECTING deletes every invitation entry, and any
                                    // status other than MISSED also marks each ordered member
                                    // pair's log stablished, which takes it out of the missed
                                    // counts. Example: members A, B and C give six stablished
                                    // paths.
                                    if (!chatRoomUpdated.getStatus().equals(ChatRoom.ChatStatus.CONNECTING)) {
                                        for (Map.Entry<String, Boolean> crInvitation : chatRoomUpdated.getInvitations().entrySet()) {
                                            // Añadimos el borrado de las invitaciones porque el chat ya no está conectando
                                            childUpdates.put("v2/prod/connecting_chats/" + crInvitation.getKey(), null);
                                        }

                                        if (!chatRoomUpdated.getStatus().equals(ChatRoom.ChatStatus.MISSED)) {
                                            for (Map.Entry<String, ChatMember> crMapEntryTemp : chatRoomUpdated.getMembers().entrySet()) {
                                                for (Map.Entry<String, ChatMember> crMapEntry : chatRoomUpdated.getMembers().entrySet()) {
                                                    if (!crMapEntryTemp.getKey().equals(crMapEntry.getKey())) {
                                                        childUpdates.put("v2/prod/chats_log/" + crMapEntryTemp.getKey() + "/" + crMapEntry.getKey() + "/stablished", true);
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    if (!childUpdates.isEmpty()) {
                                        // The flag is emitted only after the cleanup batch
                                        // returns, whatever error value that batch reports.
                                        firebaseDatabase.getReference().updateChildren(childUpdates, (r1, r2) -> {
                                            Timber.i("Actualizados objetos relacionados");
                                            emitter.onNext(b);
                                        });
                                    } else {
                                        emitter.onNext(b);
                                    }
                                }
                            }
                        }
                    }
                })
        );
    }

    /**
     * Same transaction and cleanup as updateChat, but the outcome becomes a terminal event: it
     * completes only when the transaction committed, and errors on a database error, a missing
     * snapshot or room, or an abort, even though the cleanup batch may already have run.
     */
    @Override
    public Completable updateChatCompletable(final ChatRoom chatRoom) {
        return Completable.create(emitter ->
                chatsReference.child(chatRoom.getUid()).runTransaction(new Transaction.Handler() {
                    @NonNull
                    @Override
                    public Transaction.Result doTransaction(@NonNull MutableData mutableData) {
                        ChatRoom chatRoomData = mutableData.getValue(ChatRoom.class);
                        if (chatRoomData == null) { // Si no existe la creamos
                            Timber.i("Todavia no hay chat. Lo creamos");
                            return Transaction.success(mutableData);
                        } else if (!chatRoomData.getStatus().equals(chatRoom.getStatus())) { // Si hemos recibido un estado nuevo
                            Timber.i("Queremos cambiar el estado de la sala de chat. Miramos a ver si podemos");
                            if (chatRoomData.getStatus().equals(ChatRoom.ChatStatus.ENDED) ||
                                    chatRoomData.getStatus().equals(ChatRoom.ChatStatus.MISSED)) { // Si ya está en un estado
                                // final no lo podemos cambiar y abortamos la transacción
                                Timber.w("La sala de chat ya esta finalizada. No podemos cambiar el estado");
                                return Transaction.abort();
                            }
                        }
                        chatRoomData.setStatus(chatRoom.getStatus());
                        chatRoomData.setMembers(chatRoom.getMembers());
                        chatRoomData.setLastUpdateDate(chatRoom.getLastUpdateDate());
                        mutableData.setValue(chatRoomData);
                        return Transaction.success(mutableData);
                    }

                    @Override
                    public void onComplete(@Nullable DatabaseError databaseError, boolean b, @Nullable DataSnapshot dataSnapshot) {
                        if(databaseError != null){
                            emitter.onError(databaseError.toException());
                        }else if (dataSnapshot == null || dataSnapshot.getValue() == null) {
                            emitter.onError(new Exception("No hay datasnapshot después de actualizar el ChatRoom"));
                        } else {
                            ChatRoom chatRoomUpdated = dataSnapshot.getValue(ChatRoom.class);
                            if (chatRoomUpdated == null) {
                                emitter.onError(new Exception("No hay chatRoom después de actualizar el ChatRoom"));
                            } else {

                                Map<String, Object> childUpdates = new HashMap<>();
                                // The constant is compared first, so a null stored status counts
                                // as neither CONNECTING nor MISSED and both cleanups run.
                                if (!ChatRoom.ChatStatus.CONNECTING.equals(chatRoomUpdated.getStatus())) {
                                    for (String crInvitation : chatRoomUpdated.getInvitations().keySet()) {
                                        // Añadimos el borrado de las invitaciones porque el chat ya no está conectando
                                        childUpdates.put("v2/prod/connecting_chats/" + crInvitation, null);
                                    }

                                    if (!ChatRoom.ChatStatus.MISSED.equals(chatRoomUpdated.getStatus())) {
                                        for (String crMapKeyTemp : chatRoomUpdated.getMembers().keySet()) {
                                            // As in updateChat, a member is not paired with
                                            // itself.
                                            for (String crMapKey : chatRoomUpdated.getMembers().keySet()) {
                                                if (!crMapKeyTemp.equals(crMapKey)) {
                                                    childUpdates.put("v2/prod/chats_log/" + crMapKeyTemp + "/" + crMapKey + "/stablished", true);
                                                }
                                            }
                                        }
                                    }
                                }

                                if (!childUpdates.isEmpty()) {
                                    firebaseDatabase.getReference().updateChildren(childUpdates, (r1, r2) -> {
                                        // The cleanup batch's own error is not checked; the
                                        // committed flag alone decides the terminal event.
                                        if(b) {
                                            emitter.onComplete();
                                        }else{
                                            emitter.onError(new Exception("Error desconocido. Objetos relacionados actualizados"));
                                        }
                                    });
                                } else if(b) {
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Exception("Error desconocido"));
                                }
                            }
                        }
                        // This second block only logs the result of the transaction.
                        if (b) {
                            Timber.d("Actualizado con éxito");
                        }else {
                            Timber.d("No actualizado");
                        }
                    }
                })
        ).observeOn(Schedulers.io());
    }

    /**
     * Builds the same three-path batch as the overload below from a message: the room node, the
     * creator's translation from originalLanguage and originalText, and the ended flag. Writing
     * the whole room at its path replaces what is stored there with chatRoom's values.
     */
    @Override
    public Completable updateChatMessage(ChatRoom chatRoom, ChatMessage chatMessage) {
        return Single.just(chatMessage)
                .map((Function<ChatMessage, HashMap<String, Object>>) message -> {
                    String keyChatRoom = "v2/prod/chats/" + chatRoom.getUid();
                    String keyTranslate = "v2/prod/messages/" + chatRoom.getUid() + "/" + message.getUid() + "/translates/" + message.getCreatorUserUid();
                    String keyEnded = "v2/prod/messages/" + chatRoom.getUid() + "/" + message.getUid() + "/ended";

                    HashMap<String, Object> results = new HashMap<>();
                    results.put(keyChatRoom, chatRoom);
                    results.put(keyTranslate, new Translate(message.getOriginalLanguage(), message.getOriginalText()));
                    results.put(keyEnded, message.getEnded());
                    return results;
                })
                .flatMapCompletable(this::updateChatMessage);
    }

    /**
     * Used by addMessage; the batch is atomic, so the room node and the message's translate and
     * ended entries change together. Emits true and completes on success.
     */
    @Override
    public Observable<Boolean> updateChatMessage(ChatRoom chatRoom,
                                                 String uidMessage,
                                                 String uidCreator,
                                                 String textLanguage,
                                                 String originalText,
                                                 boolean ended) {
        return Observable.create(emitter -> {
            String keyChatRoom = "v2/prod/chats/" + chatRoom.getUid();
            String keyTranslate = "v2/prod/messages/" + chatRoom.getUid() + "/" + uidMessage + "/translates/" + uidCreator;
            String keyEnded = "v2/prod/messages/" + chatRoom.getUid() + "/" + uidMessage + "/ended";

            Map<String, Object> batchUpdate = new HashMap<>();
            batchUpdate.put(keyChatRoom, chatRoom);
            batchUpdate.put(keyTranslate, new Translate(textLanguage, originalText));
            batchUpdate.put(keyEnded, ended);
            firebaseDatabase.getReference().updateChildren(batchUpdate, (o, o2) -> {
                        if (o != null) {
                            emitter.onError(o.toException());
                        } else {
                            emitter.onNext(true);
                            emitter.onComplete();
                        }

                    }
            );
        });
    }


    /**
     * Forwards one room's message events to its emitter, checking isDisposed first so events
     * arriving before the listener is removed are dropped.
     */
    static class MessageUpdatesChildEventListener implements ChildEventListener {

        private final ObservableEmitter<ChatMessage> emitter;

        public MessageUpdatesChildEventListener(ObservableEmitter<ChatMessage> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onChildAdded(@NonNull
                                         DataSnapshot dataSnapshot, @Nullable String s) {
            if (!emitter.isDisposed()) {
                ChatMessage chatMessage = dataSnapshot.getValue(ChatMessage.class);
                emitter.onNext(chatMessage);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String
                s) {
            if (!emitter.isDisposed()) {
                ChatMessage chatMessage = dataSnapshot.getValue(ChatMessage.class);
                emitter.onNext(chatMessage);
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            if (!emitter.isDisposed()) {
                // Removing any message in the room ends the stream.
                emitter.onComplete();
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            if (!emitter.isDisposed()) {
                emitter.onError(databaseError.toException());
            }
        }

    }

    /**
     * Turns invitation additions and removals into ConnectingChatWithAction values; changes and
     * moves are ignored.
     */
    private static class ConnectingChatUpdatesChildEventListener implements ChildEventListener {

        private final ObservableEmitter<ConnectingChatWithAction> emitter;

        public ConnectingChatUpdatesChildEventListener(ObservableEmitter<ConnectingChatWithAction> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(new ConnectingChatWithAction(connectingChat, true, false));
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
            ConnectingChat connectingChat = dataSnapshot.getValue(ConnectingChat.class);
            if (!emitter.isDisposed()) {
                emitter.onNext(new ConnectingChatWithAction(connectingChat, false, true));
            }
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            emitter.onError(databaseError.toException());
        }
    }

    /**
     * Emits the room for each matching child added or changed; removals are not reported, so a
     * deleted room just stops producing values.
     */
    private static class ChatRoomUpdatesChildEventListener implements ChildEventListener {

        private final ObservableEmitter<ChatRoom> emitter;

        public ChatRoomUpdatesChildEventListener(ObservableEmitter<ChatRoom> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onChildAdded(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            if (!emitter.isDisposed()) {
                ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                emitter.onNext(chatRoom);
            }
        }

        @Override
        public void onChildChanged(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
            if (!emitter.isDisposed()) {
                ChatRoom chatRoom = dataSnapshot.getValue(ChatRoom.class);
                emitter.onNext(chatRoom);
            }
        }

        @Override
        public void onChildRemoved(@NonNull DataSnapshot dataSnapshot) {
        }

        @Override
        public void onChildMoved(@NonNull DataSnapshot dataSnapshot, @Nullable String s) {
        }

        @Override
        public void onCancelled(@NonNull DatabaseError databaseError) {
            if (!emitter.isDisposed()) {
                emitter.onError(databaseError.toException());
            }
        }
    }


}
