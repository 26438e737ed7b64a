/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class NormalizedVertex extends GenericJson {

    @Key
    private Float x;

    @Key
    private Float y;

    public Float getX() {
        return x;
    }

    public NormalizedVertex setX(Float x) {
        this.x = x;
        return this;
    }

    public Float getY() {
        return y;
    }

    public NormalizedVertex setY(Float y) {
        this.y = y;
        return this;
    }
}
