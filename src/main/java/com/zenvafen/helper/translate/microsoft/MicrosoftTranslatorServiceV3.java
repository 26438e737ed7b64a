/*
 * Sends text to the Translator v3 REST endpoint and SSML to the speech endpoint through one
 * OkHttpClient, and reports each outcome once through a callback. Errors raised before the request
 * is queued reach the callback on the caller's thread; HTTP errors, bad JSON and file errors reach
 * it on OkHttp's thread. Endpoint addresses come from TranslateServers.
 */
package com.zenvafen.helper.translate.microsoft;

import android.content.Context;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.translate.TranslateServers;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Microsoft Translator Text API v3 and Microsoft text to speech over REST. The callbacks run on
 * OkHttp's thread.
 */
public class MicrosoftTranslatorServiceV3 {

    public interface TranslateCallback {
        void onSuccess(String detectedLanguageCode, String translatedText, String transliteration);

        void onError(Throwable e);
    }

    public interface SpeechCallback {
        void onSuccess(File file);

        void onError(Throwable e);
    }

    /**
     * Content types for the translation body and the SSML speech body.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType SSML = MediaType.get("application/ssml+xml");

    private final Context context;
    private final OkHttpClient client;

    public MicrosoftTranslatorServiceV3(Context context) {
        this.context = context;
        // Shared by both requests: 15 seconds to connect and 30 seconds to read a response.
        this.client = new OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();
    }

    /**
     * A null fromLanguageCode lets the service detect the language.
     */
    public void translate(String subscriptionKey, String fromLanguageCode, String toLanguageCode, String text, TranslateCallback callback) {
        try {
            // Any failure while building the request, such as an endpoint HttpUrl.get cannot
            // parse, is caught below and sent to onError.
            HttpUrl.Builder url = HttpUrl.get(TranslateServers.getMicrosoftTranslatorEndPoint()).newBuilder()
                    .addQueryParameter("api-version", "3.0")
                    .addQueryParameter("to", toLanguageCode);
            if (fromLanguageCode != null) {
                url.addQueryParameter("from", fromLanguageCode);
            }
            // The body is an array with one object, {"Text": text}, and the answer is read as an
            // array in the same order.
            JSONArray body = new JSONArray().put(new JSONObject().put("Text", text));
            Request request = new Request.Builder().url(url.build())
                    .header("Ocp-Apim-Subscription-Key", subscriptionKey == null ? "" : subscriptionKey)
                    .post(RequestBody.create(body.toString(), JSON))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    // The body is closed when the block ends, whether it succeeds or throws.
                    try (ResponseBody responseBody = response.body()) {
                        // A non-2xx status is turned into an IOException so it reaches onError
                        // along with the other failures.
                        if (!response.isSuccessful() || responseBody == null) {
                            throw new IOException("Microsoft Translator HTTP " + response.code());
                        }
                        JSONObject result = new JSONArray(responseBody.string()).getJSONObject(0);
                        JSONObject translation = result.getJSONArray("translations").getJSONObject(0);
                        // Without a detectedLanguage entry, the requested code is reported,
                        // possibly null.
                        String detected = fromLanguageCode;
                        if (result.has("detectedLanguage")) {
                            detected = result.getJSONObject("detectedLanguage").getString("language");
                        }
                        String transliteration = null;
                        if (translation.has("transliteration")) {
                            // optString with a null fallback leaves transliteration null when the
                            // entry has no text.
                            transliteration = translation.getJSONObject("transliteration").optString("text", null);
                        }
                        callback.onSuccess(detected, translation.getString("text"), transliteration);
                    } catch (Exception e) {
                        callback.onError(e);
                    }
                }
            });
        } catch (Exception e) {
            callback.onError(e);
        }
    }

    /**
     * Writes the spoken text as an mp3 file named fileName in the folder dirPath (a relative one under
     * the app's files folder, as FilesUtil.getFile gives it).
     */
    public void speech(String subscriptionKey, String languageCode, String text, String dirPath, String fileName, SpeechCallback callback) {
        try {
            // The text is HTML-encoded so characters such as < and & do not break the SSML markup.
            String ssml = "<speak version='1.0' xml:lang='" + languageCode + "'><voice xml:lang='" + languageCode + "'>"
                    + android.text.TextUtils.htmlEncode(text) + "</voice></speak>";
            Request request = new Request.Builder().url(TranslateServers.getMicrosoftSpeechEndPoint())
                    .header("Ocp-Apim-Subscription-Key", subscriptionKey == null ? "" : subscriptionKey)
                    .header("X-Microsoft-OutputFormat", "audio-16khz-32kbitrate-mono-mp3")
                    .post(RequestBody.create(ssml, SSML))
                    .build();
            client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError(e);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    try (ResponseBody responseBody = response.body()) {
                        if (!response.isSuccessful() || responseBody == null) {
                            throw new IOException("Microsoft speech HTTP " + response.code());
                        }
                        File file = FilesUtil.getFile(context, dirPath, fileName);
                        // The file is opened without append, so an existing file of that name is
                        // overwritten.
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // The whole audio is read into memory before it is written.
                            out.write(responseBody.bytes());
                        }
                        // Called only after the stream is closed, so the file is complete.
                        callback.onSuccess(file);
                    } catch (Exception e) {
                        callback.onError(e);
                    }
                }
            });
        } catch (Exception e) {
            callback.onError(e);
        }
    }
}
