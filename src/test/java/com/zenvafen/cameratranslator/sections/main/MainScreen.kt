package com.zenvafen.cameratranslator.sections.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.zenvafen.cameratranslator.application.Application
import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import com.zenvafen.cameratranslator.sections.translation.TranslationFragment
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Main as the program starts it (its graph, the policy accepted), and the screens that Main's own
 * launchers start, started and answered as the system does.
 */
object MainScreen {

    val app get() = RuntimeEnvironment.getApplication() as Application

    /** Runs the main thread's due work and the next frames (data binding applies on a frame). */
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    fun start(): MainActivity {
        runBlocking { PolicyRepositoryImpl(app).agree() }
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }
    }

    fun MainActivity.translationFragment() = supportFragmentManager.fragments.filterIsInstance<TranslationFragment>().single()

    /** The screen that [caller] started last, started with its intent. */
    fun <T : Activity> follow(caller: Activity): Pair<T, Intent> {
        val intent = shadowOf(caller).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() } to intent
    }

    /** Hands the finished [screen]'s result back to [caller]. */
    fun answer(caller: Activity, started: Pair<Activity, Intent>) {
        val (screen, intent) = started
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        idle()
    }

    /** Waits for work on other threads (the local servers, the database). */
    fun waitFor(condition: () -> Boolean) {
        repeat(400) {
            idle()
            if (condition()) return
            Thread.sleep(25)
        }
        throw AssertionError("condition not met")
    }

    fun View.allViews(): List<View> =
        listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).allViews() } } ?: emptyList())

    /** The views of type [T] in this view's tree, in layout order. */
    inline fun <reified T : View> View.all(): List<T> = allViews().filterIsInstance<T>()
}
