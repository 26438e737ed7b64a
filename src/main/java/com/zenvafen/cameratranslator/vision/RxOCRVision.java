package com.zenvafen.cameratranslator.vision;

import io.reactivex.Single;

/**
 * RxJava contract for a single OCR service that turns an image into recognized text.
 */
public interface RxOCRVision {
    Single<String> imageRecognition(String ocrUrl, String path, boolean fromCamara, String key);
}
