/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, as JSON models of the served google-http-client. */
package com.google.api.services.vision.v1.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class Image extends GenericJson {

    @Key
    private String content;

    public String getContent() {
        return content;
    }

    public Image setContent(String content) {
        this.content = content;
        return this;
    }

    public byte[] decodeContent() {
        return com.google.api.client.util.Base64.decodeBase64(content);
    }

    public Image encodeContent(byte[] content) {
        this.content = com.google.api.client.util.Base64.encodeBase64URLSafeString(content);
        return this;
    }
}
