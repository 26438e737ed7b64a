/*
 * Child view model holding a still-picture mode flag and the picture shown. initImageStatic enters
 * the mode and shows loading, and setImageBitmap fills the picture. finishImageStatic leaves the
 * mode, clears the picture, hides loading and calls onFinish. continueAnalysis tells callers
 * whether fewer than MAX_RUNNING_ANALYSIS analyses are running.
 */
package com.sellevex.app.sections.ar.text.vm

import android.graphics.Bitmap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp

/**
 * The still picture of text mode: while it is shown, live frames are not analysed and the
 * picture's own result stays on screen.
 */
class VMTextStatic(
    parentVM: VMBaseApp,
    private val onFinish: () -> Unit
) : VMChildBaseApp(parentVM) {

    companion object {
        /**
         * Live frames wait while this many analyses are still running.
         */
        private const val MAX_RUNNING_ANALYSIS = 2
    }

    private val _imageStatic = MutableLiveData(false)
    val imageStatic: LiveData<Boolean> = _imageStatic

    private val _image = MutableLiveData<Bitmap?>()
    val image: LiveData<Bitmap?> = _image

    fun isActive() = imageStatic.value == true

    /**
     * For example, with 1 analysis running it returns true, and with 2 it returns false.
     */
    fun continueAnalysis(runningAnalysis: Int) = runningAnalysis < MAX_RUNNING_ANALYSIS

    /**
     * Starts a still: the loading shows until its translations are all in.
     */
    fun initImageStatic() {
        _image.value = null
        _imageStatic.value = true
        showLoading()
    }

    /**
     * A preview frame only fills the still until the captured picture arrives.
     */
    fun setImageBitmap(bitmap: Bitmap, isPreview: Boolean) {
        if (!isPreview || _image.value == null) {
            // postValue lets this be called off the main thread. initImageStatic and
            // finishImageStatic assign value directly, so they must run on the main thread.
            _image.postValue(bitmap)
        }
    }

    fun finishImageStatic() {
        _imageStatic.value = false
        _image.value = null
        hideLoading()
        onFinish()
    }
}
