/*
 * Runs speech to text end to end under Robolectric with the local servers that
 * AppStart.startServers returns as stop functions, which tearDown calls. Setup registers a service
 * component that answers RecognitionService.SERVICE_INTERFACE and grants RECORD_AUDIO, so a
 * recognition service resolves and listening is allowed. The test clicks the source's listen
 * button and follows into SttActivity. It feeds results through the latest shadow recognizer and
 * hands SttActivity back to Main with MainScreen.answer.
 */
package com.zenvafen.cameratranslator.sections.stt

import android.Manifest
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.speech.RecognitionService
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.app
import com.zenvafen.cameratranslator.sections.main.MainScreen.idle
import com.zenvafen.cameratranslator.sections.main.MainScreen.translationFragment
import com.zenvafen.cameratranslator.sections.main.MainScreen.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

/**
 * Speech to text from Main's Translate tab: the source's listen button opens SttActivity, which
 * listens in the source language; the recognizer's best text comes back and is translated.
 */
@RunWith(RobolectricTestRunner::class)
class SttActivityTest {

    /**
     * Each entry stops one server that setUp started.
     */
    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
        // The device's recognition service (Robolectric's SpeechRecognizer) and the microphone.
        val service = ComponentName(app, "test.RecognitionService")
        // The package manager must know the component before an intent filter can be attached to
        // it.
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun tearDown() = servers.forEach { it() }

    @Test
    fun theRecognizedTextComesBackToBeTranslated() {
        val main = MainScreen.start()
        val tab = main.translationFragment().binding
        tab.lytTranslationSource.lytHeader.lytListen.imageViewSmallButton.performClick()
        idle()
        val stt = MainScreen.follow<SttActivity>(main)

        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        // Only the first two letters are compared, so a tag such as en-US also passes; a missing
        // extra gives null and fails.
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)?.substring(0, 2))
        recognizer.triggerOnResults(Bundle().apply {
            // Two candidates are given; the final assertion expects the first, hello friend, to be
            // the text used.
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("hello friend", "yellow friend"))
        })
        idle()
        // Main shows the recognized text and its translation only after answer hands it
        // SttActivity.
        MainScreen.answer(main, stt)

        // The local translation server's answer, hola amigo, is awaited before the source text is
        // checked.
        waitFor { tab.lytTranslationTranslation.textViewInputTranslation.text.toString() == "hola amigo" }
        assertEquals("hello friend", tab.lytTranslationSource.textViewInputTranslation.text.toString())
    }
}
