/*
 * Builds the object mode's image labelers and detector for the screen subcomponent. Three
 * CloudVisionLabel bindings are told apart by name. One is the Cloud Vision labeler, which needs
 * the Vision key, the package name and the app signature. The other two are on-device
 * MlKitVisionLabel objects, one of them with a 90 rotation offset. The detector combines a single
 * GoogleCloudVisionObject source with one of those labelers, and both cloud clients get a square
 * size cap from remote config.
 */
package com.zenvafen.cameratranslator.repositoriesdi.modules

import android.content.Context

import com.sellevex.core.Size
import com.sellevex.ocr.core.CloudVisionLabel
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.google.cloud.labels.GoogleCloudVisionLabel
import com.sellevex.ocr.google.cloud.objects.GoogleCloudVisionObject
import com.sellevex.ocr.mlkit.MlKitVisionLabel
import com.sellevex.repositories.objectdetector.ObjectDetector
import com.sellevex.repositories.objectdetector.ObjectDetectorImpl
import com.zenvafen.cameratranslator.common.di.DaggerScope.ActivityScope
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.helper.Helper

import dagger.Module
import dagger.Provides

import javax.inject.Named

/**
 * The object mode's detector: Cloud Vision finds the objects, a labeler names the whole image.
 * The detector takes the on-device labeler.
 */
@Module
class OcrModule {

    /**
     * Qualifiers for the three CloudVisionLabel bindings; injecting CloudVisionLabel without one
     * of them finds no binding.
     */
    companion object {
        const val CLOUD_VISION_LABEL = "CLOUD_VISION_LABEL"
        const val ML_VISION_LABEL = "ML_VISION_LABEL"
        const val ML_VISION_LABEL_LANDSCAPE = "ML_VISION_LABEL_LANDSCAPE"
    }

    @ActivityScope
    @Provides
    @Named(CLOUD_VISION_LABEL)
    fun providesCloudVisionLabel(
        context: Context,
        configRepository: ConfigRepository,
        yuvToRgbConverter: YuvToRgbConverter
    ): CloudVisionLabel {
        // Read once when this provider runs, unlike the key, which is fetched through its lambda;
        // a later change of maxOCRResolution reaches only labelers built afterwards.
        val maxResolutionAllowed = configRepository.maxOCRResolution.toInt()
        // The cap is square: a value of 1024 gives Size(1024, 1024), the same limit for width and
        // height.
        val sizeResolution = Size(maxResolutionAllowed, maxResolutionAllowed)

        // getMaxSize just hands back the size fixed above, while keyGetter looks googleVisionKey
        // up on each call.
        return GoogleCloudVisionLabel(
            context = context,
            keyGetter = { configRepository.keys.googleVisionKey },
            packageName = context.packageName,
            signature = Helper.getSignature(context),
            getMaxSize = { sizeResolution },
            yuvToRgbConverter = yuvToRgbConverter
        )
    }

    @ActivityScope
    @Provides
    @Named(ML_VISION_LABEL)
    fun providesMlVisionLabel(): CloudVisionLabel = MlKitVisionLabel()

    /**
     * The same on-device labeler built with rotationOffset = 90, offered under its own name for
     * consumers that need that offset.
     */
    @ActivityScope
    @Provides
    @Named(ML_VISION_LABEL_LANDSCAPE)
    fun providesMlVisionLabelLandscape(): CloudVisionLabel = MlKitVisionLabel(rotationOffset = 90)

    /**
     * Changing the qualifier on the labeler parameter to CLOUD_VISION_LABEL or
     * ML_VISION_LABEL_LANDSCAPE changes the detector's labeler; both are already bound here.
     */
    @ActivityScope
    @Provides
    fun providesObjectDetector(
        context: Context,
        configRepository: ConfigRepository,
        yuvToRgbConverter: YuvToRgbConverter,
        @Named(ML_VISION_LABEL) cloudVisionLabel: CloudVisionLabel
    ): ObjectDetector {
        // Recomputed with the same formula rather than shared, so the detector and the Cloud
        // Vision labeler get equal caps for the same config value.
        val maxResolutionAllowed = configRepository.maxOCRResolution.toInt()
        val sizeResolution = Size(maxResolutionAllowed, maxResolutionAllowed)

        // The detector receives a list of sources, here with the Cloud Vision object client as its
        // only entry, and the labeler as a separate argument.
        return ObjectDetectorImpl(
            listOf(
                GoogleCloudVisionObject(
                    context = context,
                    keyGetter = { configRepository.keys.googleVisionKey },
                    packageName = context.packageName,
                    signature = Helper.getSignature(context),
                    getMaxSize = { sizeResolution },
                    yuvToRgbConverter = yuvToRgbConverter
                )
            ),
            cloudVisionLabel
        )
    }
}
