/*
 * Background worker that takes an image URI from an Intent, turns it into text with the Microsoft
 * Computer Vision OCR REST client and reports to a ResultReceiver passed in the same Intent.
 * onHandleIntent reads the receiver, URI, language code and key extras, builds a client for the
 * fixed endpoint, loads a size-limited bitmap, re-encodes it as JPEG and sends it for recognition.
 * Recognized words are joined with spaces and lines with newlines, and the trimmed text goes back
 * as RESULT_OK under MICROSOFT_COMPUTER_OCR_RESULT. An unloadable image, a null OCR result, an
 * empty result or a client error sends RESULT_CANCELED with no Bundle.
 */
package com.zenvafen.cameratranslator.vision.microsoft;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.microsoft.projectoxford.vision.VisionServiceClient;
import com.microsoft.projectoxford.vision.VisionServiceRestClient;
import com.microsoft.projectoxford.vision.contract.Line;
import com.microsoft.projectoxford.vision.contract.OCR;
import com.microsoft.projectoxford.vision.contract.Region;
import com.microsoft.projectoxford.vision.contract.Word;
import com.microsoft.projectoxford.vision.rest.VisionServiceException;
import com.zenvafen.cameratranslator.vision.ImageHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MicrosoftComputerVisionService extends IntentService{

    /**
     * Extra names used by callers: the receiver, image URI, OCR language and API key are read from
     * the Intent, and the text is returned in the result Bundle under
     * MICROSOFT_COMPUTER_OCR_RESULT.
     */
    public static final String MICROSOFT_COMPUTER_VISION_RECEIVER = "MICROSOFT_COMPUTER_VISION_RECEIVER";
    public static final String MICROSOFT_COMPUTER_VISION_KEY = "MICROSOFT_COMPUTER_VISION_KEY";
    public static final String MICROSOFT_COMPUTER_OCR_RESULT = "MICROSOFT_COMPUTER_OCR_RESULT";
    public static final String IMAGE_URI = "IMAGE_URI";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String KEY = "KEY";
    /**
     * Fixed regional endpoint; the key carried by each Intent is what changes from request to
     * request.
     */
    private static final String ENDPOINT = "https://westeurope.api.cognitive.microsoft.com/vision/v1.0";
    /**
     * Rebuilt for every handled Intent, so each request uses the key it carried.
     */
    VisionServiceClient client;

    /**
     * IntentService requires a no-argument constructor; the name passed up labels its worker
     * thread.
     */
    public MicrosoftComputerVisionService() {
        super("MicrosoftComputerVisionService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            // The caller must supply a receiver; every outcome below except a null intent sends
            // to it, and a missing receiver would throw there.
            ResultReceiver receiver = intent.getParcelableExtra(MICROSOFT_COMPUTER_VISION_RECEIVER);
            String image_uri = intent.getStringExtra(IMAGE_URI);
            String language_code = intent.getStringExtra(LANGUAGE_CODE);
            String key = intent.getStringExtra(KEY);
            client = new VisionServiceRestClient(key, ENDPOINT);

            // Loading bitmap image
            Bitmap bitmap  = ImageHelper.loadSizeLimitedBitmapFromUri(Uri.parse(image_uri), getBaseContext().getContentResolver());

            // Ocr in progress
            if (bitmap != null) {

                // Re-encodes the bitmap in memory at JPEG quality 100 so the client can read it as
                // a stream.
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());

                try {
                    // This blocking REST call runs on the IntentService worker thread, so it needs
                    // no extra threading here.
                    OCR ocr = this.client.recognizeText(inputStream, language_code, false);

                    // Processing recognized text
                    if (ocr != null) {
                        // Each word is followed by a space and each line by a newline, e.g. lines
                        // "Hello world" and "Bye" build "Hello world \nBye \n", which trim turns
                        // into "Hello world \nBye".
                        StringBuilder stringBuilder = new StringBuilder();
                        for (Region reg : ocr.regions) {
                            for (Line line : reg.lines) {
                                for (Word word : line.words) {
                                    stringBuilder.append(word.text);
                                    stringBuilder.append(" ");
                                }
                                stringBuilder.append("\n");
                            }
                        }

                        // The emptiness test is made on the untrimmed text, so any recognized line
                        // leads to RESULT_OK with the trimmed string.
                        if (!stringBuilder.toString().isEmpty()) {
                            String text = stringBuilder.toString().trim();
                            Bundle bundle = new Bundle();
                            bundle.putString(MICROSOFT_COMPUTER_OCR_RESULT, text);
                            receiver.send(Activity.RESULT_OK, bundle);
                        } else {
                            receiver.send(Activity.RESULT_CANCELED, null);
                        }
                    } else {
                        receiver.send(Activity.RESULT_CANCELED, null);
                    }
                } catch (VisionServiceException | IOException e) {
                    e.printStackTrace();
                    receiver.send(Activity.RESULT_CANCELED, null);
                }
            } else {
                receiver.send(Activity.RESULT_CANCELED, null);
            }
        }
    }
}
