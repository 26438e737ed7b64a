/*
 * Tracks which home tab is selected and which was selected before it, and exposes the selection
 * and a notification count as LiveData. Changes go through setSelected, which records history only
 * when the button actually changes.
 */
package com.zenvafen.cameratranslator.viewmodel.home;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class TabsFragmentVM extends ViewModel {

    public enum Button {
        TRANSLATOR,
        TALK,
        DOCUMENT,
        SETTINGS,
        UNDEFINED
    }

    private final MutableLiveData<Button> selected = new MutableLiveData<>();
    private final MutableLiveData<Integer> connectNotifications = new MutableLiveData<>();
    private Button current;
    private Button previous;

    public LiveData<Integer> getConnectNotifications() {
        return connectNotifications;
    }

    /**
     * Throws until setSelected has been called at least once.
     */
    public Button getCurrent() {
        if (current == null)
            throw new IllegalStateException("There is no current button selected");
        return current;
    }

    /**
     * Throws until two different buttons have been selected, since the first change moves only
     * null into previous.
     */
    public Button getPreviousButton() {
        if (previous == null)
            throw new IllegalStateException("There is no previous button selected");
        return previous;
    }

    public LiveData<Button> getSelected() {
        return selected;
    }

    public void setConnectNotifications(int connectNotifications) {
        // setValue must run on the main thread.
        this.connectNotifications.setValue(connectNotifications);
    }

    public void setSelected(Button button) {
        if (button != this.current) {
            // previous changes only here, so repeated selections of the same button keep the
            // history intact.
            previous = current;
            current = button;
            selected.setValue(current);
        } else {
            // Re-emit DOCUMENT so observers react to a repeated selection
            if (button == Button.DOCUMENT) {
                // Observers briefly receive UNDEFINED and must tolerate it, while current stays
                // DOCUMENT.
                selected.setValue(Button.UNDEFINED);
                selected.setValue(Button.DOCUMENT);
            }
        }
    }


}
