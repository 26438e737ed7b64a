/*
 * Handles the user-menu actions of the users screen. Edit profile and share contact only post a UI
 * message. Logout runs an asynchronous sign-out and reports its progress through mStatus: LOADING
 * first, then either OK followed by an OpenLogin message, or ERROR with a log entry. The
 * subscription is added to mDisposables so the owner can cancel it.
 */
package com.sellevex.translateconnect.app.users.view.binding

import androidx.lifecycle.MutableLiveData

import com.sellevex.baseui.vm.UiEventComunicator
import com.sellevex.translateconnect.app.users.view.viewModel.TranslateConnectUsersVM
import com.sellevex.translateconnect.app.users.view.viewModel.UIMessageUsersVM
import com.sellevex.translateconnect.core.accountmanager.ConnectAccountManager
import com.sellevex.translateconnect.core.accountmanager.V2VSettings
import com.sellevex.translateconnect.core.firebase.FbRealtimeDbService
import com.sellevex.translateconnect.core.usermanager.AccountUtil
import com.sellevex.translateconnect.core.usermanager.TranslateToUserManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

/**
 * Only uiEventComunicator and mStatus are required; every other collaborator defaults to null.
 */
class MenuBinding(
    val mDisposables: CompositeDisposable? = null,
    val translateToUserManager: TranslateToUserManager? = null,
    val mConnectAccountManager: ConnectAccountManager? = null,
    val fbRealtimeDbService : FbRealtimeDbService? = null,
    val uiEventComunicator: UiEventComunicator<UIMessageUsersVM>,
    val appSettings: V2VSettings? = null,
    val mStatus: MutableLiveData<TranslateConnectUsersVM.Status>
) {


    fun editProfile() {
        uiEventComunicator.putMessage(UIMessageUsersVM.OpenEditProfile)
    }

    fun logout() {
        // Logout does nothing when either of these is null: no status change and no message.
        // fbRealtimeDbService and appSettings may still be null and are passed on as they are.
        if (translateToUserManager != null && mConnectAccountManager != null) {

            // postValue can be called from a non-main thread; observers get the value later, on
            // the main thread.
            mStatus.postValue(TranslateConnectUsersVM.Status.LOADING)
            val disposable =
                AccountUtil.logout(
                    translateToUserManager,
                    mConnectAccountManager,
                    fbRealtimeDbService,
                    appSettings
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableCompletableObserver() {
                        // Runs on the main thread because of observeOn; the status is posted
                        // before OpenLogin is sent.
                        override fun onComplete() {
                            mStatus.postValue(TranslateConnectUsersVM.Status.OK)
                            uiEventComunicator.putMessage(UIMessageUsersVM.OpenLogin)
                        }

                        // No UI message is sent on failure, so the screen stays where it is and
                        // only the ERROR status reaches observers.
                        override fun onError(e: Throwable) {
                            mStatus.postValue(TranslateConnectUsersVM.Status.ERROR)
                            Timber.e(e, "Error al cerrar la sesi\u00c3\u00b3n del usuario")
                        }
                    })
            // When mDisposables is null, the subscription is held nowhere and runs until it
            // finishes.
            mDisposables?.add(disposable)
        }
    }

    fun shareContact() {
        uiEventComunicator.putMessage(UIMessageUsersVM.OpenShareContactActivity)
    }

}
