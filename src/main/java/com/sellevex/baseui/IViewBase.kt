/*
 * Default view helpers for screens: permission checks, keyboard visibility and a centered short
 * toast, all routed through the current activity. Each helper reads activity at call time, so its
 * result changes when activity is null.
 */
package com.sellevex.baseui

import android.app.Activity
import android.content.pm.PackageManager
import android.view.Gravity
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sellevex.extensions.setVisibilityKeyboard

interface IViewBase {

    val appCompatActivity: AppCompatActivity? get() = activity as? AppCompatActivity

    val layout: Int

    val activity: Activity?

    var toast: Toast?

    fun init() {}

    fun initUI() {}

    fun getGrantedPermission(activity: Activity, permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * With no activity this reports the permission as granted.
     */
    fun getGrantedPermission(permission: String): Boolean {
        activity?.let { return getGrantedPermission(it, permission) }
        return true
    }

    /**
     * Stops at the first denied permission; an empty list or a null activity gives true.
     */
    fun getAllGrantedPermission(permissions: List<String>): Boolean {
        activity?.let { activity ->
            permissions.forEach {
                if (!getGrantedPermission(activity, it)) return false
            }
        }
        return true
    }

    private fun shouldShowRequestPermissionRationaleCompat(permission: String): Boolean =
        activity?.let { ActivityCompat.shouldShowRequestPermissionRationale(it, permission) }
            ?: false

    /**
     * True as soon as any permission needs a rationale; false for an empty list or a null
     * activity.
     */
    fun shouldShowRequestPermissionRationaleCompat(permissions: List<String>): Boolean {
        activity?.let { activity ->
            permissions.forEach {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) return true
            }
        }
        return false
    }

    fun setVisibilityKeyboard(visibility: Boolean) {
        (activity as? AppCompatActivity)?.setVisibilityKeyboard(visibility)
    }

    fun showKeyboard() {
        setVisibilityKeyboard(true)
    }

    fun hideKeyboard() {
        setVisibilityKeyboard(false)
    }

    fun onBackPressed()

    /**
     * text is a string resource id. The previous toast is cancelled first, so only the newest one
     * stays on screen.
     */
    fun showToast(text: Int) {
        val ac = activity
        toast?.cancel()
        toast = Toast.makeText(ac, text, Toast.LENGTH_SHORT).apply {
            setGravity(Gravity.CENTER_VERTICAL or Gravity.CENTER_HORIZONTAL, 0, 0)
            show()
        }
    }
}
