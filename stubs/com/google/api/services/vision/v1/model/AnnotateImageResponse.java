/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AnnotateImageResponse extends GenericJson {

    @Key
    private java.util.List<EntityAnnotation> textAnnotations;

    @Key
    private java.util.List<EntityAnnotation> labelAnnotations;

    @Key
    private java.util.List<LocalizedObjectAnnotation> localizedObjectAnnotations;

    public java.util.List<EntityAnnotation> getTextAnnotations() {
        return textAnnotations;
    }

    public AnnotateImageResponse setTextAnnotations(java.util.List<EntityAnnotation> textAnnotations) {
        this.textAnnotations = textAnnotations;
        return this;
    }

    public java.util.List<EntityAnnotation> getLabelAnnotations() {
        return labelAnnotations;
    }

    public AnnotateImageResponse setLabelAnnotations(java.util.List<EntityAnnotation> labelAnnotations) {
        this.labelAnnotations = labelAnnotations;
        return this;
    }

    public java.util.List<LocalizedObjectAnnotation> getLocalizedObjectAnnotations() {
        return localizedObjectAnnotations;
    }

    public AnnotateImageResponse setLocalizedObjectAnnotations(java.util.List<LocalizedObjectAnnotation> localizedObjectAnnotations) {
        this.localizedObjectAnnotations = localizedObjectAnnotations;
        return this;
    }
}
