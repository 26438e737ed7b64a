/*
 * Turns login-screen events into values on two caller-supplied LiveData holders: navigation
 * requests go to action, and a finished login goes to result.
 */
package com.sellevex.translateconnect.app.views.login

import androidx.lifecycle.MutableLiveData

class ConnectLoginDelegate constructor(
    private val action: MutableLiveData<LoginSplashVM.Action>,
    private val result: MutableLiveData<LoginSplashVM.Result>
) {

    var emailToRegister: String? = null
        private set

    fun forgotPassword() {
        action.value = LoginSplashVM.Action.FORGOT_PASSWORD
    }

    fun register(email: String?) {
        // Stored before REGISTER is emitted, so observers of that action can read it.
        emailToRegister = email
        action.value = LoginSplashVM.Action.REGISTER
    }

    fun loginCompleted() {
        result.value = LoginSplashVM.Result.LOGGED
    }

}
