/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class LocalizedObjectAnnotation extends GenericJson {

    @Key
    private String name;

    @Key
    private Float score;

    @Key
    private BoundingPoly boundingPoly;

    public String getName() {
        return name;
    }

    public LocalizedObjectAnnotation setName(String name) {
        this.name = name;
        return this;
    }

    public Float getScore() {
        return score;
    }

    public LocalizedObjectAnnotation setScore(Float score) {
        this.score = score;
        return this;
    }

    public BoundingPoly getBoundingPoly() {
        return boundingPoly;
    }

    public LocalizedObjectAnnotation setBoundingPoly(BoundingPoly boundingPoly) {
        this.boundingPoly = boundingPoly;
        return this;
    }
}
