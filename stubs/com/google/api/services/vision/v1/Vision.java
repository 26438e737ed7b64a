/* Stand-in for the Google Cloud Vision v1 client library (google-api-services-vision), which the registry does not serve:
 * only the members this app calls, built on the served google-http-client. */
package com.google.api.services.vision.v1;

import com.google.api.client.http.HttpRequestFactory;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesRequest;
import com.google.api.services.vision.v1.model.BatchAnnotateImagesResponse;

public class Vision {

    public static final String DEFAULT_ROOT_URL = "https://vision.googleapis.com/";

    private final HttpRequestFactory requestFactory;
    private final JsonFactory jsonFactory;
    private final String rootUrl;
    private final VisionRequestInitializer visionRequestInitializer;

    Vision(Builder builder) {
        this.requestFactory = builder.transport.createRequestFactory(builder.httpRequestInitializer);
        this.jsonFactory = builder.jsonFactory;
        this.rootUrl = builder.rootUrl.endsWith("/") ? builder.rootUrl : builder.rootUrl + "/";
        this.visionRequestInitializer = builder.visionRequestInitializer;
    }

    HttpRequestFactory getRequestFactory() {
        return requestFactory;
    }

    JsonFactory getJsonFactory() {
        return jsonFactory;
    }

    public String getRootUrl() {
        return rootUrl;
    }

    VisionRequestInitializer getVisionRequestInitializer() {
        return visionRequestInitializer;
    }

    public Images images() {
        return new Images();
    }

    public class Images {

        public Annotate annotate(BatchAnnotateImagesRequest content) {
            return new Annotate(content);
        }

        public class Annotate extends VisionRequest<BatchAnnotateImagesResponse> {
            protected Annotate(BatchAnnotateImagesRequest content) {
                super(Vision.this, "v1/images:annotate", content, BatchAnnotateImagesResponse.class);
            }
        }
    }

    public static final class Builder {
        private final HttpTransport transport;
        private final JsonFactory jsonFactory;
        private final HttpRequestInitializer httpRequestInitializer;
        private String rootUrl = DEFAULT_ROOT_URL;
        private VisionRequestInitializer visionRequestInitializer;

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
            this.transport = transport;
            this.jsonFactory = jsonFactory;
            this.httpRequestInitializer = httpRequestInitializer;
        }

        public Builder setRootUrl(String rootUrl) {
            this.rootUrl = rootUrl;
            return this;
        }

        public Builder setApplicationName(String applicationName) {
            return this;
        }

        public Builder setVisionRequestInitializer(VisionRequestInitializer initializer) {
            this.visionRequestInitializer = initializer;
            return this;
        }

        public Vision build() {
            return new Vision(this);
        }
    }
}
