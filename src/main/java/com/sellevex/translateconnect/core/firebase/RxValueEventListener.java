/*
 * Turns database ValueEventListener callbacks into RxJava streams. Each subscription builds its
 * own listener bound to that subscriber's emitter: Observable streams report every change, while
 * Single streams use a one-shot listener. The emitter's disposable is a DisposableEmitter, which
 * removes the listener from the weakly held reference on the first dispose. The listener forwards
 * events only while its emitter is not disposed.
 */
package com.sellevex.translateconnect.core.firebase;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public class RxValueEventListener {

  public static Observable<DataSnapshot> createDataSnapshotObservable(
      WeakReference<DatabaseReference> newGetSpeechToTextReferenceWR
  ) {
    return Observable.create(
        emitter -> {
          final ValueEventListener eventListener
              = new ListenerObservable(emitter);

          // The removal hook is installed before the listener is registered, so disposing at any
          // point after registration can remove it.
          emitter.setDisposable(
              new DisposableEmitter(
                  newGetSpeechToTextReferenceWR,
                  eventListener
              )
          );

          final DatabaseReference databaseReference = newGetSpeechToTextReferenceWR.get();
          // If the reference has already been collected, nothing is registered and the stream
          // never emits, fails or completes.
          if (databaseReference != null) {
            databaseReference.addValueEventListener(eventListener);
          }
        }
    );
  }

  public static Single<DataSnapshot> createDataSnapshotSingle(
      WeakReference<DatabaseReference> newGetSpeechToTextReferenceWR
  ) {
    return Single.create(
        emitter -> {
          final ValueEventListener eventListener
              = new ListenerSingle(emitter);

          emitter.setDisposable(
              new DisposableEmitter(
                  newGetSpeechToTextReferenceWR,
                  eventListener
              )
          );
          final DatabaseReference databaseReference = newGetSpeechToTextReferenceWR.get();
          if (databaseReference != null) {
            // When onSuccess or onError ends the Single, RxJava disposes the resource set above,
            // which removes the already-fired listener.
            databaseReference.addListenerForSingleValueEvent(eventListener);
          }
        }
    );
  }

  /**
   * Forwards database events to the emitter while it is not disposed.
   */
  private abstract static class Listener implements ValueEventListener {

    abstract void error(Throwable e);

    abstract boolean isNotDisposed();

    abstract void notify(DataSnapshot response);

    @Override
    public void onCancelled(DatabaseError error) {
      if (isNotDisposed()) {
        final String message = "Database error";
        // The database error is wrapped with a fixed message and kept as the cause. Per RxJava's
        // emitter contract, onError ends the stream and disposes the resource, which removes the
        // listener.
        error(new Exception(message, error.toException()));
      }
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
      // Snapshots that arrive after disposal are dropped, because emitting to a disposed emitter
      // is not allowed.
      if (isNotDisposed()) {
        notify(dataSnapshot);
      }
    }
  }

  private static class ListenerObservable extends Listener {

    private final ObservableEmitter<DataSnapshot> emitter;

    public ListenerObservable(
        ObservableEmitter<DataSnapshot> emitter
    ) {
      this.emitter = emitter;
    }

    @Override
    void error(Throwable e) {
      emitter.onError(e);
    }

    @Override
    boolean isNotDisposed() {
      return !emitter.isDisposed();
    }

    @Override
    void notify(DataSnapshot response) {
      // The Observable never completes on its own, so every later change emits another snapshot
      // until the subscriber disposes.
      emitter.onNext(response);
    }
  }

  private static class ListenerSingle extends Listener {

    private final SingleEmitter<DataSnapshot> emitter;

    public ListenerSingle(
        SingleEmitter<DataSnapshot> emitter
    ) {
      this.emitter = emitter;
    }

    @Override
    void error(Throwable e) {
      emitter.onError(e);
    }

    @Override
    boolean isNotDisposed() {
      return !emitter.isDisposed();
    }

    @Override
    void notify(DataSnapshot response) {
      emitter.onSuccess(response);
    }
  }

  /**
   * Removes the listener from the database reference on first dispose.
   */
  private static class DisposableEmitter implements Disposable {

    /**
     * compareAndSet lets only the first dispose call remove the listener, even if dispose is
     * called again or from several threads.
     */
    private final AtomicBoolean disposed = new AtomicBoolean(false);

    /**
     * Holding the reference weakly keeps this subscription from keeping it alive; if it is
     * collected, removal is simply skipped.
     */
    private final WeakReference<DatabaseReference> databaseReferenceWR;
    private final ValueEventListener listener;

    public DisposableEmitter(
        WeakReference<DatabaseReference> databaseReferenceWR,
        ValueEventListener listener
    ) {
      this.databaseReferenceWR = databaseReferenceWR;
      this.listener = listener;
    }

    @Override
    public void dispose() {
      if (disposed.compareAndSet(false, true)) {
        final DatabaseReference databaseReference = databaseReferenceWR.get();
        if (databaseReference != null) {
          databaseReference.removeEventListener(listener);
        }
      }
    }

    @Override
    public boolean isDisposed() {
      return disposed.get();
    }
  }

}
