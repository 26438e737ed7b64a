/*
 * Builds the activity-scoped CloudVision used for OCR: a GeneralCloudVision holding a Google
 * engine and a Microsoft engine. Both engines share one YUV-to-RGB converter and the same square
 * size cap from remote config. Their API keys are passed as lambdas, so the repository's key
 * values are read only when an engine invokes them, not when this method runs.
 */
package com.zenvafen.cameratranslator.sections.image.ocr.di

import android.content.Context
import com.sellevex.core.Size
import com.sellevex.ocr.core.CloudVision
import com.sellevex.ocr.core.helper.yuv.YuvToRgbConverter
import com.sellevex.ocr.general.GeneralCloudVision
import com.sellevex.ocr.google.GoogleCloudVision
import com.sellevex.ocr.microsoft.MicrosoftCloudVision
import com.zenvafen.cameratranslator.common.di.DaggerScope
import com.zenvafen.cameratranslator.repositories.config.remote.ConfigRepository
import com.zenvafen.helper.Helper
import dagger.Module
import dagger.Provides

@Module
class OcrModule {

    @DaggerScope.ActivityScope
    @Provides
    fun providesCloudVision(
        context: Context,
        configRepository: ConfigRepository,
        yuvToRgbConverter: YuvToRgbConverter
    ): CloudVision {
        // The config value is converted with toInt(); for example, 1600 gives Size(1600, 1600),
        // which bounds width and height equally.
        val maxResolutionAllowed = configRepository.maxOCRResolution.toInt()
        val sizeResolution = Size(maxResolutionAllowed, maxResolutionAllowed)

        return GeneralCloudVision(
            context = context,
            cloudVisionList = listOf(
                GoogleCloudVision(
                    context = context,
                    keyGetter = { configRepository.keys.googleVisionKey },
                    packageName = context.packageName,
                    signature = Helper.getSignature(context),
                    getMaxSize = { sizeResolution },
                    yuvToRgbConverter = yuvToRgbConverter
                ),
                MicrosoftCloudVision(
                    context = context,
                    keyGetter = { configRepository.keys.computerVisionKey },
                    yuvToRgbConverter = yuvToRgbConverter,
                    getMaxSize = { sizeResolution }
                )
            )
        )
    }


}
