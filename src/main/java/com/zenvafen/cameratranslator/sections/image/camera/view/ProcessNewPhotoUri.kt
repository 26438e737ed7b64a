/*
 * Callback contract through which captured bytes, picked Uris and camera errors reach a handler.
 */
package com.zenvafen.cameratranslator.sections.image.camera.view

import android.net.Uri

interface ProcessNewPhotoUri {

    fun processByteArray(data: ByteArray)
    fun processUri(uri: Uri?)
    fun processError(e: Exception, fatal: Boolean)
}
