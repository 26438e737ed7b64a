/*
 * Callback for an app update check: results delivers the AppUpdateInfo and fail reports an
 * UpdateException.
 */
package com.sellevex.listener

import com.sellevex.core.exception.UpdateException
import com.google.android.play.core.appupdate.AppUpdateInfo

interface AppUpdateInfoListener {
	fun results(appUpdateInfo: AppUpdateInfo)
	fun fail(exception: UpdateException)
}
