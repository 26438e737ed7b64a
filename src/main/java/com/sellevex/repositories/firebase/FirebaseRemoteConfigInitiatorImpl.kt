/*
 * Sets up the shared Firebase Remote Config instance when constructed. It applies a minimum fetch
 * interval and the merged defaults, then starts fetching and activation, and keeps each pending
 * Task so awaitInit can wait on them in order. The installation token arrives later through a
 * listener, so firebaseId stays empty until that listener runs. A stored pending-activation flag
 * forces an immediate fetch-and-activate, and the flag is cleared once activation succeeds.
 */
package com.sellevex.repositories.firebase

import android.content.Context
import com.sellevex.firebase.UpdateFirebaseHelper
import com.google.android.gms.tasks.Task
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepository
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.RemoteConfigDefaults
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await
import timber.log.Timber

class FirebaseRemoteConfigInitiatorImpl(
    context: Context,
    private val preferences: ConfigAppRepository,
    debug: Boolean = false,
) : FirebaseRemoteConfigInitiator {
    override lateinit var taskConfig: Task<Void>
    override lateinit var taskDefaults: Task<Void>
    override lateinit var taskActivated: Task<Boolean>
    override lateinit var config: FirebaseRemoteConfig

    /**
     * putAll runs second, so on a duplicate key the value from UpdateFirebaseHelper replaces the
     * one from RemoteConfigDefaults.
     */
    override val configMap: Map<String, Any> =
        RemoteConfigDefaults.toMap(context).toMutableMap().run {
            putAll(UpdateFirebaseHelper.getDefaults(context))
            this
        }

    override var id: String = ""

    init {
        initFirebase(debug)
        FirebaseInstallations.getInstance().getToken(false).addOnSuccessListener {
            id = it.token
        }
    }

    private fun initFirebase(debug: Boolean) {
        with(FirebaseRemoteConfig.getInstance()) {
            val activationPending = preferences.remoteConfigActivationPending
            // The interval is 0 when debugging or when an activation is pending, so every fetch
            // reaches the server. Otherwise it is 60*60 = 3600 seconds, and values fetched within
            // the last hour are reused.
            val refresh = if (debug || activationPending) {
                0L
            } else {
                60L * 60
            }

            val configSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(refresh).build()

            taskConfig = setConfigSettingsAsync(configSettings)
            taskDefaults = setDefaultsAsync(configMap)

            taskActivated = if (activationPending) {
                fetchAndActivate()
            } else {
                // Activates the values from an earlier fetch; the new fetch applies on a later activation
                fetch()
                activate()
            }
            config = this
        }
    }

    override suspend fun awaitInit(): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                taskConfig.await()
                taskDefaults.await()
                taskActivated.await()
                // await() throws on failure, so this checks whether the task succeeded, not its
                // Boolean result. An activation that found no new values still counts as
                // activated.
                val activated = taskActivated.isSuccessful
                if (activated && preferences.remoteConfigActivationPending) {
                    preferences.remoteConfigActivationPending = false
                }
                activated
            } catch (e: Exception) {
                Timber.e(e)
                false
            }
        }
    }

    override val firebaseId: String get() = id

    /**
     * fetch(0) ignores the minimum interval. The coroutine resumes true once the fetch succeeds;
     * activate() is started but not awaited.
     */
    override suspend fun reloadFirebaseConfiguration(): Boolean = suspendCoroutine { continuation ->

        config.fetch(0).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                config.activate()
                continuation.resume(true)
            } else continuation.resume(false)
        }
    }
}
