/*
 * Gathers device facts through stateless calls: whether Google Play services reports success for a
 * context, the screen diagonal in inches from display metrics, and whether the build manufacturer
 * names huawei. Each member reads platform state fresh on every call.
 */
package com.sellevex.core.info

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.util.Locale
import kotlin.jvm.JvmStatic
import kotlin.math.pow
import kotlin.math.sqrt

object SystemInformation {
    //Checks the specified context to see if google play services is up to date
    @JvmStatic
    fun isGooglePlayServicesAvailable(context: Context): Boolean {
        val gApi = GoogleApiAvailability.getInstance()
        val code = gApi.isGooglePlayServicesAvailable(context)
        // Any other result code, such as one asking for an update, gives false.
        return code == ConnectionResult.SUCCESS
    }

    //Gets the total screen size in inches
    @JvmStatic
    fun getScreenSize(windowManager: WindowManager): Double {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        val widthInches = width / displayMetrics.xdpi.toDouble()
        val heightInches = height / displayMetrics.ydpi.toDouble()
        // Pixels over dots per inch give inches per axis, then Pythagoras gives the diagonal, e.g.
        // 1080 px and 1920 px at 400 dpi give 2.7 and 4.8 in, about 5.51 in.
        return sqrt(widthInches.pow(2.0) + heightInches.pow(2.0))
    }

    /**
     * Substring match after lowercasing, so longer manufacturer names containing the word also
     * count.
     */
    @JvmStatic
    val isHuawei: Boolean
        get() = Build.MANUFACTURER.lowercase(Locale.getDefault())
            .contains("huawei")
}
