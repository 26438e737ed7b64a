/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, built on the served google-http-client. */
package com.google.api.services.vision.v1;

import java.io.IOException;

public class VisionRequestInitializer {

    private final String key;

    public VisionRequestInitializer(String key) {
        this.key = key;
    }

    public final void initialize(VisionRequest<?> request) throws IOException {
        initializeVisionRequest(request);
    }

    /** Puts the API key on the request; subclasses add headers after calling it. */
    protected void initializeVisionRequest(VisionRequest<?> request) throws IOException {
        if (key != null) request.setKey(key);
    }
}
