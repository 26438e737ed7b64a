/*
 * Holds the camera screen's selected mode as an integer in LiveData, starting at MODE_CAMERA. Each
 * open call routes through changeMode, which writes only when the mode actually changes.
 */
package com.sellevex.common.components.camera.selector.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class VMCameraSelector {

    companion object {
        const val MODE_AR_OBJECT = 0
        const val MODE_AR_TEXT = 1
        const val MODE_CAMERA = 2
    }

    private val _modeSelected = MutableLiveData(MODE_CAMERA)
    val modeSelected : LiveData<Int> = _modeSelected

    private fun changeMode(mode : Int, force : Boolean = false) {
        // Skips setting an identical value, which would notify observers again; for example,
        // calling openCameraMode while already at 2 changes nothing. No caller here passes force.
        if(_modeSelected.value==null || _modeSelected.value!=mode || force) {
            _modeSelected.value = mode
        }
    }

    fun openCameraMode() {
        changeMode(MODE_CAMERA)
    }

    fun openObjectMode() {
        changeMode(MODE_AR_OBJECT)
    }

    fun openText() {
        changeMode(MODE_AR_TEXT)
    }
}
