package com.sellevex.translateconnect.core.repositories.connect

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.sellevex.translateconnect.core.entities.TranslateVoiceMessage
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbServiceImpl
import com.sellevex.translateconnect.core.model.ChatUser
import com.sellevex.translateconnect.core.model.ConnectingChatWithAction
import com.sellevex.translateconnect.core.repositories.tts.SpeechRepository
import com.sellevex.translateconnect.core.service.ServicesKeysProvider
import com.sellevex.translateconnect.core.service.SpeechRecognizedText
import com.sellevex.translateconnect.core.service.TranslationRepositoryImpl
import com.zenvafen.helper.translate.LanguageHelperImpl
import com.zenvafen.helper.translate.TranslateServers
import com.zenvafen.helper.translate.TranslatorService
import com.zenvafen.helper.translate.google.GoogleTranslateService
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3
import com.zenvafen.helper.translate.naver.NaverTranslateService
import com.zenvafen.talkaoapi.PriridexApiClient
import com.zenvafen.talkaoapi.rx.PriridexApiClientRx
import io.reactivex.Single
import java.io.File
import localservers.TranslationServicesServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectChatTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var translationServer: TranslationServicesServer
    private val ana = ChatUser("1", "Ana", "Gil", "ana@example.com", "ana", "")
    private val ben = ChatUser("2", "Ben", "Roe", "ben@example.com", "ben", "")

    @Before
    fun setUp() {
        translationServer = TranslationServicesServer.start(0)
        TranslateServers.setBaseUrl(translationServer.baseUrl())
    }

    @After
    fun tearDown() {
        translationServer.stop()
    }

    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun anInvitedFriendHearsWhatIsSaidInHisLanguage() {
        val db = FbRealtimeDbServiceImpl()
        val invites = mutableListOf<ConnectingChatWithAction>()
        db.getConnectingChatObservable(ben.id).subscribe { invites += it }

        val chatUid = db.inviteToChatSingle(ana, listOf(ana, ben), "en").blockingGet()
        idleUntil { invites.any { it.isAdded } }
        assertEquals(chatUid, invites.first { it.isAdded }.connectingChat.chatUid)

        // Ben accepts and talks in Spanish: his side of the room translates and plays Ana's words.
        val languageHelper = LanguageHelperImpl(context, false)
        val translator = TranslatorService(context, languageHelper, MicrosoftTranslatorServiceV3(context),
            GoogleTranslateService(), NaverTranslateService(Gson()), PriridexApiClientRx(PriridexApiClient()))
        val keys = object : ServicesKeysProvider {
            // As the app's graph gives them: every key empty.
            override fun getMicrosoftTranslation(): Single<String> = Single.just("")
            override fun getMicrosoftSpeech(): Single<String> = Single.just("")
            override fun getPriridexTranslation(): Single<String> = Single.just("")
            override fun getAllKeys(): Single<Map<String, String>> = Single.just(emptyMap())
        }
        val speech = object : SpeechRepository {
            override fun speech(text: String, languageCode: String, dir: String, fileName: String): Single<File> =
                Single.fromCallable { File(context.cacheDir, fileName).apply { writeText(text) } }
        }
        val benRoom = ConnectManagerRepositoryImpl(db, TranslationRepositoryImpl(translator, keys), null,
            chatUid, ben.id, "ben", speech, context, null)
        val heard = mutableListOf<TranslateVoiceMessage>()
        benRoom.remoteMessages.subscribe { heard += it }
        benRoom.start()
        benRoom.updateLanguage("es").blockingAwait()

        val room = db.getChatRoomOnce(chatUid).blockingGet()
        Single.wrap(MessageControlUid(db, ana.id, "ana")
            .apply(ChatRoomAndRecognizedText(room, SpeechRecognizedText("hello", "en", true)))).blockingGet()
        idleUntil { heard.isNotEmpty() }

        assertEquals("hola", heard.first().recognizedText)
        assertEquals("ana", heard.first().username)
        benRoom.release()
    }
}
