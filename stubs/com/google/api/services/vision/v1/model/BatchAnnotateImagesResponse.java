/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class BatchAnnotateImagesResponse extends GenericJson {

    @Key
    private java.util.List<AnnotateImageResponse> responses;

    public java.util.List<AnnotateImageResponse> getResponses() {
        return responses;
    }

    public BatchAnnotateImagesResponse setResponses(java.util.List<AnnotateImageResponse> responses) {
        this.responses = responses;
        return this;
    }
}
