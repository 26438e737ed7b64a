/*
 * Stores consent as one boolean in a private SharedPreferences file. Both the read and the write
 * switch to Dispatchers.IO, so callers on the main thread don't block on disk.
 */
package com.zenvafen.cameratranslator.repositories.policy

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps the acceptance under the key com.garsalia.repository.PolicyRepositoryImpl used.
 */
class PolicyRepositoryImpl(context: Context) : PolicyRepository {

    companion object {
        /**
         * Renaming either name hides the acceptances already stored, and users would be asked
         * again.
         */
        private const val PREFERENCES_NAME = "policy"
        private const val AGREE_TO_CURRENT_POLICY_VERSION_KEY = "AGREE_TO_CURRENT_POLICY_VERSION"
    }

    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    override suspend fun isAgree(): Boolean = withContext(Dispatchers.IO) {
        preferences.getBoolean(AGREE_TO_CURRENT_POLICY_VERSION_KEY, false)
    }

    override suspend fun agree() {
        withContext(Dispatchers.IO) {
            // commit, unlike apply, finishes the disk write before agree returns.
            preferences.edit().putBoolean(AGREE_TO_CURRENT_POLICY_VERSION_KEY, true).commit()
        }
    }
}
