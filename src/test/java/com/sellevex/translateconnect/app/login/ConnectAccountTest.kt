package com.sellevex.translateconnect.app.login

import android.accounts.AccountManager
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.sellevex.translateconnect.app.login.view.LoginView
import com.sellevex.translateconnect.app.signup.view.SignUpView
import com.sellevex.translateconnect.core.accountmanager.TranslateToAccountManagerImpl
import com.sellevex.translateconnect.core.net.service.TranslateToRequestGenerator
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam
import com.sellevex.translateconnect.dependencyInjection.application.AppComponent
import com.sellevex.translateconnect.dependencyInjection.application.AppModule
import com.sellevex.translateconnect.dependencyInjection.application.DaggerAppComponent
import com.zenvafen.helper.rx.RxSchedulerImpl
import com.zenvafen.helper.utils.AesCryptoHelperImpl
import com.zenvafen.helper.utils.AppUtilImpl
import java.util.regex.Pattern
import localservers.ConnectBackendServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@RunWith(RobolectricTestRunner::class)
class ConnectAccountTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: ConnectBackendServer
    private lateinit var component: AppComponent
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        backend = ConnectBackendServer.start(0)
        val rx = RxSchedulerImpl()
        // The account part of the connect graph, as ConnectDIManager builds it for the host.
        component = DaggerAppComponent.builder().appModule(AppModule(context, null, null, null, null, null,
            AppUtilImpl(context, Pattern.compile(AppUtilImpl.EMAIL_PATTERN)),
            GsonConverterFactory.create(), RxJava2CallAdapterFactory.create(), null, rx,
            TranslateToAccountManagerImpl(context, rx, AccountManager.get(context), "com.sellevex.translateconnect.account"),
            AesCryptoHelperImpl(), null, null, null, TranslateToRequestGenerator(), null, null, null, null)).build()
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("connect.server")
    }

    private fun waitFor(event: String) {
        val end = System.currentTimeMillis() + 10_000
        while (event !in events && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun signUp(email: String) {
        val presenter = component.signUpPresenter
        presenter.attachView(object : SignUpView {
            override fun showMissingFirstName() { events += "missing name" }
            override fun showMissingLastName() { events += "missing last name" }
            override fun showMissingEmail() { events += "missing email" }
            override fun showEmailIsNotValid() { events += "bad email" }
            override fun showMissingPassword() { events += "missing password" }
            override fun showInvalidPassword() { events += "bad password" }
            override fun showConfirmationPasswordIsNotCorrect() { events += "passwords differ" }
            override fun showTosNotChecked() { events += "terms" }
            override fun showPleaseWait() {}
            override fun hidePleaseWait() {}
            override fun finishSignUp(email: String, password: String) { events += "signed up" }
            override fun showSomethingWentWrong() { events += "failed" }
            override fun showEmailIsAlreadyExisted() { events += "taken" }
            override fun showCheckInformation() { events += "check" }
        })
        presenter.signUp(TranslateToRequestParam.builder().firstName("Ana").lastName("Gil").email(email)
            .password("secret1").confirmPassword("secret1").checkTos(true).build())
    }

    private fun logIn(email: String, password: String) {
        val presenter = component.loginPresenter
        presenter.attachView(object : LoginView {
            override fun setEmail(email: String?) {}
            override fun setPassword(password: String?) {}
            override fun setRememberUser(rememberUser: Boolean) {}
            override fun setEnableLoginButton(enableLoginButton: Boolean) {}
            override fun showPleaseWait() {}
            override fun hidePleaseWait() {}
            override fun finishLogin() { events += "logged in" }
            override fun showForgotPassword() {}
            override fun showSignUp() {}
            override fun showEmailIsNotCorrect() { events += "bad email" }
            override fun showPasswordIsNotCorrect() { events += "bad password" }
            override fun showEmailOrPasswordIsNotCorrect() { events += "wrong credentials" }
            override fun showNoInternetConnection() { events += "offline" }
            override fun showSomethingWentWrong() { events += "failed" }
            override fun showLogin() {}
        })
        presenter.onClickLogin(email, password, false)
    }

    @Test
    fun signUpThenLogInKeepsTheAccount() {
        signUp("ana@example.com")
        waitFor("signed up")
        assertTrue(backend.hasUser("ana@example.com"))

        logIn("ana@example.com", "secret1")
        waitFor("logged in")

        assertEquals(listOf("signed up", "logged in"), events)
        assertEquals(true, component.connectAccountManager.isLoggedWithConnect.blockingGet())
    }

    @Test
    fun aTakenEmailOrAWrongPasswordIsTold() {
        signUp("ana@example.com")
        waitFor("signed up")
        signUp("ana@example.com")
        waitFor("taken")

        logIn("ana@example.com", "wrong12")
        waitFor("wrong credentials")

        assertEquals(listOf("signed up", "taken", "wrong credentials"), events)
    }
}
