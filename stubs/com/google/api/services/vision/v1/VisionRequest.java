/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, built on the served google-http-client. */
package com.google.api.services.vision.v1;

import com.google.api.client.http.GZipEncoding;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.json.JsonHttpContent;
import com.google.api.client.json.JsonObjectParser;
import java.io.IOException;

public abstract class VisionRequest<T> {

    private final Vision client;
    private final String path;
    private final Object content;
    private final Class<T> responseClass;
    private final HttpHeaders requestHeaders = new HttpHeaders();
    private boolean disableGZipContent;
    private String key;

    protected VisionRequest(Vision client, String path, Object content, Class<T> responseClass) {
        this.client = client;
        this.path = path;
        this.content = content;
        this.responseClass = responseClass;
    }

    public HttpHeaders getRequestHeaders() {
        return requestHeaders;
    }

    public boolean getDisableGZipContent() {
        return disableGZipContent;
    }

    public void setDisableGZipContent(boolean disableGZipContent) {
        this.disableGZipContent = disableGZipContent;
    }

    public String getKey() {
        return key;
    }

    public VisionRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /** POSTs the JSON content to rootUrl + path and parses the JSON answer. */
    public T execute() throws IOException {
        if (client.getVisionRequestInitializer() != null) {
            client.getVisionRequestInitializer().initializeVisionRequest(this);
        }
        GenericUrl url = new GenericUrl(client.getRootUrl() + path);
        if (key != null) url.put("key", key);
        HttpRequest request = client.getRequestFactory()
                .buildPostRequest(url, new JsonHttpContent(client.getJsonFactory(), content));
        request.getHeaders().fromHttpHeaders(requestHeaders);
        if (!disableGZipContent) request.setEncoding(new GZipEncoding());
        request.setParser(new JsonObjectParser(client.getJsonFactory()));
        return request.execute().parseAs(responseClass);
    }
}
