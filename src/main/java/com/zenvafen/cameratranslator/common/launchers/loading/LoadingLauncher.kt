/*
 * Starts the loading activity by class name, either plain or with a Bundle tagged by a string that
 * names the flow it serves. isLimitOffer reads that tag back from a received Intent.
 */
package com.zenvafen.cameratranslator.common.launchers.loading

import android.content.Context
import android.content.Intent
import android.os.Bundle

object LoadingLauncher {
    private const val CLASS = ".loading.LoadingActivity"
    private const val K_BUNDLE_DATA = "k_bundle_data"
    private const val K_BUNDLE_FOR = "k_bundle_for"
    private const val BUNDLE_FOR_CONNECT = "bundle_for_connect"
    private const val BUNDLE_FOR_CONNECT_CHAT = "bundle_for_connect_chat"
    private const val BUNDLE_FOR_LIMIT_OFFER = "bundle_for_limit_offer"

    private fun createDefaultIntentLauncher(context: Context): Intent {
        return Intent().apply {
            initClass(this, context.packageName)
            // Clearing the task and starting a new one makes the loading activity the only
            // activity in its task, so Back does not return to earlier screens.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        }
    }

    private fun createDefaultIntentWithBundle(
        context: Context,
        bundleFor: String,
        bundle: Bundle
    ): Intent {
        return createDefaultIntentLauncher(context).apply {
            // The tag and the Bundle go under separate keys, so the tag can be read without
            // unpacking the Bundle.
            putExtra(K_BUNDLE_FOR, bundleFor)
            putExtra(K_BUNDLE_DATA, bundle)
        }
    }

    private fun initClass(intent: Intent, packageName: String) {
        intent.setClassName(packageName, "$packageName$CLASS")
    }

    fun isLimitOffer(intent: Intent): Boolean {
        // A missing extra gives null, which never equals the tag, so plain launches report false.
        return intent.getStringExtra(K_BUNDLE_FOR) == BUNDLE_FOR_LIMIT_OFFER
    }

    fun launch(context: Context) {
        context.startActivity(createDefaultIntentLauncher(context))
    }

    fun launchForConnect(context: Context, bundle: Bundle) {
        context.startActivity(
            createDefaultIntentWithBundle(
            context, BUNDLE_FOR_CONNECT, bundle
        ))
    }

    fun launchForConnectChat(context: Context, bundle: Bundle) {
        context.startActivity(
            createDefaultIntentWithBundle(
            context, BUNDLE_FOR_CONNECT_CHAT, bundle
        ))
    }
}
