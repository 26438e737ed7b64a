/*
 * Walks AR object mode from the camera screen to a labelled, translated object, its dictionary
 * detail, speech and clearing. Servers start when the test instance is built and stop in tearDown.
 * The test feeds a QR picture as the camera frame, switches mode, then taps the scene, the label
 * and the speak control in turn. Each step waits on the state the previous one produces, because
 * detection, translation and lookup finish on other threads.
 */
package com.sellevex.app.sections.ar.objectdetection

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.google.ar.core.Session
import com.google.ar.sceneform.rendering.ViewRenderable
import com.sellevex.app.sections.ar.ArStart
import com.sellevex.app.sections.ar.arcamera.SceneFragment
import com.sellevex.app.sections.ar.objectdetection.objectdetail.ObjectDetailFragment
import com.zenvafen.cameratranslator.R
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen.tap
import com.zenvafen.cameratranslator.sections.main.MainScreen.tapHeaderIcon
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * AR object mode, opened from the camera's mode bar: a tap on the scene places a label; the object
 * under it is named, translated (local translation server), and its detail shows the dictionary
 * entry (the server's Priridex dictionary); the first tap on its speak plays the translation; the
 * header's clear icon takes the labels away.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ObjectDetectionFragmentTest {

    /**
     * startServers gives back one stop function per server, and tearDown calls each of them.
     */
    private val servers = AppStart.startServers()

    @After
    fun tearDown() = servers.forEach { it() }

    @Test
    fun aTappedObjectIsNamedTranslatedAndItsDictionaryEntryShown() {
        val camera = ArStart.openCamera()
        // A cat in front of the camera.
        Session.setCameraPicture(ArStart.picture("Cat"))
        ArStart.clickText(camera.window.decorView, camera.getString(R.string.ar_objects_selector))
        // The scene fragment appears only after the mode switch is handled, so the test polls for
        // it.
        val sceneFragment = ArStart.waitFor { camera.supportFragmentManager.fragments.firstOrNull() as? SceneFragment }
        val objects = ArStart.waitFor {
            // Taps are sent only once the object fragment is resumed, so its view model is ready
            // to take them.
            sceneFragment.childFragmentManager.fragments.filterIsInstance<ObjectDetectionFragment>().firstOrNull()
                ?.takeIf { it.isResumed }
        }

        val scene = sceneFragment.arFragment.arSceneView
        val time = SystemClock.uptimeMillis()
        // A down and an up at the same point 50 ms apart form a single tap at (200, 300) on the
        // scene view.
        scene.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 200f, 300f, 0))
        scene.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 200f, 300f, 0))

        val detected = ArStart.waitFor {
            // Waits until exactly one object exists and its label already carries the translation
            // "Gato".
            objects.viewModel.objectsDetected.singleOrNull()?.takeIf { it.label.value?.toText?.text?.value == "Gato" }
        }
        assertEquals("Cat", detected.label.value?.sourceText?.text?.value)
        // The label placed in the scene shows the translation; a tap on it opens the detail.
        ArStart.clickText((detected.anchorNode.children.first().renderable as ViewRenderable).view, "Gato")
        // The detail is a child of the object fragment, opened by tapping the label's view.
        val detail = ArStart.waitFor {
            objects.childFragmentManager.fragments.filterIsInstance<ObjectDetailFragment>().firstOrNull()
        }
        // The dictionary entry of the local server's Priridex dictionary.
        ArStart.waitFor { AppStart.visibleTexts(detail.requireView()).contains("A small domesticated animal with soft fur, whiskers and claws.") }
        tap(detail.requireView().findViewById<View>(R.id.lytTarget)!!.findViewById<View>(R.id.lytSpeak)!!)
        // singleOrNull needs exactly one playback from the first tap on speak.
        ArStart.waitFor { AppStart.played.singleOrNull() }

        detail.dialog!!.onBackPressed() // the sheet closed
        tapHeaderIcon(camera, R.drawable.app_icon_delete)
        // Clearing empties the view model's list of detected objects.
        ArStart.waitFor { objects.viewModel.objectsDetected.isEmpty() }
    }
}
