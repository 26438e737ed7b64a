package com.zenvafen.cameratranslator.sections.image.ocr.vm

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.ocr.general.GeneralCloudVision
import com.sellevex.ocr.google.GoogleCloudVision
import com.sellevex.ocr.microsoft.MicrosoftCloudVision
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.sellevex.sound.speaker.SinglePlayer
import com.sellevex.sound.tts.helper.TTSLanguageHelper
import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.sound.tts.speaker.single.TtsSpeakerCoroutineSingle
import com.sellevex.sound.tts.speaker.single.TtsSpeakerSingle
import com.zenvafen.cameratranslator.common.launchers.Section
import com.zenvafen.cameratranslator.common.launchers.image.crop.InputCropActivity
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.clipboard.ClipboardRepositoryImpl
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.repositories.limit.LimitRepositoryImpl
import com.zenvafen.cameratranslator.repositories.network.NetworkRepositoryImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.cameratranslator.repositoriesdi.modules.TTSModule
import com.zenvafen.cameratranslator.sections.image.crop.R as CropR
import com.zenvafen.cameratranslator.sections.image.crop.messages.UIMessageCrop
import com.zenvafen.cameratranslator.sections.image.crop.processEvent
import com.zenvafen.cameratranslator.sections.image.crop.setBitmapToCrop
import com.zenvafen.cameratranslator.sections.image.crop.vm.VMCrop
import com.zenvafen.cameratranslator.sections.image.ocr.messages.UiMessageOcrTranslation
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.TranslateServers
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import java.io.File
import kotlinx.coroutines.runBlocking
import localservers.ImageServicesServer
import localservers.TranslationServicesServer
import me.pqpo.smartcropperlib.view.CropImageView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Gallery: a picture picked in the camera header goes through crop and OCR (the local OCR server
 * reads the QR code the page carries) and its text comes back translated and stored.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OcrFromGalleryTest {

    private lateinit var ocrServer: ImageServicesServer
    private lateinit var translateServer: TranslationServicesServer
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val messages = mutableListOf<Any>()

    @Before
    fun setUp() {
        ocrServer = ImageServicesServer.start(0)
        System.setProperty("ocr.server", ocrServer.baseUrl())
        translateServer = TranslationServicesServer.start(0)
        TranslateServers.setBaseUrl(translateServer.baseUrl())
    }

    @After
    fun tearDown() {
        ocrServer.stop()
        translateServer.stop()
        System.clearProperty("ocr.server")
        System.clearProperty("translate.server")
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A grey desk with a white page on it; the page carries "Hello friend" as a QR code. */
    private fun galleryPicture(): Uri {
        val picture = Bitmap.createBitmap(600, 500, Bitmap.Config.ARGB_8888)
        picture.eraseColor(Color.GRAY)
        for (x in 100 until 500) for (y in 50 until 450) picture.setPixel(x, y, Color.WHITE)
        val qr = QRCodeWriter().encode("Hello friend", BarcodeFormat.QR_CODE, 300, 300)
        for (x in 0 until 300) for (y in 0 until 300) if (qr[x, y]) picture.setPixel(150 + x, 100 + y, Color.BLACK)
        val file = File(context.filesDir, "gallery.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    @Test
    fun aGalleryPictureIsCroppedReadAndTranslated() {
        val languageHelper = LanguageHelperImpl(context, true)
        val history = LanguageHistoryV2Impl(context, languageHelper, "en", "es")
        val files = FileRepositoryImpl(context)
        val premium = UnpaidPremiumHelper()

        // Crop: the page found on the picture goes on to OCR.
        val crop = VMCrop(premium, history, languageHelper, files)
        crop.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) }
        crop.initVM(InputCropActivity(galleryPicture(), false, Section.ScanSection))
        waitFor { crop.images.size > 0 }
        val page = crop.images.getItem(0)!!
        val view = CropImageView(context)
        page.imageCrop.get()!!.bitmap = android.graphics.BitmapFactory.decodeFile(page.imageCrop.get()!!.file.path)
        setBitmapToCrop(view, page.imageCrop.get(), page)
        val header = crop.headerBinding.adapterIconsHeaderRight!!
        (0 until header.itemCount).map { header.getObjForPosition(it) }
            .first { it.icon.get() == CropR.drawable.app_icon_next }.onClick()
        processEvent(view, page.bitmapEvent.get(), page.imageCrop.get(), page)
        waitFor { messages.any { it is UIMessageCrop.OpenOcr } }
        val input = messages.filterIsInstance<UIMessageCrop.OpenOcr>().single().input

        // OCR: read, then translated on "Next", stored and handed back by id.
        val preferences = ConfigAppRepositorySharedPreferencesImpl(context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
        val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, preferences))
        runBlocking { config.awaitInit() }
        val microsoft = MicrosoftTranslatorServiceV3(context)
        val translator = TranslatorService(
            context, languageHelper, microsoft, GoogleTranslateService(), NaverTranslateService(Gson()),
            PriridexApiClientRx(PriridexApiClient())
        )
        val database = TranslationDatabaseManagerHelper(context)
        val translations = TranslateCoroutineRepositoryImpl(
            translator, PriridexApiClient(), { mapOf("priridex_client" to "key", "microsoft" to "key") }, database, config
        )
        val tts = TTSModule()
        val fileCreator = tts.provideTtsFileCreator(
            tts.provideTextToSpeechService(context, languageHelper, microsoft, TTSLanguageHelper(context), RobustTts(context, emptyList())),
            context, config
        )
        val vision = GeneralCloudVision(
            context, listOf(
                GoogleCloudVision(context, { "google-key" }, context.packageName, "signature"),
                MicrosoftCloudVision(context, { "microsoft-key" })
            )
        )
        val ocr = VMOcr(
            premium, vision, files, ClipboardRepositoryImpl(context), history, NetworkRepositoryImpl(context),
            languageHelper, TtsSpeakerCoroutineSingle(TtsSpeakerSingle(fileCreator, SinglePlayer())), fileCreator,
            translations, preferences, config,
            LimitRepositoryImpl(context.getSharedPreferences("limits", Context.MODE_PRIVATE), config, premium)
        )
        ocr.uiEventComunicator.uiEventLiveData.observeForever { m -> m?.let(messages::add) }
        ocr.initVM(input)
        waitFor { ocr.textOcr.value != null }
        assertEquals("Hello friend", ocr.textOcr.value)

        ocr.translateText()
        waitFor { ocr.vmTranslation.value != null }
        ocr.vmTranslation.value!!.finishOk()
        waitFor { messages.any { it is UiMessageOcrTranslation.FinishOk } }

        val id = messages.filterIsInstance<UiMessageOcrTranslation.FinishOk>().single().idTranslation
        val stored = runBlocking { translations.getTranslations() }.single { it.id == id }
        assertEquals("Hello friend" to "Hola amigo", stored.translation.fromText to stored.translation.toText)
    }
}
