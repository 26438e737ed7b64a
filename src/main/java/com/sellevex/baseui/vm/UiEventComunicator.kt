package com.sellevex.baseui.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The channel from a view model to its view: custom messages of type T and control messages go
 * out on two LiveData. initUiEvent clears what is left in both, so a view that starts observing
 * does not get the last message again.
 */
class UiEventComunicator<T : UIMessageCustom> {

    private val _uiEventLiveData = MutableLiveData<T>()
    val uiEventLiveData: LiveData<T> = _uiEventLiveData

    private val _uiEventLiveDataControl = MutableLiveData<UIMessageControl>()
    val uiEventLiveDataControl: LiveData<UIMessageControl> = _uiEventLiveDataControl

    fun initUiEvent() {
        _uiEventLiveData.value = null
        _uiEventLiveDataControl.value = null
    }

    /**
     * uiThread true sets the value at once (main thread only); false posts it from any thread.
     */
    fun putMessage(message: T, uiThread: Boolean = false) {
        if (uiThread) _uiEventLiveData.value = message else _uiEventLiveData.postValue(message)
    }

    fun putMessage(message: UIMessageControl, uiThread: Boolean = false) {
        if (uiThread) _uiEventLiveDataControl.value = message
        else _uiEventLiveDataControl.postValue(message)
    }
}
