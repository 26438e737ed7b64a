/*
 * Runs one OCR request per intent on the IntentService worker thread. Each request reads the image
 * URI, language code and key extras, rebuilds the REST client with that key, reloads the image at
 * a limited size, re-encodes it as JPEG and sends it for text recognition. The recognized regions,
 * lines and words are flattened into plain text. The outcome goes back through the ResultReceiver
 * from the intent: RESULT_OK with the text in a bundle, or RESULT_CANCELED with no data for an
 * empty result, an unreadable image, or a service or I/O error.
 */
package com.zenvafen.cameratranslator.service.microsoft;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import androidx.annotation.Nullable;

import com.microsoft.projectoxford.vision.VisionServiceClient;
import com.microsoft.projectoxford.vision.VisionServiceRestClient;
import com.microsoft.projectoxford.vision.contract.Line;
import com.microsoft.projectoxford.vision.contract.OCR;
import com.microsoft.projectoxford.vision.contract.Region;
import com.microsoft.projectoxford.vision.contract.Word;
import com.microsoft.projectoxford.vision.rest.VisionServiceException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MicrosoftComputerVisionService extends IntentService {

    /**
     * Extra keys shared with the interactor, which writes these extras and reads the result key
     * from the returned bundle.
     */
    public static final String MICROSOFT_COMPUTER_VISION_RECEIVER = "MICROSOFT_COMPUTER_VISION_RECEIVER";
    public static final String IMAGE_URI = "IMAGE_URI";
    public static final String MICROSOFT_COMPUTER_OCR_RESULT = "MICROSOFT_COMPUTER_OCR_RESULT";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";

    public static final String COMPUTER_VISION_KEY = "COMPUTER_VISION_KEY";
    private static final String ENDPOINT = "https://westeurope.api.cognitive.microsoft.com/vision/v1.0";
    public static final String MICROSOFT_COMPUTER_VISION_KEY = "MICROSOFT_COMPUTER_VISION_KEY";

    /**
     * Replaced on every request, so each call uses the key from its own intent.
     */
    VisionServiceClient client;

    public MicrosoftComputerVisionService() {
        super("MicrosoftComputerVisionService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null){
            Log.d("onHandleIntent", "onHandleIntent");
            final ResultReceiver resultReceiver = intent.getParcelableExtra(MICROSOFT_COMPUTER_VISION_RECEIVER);

            String imageUri = intent.getStringExtra(IMAGE_URI);
            String languageCode = intent.getStringExtra(LANGUAGE_CODE);
            String computerVisionKey = intent.getStringExtra(COMPUTER_VISION_KEY);
            client = new VisionServiceRestClient(computerVisionKey, ENDPOINT);

            // The image is reloaded from its URI with a size limit before upload; a null bitmap
            // ends the request as RESULT_CANCELED with no data.
            final Bitmap bitmapTranscoded = ImageHelper.loadSizeLimitedBitmapFromUri(Uri.parse(imageUri),
                    getBaseContext().getContentResolver());

            //convert bitmap to inputstream
            if (bitmapTranscoded != null) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

                // The whole image is compressed into memory at JPEG quality 100 and then wrapped
                // as a stream for the upload.
                bitmapTranscoded.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                ByteArrayInputStream inputStream = new ByteArrayInputStream(outputStream.toByteArray());

                //Execute
                try {
                    OCR ocr = client.recognizeText(inputStream, languageCode, false);

                    // Each word gets a trailing space and each line a newline, so recognized lines
                    // "Hello world" and "Bye" build "Hello world \nBye \n".
                    StringBuilder result = new StringBuilder();
                    for (Region reg : ocr.regions) {
                        for (Line line : reg.lines) {
                            for (Word word : line.words) {
                                result.append(word.text);
                                result.append(" ");
                            }
                            result.append("\n");
                        }
                    }

                    // When nothing is recognized the request is reported as RESULT_CANCELED with
                    // no data, so the caller's callback is still invoked for an empty image.
                    if(!result.toString().isEmpty()) {
                        // trim only strips the ends, so that example becomes "Hello world \nBye"
                        // with the space before the inner newline kept.
                        String rawLocalTextResult = result.toString().trim();
                        Bundle bundle = new Bundle();
                        bundle.putString(MICROSOFT_COMPUTER_OCR_RESULT, rawLocalTextResult);
                        resultReceiver.send(Activity.RESULT_OK, bundle);
                    } else {
                        resultReceiver.send(Activity.RESULT_CANCELED, null);
                    }

                } catch (VisionServiceException | IOException e) {
                    e.printStackTrace();
                    resultReceiver.send(Activity.RESULT_CANCELED, null);
                }
            } else {
                resultReceiver.send(Activity.RESULT_CANCELED, null);
            }

        }
    }


}
