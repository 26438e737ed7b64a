/*
 * Signs the user out, or deletes the account and then signs out, as RxJava Completables. Both
 * paths first fetch the profile to get the user id, then run internalLogout. That step marks the
 * account manager logged out and removes stored user info. When settings are given, it also
 * unregisters the push token from the realtime database and clears it. Each step runs only after
 * the previous one completes, so a failure stops the rest of the chain.
 */
package com.sellevex.translateconnect.core.usermanager

import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager
import com.sellevex.translateconnect.core.accountmanager.V2VSettings
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService
import com.sellevex.translateconnect.core.net.service.TranslateToAuthenticatedService

import io.reactivex.Completable
import io.reactivex.Single

import kotlin.jvm.JvmStatic

object AccountUtil {

    @JvmStatic
    fun logout(translateToUserManager: TranslateToUserManager,
               connectAccountManager: ConnectAccountManager,
               fbRealtimeDbService: FbRealtimeDbService?,
               v2VSettings: V2VSettings?): Completable {

        return translateToUserManager.getProfile()
                .flatMapCompletable { profileData -> internalLogout(profileData.id.toString(), translateToUserManager, connectAccountManager, fbRealtimeDbService, v2VSettings) }
    }

    private fun releaseFirebaseToken(fbRealtimeDbService: FbRealtimeDbService?, v2VSettings: V2VSettings, userId: String): Completable {

        // A null token becomes empty so one check covers both cases. The stored token is then
        // cleared whether or not an unregister call was made, but only if that call succeeded.
        return Single.just(v2VSettings.pushDeviceToken ?: "")
                .flatMapCompletable { token ->
                    if (token.isNotEmpty() && fbRealtimeDbService != null) {
                        fbRealtimeDbService.unregisterUserDeviceCompletable(userId, token)
                    } else {
                        Completable.complete()
                    }
                }
                .andThen(Completable.fromAction { v2VSettings.pushDeviceToken = null })
    }

    @JvmStatic
    fun delete(service: TranslateToAuthenticatedService,
               translateToUserManager: TranslateToUserManager,
               connectAccountManager: ConnectAccountManager,
               fbRealtimeDbService: FbRealtimeDbService,
               v2VSettings: V2VSettings?): Completable {

        return translateToUserManager.getProfile().flatMapCompletable { profileData ->
            val userId = profileData.id.toString()
            // The server account is deleted first, then device registrations and the chat log list
            // are removed, and logout comes last.
            service.deleteAccount()
                    .andThen(fbRealtimeDbService.unregisterUserDevices(userId))
                    .andThen(fbRealtimeDbService.clearChatLogList(userId))
                    .andThen(internalLogout(profileData.id.toString(), translateToUserManager, connectAccountManager, fbRealtimeDbService, v2VSettings))
        }
    }

    private fun internalLogout(userId: String,
                               translateToUserManager: TranslateToUserManager,
                               connectAccountManager: ConnectAccountManager,
                               fbRealtimeDbService: FbRealtimeDbService?,
                               v2VSettings: V2VSettings?): Completable {

        return connectAccountManager.setLogout()
                .andThen(translateToUserManager.removeUserInfo())
                .andThen(if (v2VSettings == null) {
                    Completable.complete()
                } else {
                    releaseFirebaseToken(fbRealtimeDbService, v2VSettings, userId)
                })

    }
}
