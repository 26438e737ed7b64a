/* Stand-in for Microsoft Project Oxford Vision (com.microsoft.projectoxford:vision), which the registry does not serve:
 * only the members this app calls; the OCR answer is read from the service in its JSON format. */
package com.microsoft.projectoxford.vision;

import com.google.gson.Gson;
import com.microsoft.projectoxford.vision.contract.OCR;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class VisionServiceRestClient {

    private final String subscriptionKey;
    private final String apiRoot;

    public VisionServiceRestClient(String subscriptionKey, String apiRoot) {
        this.subscriptionKey = subscriptionKey;
        this.apiRoot = apiRoot.endsWith("/") ? apiRoot.substring(0, apiRoot.length() - 1) : apiRoot;
    }

    /** POST {apiRoot}/ocr with the image bytes; the JSON answer becomes an OCR. */
    public OCR recognizeText(InputStream stream, String languageCode, boolean detectOrientation)
            throws VisionServiceException, IOException {
        URL url = new URL(apiRoot + "/ocr?language=" + URLEncoder.encode(languageCode, "UTF-8")
                + "&detectOrientation=" + detectOrientation);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            connection.setRequestProperty("Ocp-Apim-Subscription-Key", subscriptionKey);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) body.write(buffer, 0, read);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toByteArray());
            }
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new VisionServiceException("Error " + code);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                return new Gson().fromJson(reader, OCR.class);
            }
        } finally {
            connection.disconnect();
        }
    }
}
