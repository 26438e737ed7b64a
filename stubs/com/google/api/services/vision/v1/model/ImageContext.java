/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class ImageContext extends GenericJson {

    @Key
    private java.util.List<String> languageHints;

    public java.util.List<String> getLanguageHints() {
        return languageHints;
    }

    public ImageContext setLanguageHints(java.util.List<String> languageHints) {
        this.languageHints = languageHints;
        return this;
    }
}
