package com.sellevex.translateconnect.app.login

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.sellevex.translateconnect.R
import com.sellevex.translateconnect.app.login.view.LoginFragment
import com.sellevex.translateconnect.app.login.view.LoginView
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceActivity
import com.sellevex.translateconnect.app.onedevice.view.V2VOneDeviceFragment
import com.sellevex.translateconnect.app.signup.view.SignUpFragment
import com.sellevex.translateconnect.app.signup.view.SignUpView
import com.sellevex.translateconnect.core.net.service.TranslateToRequestParam
import com.sellevex.translateconnect.databinding.TranslateConnectSignUpBinding
import com.sellevex.translateconnect.dependencyInjection.ConnectDIInterface
import com.zenvafen.cameratranslator.application.AppStart
import com.zenvafen.cameratranslator.sections.main.MainScreen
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

@RunWith(RobolectricTestRunner::class)
class ConnectAccountTest {

    private val manager by lazy { (RuntimeEnvironment.getApplication() as ConnectDIInterface).diManager }
    private val component by lazy { manager.appComponent }
    private lateinit var servers: List<() -> Unit>
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        servers = AppStart.startServers()
    }

    @After
    fun tearDown() = servers.forEach { it() }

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
    fun signingUpOnTheTalkScreenLogsInAndOpensTheTalk() {
        manager.initializeTalk() // as TalkLauncher does before a talk screen opens
        val talk = Robolectric.buildActivity(V2VOneDeviceActivity::class.java).setup().get()
        val login = talk.supportFragmentManager.fragments.filterIsInstance<LoginFragment>().single()
        login.requireView().findViewById<View>(R.id.buttonSignUp)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val signUp = talk.supportFragmentManager.fragments.filterIsInstance<SignUpFragment>().single()
        DataBindingUtil.bind<TranslateConnectSignUpBinding>(signUp.requireView())!!.layoutBody.apply {
            priridexEditTextFirstName.setText("Ana")
            priridexEditTextLastName.setText("Gil")
            priridexEditTextEmail.setText("ana@example.com")
            priridexEditTextPassword.setText("secret1")
            priridexEditTextPasswordCheck.setText("secret1")
            checkBoxTerms.isChecked = true
            buttonSignUp.performClick()
        }
        // The talk screen answers once the user's profile (with the coins) has loaded: its
        // please-wait layout goes.
        fun pleaseWait() = talk.supportFragmentManager.fragments.filterIsInstance<V2VOneDeviceFragment>().singleOrNull()
            ?.view?.findViewById<View>(R.id.fragment_v2vOneDevice_relativeLayout_pleaseWait)
        MainScreen.waitFor { pleaseWait()?.visibility == View.GONE }

        assertEquals(View.GONE, pleaseWait()?.visibility)
        assertTrue(component.connectAccountManager.isLoggedWithConnect.blockingGet())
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
