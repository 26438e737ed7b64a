/*
 * Decides whether the app must update right away by comparing a remote minimum version with the
 * installed versionCode and the version Google Play offers. It can also launch Play's immediate
 * update flow, falling back to the app's store page, and report a numeric availability state. Each
 * public method creates its own AppUpdateManager and reads update info asynchronously. Results
 * come back through listeners or callbacks rather than return values. checkUpdate can only work
 * when configRepository was supplied.
 */
package com.sellevex.gms

import android.app.Activity
import android.content.Context
import android.content.IntentSender
import com.sellevex.core.ConfigRepositoryUpdate
import com.sellevex.core.UpdateHelper
import com.sellevex.core.exception.UpdateException
import com.sellevex.core.info.SystemInformation
import com.sellevex.core.listener.UpdateListener
import com.sellevex.extensions.showPlayStoreForApp
import com.sellevex.listener.AppUpdateInfoListener
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * versionCode is the installed build and is compared against the remote minimum version.
 * configRepository defaults to null, which makes checkUpdate fail at once.
 */
class UpdateHelperImpl(
    private val context: Context,
    internal val configRepository: ConfigRepositoryUpdate?=null,
    private val versionCode: Int
) : UpdateHelper {

    /**
     * Turns the Play task into a suspend result. A failed task resumes with null instead of
     * throwing, so checkUpdate treats a Play failure the same as no sufficient store version.
     */
    private suspend fun checkUpdateInfo(): AppUpdateInfo? =
        suspendCoroutine { continuation ->
            val appUpdateManager = AppUpdateManagerFactory.create(context)
            val appUpdateInfo = appUpdateManager.appUpdateInfo
            appUpdateInfo.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    continuation.resume(task.result)
                } else {
                    continuation.resume(null)
                }
            }
        }

    /**
     * Callback form of the same query. Failures are reported as UpdateException, carrying the task
     * exception's message and cause when there is one.
     */
    private fun checkUpdateInfo(listener: AppUpdateInfoListener) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfo = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                listener.results(task.result)
            } else {
                val exception = task.exception
                exception?.let {
                    listener.fail(UpdateException("ErrorUpdate: Error al recoger la información:${it.localizedMessage}", it))
                } ?: kotlin.run {
                    listener.fail(UpdateException("ErrorUpdate: Error al recoger la información excepcion vacia"))
                }
            }
        }
    }


    // Maps the Play availability to 1..3, anything unknown to 0
    private fun convertState(appUpdateInfo: AppUpdateInfo): Int {

        // For example, UPDATE_AVAILABLE yields 2, and an UNKNOWN availability yields 0. That 0 is
        // also what checkUpdateAvailability reports when Play services are missing.
        val state = when (appUpdateInfo.updateAvailability()) {
            UpdateAvailability.UPDATE_AVAILABLE -> 2
            UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> 3
            UpdateAvailability.UPDATE_NOT_AVAILABLE -> 1
            else -> 0
        }
        return state
    }

    private fun updateAppInmediate(
        activity: Activity,
        appUpdateManager: AppUpdateManager,
        appUpdateInfo: AppUpdateInfo,
        reqCode: Int?
    ) {
        // The Play flow is tried only when an update is offered or already in progress and the
        // immediate type is allowed. Otherwise, or when the launch throws SendIntentException, the
        // code reaches the store-page fallback below.
        if (((appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) || ((appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)))
            && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        ) {
            try {
                val options = AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                // When a request code is given, startUpdateFlowForResult is used so the activity
                // receives the outcome under that code. Without one, the variant that takes no
                // request code is used.
                reqCode?.let {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        activity,
                        options,
                        it
                    )
                } ?: run {
                    appUpdateManager.startUpdateFlow(
                        appUpdateInfo,
                        activity,
                        options
                    )
                }
                // Returning here keeps the store page from opening on top of a flow that launched.
                return
            } catch (e: IntentSender.SendIntentException) {
                Timber.e(e)
            }
        }
        activity.showPlayStoreForApp(activity.packageName)
    }


    override fun callUpdateAppInmediate(activity: Activity, reqCode: Int?) {
        val appUpdateManager = AppUpdateManagerFactory.create(context)
        val appUpdateInfo = appUpdateManager.appUpdateInfo

        // Only success is handled. If the info request fails, neither the update flow nor the
        // store page is shown.
        appUpdateInfo.addOnSuccessListener {
            updateAppInmediate(activity, appUpdateManager, it, reqCode)
        }
    }


    override fun checkUpdate(listener: UpdateListener) {
        if (configRepository==null){

            listener.fail(UpdateException("configRepository no iniciado"))
            return
        }
        // Failures are delivered on the main thread. Any throwable that is not an UpdateException
        // is replaced by a generic one, so its original cause is not passed on.
        val coroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {

            override fun handleException(context: CoroutineContext, throwable: Throwable) {

                GlobalScope.launch(Dispatchers.Main) {
                    if (throwable is UpdateException) {
                        listener.fail(throwable)
                    } else {
                        listener.fail(UpdateException("Error:Update excepcion no controlada"))
                    }
                }
            }
        }

        GlobalScope.launch(coroutineExceptionHandler) {
            // Both lookups start in parallel on the IO dispatcher before either result is awaited.
            val playStoreUpdate = async(Dispatchers.IO) { checkUpdateInfo() }
            val remoteUpdate = async(Dispatchers.IO) {
                configRepository.getUpdateInfo()
            }
            // An immediate update is only required when the store already offers the remote minimum version
            val remoteVersion = remoteUpdate.await().priority5.minVersion
            // Worked example with versionCode 40: a remote minimum of 42 with Play offering 43
            // calls needUpdateImmediate. The same minimum with Play offering 41, or a null Play
            // result, calls continueNormal. A remote minimum of 40 calls continueNormal without
            // waiting for the Play result.
            if (remoteVersion > versionCode) {
                val appUpdateInfo = playStoreUpdate.await()
                if (appUpdateInfo != null && appUpdateInfo.availableVersionCode() >= remoteVersion) {
                    // Like the other outcomes, this callback is posted to the main thread.
                    withContext(Dispatchers.Main) { listener.needUpdateImmediate() }
                } else
                    withContext(Dispatchers.Main) { listener.continueNormal() }
            } else
                withContext(Dispatchers.Main) { listener.continueNormal() }
        }
    }

    /**
     * The callback receives 0 when Play services are unavailable, and otherwise the convertState
     * value. It is invoked only if the info request succeeds.
     */
    override fun checkUpdateAvailability(updateCallback: ((Int) -> Unit)) {
        if (SystemInformation.isGooglePlayServicesAvailable(context)) {
            val appUpdateManager = AppUpdateManagerFactory.create(context)

            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
                appUpdateInfo.installStatus()
                updateCallback.invoke(convertState(appUpdateInfo))
            }
        } else {
            updateCallback.invoke(0)
        }
    }

}
