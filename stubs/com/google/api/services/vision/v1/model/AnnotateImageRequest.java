/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class AnnotateImageRequest extends GenericJson {

    @Key
    private Image image;

    @Key
    private java.util.List<Feature> features;

    @Key
    private ImageContext imageContext;

    public Image getImage() {
        return image;
    }

    public AnnotateImageRequest setImage(Image image) {
        this.image = image;
        return this;
    }

    public java.util.List<Feature> getFeatures() {
        return features;
    }

    public AnnotateImageRequest setFeatures(java.util.List<Feature> features) {
        this.features = features;
        return this;
    }

    public ImageContext getImageContext() {
        return imageContext;
    }

    public AnnotateImageRequest setImageContext(ImageContext imageContext) {
        this.imageContext = imageContext;
        return this;
    }
}
