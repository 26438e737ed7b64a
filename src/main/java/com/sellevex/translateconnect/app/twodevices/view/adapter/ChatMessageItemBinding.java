/*
 * Holds one chat row as observable fields for data binding, together with an id and direction that
 * never change. update copies new values into an existing row, so layouts already bound to it
 * refresh in place.
 */
package com.sellevex.translateconnect.app.twodevices.view.adapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ChatMessageItemBinding {

    /**
     * Together with incoming, this id is what the adapter uses to tell whether two items are the
     * same row.
     */
    private final String id;
    private final boolean incoming;
    public final ObservableField<String> username;
    public final ObservableInt flagId;
    public final ObservableField<String> flagName;
    public final ObservableField<String> message;
    public final ObservableBoolean finished;
    public final ObservableBoolean playing;

    public ChatMessageItemBinding(String id, boolean incoming, String username, int flagId, String flagName, String message, boolean finished, boolean playing) {
        this.id = id;
        this.incoming = incoming;
        this.username = new ObservableField<>(username);
        this.flagId = new ObservableInt(flagId);
        this.flagName = new ObservableField<>(flagName);
        this.message = new ObservableField<>(message);
        this.finished = new ObservableBoolean(finished);
        this.playing = new ObservableBoolean(playing);
    }

    public String getId() {
        return id;
    }

    public boolean isIncoming() {
        return incoming;
    }

    /**
     * Copies every displayed value but keeps id and incoming. The observable setters notify the
     * bound views, so no adapter notification is needed afterwards.
     */
    public void update(ChatMessageItemBinding other) {
        username.set(other.username.get());
        flagId.set(other.flagId.get());
        flagName.set(other.flagName.get());
        message.set(other.message.get());
        finished.set(other.finished.get());
        playing.set(other.playing.get());
    }
}
