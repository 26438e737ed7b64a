package com.zenvafen.cameratranslator.vision;

import io.reactivex.Single;

/**
 * Starts OCR either with callbacks or as an RxJava Single, and defines an exception for when the
 * app has no configuration.
 */
public interface OCRVisionHelper {
    void startOCRProcess(String ocrUrl, String path, boolean fromCamara, OCRVision.OCRVisionListener ocrVisionListener);

    Single<String> startOCRProcessRx(String ocrUrl, String path, boolean fromCamara, boolean useGoogleVision);

    class AppUnconfiguredException extends Exception {
    }
}
