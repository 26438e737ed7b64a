package com.sellevex.app.sections.ar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sellevex.helper.languages.selector.view.UnpaidPremiumHelper
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.repositories.firebase.FirebaseRemoteConfigInitiatorImpl
import com.zenvafen.cameratranslator.database.TranslationDatabaseManagerHelper
import com.zenvafen.cameratranslator.repositories.config.ConfigAppRepositorySharedPreferencesImpl
import com.zenvafen.cameratranslator.repositories.config.remote.firebase.ConfigRepositoryFirebaseImpl
import com.zenvafen.cameratranslator.repositories.file.FileRepositoryImpl
import com.zenvafen.cameratranslator.repositories.translate.TranslateCoroutineRepositoryImpl
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.TranslateServers
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.language.LanguageHistoryV2Impl
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import kotlinx.coroutines.runBlocking
import localservers.ImageServicesServer
import localservers.TranslationServicesServer
import org.robolectric.Shadows.shadowOf

/**
 * What the app graph gives the AR screens, built over the local translation and image servers
 * (English to Spanish).
 */
class ArTestGraph(val context: Context) {

    private val translationServer = TranslationServicesServer.start(0)
    private val imageServer = ImageServicesServer.start(0)

    init {
        TranslateServers.setBaseUrl(translationServer.baseUrl())
        System.setProperty("ocr.server", imageServer.baseUrl())
    }

    val premium = UnpaidPremiumHelper()
    val prefs = context.getSharedPreferences("default", Context.MODE_PRIVATE)
    val languageHelper = LanguageHelperImpl(context, true)
    val languageHistory = LanguageHistoryV2Impl(context, languageHelper, "en", "es")
    val configApp = ConfigAppRepositorySharedPreferencesImpl(context.getSharedPreferences("APP_SETTINGS", Context.MODE_PRIVATE))
    val config = ConfigRepositoryFirebaseImpl(Gson(), FirebaseRemoteConfigInitiatorImpl(context, configApp)).also {
        runBlocking { it.awaitInit() }
    }
    val fileRepository = FileRepositoryImpl(context)
    val yuvConverter = YuvToRgbConverter(context)
    private val keys = { mapOf("priridex_client" to "key", "microsoft" to "key") }
    val translations = TranslateCoroutineRepositoryImpl(
        TranslatorService(context, languageHelper, MicrosoftTranslatorServiceV3(context), GoogleTranslateService(),
            NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient())),
        PriridexApiClient(), keys, TranslationDatabaseManagerHelper(context), config
    )

    fun stop() {
        translationServer.stop()
        imageServer.stop()
        System.clearProperty("translate.server")
        System.clearProperty("ocr.server")
    }

    companion object {
        /** A white picture carrying the text as a QR code, which the stand-in recognisers read. */
        fun picture(text: String): Bitmap {
            val bitmap = Bitmap.createBitmap(480, 480, Bitmap.Config.ARGB_8888)
            bitmap.eraseColor(Color.WHITE)
            val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480)
            for (x in 0 until 480) for (y in 0 until 480) if (matrix[x, y]) bitmap.setPixel(x, y, Color.BLACK)
            return bitmap
        }

        fun waitFor(condition: () -> Boolean) {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return
                Thread.sleep(25)
            }
            throw AssertionError("condition not met")
        }
    }
}
