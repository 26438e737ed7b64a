package com.zenvafen.cameratranslator.sections.stt

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Bundle
import android.os.Looper
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import androidx.test.core.app.ApplicationProvider
import com.zenvafen.cameratranslator.common.launchers.stt.SttActivityContract
import com.zenvafen.cameratranslator.sections.ScreenTestApplication
import com.zenvafen.cameratranslator.sections.UnpaidUser
import com.zenvafen.cameratranslator.sections.stt.di.STTModule
import com.zenvafen.cameratranslator.sections.stt.di.STTModuleRecognizers
import com.zenvafen.cameratranslator.sections.stt.vm.VMStt
import com.zenvafen.helper.translate.LanguageHelperImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApplication::class)
class SttActivityTest {

    private val app = ApplicationProvider.getApplicationContext<ScreenTestApplication>()

    @Test
    fun theRecognizedTextGoesBackToTheCaller() {
        // The device's recognition service (Robolectric's SpeechRecognizer) and the microphone.
        val service = ComponentName(app, "test.RecognitionService")
        shadowOf(app.packageManager).addServiceIfNotPresent(service)
        shadowOf(app.packageManager).addIntentFilterForService(service, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The activity's graph: the recognizer modules of SttViewModule.
        app.viewModels[VMStt::class.java] = {
            val listeners = STTModuleRecognizers().provideSoundListeners()
            val recognizer = STTModule().provideSttRecognizer(STTModuleRecognizers().provideSttRecognizer(app, listeners))
            VMStt(UnpaidUser(app), recognizer, listeners)
        }

        val contract = SttActivityContract()
        val english = LanguageHelperImpl(app, true).getExtendedLocale("en")
        val activity = Robolectric.buildActivity(SttActivity::class.java, contract.createIntent(app, english)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val recognizer = Shadow.extract<ShadowSpeechRecognizer>(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        assertEquals("en", recognizer.lastRecognizerIntent.getStringExtra(android.speech.RecognizerIntent.EXTRA_LANGUAGE)?.substring(0, 2))
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("where is the station", "where is this station"))
        })
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("where is the station", contract.parseResult(shadowOf(activity).resultCode, shadowOf(activity).resultIntent))
    }
}
