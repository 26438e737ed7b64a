/*
 * Runs one Cloud Vision annotate call per intent on the service's worker thread and answers
 * through the ResultReceiver passed in the extras. The image URI, API key, signature, language
 * code and mode flag are read from the intent, a size-limited bitmap is loaded, and a batch
 * holding exactly one image request is sent. Text mode replies with the first text annotation's
 * trimmed description; object mode replies with the object names joined by "; ". A non-empty
 * result goes out as RESULT_OK with the string under GOOGLE_CLOUD_VISION_RESULT. A missing bitmap,
 * an empty result or an IOException goes out as RESULT_CANCELED with a null bundle, while a null
 * response or an empty response list sends nothing.
 */
package com.zenvafen.cameratranslator.vision.google;

import android.app.Activity;
import android.app.IntentService;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.ResultReceiver;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.json.gson.GsonFactory;
import com.google.api.client.util.ArrayMap;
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
import com.zenvafen.cameratranslator.vision.ImageHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GoogleCloudVisionService extends IntentService {

    /**
     * Keys shared with callers: the receiver extra, the result string in the reply bundle, the API
     * key and the value sent as the X-Android-Cert header.
     */
    public static final String GOOGLE_CLOUD_VISION_RECEIVER = "GOOGLE_CLOUD_VISION_RECEIVER";
    public static final String GOOGLE_CLOUD_VISION_RESULT = "GOOGLE_CLOUD_VISION_RESULT";
    public static final String KEY = "KEY";
    public static final String SIGNATURE = "SIGNATURE";

    /**
     * Image extras: a URI string that Uri.parse can read, a language code where "auto" means no
     * hint, and the mode flag.
     */
    public static final String IMAGE_URI = "IMAGE_URI";
    public static final String LANGUAGE_CODE = "LANGUAGE_CODE";
    public static final String IS_TEXT = "IS_TEXT";

    /**
     * Field names used to read object annotations from the raw response map by key rather than
     * through a typed getter.
     */
    private static final String KEY_NAME = "name";
    private static final String LOCALIZED_OBJECT_ANNOTATIONS = "localizedObjectAnnotations";

    /**
     * The name passed to IntentService labels its worker thread.
     */
    public GoogleCloudVisionService() {
        super("GoogleCloudVisionService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        // Without an intent there is no receiver to answer, so nothing is done.
        if(intent == null){
            return;
        }

        final ResultReceiver receiver = intent.getParcelableExtra(GOOGLE_CLOUD_VISION_RECEIVER);
        final String key = intent.getStringExtra(KEY);
        final String imageUri = intent.getStringExtra(IMAGE_URI);
        final String languageCode = intent.getStringExtra(LANGUAGE_CODE);
        final String signature = intent.getStringExtra(SIGNATURE);
        // An absent IS_TEXT extra means text detection.
        final boolean isText = intent.getBooleanExtra(IS_TEXT,true);

        // A bitmap that can't be loaded comes back null and is reported as a cancel before any
        // network work starts.
        final Bitmap bitmap = ImageHelper.loadSizeLimitedBitmapFromUri(Uri.parse(imageUri),
                getBaseContext().getContentResolver());
        if(bitmap == null){
            receiver.send(Activity.RESULT_CANCELED,null);
            return;
        }

        Vision.Builder visionBuilder = new Vision.Builder(
                AndroidHttp.newCompatibleTransport(),
                GsonFactory.getDefaultInstance(),
                null);

        // Each request this client builds gets the key from the superclass, then the package name
        // and the signature captured from the intent as headers.
        VisionRequestInitializer initializer = new VisionRequestInitializer(key){
            @Override
            protected void initializeVisionRequest(VisionRequest<?> request) throws IOException {
                super.initializeVisionRequest(request);

                String packageName = getPackageName();
                request.getRequestHeaders().set("X-Android-Package", packageName);
                request.getRequestHeaders().set("X-Android-Cert", signature);
            }
        };

        visionBuilder.setVisionRequestInitializer(initializer);
        Vision vision = visionBuilder.build();

        BatchAnnotateImagesRequest batchAnnotateImagesRequest =
                new BatchAnnotateImagesRequest();

        // The initializer block of this anonymous ArrayList subclass builds the single image
        // request and adds it, so the batch always holds one entry.
        batchAnnotateImagesRequest.setRequests(new ArrayList<AnnotateImageRequest>() {{
            AnnotateImageRequest annotateImageRequest = new AnnotateImageRequest();

            Image base64EncodedImage = new Image();

            // Convert the bitmap to a JPEG
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Quality 100 keeps the JPEG at full quality; the earlier size limit is what keeps the
            // upload small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] imageBytes = byteArrayOutputStream.toByteArray();

            // Base64 encode the JPEG
            base64EncodedImage.encodeContent(imageBytes);
            annotateImageRequest.setImage(base64EncodedImage);

            final ArrayList<Feature> features = new ArrayList<>();

            Feature feature = new Feature();
            feature.setType(isText ? "TEXT_DETECTION" : "OBJECT_LOCALIZATION");
            // Asks for at most 10 annotations of the chosen type.
            feature.setMaxResults(10);
            features.add(feature);

            annotateImageRequest.setFeatures(features);

            // languageCode must be non-null here; "auto" sends no ImageContext, and any other code
            // is sent as the only language hint.
            if (!languageCode.equals("auto")) {

                Timber.d("add hint: %s", languageCode);

                List<String> languageHints = new ArrayList<>();
                languageHints.add(languageCode);

                ImageContext context = new ImageContext();
                context.setLanguageHints(languageHints);
                annotateImageRequest.setImageContext(context);

            } else {
                Timber.d("don't add hint");
            }

            add(annotateImageRequest);
        }});

        try {
            Vision.Images.Annotate annotateRequest =
                    vision.images().annotate(batchAnnotateImagesRequest);

            annotateRequest.setDisableGZipContent(true);
            Timber.d("created Cloud Vision request object, sending request");

            BatchAnnotateImagesResponse response = annotateRequest.execute();

            // A null response returns without notifying the receiver.
            if(response == null){
                return;
            }

            StringBuilder message = new StringBuilder();

            List<AnnotateImageResponse> responses = response.getResponses();
            if(responses != null && !responses.isEmpty()){

                if(isText){

                    // Only the first text annotation is read, and its description is used as the
                    // whole detected text.
                    List<EntityAnnotation> list = responses.get(0).getTextAnnotations();

                    if(list != null && !list.isEmpty()){
                        message = new StringBuilder(list.get(0).getDescription().trim());
                    }

                }else{

                    // Object annotations are read through the generic key lookup and cast to an
                    // ArrayList whose entries are ArrayMaps holding a "name" field.
                    Object object = responses.get(0).get(LOCALIZED_OBJECT_ANNOTATIONS);

                    if(object != null){

                        ArrayList list = (ArrayList) object;

                        if(list.size() > 0){

                            for (int i = 0; i < list.size(); i++) {
                                Object name = ((ArrayMap)list.get(i)).get(KEY_NAME);

                                if (name != null) {
                                    message.append(name.toString().trim()).append("; ");
                                }
                            }

                            if (message.length() > 0) {
                                // Drops the trailing "; ": names "Cat" and "Dog" build "Cat; Dog;
                                // ", which becomes "Cat; Dog".
                                message = new StringBuilder(message.substring(0, message.length() - 2));
                            }
                        }
                    }
                }

                // An empty message, from no annotations or no names, is sent as a cancel rather
                // than as an empty OK.
                if(message.length() > 0){
                    Bundle bundle = new Bundle();
                    bundle.putString(GOOGLE_CLOUD_VISION_RESULT, message.toString());
                    receiver.send(Activity.RESULT_OK,bundle);
                }else{
                    receiver.send(Activity.RESULT_CANCELED,null);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
            // Network and API failures from execute end as a cancel, so the caller still gets an
            // answer.
            receiver.send(Activity.RESULT_CANCELED,null);
        }
    }
}
