/*
 * Rx form of the same OCR flow: imageRecognition returns a Single that first checks the language
 * and the text flag, then loads a size-limited bitmap from the URI and runs recognition on the io
 * scheduler. The Context is kept through a WeakReference handed to the image loader. Every
 * failure, whether an unsupported language, a non-text request, a null OCR result or an image with
 * no text, reaches the subscriber as onError rather than as a result code.
 */
package com.zenvafen.cameratranslator.vision.microsoft;

import android.content.Context;
import android.graphics.Bitmap;

import com.microsoft.projectoxford.vision.VisionServiceClient;
import com.microsoft.projectoxford.vision.VisionServiceRestClient;
import com.microsoft.projectoxford.vision.contract.Line;
import com.microsoft.projectoxford.vision.contract.OCR;
import com.microsoft.projectoxford.vision.contract.Region;
import com.microsoft.projectoxford.vision.contract.Word;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.ImageHelper;
import com.zenvafen.cameratranslator.vision.RxOCRVision;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;

public class RxMicrosoftComputerVision implements RxOCRVision {

    private static final String ENDPOINT = "https://westeurope.api.cognitive.microsoft.com/vision/v1.0";
    private final WeakReference<Context> wrContext;
    private final OCRLanguageHelper ocrLanguageHelper;

    public RxMicrosoftComputerVision(Context context, OCRLanguageHelper ocrLanguageHelper) {
        this.ocrLanguageHelper = ocrLanguageHelper;
        this.wrContext = new WeakReference<>(context);
    }

    /**
     * Completes only when OCRLanguageHelper accepts the language and the request is for text; the
     * exception thrown inside create becomes onError, so imageRecognition never loads the image in
     * that case.
     */
    private Completable isCompatible(String selectedImageLegend, boolean isText) {
        return Completable.create(emitter -> {
            if (!ocrLanguageHelper.isThisLanguageSupportedByMicrosoftOCR(selectedImageLegend) || !isText) {
                throw new Exception("Microsoft Computer Vision only support text and limited langauges");
            }

            emitter.onComplete();
        });
    }

    /**
     * Compresses to JPEG in memory and then recycles the bitmap, so the Bitmap passed in cannot be
     * used after this Single runs; a new client is built per call with the given key.
     */
    private Single<String> processBitmap(Bitmap bitmap, String language_code, String key) {
        return Single.create(emitter -> {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            bitmap.recycle();

            VisionServiceClient client = new VisionServiceRestClient(key, ENDPOINT);

            // recognize text
            OCR ocr = client.recognizeText(new ByteArrayInputStream(outputStream.toByteArray()), language_code, false);

            // Processing recognized text
            if (ocr == null) {
                // An exception thrown inside Single.create reaches the subscriber as onError.
                throw new Exception("Microsoft Computer Vision Client error");
            }

            // Words are separated by spaces and lines end with a newline, the same joining the
            // IntentService uses.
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

            // Tested before trimming, so lines with no words still succeed, with an empty string.
            if (stringBuilder.length() > 0) {
                emitter.onSuccess(stringBuilder.toString().trim());
            } else {
                throw new Exception("Any text found in the image");
            }
        });
    }

    @Override
    public Single<String> imageRecognition(String imageUri, String languageCode, boolean isText, String key) {
        // andThen subscribes to the bitmap load only after the check completes, and
        // subscribeOn(Schedulers.io()) puts the compression and blocking REST call on an io
        // thread.
        return isCompatible(languageCode, isText)
                .andThen(ImageHelper.rxLoadSizeLimitedBitmapFromUri(imageUri, wrContext)
                        .flatMap(bitmap -> processBitmap(bitmap, languageCode, key)
                                .subscribeOn(Schedulers.io())));
    }

}
