/*
 * Thin wrapper that reads FirebaseRemoteConfig values by RemoteConfigDefaults entry instead of by
 * raw key strings.
 */
package com.zenvafen.cameratranslator.repositories.config.remote.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

class FirebaseRemoteConfigGetter(
    private val core: FirebaseRemoteConfig
) {

    fun getInt(key: RemoteConfigDefaults): Int {
        // toInt keeps only the low 32 bits, so values outside the Int range wrap.
        return getLong(key).toInt()
    }

    fun getLong(key: RemoteConfigDefaults): Long {
        return core.getLong(key.key)
    }

    fun getString(key: RemoteConfigDefaults): String {
        return core.getString(key.key)
    }
}
