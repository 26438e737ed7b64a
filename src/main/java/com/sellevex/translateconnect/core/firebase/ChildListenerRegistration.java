package com.sellevex.translateconnect.core.firebase;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.Query;

/**
 * Stores a query and its ChildEventListener together, making it convenient to unregister the
 * listener from the query at a later time.
 */
public class ChildListenerRegistration {
  private Query query;
  private ChildEventListener listener;

  public ChildListenerRegistration(Query query, ChildEventListener listener) {
    this.query = query;
    this.listener = listener;
    // Registers immediately, so the listener is live as soon as the registration object exists.
    this.query.addChildEventListener(listener);
  }

  /**
   * Calling twice passes a null listener to removeEventListener on the second call.
   */
  public void remove() {
    query.removeEventListener(listener);
    listener = null;
  }
}
