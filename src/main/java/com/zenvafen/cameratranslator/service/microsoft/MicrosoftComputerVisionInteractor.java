/*
 * Connects a caller to the OCR background service. Each startOCRProcess call creates a fresh
 * result receiver, packs the key, image URI, language and receiver into an intent, and starts the
 * service. The service later reports back through that receiver. RESULT_OK maps to onSuccess with
 * the recognized text, RESULT_CANCELED maps to onFailure, and any other code calls neither.
 */
package com.zenvafen.cameratranslator.service.microsoft;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

public class MicrosoftComputerVisionInteractor implements MicrosoftComputerVision {

    private Context context;

    public MicrosoftComputerVisionInteractor(Context context) {
        this.context = context;
    }

    @Override
    public void startOCRProcess(String computerVisionKey, String imageUri, String language, ComputerVisionOCRCallback computerVisionOCRCallback) {
        // The no-argument Handler binds to the calling thread's Looper, so the callback runs on
        // that thread and this method must be called from a thread that has one.
        MicrosoftComputerVisionReceiver microsoftComputerVisionReceiver = new MicrosoftComputerVisionReceiver(new Handler());
        microsoftComputerVisionReceiver.setReceiver((resultCode, resultData) -> {
            if (resultCode == Activity.RESULT_OK) {
                String result = resultData.getString(MicrosoftComputerVisionService.MICROSOFT_COMPUTER_OCR_RESULT);

                computerVisionOCRCallback.onSuccess(result);

                Log.d("onReceiveResult", "MicrosoftComputerVisionReceiver RESULT_OK");
            }else if (resultCode == Activity.RESULT_CANCELED) {
                Log.d("onReceiveResult", "MicrosoftComputerVisionReceiver RESULT_CANCELED");
                computerVisionOCRCallback.onFailure();
            }
        });

        Intent intent = new Intent(context, MicrosoftComputerVisionService.class);
        intent.putExtra(MicrosoftComputerVisionService.IMAGE_URI, imageUri);
        intent.putExtra(MicrosoftComputerVisionService.LANGUAGE_CODE, language);
        intent.putExtra(MicrosoftComputerVisionService.COMPUTER_VISION_KEY, computerVisionKey);
        intent.putExtra(MicrosoftComputerVisionService.MICROSOFT_COMPUTER_VISION_RECEIVER, microsoftComputerVisionReceiver);
        context.startService(intent);
    }
}
