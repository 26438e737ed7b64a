package com.sellevex.translateconnect.app.qrcodenew.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.baseui.vm.VMBase

class TranslateConnectQrScannerShareVM : VMBase() {

    companion object {
        const val SHARE_TAB_POSITION = 1
    }

    var mAskedPermission = false

    private val _currentTab = MutableLiveData<Int>()
    val currentTab: LiveData<Int> = _currentTab

    private val _user = MutableLiveData<UserData>()
    val user: LiveData<UserData> = _user

    /**
     * Sets the starting tab only on the first call, so a recreated screen keeps its tab; later
     * calls return null so the caller does not rebind user data.
     */
    fun init(scanner: Boolean, id: String?, name: String?, avatar: String?): LiveData<UserData>? {
        // Solo inicializar si aún no hay un currentTab establecido
        if (_currentTab.value == null) {
            // Si scanner es false, abrir en la pestaña de compartir
            if (!scanner) {
                _currentTab.value = SHARE_TAB_POSITION
            } else {
                // Si scanner es true, abrir en la pestaña de escaneo (índice 0)
                _currentTab.value = 0
            }

            // postValue delivers later on the main thread, unlike the synchronous setValue used
            // for the tab just above.
            _user.postValue(UserData(id, name, avatar))
            return user
        }
        // Si ya hay un currentTab establecido, devolver null
        return null
    }

    fun openShareTab() {
        _currentTab.postValue(SHARE_TAB_POSITION)
    }

    fun save() {
        uiEventComunicator.putMessage(UIMessageVM.SaveQR)
    }

    /**
     * A null friendId is still forwarded as a ResultQR message.
     */
    fun setRecognizedCode(friendId: String?) {
        uiEventComunicator.putMessage(UIMessageVM.ResultQR(friendId))
    }

    fun share() {
        uiEventComunicator.putMessage(UIMessageVM.ShareQR)
    }

    sealed class UIMessageVM : UIMessageCustom {
        object SaveQR : UIMessageVM()
        object ShareQR : UIMessageVM()
        data class ResultQR(val friendId: String?) : UIMessageVM()
    }
}
