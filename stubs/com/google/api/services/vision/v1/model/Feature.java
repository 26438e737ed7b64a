/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Feature extends GenericJson {

    @Key
    private String type;

    @Key
    private Integer maxResults;

    public String getType() {
        return type;
    }

    public Feature setType(String type) {
        this.type = type;
        return this;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public Feature setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
        return this;
    }
}
