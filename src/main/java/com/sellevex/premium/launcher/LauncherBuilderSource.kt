/*
 * Fragment and activity sources implement both types, while a context source implements only the
 * class. So a when over the sealed interface can leave out contexts, which can't receive an
 * activity result.
 */
package com.sellevex.premium.launcher

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * What a premium activity is started from.
 */
sealed class LauncherBuilderSource

/**
 * A source that can receive a result.
 */
sealed interface LauncherBuilderSourceForResult

class LauncherBuilderSourceContext(val context: Context) : LauncherBuilderSource()

class LauncherBuilderSourceFragment(val fragment: Fragment) : LauncherBuilderSource(),
    LauncherBuilderSourceForResult

class LauncherBuilderSourceActivity(val appCompatActivity: AppCompatActivity) : LauncherBuilderSource(),
    LauncherBuilderSourceForResult
