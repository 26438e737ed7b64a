package com.sellevex.app.sections.ar.objectdetection.vm

import android.content.Context
import android.graphics.PointF
import androidx.test.core.app.ApplicationProvider
import com.google.ar.core.Session
import com.google.ar.sceneform.AnchorNode
import com.sellevex.app.sections.ar.ArTestGraph
import com.sellevex.app.sections.ar.arcamera.common.extension.tryAcquireCameraImage
import com.sellevex.bbdd.DBFavRepositoryImpl
import com.sellevex.common.components.camera.selector.vm.VMCameraSelector
import com.sellevex.languages.dictionary.DictionaryRepositoryImpl
import com.sellevex.sound.speaker.SinglePlayer
import com.sellevex.sound.tts.TextToSpeechServiceWithRobustTts
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.sound.tts.file.TtsFileCreator
import com.sellevex.sound.tts.helper.TTSLanguageHelper
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle
import com.sellevex.thesaurus.priridex.PriridexAuthenticator
import com.zenvafen.cameratranslator.model.uses.UsesCounter
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepositoryImpl
import com.zenvafen.cameratranslator.repositories.limit.arobject.ObjectModeLimitRepository
import com.zenvafen.cameratranslator.repositories.network.NetworkRepositoryImpl
import com.zenvafen.cameratranslator.repositoriesdi.modules.OcrModule
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * AR object mode: a tap on the scene analyses the camera image, and the object under the tap is
 * named and translated on its label.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VMObjectDetectionTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val graph = ArTestGraph(context)

    @After
    fun tearDown() = graph.stop()

    @Test
    fun theTappedObjectIsNamedAndTranslated() {
        val ocr = OcrModule()
        val tts = TextToSpeechServiceWithRobustTts(context, graph.languageHelper, MicrosoftTranslatorServiceV3(context),
            TTSLanguageHelper(context), RobustTts(context))
        val vm = VMObjectDetection(
            graph.premium, ClipboardRepositoryImpl(context),
            TtsSpeakerCoroutineSingle(TtsSpeakerSingle(TtsFileCreator(tts, context) { emptyMap() }, SinglePlayer())),
            NetworkRepositoryImpl(context), graph.translations, graph.languageHelper, graph.fileRepository,
            graph.languageHistory,
            ocr.providesObjectDetector(context, graph.config, graph.yuvConverter, ocr.providesMlVisionLabel()),
            graph.yuvConverter,
            DictionaryRepositoryImpl(context, PriridexAuthenticator()) { graph.config.cacheDictionaryThreshold },
            DBFavRepositoryImpl(context), ObjectModeLimitRepository(graph.prefs, graph.config, graph.premium),
            UsesCounter("USES_COUNT_OBJECT_MODE", graph.prefs), VMCameraSelector(), graph.config
        )
        // A cat in front of the camera, tapped in the middle of the screen.
        Session.setCameraPicture(ArTestGraph.picture("Cat"))
        val image = Session(context).update().tryAcquireCameraImage()!!

        val objectDetected = vm.analyze(image, 0, PointF(0.5f, 0.5f), AnchorNode())!!
        objectDetected.label.observeForever {}

        ArTestGraph.waitFor { objectDetected.label.value?.toText?.text?.value == "Gato" }
        assertEquals("Cat", objectDetected.label.value?.sourceText?.text?.value)
        assertEquals(true, vm.haveObjects.value)
    }
}
