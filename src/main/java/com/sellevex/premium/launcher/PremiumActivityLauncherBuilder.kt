/*
 * Subclasses hold the arguments and turn each source into a launcher. The typed build overloads
 * here run checkRequiredArguments and then wrap the caller's object in its LauncherBuilderSource,
 * so a missing argument throws before any launcher exists. newBuilder and copyBuilder let a
 * subclass clone itself, with each override adding its own fields after calling super.
 */
package com.sellevex.premium.launcher

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Collects the arguments of a premium activity and builds its launcher for a source.
 */
abstract class PremiumActivityLauncherBuilder {

    abstract fun build(source: LauncherBuilderSource): PremiumActivityLauncher

    /**
     * Only fragment and activity sources can be passed here, since a plain context can't get an
     * activity result.
     */
    abstract fun buildForResult(source: LauncherBuilderSourceForResult, requestCode: Int): PremiumActivityLauncher

    /**
     * An independent copy with every argument set so far.
     */
    abstract fun newBuilder(): PremiumActivityLauncherBuilder

    /**
     * @throws IllegalArgumentException when a required argument is missing
     */
    open fun checkRequiredArguments() {
    }

    open fun copyBuilder(newBuilder: PremiumActivityLauncherBuilder) {
    }

    fun build(context: Context): PremiumActivityLauncher {
        checkRequiredArguments()
        return build(LauncherBuilderSourceContext(context))
    }

    fun build(fragment: Fragment): PremiumActivityLauncher {
        checkRequiredArguments()
        return build(LauncherBuilderSourceFragment(fragment))
    }

    fun build(activity: AppCompatActivity): PremiumActivityLauncher {
        checkRequiredArguments()
        return build(LauncherBuilderSourceActivity(activity))
    }

    /**
     * With a request code the activity's result comes back to [activity].
     */
    fun build(activity: AppCompatActivity, requestCode: Int?): PremiumActivityLauncher {
        checkRequiredArguments()
        // A null request code takes the plain build, so the activity starts with no result
        // expected. A code such as 7 goes through buildForResult with 7.
        return requestCode?.let { buildForResult(LauncherBuilderSourceActivity(activity), it) }
            ?: build(LauncherBuilderSourceActivity(activity))
    }

    fun build(fragment: Fragment, requestCode: Int?): PremiumActivityLauncher {
        checkRequiredArguments()
        return requestCode?.let { buildForResult(LauncherBuilderSourceFragment(fragment), it) }
            ?: build(LauncherBuilderSourceFragment(fragment))
    }
}
