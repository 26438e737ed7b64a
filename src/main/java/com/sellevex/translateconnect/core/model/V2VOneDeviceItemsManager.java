/*
 * Keeps an ordered in-memory history of conversation messages and hands out sequential ids from a
 * counter. Most operations are wrapped in deferred RxJava sources, so nothing changes until
 * someone subscribes. Each subscription runs the work again: subscribing twice to
 * addNewMessageToHistory adds two messages. The usual flow is: add a message, update its text
 * while it is in progress, finish it with its translation, or remove it. resetHistory and
 * removeLastFromHistory keep the id counter in step with the list.
 */
package com.sellevex.translateconnect.core.model;

import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatMessage;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatTranslatedMessage;
import com.sellevex.translateconnect.app.onedevice.view.adapter.ChatType;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.LinkedList;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

public class V2VOneDeviceItemsManager {

  private final LinkedList<ChatMessage> messagesHistory;

  /**
   * Id to give the next message. It is incremented on add, decremented on remove, and set directly
   * on reset.
   */
  private int currentId = 0;

  public V2VOneDeviceItemsManager() {
    this.messagesHistory = new LinkedList<>();
  }

  private ChatMessage createChatMessage(final ChatType type,
      String fromLanguageCode, int flagImageResourceId) {
    // Post-increment: the message gets the current value, and the counter then moves one past it.
    return new ChatMessage(currentId++, type, fromLanguageCode, flagImageResourceId,
        null, null);
  }

  public Single<ChatMessage> addNewMessageToHistory(final ChatType type,
      final String languageCode, final int flagId) {
    // Deferred, so the id is taken and the list is appended only when the Single is subscribed.
    return Single.defer(new Callable<SingleSource<? extends ChatMessage>>() {
      @Override
      public SingleSource<? extends ChatMessage> call() throws Exception {
        ChatMessage result = createChatMessage(type, languageCode, flagId);
        messagesHistory.add(result);
        return Single.just(result);
      }
    });
  }

  public Maybe<ChatMessage> finishTranslate(final String languageCode, final int flagId,
      final String text, final ChatTranslatedMessage translation) {
    // Emits nothing when the history is empty, so the map below runs only when a last message
    // exists.
    return getLastInHistory()
        // Update last message in history
        .map(new Function<ChatMessage, ChatMessage>() {
          @Override
          public ChatMessage apply(ChatMessage lastMessage) throws Exception {

            // Toggle side when the language changed
            if (!lastMessage.getLanguageCode().equals(languageCode)) {
              if (lastMessage.getType() == ChatType.LEFT) {
                lastMessage.setType(ChatType.RIGHT);
              } else if (lastMessage.getType() == ChatType.RIGHT) {
                lastMessage.setType(ChatType.LEFT);
              }
            }

            lastMessage.setLanguageCode(languageCode);
            lastMessage.setFlagId(flagId);

            lastMessage.setText(text);
            lastMessage.setTranslation(translation);

            return lastMessage;
          }
        });
  }

  public Observable<ChatMessage> getHistory() {
    // Iterates the live list at subscription time, not a copy taken when this method is called.
    return Observable.fromIterable(messagesHistory);
  }

  public Maybe<ChatMessage> getLastInHistory() {
    return Maybe.defer(new Callable<MaybeSource<? extends ChatMessage>>() {
      @Override
      public MaybeSource<? extends ChatMessage> call() throws Exception {
        // getLast throws on an empty list, and that exception is turned into an empty Maybe here.
        try {
          ChatMessage message = messagesHistory.getLast();
          return Maybe.just(message);
        } catch (NoSuchElementException e) {
          return Maybe.empty();
        }
      }
    });
  }

  public boolean hasHistory() {
    return !messagesHistory.isEmpty();
  }

  public Completable removeLastFromHistory() {
    return Completable.fromAction(new Action() {
      @Override
      public void run() throws Exception {
        // Doing nothing on an empty list keeps the counter from going below its current value.
        int lastIndex = messagesHistory.size() - 1;
        if (lastIndex >= 0) {
          messagesHistory.remove(lastIndex);
          // Hands the removed id back. Example: after ids 0, 1 and 2, removing the last message
          // leaves the counter at 2, so the next message reuses id 2.
          currentId--;
        }
      }
    });
  }

  public void resetHistory() {
    resetHistory(0);
  }

  /**
   * The next message added after this gets the id fromId.
   */
  public void resetHistory(final int fromId) {
    currentId = fromId;
    messagesHistory.clear();
  }

  public Maybe<ChatMessage> updateLastInHistory(final String original) {
    return getLastInHistory()
        // Update last message in history
        .map(new Function<ChatMessage, ChatMessage>() {
          @Override
          public ChatMessage apply(ChatMessage lastMessage) throws Exception {

            // Only the text changes here; language, side and translation are set later by
            // finishTranslate.
            lastMessage.setText(original);

            return lastMessage;
          }
        });
  }
}
