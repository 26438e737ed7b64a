/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchAnnotateImagesRequest extends GenericJson {

    @Key
    private java.util.List<AnnotateImageRequest> requests;

    public java.util.List<AnnotateImageRequest> getRequests() {
        return requests;
    }

    public BatchAnnotateImagesRequest setRequests(java.util.List<AnnotateImageRequest> requests) {
        this.requests = requests;
        return this;
    }
}
