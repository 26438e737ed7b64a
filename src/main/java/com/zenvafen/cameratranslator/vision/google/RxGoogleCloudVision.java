/*
 * Implements RxOCRVision as a reactive chain: imageRecognition first checks the language with
 * OCRLanguageHelper, then loads a size-limited bitmap from the URI and hands it to processBitmap,
 * which runs on the io scheduler. processBitmap builds a Vision client whose initializer adds the
 * API key and the package and certificate headers, then sends one image request with a single
 * feature. It emits either the trimmed first text annotation or the object names joined by "; ".
 * Failures surface as Single errors: an unsupported language as GoogleLanguageException, a null or
 * empty response or no objects as GoogleOCRException, no text as a plain Exception, and a cleared
 * context as an Exception wrapping IllegalStateException.
 */
package com.zenvafen.cameratranslator.vision.google;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.services.vision.v1.Vision;
import com.google.api.services.vision.v1.VisionRequest;
import com.google.api.services.vision.v1.VisionRequestInitializer;
import com.google.api.services.vision.v1.model.AnnotateImageRequest;
import com.google.api.services.vision.v1.model.AnnotateImageResponse;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;
import com.google.api.services.vision.v1.model.EntityAnnotation;
import com.google.api.services.vision.v1.model.Feature;
import com.google.api.services.vision.v1.model.Image;
import com.google.api.services.vision.v1.model.ImageContext;
import com.zenvafen.cameratranslator.translation.OCRLanguageHelper;
import com.zenvafen.cameratranslator.vision.ImageHelper;
import com.zenvafen.cameratranslator.vision.RxOCRVision;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class RxGoogleCloudVision implements RxOCRVision {

    private static final String KEY_NAME = "name";
    private static final String LOCALIZED_OBJECT_ANNOTATIONS = "localizedObjectAnnotations";
    /**
     * Language value that suppresses the language hint.
     */
    private static final String LANGUAGE_CODE_AUTO = "auto";
    private static final int MAX_RESULTS = 10;

    /**
     * Held weakly so this object doesn't keep the context alive; assertContext turns a cleared
     * reference into an error.
     */
    private final WeakReference<Context> wrContext;
    private final String signature;
    private final OCRLanguageHelper ocrLanguageHelper;

    public RxGoogleCloudVision(String signature, Context context, OCRLanguageHelper ocrLanguageHelper) {
        this.signature = signature;
        wrContext = new WeakReference<>(context);
        this.ocrLanguageHelper = ocrLanguageHelper;
    }

    /**
     * Returns the live context or throws; inside a create block the throw becomes the stream's
     * error.
     */
    private Context assertContext() throws Exception {
        Context mContext = wrContext.get();

        if(mContext == null){
            throw new Exception(new IllegalStateException("The context was disposed"));
        }

        return mContext;
    }

    private static class KeyAndSignatureBean{
        public String key;
        public String signature;
    }

    /**
     * Stores the package name and signature up front, so the context is only needed when the
     * client is built.
     */
    private static class MyVisionRequestInitializer extends VisionRequestInitializer{

        private static final String X_ANDROID_PACKAGE = "X-Android-Package";
        private static final String X_ANDROID_CERT = "X-Android-Cert";

        private final String packageName;
        private final String signature;

        public MyVisionRequestInitializer(String key, String packageName, String signature) {
            super(key);
            this.packageName = packageName;
            this.signature = signature;
        }

        @Override
        protected void initializeVisionRequest(VisionRequest<?> request) throws IOException {
            super.initializeVisionRequest(request);

            request.getRequestHeaders().set(X_ANDROID_PACKAGE, packageName);
            request.getRequestHeaders().set(X_ANDROID_CERT, signature);
        }
    }

    /**
     * Builds the single feature: text detection or object localization, capped at maxResults
     * annotations.
     */
    private static Feature getFeatureType(boolean isText, int maxResults){

        Feature fType = new Feature();
        fType.setType(isText ? "TEXT_DETECTION" : "OBJECT_LOCALIZATION");
        fType.setMaxResults(maxResults);

        return fType;
    }

    private AnnotateImageRequest getImageRequests(Bitmap bitmap, boolean isText, String languageCode){

        AnnotateImageRequest annotateImageRequest = new AnnotateImageRequest();
        Image base64EncodedImage = new Image();

        // Convert the bitmap to a JPEG
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        // The bitmap is recycled right after compression, so the caller must not draw or reuse it
        // afterwards.
        bitmap.recycle();
        byte[] imageBytes = byteArrayOutputStream.toByteArray();

        // Base64 encode the JPEG
        base64EncodedImage.encodeContent(imageBytes);
        annotateImageRequest.setImage(base64EncodedImage);

        final Feature feature = getFeatureType(isText, MAX_RESULTS);
        annotateImageRequest.setFeatures(Collections.singletonList(feature));

        // Comparing from the constant avoids a NullPointerException when languageCode is null.
        if (!LANGUAGE_CODE_AUTO.equals(languageCode)) {

            Timber.d("add hint: %s", languageCode);

            ImageContext context = new ImageContext();
            context.setLanguageHints(Collections.singletonList(languageCode));
            annotateImageRequest.setImageContext(context);

        } else {
            Timber.d("don't add hint");
        }

        return annotateImageRequest;
    }

    /**
     * Inner exception that isCompatible throws for a language Google OCR does not support.
     */
    public class GoogleLanguageException extends Exception{

    }

    /**
     * Completes only when the helper accepts the language; the thrown exception becomes the
     * Completable's error, so andThen never subscribes to the image load.
     */
    private Completable isCompatible(String lang){

        return Completable.create(emitter -> {

            if(!ocrLanguageHelper.isThisLanguageSupportedByGoogleOCR(lang)){

                throw new GoogleLanguageException();

            }

            emitter.onComplete();

        });

    }

    private Single<String> processBitmap(Bitmap bitmap,
                                         boolean isText,
                                         String languageCode,
                                         String key){

        // Nothing runs until subscription, and the body blocks on network I/O, which is why
        // imageRecognition subscribes it on Schedulers.io().
        return Single.create(emitter -> {

            // A new client is built for each call; assertContext runs here, so a cleared context
            // fails before any encoding or network work.
            final Vision vision = new Vision
                    .Builder(AndroidHttp.newCompatibleTransport(),
                    GsonFactory.getDefaultInstance(),
                    null)
                    .setVisionRequestInitializer(new MyVisionRequestInitializer(key, assertContext().getPackageName(), signature))
                    .build();

            final BatchAnnotateImagesRequest batchAnnotateImagesRequest = new BatchAnnotateImagesRequest();

            final List<AnnotateImageRequest> annotateImageRequests = Collections
                    .singletonList(getImageRequests(bitmap, isText, languageCode));

            batchAnnotateImagesRequest.setRequests(annotateImageRequests);

            Vision.Images.Annotate annotateRequest =
                    vision.images().annotate(batchAnnotateImagesRequest);

            annotateRequest.setDisableGZipContent(true);

            Timber.d("Created Cloud Vision request object, sending request");

            final BatchAnnotateImagesResponse response = annotateRequest.execute();

            // Unlike the IntentService path, a null or empty response is turned into an error, so
            // subscribers always get either a value or an error.
            if(response == null){
                throw new GoogleOCRException("Response body is null");
            }

            final List<AnnotateImageResponse> responses = response.getResponses();

            if(responses == null || responses.isEmpty()){
                throw new GoogleOCRException("Response body is empty");
            }

            if(isText){

                // The first text annotation carries the full detected text, so later entries are
                // ignored.
                final List<EntityAnnotation> list = responses.get(0).getTextAnnotations();

                if(list != null && !list.isEmpty()){
                    emitter.onSuccess(list.get(0).getDescription().trim());
                }else{
                    // Text mode with no annotations errors instead of emitting an empty string.
                    throw new Exception("Any text found in the image");
                }

            }else{

                final Object object = responses.get(0).get(LOCALIZED_OBJECT_ANNOTATIONS);

                // instanceof checks in place of hard casts let an unexpected shape fall through to
                // the error below instead of raising ClassCastException.
                if(object instanceof List && !((List) object).isEmpty() ){

                    final List list = (List) object;
                    final StringBuilder message = new StringBuilder();

                    for(int i=0; i<list.size(); i++){

                        final Object namedObj = list.get(i);

                        if(namedObj instanceof Map){

                            final Object name = ((Map) namedObj).get(KEY_NAME);

                            if(name != null){
                                message.append(name.toString().trim()).append("; ");
                            }
                        }
                    }

                    if(message.length() > 0){
                        // Cuts the trailing "; ": names "Cat" and "Dog" give "Cat; Dog". The
                        // return keeps execution from reaching the throw after success.
                        emitter.onSuccess(message.substring(0, message.length() - 2));
                        return;
                    }
                }

                throw new GoogleOCRException("Any object found in the image");
            }
        });
    }

    @Override
    public Single<String> imageRecognition(String imageUri,
                                           String language,
                                           boolean isText,
                                           String key) {

        // Order matters: the language check runs first, the bitmap load only after it completes,
        // and each loaded bitmap is processed on the io scheduler.
        return isCompatible(language)
                .andThen(ImageHelper.rxLoadSizeLimitedBitmapFromUri(imageUri, wrContext)
                .flatMap(bitmap -> processBitmap(bitmap, isText, language, key)
                        .subscribeOn(Schedulers.io())));
    }

    /**
     * Inner exception for empty or unusable responses; its constructor only logs the message at
     * error level.
     */
    public class GoogleOCRException extends Exception{

        public GoogleOCRException(String message) {
            Timber.e(message);
        }
    }

}
