/*
 * Declares an OCR contract: start recognition of one image with a key and a language, then get the
 * text or a failure through a callback.
 */
package com.zenvafen.cameratranslator.service.microsoft;

public interface MicrosoftComputerVision {
    public void startOCRProcess(String computerVisionKey, String imageUri, String language, ComputerVisionOCRCallback computerVisionOCRCallback);

    public interface ComputerVisionOCRCallback{
        public void onSuccess(String result);
        public void onFailure();
    }
}
