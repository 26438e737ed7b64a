/*
 * Adds the app package name and certificate signature as headers on every Vision API request,
 * after the parent initializer has handled the key.
 */
package com.sellevex.ocr.google

import com.google.api.services.vision.v1.VisionRequest
import com.google.api.services.vision.v1.VisionRequestInitializer
import java.io.IOException

class MyVisionRequestInitializer(private val packageName: String, private val signature: String, key: String) : VisionRequestInitializer(key) {

    @Throws(IOException::class)
    override fun initializeVisionRequest(visionRequest: VisionRequest<*>) {
        // The parent runs first so its key handling is applied before the two extra headers are
        // set.
        super.initializeVisionRequest(visionRequest)
        visionRequest.requestHeaders.set("X-Android-Package", packageName)
        visionRequest.requestHeaders.set("X-Android-Cert", signature)
    }

}
