/*
 * Translates one piece of text through an endpoint taken from TranslateServers and passes the
 * translated text and the detected source language to a GoogleTranslateListener. packageName and
 * signature are sent as the X-Android-Package and X-Android-Cert headers, and translate reads them
 * at the time of the call, so the setters have to run first. Any failure, whether in the network,
 * in parsing, or from a missing body, ends in onFailure.
 */
package com.zenvafen.helper.translate.google;

import android.util.Log;

import com.zenvafen.helper.translate.TranslateServers;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;

public class GoogleTranslateService {
    private final String END_POINT = TranslateServers.getGoogleEndPoint();
    private String packageName;
    private String signature;

    public GoogleTranslateService() {

    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public void translate(String apiKey, String languageCode, String text, final GoogleTranslateListener callback) {
        RequestParams params = new RequestParams();
        // No source language is sent, so the API detects it and reports it as
        // detectedSourceLanguage.
        params.put("q", text);
        params.put("target", languageCode);
        params.put("key", apiKey);
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("X-Android-Package", packageName);
        client.addHeader("X-Android-Cert", signature);
        client.get(END_POINT, params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if (responseBody != null) {
                    try {
                        Log.d("translation", new String(responseBody));
                        JSONObject data = new JSONObject(new String(responseBody)).getJSONObject("data");
                        JSONArray arrayTranslated = data.getJSONArray("translations");
                        // Only one "q" value is sent, so the first entry of the array holds the
                        // whole translation.
                        JSONObject jsonTrans = (JSONObject)(arrayTranslated.get(0));
                        // Jsoup removes HTML entities and tags that the API puts in the translated
                        // text, e.g. "&#39;" becomes an apostrophe.
                        String translatedText = Jsoup.parse(jsonTrans.getString("translatedText")).text();
                        if (translatedText != null) {
                            // A response without detectedSourceLanguage throws JSONException here
                            // and is reported as onFailure.
                            callback.onSuccess(jsonTrans.getString("detectedSourceLanguage"), translatedText);
                        } else {
                            callback.onFailure();
                        }
                    } catch (JSONException | NullPointerException e) {
                        e.printStackTrace();
                        callback.onFailure();
                    }
                } else {
                    // A successful status with no body is still treated as a failure.
                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                error.printStackTrace();
                callback.onFailure();
            }
        });
    }

    public interface GoogleTranslateListener {

        void onSuccess(String sourceLang, String translatedText);

        void onFailure();

    }
}
