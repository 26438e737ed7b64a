/*
 * Posts a form with source, target and text to the Papago endpoint from TranslateServers, with the
 * client id and secret as headers, and reads the JSON reply into PapagoResponse with Gson. The
 * listener is called once, on OkHttp's thread. It gets onSuccess with the reported source and the
 * text, or onFailure for a network error, a non-2xx status, a reply missing any of the nested
 * fields, or a parse error.
 */
package com.zenvafen.helper.translate.naver;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.zenvafen.helper.translate.TranslateServers;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Naver Papago neural machine translation (n2mt); it only translates between the languages Papago
 * pairs, so it is the last fallback.
 */
public class NaverTranslateService {

    public interface NaverTranslateListener {
        void onSuccess(String sourceLang, String translatedText);

        void onFailure();
    }

    /**
     * Only the path message.result with srcLangType and translatedText is mapped; Gson ignores the
     * other fields in the reply.
     */
    static class PapagoResponse {
        @SerializedName("message")
        Message message;

        static class Message {
            @SerializedName("result")
            Result result;
        }

        static class Result {
            @SerializedName("srcLangType")
            String srcLangType;
            @SerializedName("translatedText")
            String translatedText;
        }
    }

    private final Gson gson;
    private final OkHttpClient client = new OkHttpClient();

    public NaverTranslateService(Gson gson) {
        this.gson = gson;
    }

    public void translate(String clientId, String clientSecret, String fromLanguageCode, String toLanguageCode, String text,
                          NaverTranslateListener listener) {
        Request request = new Request.Builder().url(TranslateServers.getNaverEndPoint())
                .header("X-Naver-Client-Id", clientId == null ? "" : clientId)
                .header("X-Naver-Client-Secret", clientSecret == null ? "" : clientSecret)
                .post(new FormBody.Builder().add("source", fromLanguageCode).add("target", toLanguageCode).add("text", text).build())
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onFailure();
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // The body is parsed before the status is checked, so an error reply that
                    // still parses ends in onFailure below.
                    PapagoResponse papago = body == null ? null : gson.fromJson(body.string(), PapagoResponse.class);
                    if (!response.isSuccessful() || papago == null || papago.message == null || papago.message.result == null
                            || papago.message.result.translatedText == null) {
                        listener.onFailure();
                    } else {
                        // srcLangType may be null here; only translatedText is required.
                        listener.onSuccess(papago.message.result.srcLangType, papago.message.result.translatedText);
                    }
                } catch (Exception e) {
                    listener.onFailure();
                }
            }
        });
    }
}
