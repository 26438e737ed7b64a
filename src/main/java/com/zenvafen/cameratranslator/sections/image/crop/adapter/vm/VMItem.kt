/*
 * Holds one ImageCrop in an observable field and keeps its bitmap, crop points and files in step
 * with what the user does. chargeBitmap loads the bitmap once. inverse and rotate transform it and
 * write the result back over the source file, and processBitmap saves a cropped bitmap into a
 * cache file. Long work runs in viewModelScope between showLoading and hideLoading, and the job
 * fields keep transforms and saves from overlapping. saveTemp either finishes at once or uses
 * bitmapEvent to ask the view to produce a crop first.
 */
package com.zenvafen.cameratranslator.sections.image.crop.adapter.vm

import android.graphics.Bitmap
import android.graphics.Point

import androidx.databinding.ObservableField

import com.sellevex.baseui.loader.observable.LoaderControl
import com.sellevex.baseui.loader.observable.LoaderControlImpl
import com.sellevex.core.type.Event
import com.sellevex.extensions.inverse as inverseBitmap
import com.sellevex.extensions.rotate as rotateBitmap
import com.sellevex.extensions.saveBitmap
import com.sellevex.extensions.secureDelete
import com.sellevex.extensions.cancelAndExecuteNext
import com.sellevex.extensions.executeNext
import com.zenvafen.cameratranslator.model.image.ImageCrop
import com.zenvafen.cameratranslator.repositories.file.FileRepository
import com.zenvafen.cameratranslator.sections.image.crop.EventBitmap
import com.zenvafen.cameratranslator.sections.image.crop.ProcessorCropBitmap

import java.io.File
import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMItem(
    imageCropInit : ImageCrop,
    private val fileRepository: FileRepository,
    private val viewModelScope : CoroutineScope,
    val finish : (Boolean) -> Unit
) : ProcessorCropBitmap, LoaderControl by LoaderControlImpl() {

    /**
     * Tracks the bitmap load started by chargeBitmap.
     */
    private var chargeBitmapJob : Job? = null
    /**
     * The crop save launched by saveFileCheckJob, which passes this job to cancelAndExecuteNext
     * before starting the next save.
     */
    var job : Job? = null
    /**
     * The running inverse or rotate; both return early while it is active, so at most one
     * transform of the source runs at a time.
     */
    var jobOriginal : Job? = null

    val imageCrop = ObservableField<ImageCrop>(imageCropInit)
    val bitmapEvent = ObservableField<Event<EventBitmap>>()
    /**
     * Set to true when chargeBitmap gets no bitmap, and set back to false once one loads.
     */
    val imageError = ObservableField(false)

    /**
     * Uses the bitmap already held in memory first. Otherwise it returns null for a missing file,
     * tries Glide, and on any exception decodes the file directly. An IOException from that
     * fallback also yields null.
     */
    private suspend fun getBitmap() : Bitmap?{
        val imageCrop = imageCrop.get()
        val file = imageCrop?.file
        val bitmapInit = imageCrop?.bitmap

        if(bitmapInit != null) return bitmapInit

        return try {
            if(file == null || !file.exists()) return null
            try {
                fileRepository.getBitmapGlide(file)
            }catch (e : Exception){
                // Glide failed, decode the file directly
                fileRepository.getBitmap(file)
            }
        }catch (e : IOException){
            null
        }
    }

    private suspend fun inverse(toTransform : Bitmap) : Bitmap{
        return withContext(Dispatchers.IO){
            toTransform.inverseBitmap()
        }
    }

    private suspend fun saveFile(bitmap : Bitmap, file: File) : File?{
        return withContext(Dispatchers.IO) {
            try {
                bitmap.saveBitmap(file, Bitmap.CompressFormat.JPEG)
                file
            } catch (e: IOException) {
                null
            }
        }
    }

    /**
     * Reuses the existing cropFile, or creates a cache .jpg and stores it on the ImageCrop before
     * writing, so later saves overwrite the same file until resetImage clears it.
     */
    private suspend fun saveFile(bitmap : Bitmap) : File?{
        return withContext(Dispatchers.IO) {
            try {
                var cropFile = imageCrop.get()?.cropFile

                if(cropFile == null){
                    cropFile = fileRepository.getCacheFile(".jpg")
                }

                imageCrop.get()?.cropFile = cropFile

                saveFile(
                    bitmap = bitmap,
                    file = cropFile
                )
            } catch (e: IOException) {
                null
            }
        }
    }

    /**
     * processBitmap checks isLoading, so the loading state set here also blocks new saves until
     * this one ends.
     */
    private fun saveFileCheckJob(bitmap: Bitmap){
        job.cancelAndExecuteNext {
            job = viewModelScope.launch {
                showLoading()
                saveFile(bitmap)
                hideLoading()
            }
        }
    }

    /**
     * Overwrites the source file itself. An IOException is swallowed, so the in-memory transform
     * still stands.
     */
    private suspend fun saveFileOriginal(bitmap : Bitmap){
        return withContext(Dispatchers.IO){
            try {
                imageCrop.get()?.let { imageCrop ->
                    imageCrop.file?.let {
                        saveFile(
                            bitmap = bitmap,
                            file = it
                        )
                    }
                }
            }catch (e : IOException){
            }
        }
    }

    /**
     * When no new crop is needed, or there is no ImageCrop, finish is called only for a non-null
     * result. Otherwise the result travels in a SaveTemp event.
     */
    fun saveTemp(result: Boolean? = null){
        val needNewCrop = imageCrop.get()?.needNewCrop() ?: false

        if(!needNewCrop){
            result?.let(finish)
        }else{
            sendBitmapEvent(EventBitmap.SaveTemp(result))
        }
    }

    /**
     * Skips the same instance, so observers are notified only for a real change.
     */
    private fun setNewBitmap(bitmap : Bitmap, emit: Boolean = true){
        if(imageCrop.get()?.bitmap == bitmap) return
        imageCrop.get()?.bitmap = bitmap
        if(emit){
            imageCrop.notifyChange()
        }
    }

    /**
     * Does not notify by default, so a points change can ride on the notify from the following
     * setNewBitmap.
     */
    private fun setNewPoints(points: Array<Point?>?, emit: Boolean = false){
        imageCrop.get()?.points = points
        if(emit){
            imageCrop.notifyChange()
        }
    }

    /**
     * Does nothing once a bitmap is held, so repeated calls do not reload it.
     */
    override fun chargeBitmap() {
        if(imageCrop.get()?.bitmap != null) return
        chargeBitmapJob.executeNext {
            chargeBitmapJob = viewModelScope.launch(Dispatchers.IO) {
                showLoading()
                getBitmap()?.let {
                    imageError.set(false)
                    setNewBitmap(it)
                } ?: run{
                    imageError.set(true)
                }
                hideLoading()
            }
        }
    }

    suspend fun delete(){
        withContext(Dispatchers.IO) {
            imageCrop.get()?.file?.secureDelete()
            imageCrop.get()?.cropFile?.secureDelete()
        }
    }

    override fun finishCrop(result: Boolean) {
        finish(result)
    }

    /**
     * Points are read before launch and mirrored across the new bitmap's width without notifying.
     * setNewBitmap then sends a single change that covers both.
     */
    fun inverse(){
        if(jobOriginal?.isActive == true) return
        val points = imageCrop.get()?.points

        jobOriginal = viewModelScope.launch {
            showLoading()
            getBitmap()?.let { imageBitmap ->
                val inverse = inverse(imageBitmap)
                setNewPoints(
                    points = inversePointsHorizontal(points, inverse.width),
                    emit = false
                )
                setNewBitmap(inverse)
                saveFileOriginal(inverse)
            }
            hideLoading()
        }
    }

    /**
     * A null bitmap is ignored. While loading, the save is skipped entirely and the saved points
     * are not recorded.
     */
    override fun processBitmap(bitmap: Bitmap?) {
        if(bitmap == null) return

        if(!isLoading()){
            imageCrop.get()?.setLastSavedPoints()
            saveFileCheckJob(bitmap)
        }
    }

    override fun resetImage() {
        imageCrop.get()?.cropFile = null
    }

    /**
     * Points are read before the active check. They are rotated only when checkPoints accepts
     * them, and that call gets the old width twice. A 400×300 bitmap becomes 300×400 after the -90
     * degree turn.
     */
    fun rotate(){
        val points = imageCrop.get()?.points
        if(jobOriginal?.isActive == true) return

        jobOriginal = viewModelScope.launch {
            showLoading()
            getBitmap()?.let { imageBitmap ->

                val width = imageBitmap.width

                if(points != null && ImageCrop.checkPoints(points)){
                    rotatePoints(points, width, width)
                }

                val bitmap = imageBitmap.rotateBitmap(-90f)

                setNewBitmap(bitmap)
                saveFileOriginal(bitmap)
            }
            hideLoading()
        }
    }

    /**
     * Wraps each event anew so observers see a fresh value even when the same event repeats.
     */
    override fun sendBitmapEvent(event: EventBitmap) {
        bitmapEvent.set(Event(event))
    }
}
