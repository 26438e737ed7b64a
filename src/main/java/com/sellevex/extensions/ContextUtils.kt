/*
 * Context and activity helpers for unit conversion, colours, strings, the soft keyboard, manifest
 * permissions and connectivity. They return null, false or nothing when a service is unavailable
 * or an id is null or zero. toPx multiplies by the system density and toDp divides by it, and
 * toInt truncates: with a density of 2.625, 10.toPx() is 26 and 26.toDp() is 9. Inside getString,
 * the Int branch calls Context's own getString(Int), because a member function wins over an
 * extension, so the call does not recurse.
 */
package com.sellevex.extensions

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.sellevex.core.IntStringResource

/**
 * Dp to px with the screen's density.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Px to dp with the screen's density.
 */
fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Null for a null or zero resource id.
 */
fun Context.getColorCompat(@ColorRes colorResId: Int?): Int? =
    colorResId?.takeIf { it != 0 }?.let { ContextCompat.getColor(this, it) }

@JvmName("getColorCompatFor")
fun getColorCompat(context: Context, @ColorRes colorResId: Int?): Int? = context.getColorCompat(colorResId)

/**
 * A string as it is, a resource id (zero gives null) or an IntStringResource; anything else null.
 */
fun Context.getString(value: Any?): String? = when (value) {
    is String -> value
    is Int -> if (value != 0) getString(value) else null
    is IntStringResource -> value.getValue(this)
    is CharSequence -> value.toString()
    else -> null
}

/**
 * Requests the keyboard with SHOW_IMPLICIT and does nothing when the input method service is
 * unavailable.
 */
fun Context.showKeyBoardFix(view: View) {
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Shows the keyboard for the focused view, or hides it.
 */
fun AppCompatActivity.setVisibilityKeyboard(visibility: Boolean) {
    // When no view has focus, the decor view stands in; when there is no window either, nothing
    // happens.
    val view = currentFocus ?: window?.decorView ?: return
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    if (visibility) {
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    } else {
        // Hiding is keyed to the view's window token, not to the view itself.
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun Context.isPermissionInManifest(permission: String): Boolean = try {
    // requestedPermissions is null when the manifest requests no permissions; comparing
    // ?.contains(...) with true turns that null into false.
    packageManager.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS)
        .requestedPermissions?.contains(permission) == true
} catch (e: PackageManager.NameNotFoundException) {
    // A failed package lookup is reported as the permission not being declared.
    false
}

val Context.isNetworkAvailable: Boolean
    get() {
        // Without a ConnectivityManager, the device is treated as offline.
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // activeNetwork and getNetworkCapabilities need API 23 (M), so older devices take the
        // deprecated NetworkInfo path below.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // A null active network or null capabilities gives false. NET_CAPABILITY_INTERNET says
            // the network is meant to reach the internet, not that this was validated.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            @Suppress("DEPRECATION")
            connectivityManager.activeNetworkInfo?.isConnected == true
        }
    }
