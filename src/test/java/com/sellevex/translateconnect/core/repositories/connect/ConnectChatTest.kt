/*
 * Robolectric tests run the connect chat flow end to end against servers that
 * AppStart.startServers starts before each case; tearDown stops them with the functions it
 * returns. idleUntil polls a condition while pumping the main looper, openChatOf opens Ben's
 * screen on a room, and say writes Ana's final sentence to the room directly. The cases cover a
 * delivered invitation with the translated text on screen, a chat closed by error, a failed
 * translation that does not block later ones, and a missed call counted only for the invited user.
 */
package com.sellevex.translateconnect.core.repositories.connect

import android.content.Intent
import android.os.Looper
import com.sellevex.translateconnect.app.twodevices.view.V2VTwoDevicesActivity
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbServiceImpl
import com.sellevex.translateconnect.core.model.ChatRoom
import com.sellevex.translateconnect.core.model.ChatUser
import com.sellevex.translateconnect.core.model.ConnectingChatWithAction
import com.sellevex.translateconnect.core.service.SpeechRecognizedText
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.zenvafen.cameratranslator.application.AppStart
import io.reactivex.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import java.net.ConnectException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

@RunWith(RobolectricTestRunner::class)
class ConnectChatTest {

    /**
     * Lazy, so getApplication runs inside a case, once Robolectric's environment exists.
     */
    private val app by lazy { RuntimeEnvironment.getApplication() }
    /**
     * Each function stops one server; tearDown calls every one.
     */
    private lateinit var servers: List<() -> Unit>
    private val ana = ChatUser("1", "Ana", "Gil", "ana@example.com", "ana", "")
    private val ben = ChatUser("2", "Ben", "Roe", "ben@example.com", "ben", "")

    @Before
    fun setUp() {
        servers = AppStart.startServers()
    }

    @After
    fun tearDown() = servers.forEach { it() }

    /**
     * Polls for up to 10 seconds and returns quietly on timeout, so the assertion that follows
     * reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Runs the work posted to the main looper, then sleeps so background threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The host opens Ben's chat screen on the room once he accepts; he talks in the device's English. */
    private fun openChatOf(ben: ChatUser, db: FbRealtimeDbServiceImpl, chatUid: String): V2VTwoDevicesActivity {
        (app as ConnectDIInterface).diManager.initializeChatSession(chatUid, ben.id, ben.username, null)
        // setup() moves the activity through create, start and resume.
        val chat = Robolectric.buildActivity(V2VTwoDevicesActivity::class.java,
            Intent(app, V2VTwoDevicesActivity::class.java).putExtra(V2VTwoDevicesActivity.EXTRA_CHAT_ROOM_UID, chatUid)).setup().get()
        // Returns only after Ben's member entry in the room carries "en", so Ana's messages are
        // translated into English from then on.
        idleUntil { db.getChatRoomOnce(chatUid).blockingGet().members[ben.id]?.language == "en" }
        return chat
    }

    /** Ana says a final Spanish sentence on her device. */
    private fun say(ana: ChatUser, db: FbRealtimeDbServiceImpl, chatUid: String, text: String) {
        // Reads the room as it is now, so the message is written against the room's current state.
        val room = db.getChatRoomOnce(chatUid).blockingGet()
        // apply returns a SingleSource, so Single.wrap is needed before blockingGet can wait for
        // the write.
        Single.wrap(MessageControlUid(db, ana.id, ana.username)
            .apply(ChatRoomAndRecognizedText(room, SpeechRecognizedText(text, "es", true)))).blockingGet()
    }

    @Test
    fun anInvitedFriendSeesWhatIsSaidInHisLanguage() {
        val db = FbRealtimeDbServiceImpl()
        val invites = mutableListOf<ConnectingChatWithAction>()
        // Subscribes before the invitation is sent so the added event is not missed.
        db.getConnectingChatObservable(ben.id).subscribe { invites += it }

        val chatUid = db.inviteToChatSingle(ana, listOf(ana, ben), "es").blockingGet()
        idleUntil { invites.any { it.isAdded } }
        // The added invitation must point at the room that inviteToChatSingle returned.
        assertEquals(chatUid, invites.first { it.isAdded }.connectingChat.chatUid)

        val chat = openChatOf(ben, db, chatUid)

        // Ana says "hola" on her device; Ben's screen shows it in English.
        say(ana, db, chatUid, "hola")
        // Waits for the English translation of "hola" to appear on Ben's screen.
        idleUntil { "hello" in AppStart.visibleTexts(chat.window.decorView) }

        assertTrue(AppStart.visibleTexts(chat.window.decorView).contains("hello"))
    }

    @Test
    fun aChatClosedByErrorEndsMissed() {
        val db = FbRealtimeDbServiceImpl()
        val chatUid = db.inviteToChatSingle(ana, listOf(ana, ben), "es").blockingGet()

        // blockingAwait returns false after 10 seconds without completion, which fails the
        // assertion.
        assertTrue(db.closeChatByErrorCompletable(ben, chatUid).blockingAwait(10, TimeUnit.SECONDS))
        assertEquals(ChatRoom.ChatStatus.MISSED, db.getChatRoomOnce(chatUid).blockingGet().status)
    }

    @Test
    fun aMessageThatFailsToTranslateLetsTheNextOnesThrough() {
        // Own users: the database stand-in keeps what the other cases wrote.
        val ana = ChatUser("3", "Ana", "Gil", "ana3@example.com", "ana3", "")
        val ben = ChatUser("4", "Ben", "Roe", "ben4@example.com", "ben4", "")
        val db = FbRealtimeDbServiceImpl()
        val chatUid = db.inviteToChatSingle(ana, listOf(ana, ben), "es").blockingGet()
        val chat = openChatOf(ben, db, chatUid)

        // Ana's "hola" reaches Ben while the translation server can't be reached; her "gracias" once it is back.
        val server = System.getProperty("translate.server")
        val refused = AtomicBoolean()
        val log = object : Timber.Tree() {
            // Flags only logged errors that carry a ConnectException, such as the failed
            // translation that the repository logs.
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { if (t is ConnectException) refused.set(true) }
        }
        Timber.plant(log)
        // The test expects this address to refuse connections, so the translation of "hola" fails.
        System.setProperty("translate.server", "http://127.0.0.1:1")
        say(ana, db, chatUid, "hola")
        // Restores the server only after the failure has been logged, so "hola" cannot reach it.
        idleUntil { refused.get() }
        System.setProperty("translate.server", server)
        Timber.uproot(log)
        say(ana, db, chatUid, "gracias")
        // "gracias" has to get through even though the message before it failed.
        idleUntil { "thank" in AppStart.visibleTexts(chat.window.decorView) }

        assertTrue(refused.get())
        assertTrue(AppStart.visibleTexts(chat.window.decorView).contains("thank"))
    }

    @Test
    fun anUnansweredCallIsMissedOnlyForTheInvited() {
        // Own users: the database stand-in keeps what the other cases wrote.
        val ana = ChatUser("5", "Ana", "Gil", "ana5@example.com", "ana5", "")
        val ben = ChatUser("6", "Ben", "Roe", "ben6@example.com", "ben6", "")
        val db = FbRealtimeDbServiceImpl()
        val chatUid = db.inviteToChatSingle(ana, listOf(ana, ben), "es").blockingGet()
        // Nobody answers: the call ends missed, which also takes back Ben's invitation.
        assertTrue(db.closeChatByErrorCompletable(ana, chatUid).blockingAwait(10, TimeUnit.SECONDS))

        // The host gets no missed-call entry; blockingFirst reads the first count emitted.
        assertEquals(0, db.getMissedChatLogCount(ana.id).blockingFirst())
        // Ben, who was invited, gets exactly one.
        assertEquals(1, db.getMissedChatLogCount(ben.id).blockingFirst())
    }
}
