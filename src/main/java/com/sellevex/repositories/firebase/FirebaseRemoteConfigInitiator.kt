/*
 * Contract of the object that owns the Remote Config instance and its start-up tasks; callers
 * suspend on awaitInit before they rely on fetched values.
 */
package com.sellevex.repositories.firebase

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Sets up Firebase Remote Config at start: its settings, the defaults of configMap, and the fetch
 * and activation, whose tasks awaitInit waits for. firebaseId is the Installations token once it
 * has arrived, "" before.
 */
interface FirebaseRemoteConfigInitiator {
    val taskConfig: Task<Void>
    val taskDefaults: Task<Void>
    val taskActivated: Task<Boolean>
    val config: FirebaseRemoteConfig
    /**
     * Keys with their in-app values, which Remote Config serves for any key that no fetched value
     * replaces.
     */
    val configMap: Map<String, Any>
    var id: String
    val firebaseId: String

    /**
     * True when the fetched values were activated; false on any failure.
     */
    suspend fun awaitInit(): Boolean

    /**
     * Fetches again at once, ignoring the minimum interval, and activates on success.
     */
    suspend fun reloadFirebaseConfiguration(): Boolean
}
