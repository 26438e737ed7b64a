/*
 * Keeps an ordered list of V2VOneDeviceItem entries and an id counter, and exposes them through
 * RxJava types. Each Single or Completable is lazy: the list changes only when it is subscribed,
 * and every subscription repeats the change. The current history is the last item in the list.
 */
package com.zenvafen.translateconnect.core.model;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class V2VOneDeviceItemsManager {
    private List<V2VOneDeviceItem> voiceToVoiceHistories;
    private Integer currentId;

    public V2VOneDeviceItemsManager() {
        resetHistory();
    }

    public Single<V2VOneDeviceItem> addNewVoiceToVoiceHistory(final V2VOneDeviceItem.Type type) {
        return Single.create(new SingleOnSubscribe<V2VOneDeviceItem>() {
            @Override
            public void subscribe(SingleEmitter<V2VOneDeviceItem> emitter) throws Exception {
                V2VOneDeviceItem model = new V2VOneDeviceItem(currentId, type);
                voiceToVoiceHistories.add(model);
                currentId++;

                emitter.onSuccess(model);

            }
        });
    }

    public Single<V2VOneDeviceItem> finishTranslate(V2VFromResult finishResult) {
        return getCurrentHistory()
                .map(item -> {
                    item.updateFromResult(finishResult);
                    return item;
                });
    }

    public Observable<List<V2VOneDeviceItem>> getAllHistories() {
        // Emits the live list itself, so later adds, removes or resets show in what the subscriber
        // received.
        return Observable.just(voiceToVoiceHistories);
    }

    public Single<V2VOneDeviceItem> getCurrentHistory() {
        return Single.create(new SingleOnSubscribe<V2VOneDeviceItem>() {
            @Override
            public void subscribe(SingleEmitter<V2VOneDeviceItem> emitter) throws Exception {
                // On an empty list get(-1) throws, and Single.create turns that into onError.
                emitter.onSuccess(voiceToVoiceHistories.get(voiceToVoiceHistories.size() - 1));
            }
        });
    }

    public boolean hasHistory() {
        return !voiceToVoiceHistories.isEmpty();
    }

    public Completable removeCurrentHistory() {
        return getCurrentHistory().flatMapCompletable(item ->
                Completable.fromAction(() -> {
                    voiceToVoiceHistories.remove(item);
                    // Stepping the counter back lets the next add reuse the removed id. For
                    // example, after adding ids 0, 1 and 2, removing the last item sets currentId
                    // back to 2.
                    currentId--;
                }));
    }

    public void resetHistory() {
        // The list is created once and then cleared, so the instance handed out by getAllHistories
        // is emptied rather than replaced.
        if (voiceToVoiceHistories == null) {
            voiceToVoiceHistories = new ArrayList<>();
        }
        voiceToVoiceHistories.clear();
        currentId = 0;
    }

    public Single<V2VOneDeviceItem> updateFromTextToCurrentHistory(String fromText) {
        return getCurrentHistory()
                .map(item -> {
                    item.getFromResult().setText(fromText);
                    return item;
                });
    }
}
