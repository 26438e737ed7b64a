/*
 * Holds the debug preview for object detection: the latest camera bitmap, the detected objects and
 * the tap point, each exposed read-only. The three-argument configPreview posts the bitmap, then
 * replaces the object list and the tap list, so observers see only the most recent frame.
 */
package com.sellevex.app.sections.ar.objectdetection.vm

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sellevex.baseui.livedata.list.ListLiveData
import com.sellevex.baseui.livedata.list.MutableListLiveData
import com.sellevex.model.objects.ObjectDetected
import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp

class VMDebugConfig(vmBaseApp: VMBaseApp) : VMChildBaseApp(vmBaseApp) {

    var showPlanes = false
        private set

    var showPoints = false
        private set

    var showPreview = false
        private set


    private val _imageS = MutableLiveData<Bitmap>()
    private val _objects = MutableListLiveData<ObjectDetected>()
    private val _taps = MutableListLiveData<PointF>()

    val imageS: LiveData<Bitmap> = _imageS
    val objects: ListLiveData<ObjectDetected> = _objects
    val taps: ListLiveData<PointF> = _taps

    private fun configPreview(image : Bitmap) {
        // postValue hands the bitmap to the main thread, so this can be called from a worker
        // thread.
        _imageS.postValue(image)
    }

    fun configPreview(image:Bitmap, result: List<ObjectDetected>?, tap: PointF) {
        configPreview(image)
        configPreview(result)
        _taps.clear(false)
        // Clearing before adding keeps at most one tap in the list.
        _taps.add(tap)
    }

    fun configPreview(result: List<ObjectDetected>?) {
        _objects.clear(false)
        // A null result leaves the list empty instead of keeping the previous objects.
        if (result != null)
            _objects.addAll(result)
    }

}
