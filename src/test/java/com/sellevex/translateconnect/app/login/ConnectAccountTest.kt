/*
 * Drives the account screens from the system's Add account through sign-up and log-in. addAccount
 * starts the activity named by the intent that TranslateToAuthenticator returns. screen picks the
 * top non-dialog fragment's view, and tap, type, signUp, message and loggedIn all act through it.
 * setUp starts the local servers with AppStart.startServers, and tearDown runs their stop actions.
 * One test signs up, logs out, then sees the taken-email and wrong-password messages before
 * logging in. The other puts a gateway that answers with HTML in front of the backend and expects
 * the generic error.
 */
package com.sellevex.translateconnect.app.login

import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.views.login.ActivityLoginSplash
import com.sellevex.translateconnect.core.accountmanager.TranslateToAuthenticator
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.sun.net.httpserver.HttpServer
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
import com.zenvafen.cameratranslator.sections.main.MainScreen.all
import com.zenvafen.dialogs.CustomDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ConnectAccountTest {

    /**
     * Both are getters, so each use reads the current application and its string.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val accountType get() = app.getString(R.string.account_auth_token_type)
    private lateinit var servers: List<() -> Unit>

    @Before
    fun setUp() {
        servers = AppStart.startServers()
    }

    @After
    fun tearDown() = servers.forEach { it() }

    /** Settings, Accounts, Add account: the authenticator's answer, started as the system starts it. */
    private fun addAccount(): ActivityLoginSplash {
        // The response, required features and options are passed as null; the returned bundle must
        // hold KEY_INTENT, or the !! below throws.
        val answer = TranslateToAuthenticator(app).addAccount(null, accountType, null, null, null)
        return AppStart.start(answer.getParcelable<Intent>(AccountManager.KEY_INTENT)!!) as ActivityLoginSplash
    }

    /** The view of the screen on top (the last fragment that is no dialog). */
    private fun ActivityLoginSplash.screen(): View =
        supportFragmentManager.fragments.last { it !is DialogFragment && it.view != null }.requireView()

    /**
     * tap first asserts that the view is enabled, so a disabled button fails with its own message
     * instead of a tap that does nothing.
     */
    private fun ActivityLoginSplash.tap(id: Int) =
        MainScreen.tap(screen().findViewById<View>(id)!!.also { assertTrue("$it is disabled", it.isEnabled) })

    /** Types each text into the drawn field that shows its hint. */
    private fun ActivityLoginSplash.type(vararg fields: Pair<String, String>) = fields.forEach { (hint, text) ->
        screen().all<EditText>().single { it.isShown && it.hint?.toString() == hint }.setText(text)
    }

    private fun ActivityLoginSplash.signUp() {
        tap(R.id.buttonRegister)
        type("First name" to "Ana", "Last name" to "Gil", "Email" to "ana@example.com",
            "Password" to "secret1", "Repeat the password" to "secret1")
        // The form has exactly one checkbox, which must be ticked before Sign up.
        MainScreen.tap(screen().all<CheckBox>().single())
        tap(R.id.buttonSignUp)
    }

    /** The message that [host] shows, once shown; its OK closes it. */
    private fun message(host: ActivityLoginSplash): List<String> {
        // Looked up anew on each call, because the dialog's view can be missing before it shows
        // and after OK closes it.
        fun dialog() = host.supportFragmentManager.findFragmentByTag(CustomDialog.CUSTOM_DIALOG)?.view
        MainScreen.waitFor { dialog() != null }
        // Texts are collected before OK is tapped, because the tap closes the dialog.
        return AppStart.visibleTexts(dialog()!!).also { MainScreen.tapText(dialog()!!, "OK") }
    }

    private fun loggedIn(host: ActivityLoginSplash) {
        // The screen finishes on a successful log-in; only then are its result code and the one
        // stored account checked.
        MainScreen.waitFor { host.isFinishing }
        assertEquals(ActivityLoginSplash.LOGIN_LOGGED, shadowOf(host).resultCode)
        assertEquals(listOf("ana@example.com"), AccountManager.get(app).getAccountsByType(accountType).map { it.name })
    }

    @Test
    fun addAccountSignsUpThenLogsInTellingATakenEmailAndAWrongPassword() {
        val first = addAccount()
        first.signUp()
        loggedIn(first)
        // Logged out as the app's Log out does (the screens that show it are hosted nowhere).
        (app as ConnectDIInterface).diManager.appComponent.connectAccountManager.setLogout().blockingAwait()
        // setLogout must have removed the stored account, so the second sign-up starts from no
        // account.
        assertTrue(AccountManager.get(app).getAccountsByType(accountType).isEmpty())

        val second = addAccount()
        second.signUp()
        // The same details a second time: the backend already has this email, so sign-up fails
        // with the taken-email message.
        assertTrue(message(second).contains(app.getString(R.string.sign_up_screen_email_already_exists)))
        // Back out of sign-up, then open the log-in form.
        second.tap(R.id.imageViewBack)
        second.tap(R.id.buttonLogin)
        second.type("Email" to "ana@example.com", "Password" to "wrong12")
        second.tap(R.id.buttonSignIn)
        assertTrue(message(second).contains(app.getString(R.string.login_screen_email_or_password_is_not_correct)))
        // Only the password is retyped; the email field keeps its earlier text.
        second.type("Password" to "secret1")
        second.tap(R.id.buttonSignIn)
        loggedIn(second)
    }

    @Test
    fun signUpTellsSomethingWentWrongWhenAGatewayAnswersWithItsOwnPage() {
        // A gateway in front of the backend answers with its own page, not the backend's JSON.
        val gateway = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Port 0 lets the system pick a free port, which is read back from gateway.address below.
        // The handler reads the whole request body, then answers 502 with an HTML page of exactly
        // the declared length.
        gateway.createContext("/") { exchange ->
            exchange.requestBody.readBytes()
            val page = "<html><body>502 Bad Gateway</body></html>".toByteArray()
            exchange.sendResponseHeaders(502, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        gateway.start()
        // Set before addAccount, so the screens started next send their calls to the gateway.
        System.setProperty("connect.server", "http://127.0.0.1:${gateway.address.port}/")
        try {
            val screen = addAccount()
            screen.signUp()
            assertTrue(message(screen).contains(app.getString(R.string.login_screen_some_thing_went_wrong)))
        } finally {
            // stop(0) shuts the gateway at once, and the finally block runs it even when an
            // assertion fails.
            gateway.stop(0)
        }
    }
}
