/*
 * Models each step of a conversion as a sealed hierarchy, so a when over it can be exhaustive. The
 * four in-progress steps share ConversionProgress and its percentage, and finish carries the
 * output file.
 */
package com.sellevex.converters.core

import java.io.File

sealed class ConversionState {

    class ConversionInit : ConversionState()

    sealed class ConversionProgress( val percentage: Int) : ConversionState(){

        class ConversionUploading(percentage: Int) : ConversionProgress(percentage)
        class ConversionConverting(percentage: Int) : ConversionProgress(percentage)
        class ConversionDownloading(percentage: Int) : ConversionProgress(percentage)
        class ConversionPreprocessing(percentage: Int) : ConversionProgress(percentage)

    }


    class ConversionFinish(val outputFile: File) : ConversionState()

    class ConversionError(val exception: Exception?) : ConversionState()

}
