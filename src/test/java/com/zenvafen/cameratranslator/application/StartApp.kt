/*
 * Starts the app as a user would, for the README's start command. It launches through AppStart
 * with the local servers up, saves a picture of the first screen and writes its visible texts.
 * Servers always stop, even if a step fails.
 */
package com.zenvafen.cameratranslator.application

import com.zenvafen.cameratranslator.repositories.policy.PolicyRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assume.assumeTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the app from its launcher, with the local servers, writes the
 * first screen to `<start.out>/<Screen>.png` and prints its visible texts. Runs only when the
 * `start.out` property names a folder; `start.policy=accepted` starts as a user who accepted the
 * policy on an earlier run (the start then goes on to Main).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    /**
     * The qualifiers fix a 360×640 dp screen at xhdpi (density 2.0), so the picture is 720×1280
     * pixels. Native graphics mode makes the views really draw.
     */
    @Test
    fun start() {
        val out = System.getProperty("start.out")
        // assumeTrue skips the test rather than failing it, so a normal test run passes without
        // the property.
        assumeTrue("set -Dstart.out=<folder> to start the app", !out.isNullOrEmpty())
        val servers = AppStart.startServers()
        try {
            if (System.getProperty("start.policy") == "accepted") {
                // Stores the acceptance before launch, so the launcher goes on to Main.
                runBlocking { PolicyRepositoryImpl(RuntimeEnvironment.getApplication()).agree() }
            }
            val screen = AppStart.launch()
            // Files are named after the screen's class, for example MainActivity.png and
            // MainActivity.txt.
            val png = File(out, screen.javaClass.simpleName + ".png")
            AppStart.writePng(screen, png)
            val texts = AppStart.visibleTexts(screen.window.decorView)
            File(out, screen.javaClass.simpleName + ".txt").writeText(texts.joinToString("\n") + "\n")
            println("Screen: " + screen.javaClass.name)
            println("Picture: " + png.absolutePath)
            println("Texts:")
            texts.forEach { println("  $it") }
        } finally {
            // Runs even when launch or writing throws, so no server outlives the run.
            servers.forEach { it() }
        }
    }
}
