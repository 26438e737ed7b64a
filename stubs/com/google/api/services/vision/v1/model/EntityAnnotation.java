/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class EntityAnnotation extends GenericJson {

    @Key
    private String description;

    @Key
    private String locale;

    @Key
    private Float score;

    public String getDescription() {
        return description;
    }

    public EntityAnnotation setDescription(String description) {
        this.description = description;
        return this;
    }

    public String getLocale() {
        return locale;
    }

    public EntityAnnotation setLocale(String locale) {
        this.locale = locale;
        return this;
    }

    public Float getScore() {
        return score;
    }

    public EntityAnnotation setScore(Float score) {
        this.score = score;
        return this;
    }
}
