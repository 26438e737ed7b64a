package com.zenvafen.cameratranslator.vision;

/**
 * Callback contract for starting OCR on an image and receiving the recognized text or a failure.
 */
public interface OCRVision {

    String OCR_SEPARATOR = "; ";

    void startOCRProcess(String ocrUrl, String path, boolean fromCamara, OCRVisionListener ocrVisionListener);

    interface OCRVisionListener {
        void onSuccess(String result);

        void onFailure();

    }
}
