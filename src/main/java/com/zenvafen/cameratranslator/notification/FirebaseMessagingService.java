/*
 * Deprecated subclass of the Firebase messaging service that overrides nothing, keeping base
 * behaviour.
 */
package com.zenvafen.cameratranslator.notification;

@Deprecated
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

}
