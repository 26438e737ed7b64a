/*
 * Shared support for the screen tests. startServers makes the device online, able to speak and
 * able to play audio, starts the local servers, and returns stop actions that each test's tearDown
 * must run. launch follows the app from its launcher activity to the first screen of another
 * class. start builds any activity an explicit intent names, and visibleTexts, writePng and
 * forgetFileProviderFolders read or reset what a test sees. played is a single static list that
 * only startServers clears, so it covers one test's playback.
 */
package com.zenvafen.cameratranslator.application

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.zenvafen.helper.translate.LanguageHelperImpl
import localservers.ConnectBackendServer
import localservers.ImageServicesServer
import localservers.TranslationServicesServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/**
 * Starts the app the way its host does: the manifest's application (Robolectric creates it), then
 * the activity of the manifest's launcher intent, then each activity that the one on screen starts,
 * until a screen other than the launcher is up.
 */
object AppStart {

    /** The audio files played since the last [startServers], in the order played. */
    val played = mutableListOf<String>()

    /**
     * Starts the local replacements of the servers the screens call and points their settings at
     * them (translation, OCR and conversion, the connect backend); the device is online, has a
     * speech engine ([DeviceSpeechEngine]) that speaks the app's languages, and plays audio files
     * (each file played is listed in [played]).
     */
    fun startServers(): List<() -> Unit> {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The active network reports internet capability, so connectivity checks find the device
        // online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
        val engine = ComponentName("device.speech", "device.speech.EngineService")
        shadowOf(app.packageManager).addServiceIfNotPresent(engine)
        // A package service that answers the TTS engine intent lets TextToSpeech find an engine.
        shadowOf(app.packageManager).addIntentFilterForService(engine, IntentFilter(TextToSpeech.Engine.INTENT_ACTION_TTS_SERVICE))
        // Every locale LanguageHelperImpl lists is marked available, so speech in each app
        // language is accepted.
        LanguageHelperImpl(app, false).allLocales.forEach { ShadowTextToSpeech.addLanguageAvailability(it.locale) }
        played.clear()
        // Each MediaPlayer data source is recorded in played as it is prepared, and gets media
        // info with a 200 ms duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { source: DataSource ->
            played += source.toString()
            ShadowMediaPlayer.MediaInfo(200, 0)
        }
        val translation = TranslationServicesServer.start(0)
        // Each server's baseUrl goes into a system property before the screens read it; the OCR
        // and convert settings share one server.
        System.setProperty("translate.server", translation.baseUrl())
        val images = ImageServicesServer.start(0)
        System.setProperty("ocr.server", images.baseUrl())
        System.setProperty("convert.server", images.baseUrl())
        val connect = ConnectBackendServer.start(0)
        // One stop action per server, in start order.
        return listOf({ translation.stop() }, { images.stop() }, { connect.stop() })
    }

    /**
     * Robolectric gives each test a data folder of its own, while FileProvider keeps the folders
     * it read first in a static cache: a test that shares a file through it starts with none.
     */
    fun forgetFileProviderFolders() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** The first screen after the launcher, or the launcher if it starts nothing in time. */
    fun launch(timeout: Duration = Duration.ofSeconds(30)): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Null when the manifest declares no launcher activity, which is reported as an
        // IllegalStateException.
        val launchIntent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: throw IllegalStateException("The manifest has no launcher activity")
        val launcher = start(launchIntent)
        // nanoTime is used because it is monotonic, so the deadline does not move if the wall
        // clock changes.
        val deadline = System.nanoTime() + timeout.toNanos()
        while (System.nanoTime() < deadline) {
            // Main-thread work runs on the paused looper; background work on its own threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                val screen = start(next)
                // An activity of the launcher's own class does not end the wait, so the loop keeps
                // going until another screen starts.
                if (screen.javaClass != launcher.javaClass) {
                    // A further 500 ms of looper time lets the new screen's start-up work run
                    // before it is returned.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                    return screen
                }
            }
            Thread.sleep(20)
        }
        // The deadline passed with no other screen started.
        return launcher
    }

    /** Starts the activity that [intent] names, as the system starts it. */
    fun start(intent: Intent): Activity {
        // Only explicit intents work; an intent without a component fails here.
        val name = intent.component?.className
            ?: throw IllegalStateException("Started intent names no activity: $intent")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<out Activity>
        // setup takes the activity through create, start, post-create, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts of the text views on screen, in layout order. */
    fun visibleTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // isShown is false if the view or any ancestor is hidden, so a hidden subtree is
            // skipped whole.
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) texts.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return texts
    }

    /** Draws the activity's window into a PNG file. */
    fun writePng(activity: Activity, file: File) {
        val root = activity.window.decorView
        // coerceAtLeast(1) keeps createBitmap from being given a zero size when the window has not
        // been laid out.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
