/*
 * Tracks a conversation turn as a small state machine and publishes each change to subscribers.
 * Starting in WAITING, userTalking moves to LISTENING and remoteUserTalk moves to PLAYING. From
 * LISTENING, remoteUserTalk moves to LISTENING_AND_RECEIVING, and userNotTalking then moves that
 * to PLAYING. From PLAYING, playedAllRemoteUserMessagesAndClin returns to WAITING. Any transition
 * not allowed from the current state throws IllegalStateException.
 */
package com.sellevex.translateconnect.core.automic;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class AutomicStatusManager {

  /**
   * The assignment inside the initializer also sets status to WAITING, so the field and the
   * subject's replayed value agree from construction.
   */
  private final BehaviorSubject<AutomicStatus> mStatusObservable =
      BehaviorSubject.createDefault(status = AutomicStatus.WAITING);

  private AutomicStatus status;

  private void internalSetStatus(AutomicStatus newStatus) {
    // The field is set before onNext, so a subscriber that calls getCurrentStatus from its
    // callback sees the new value.
    this.status = newStatus;
    mStatusObservable.onNext(newStatus);
  }

  /**
   * @return true if the current status does not allow the transition
   */
  public boolean avoidUserNotTalking() {
    try {
      // This really performs the transition when it is allowed. From LISTENING_AND_RECEIVING it
      // moves to PLAYING and returns false; from WAITING it throws and this returns true.
      userNotTalking();
      return false;
    } catch (IllegalStateException ignore) {
      return true;
    }
  }

  /**
   * @return true if the current status does not allow the transition
   */
  public boolean avoidUserTalking() {
    try {
      userTalking();
      return false;
    } catch (IllegalStateException ignore) {
      return true;
    }
  }

  public AutomicStatus getCurrentStatus() {
    return status;
  }

  public Observable<AutomicStatus> getStatus() {
    // BehaviorSubject replays the latest status to each new subscriber, so a late subscriber
    // starts with the current state.
    return mStatusObservable;
  }

  public void playedAllRemoteUserMessagesAndClin() {
    if (status == AutomicStatus.PLAYING) {
      internalSetStatus(AutomicStatus.WAITING);
    } else {
      throw new IllegalStateException(
          "Status '" + status.name()
              + "' not support finish playing remote messages and clin"
      );
    }
  }

  /**
   * Remote user's speak is detected
   */
  public void remoteUserTalk() {
    switch (status) {
      case WAITING:
        internalSetStatus(AutomicStatus.PLAYING);
        break;
      case LISTENING:
        internalSetStatus(AutomicStatus.LISTENING_AND_RECEIVING);
        break;
      case LISTENING_AND_RECEIVING:
      case PLAYING:
        break; // nothing happens
      default:
        throw new IllegalStateException(
            "Status '" + status.name()
                + "' not support receive remote user message"
        );
    }
  }

  /**
   * User's speak is not detected
   */
  public void userNotTalking() {
    switch (status) {
      case LISTENING:
        // A silent user in LISTENING stays in LISTENING; only a turn that has also received remote
        // speech moves on to playback.
        break; // nothing happens
      case LISTENING_AND_RECEIVING:
        internalSetStatus(AutomicStatus.PLAYING);
        break;
      default:
        throw new IllegalStateException(
            "Status '" + status.name() + "' not support user not talking"
        );
    }
  }

  /**
   * The user's speak is detected
   */
  public void userTalking() {
    switch (status) {
      case WAITING:
        internalSetStatus(AutomicStatus.LISTENING);
        break;
      case LISTENING:
      case LISTENING_AND_RECEIVING:
        break; // nothing happens
      default:
        throw new IllegalStateException(
            "Status '" + status.name() + "' not support user talk"
        );
    }
  }

}
