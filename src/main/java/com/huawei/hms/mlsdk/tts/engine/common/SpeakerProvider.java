/*
 * Supplies text-to-speech speaker lists for online and offline synthesis, backed by JSON cached in
 * a private SharedPreferences file and by two built-in fallback lists. refreshOnlineSpeakers
 * fetches the online language list in one request. The offline path is a chain of per-language
 * model queries, beginning at queryEnglishModels, whose callbacks each hand off to the next and
 * add entries to modelUrls until the last step writes the whole set to the cache. The speaker
 * getters re-parse the cached JSON on every call and fall back to built-in lists or locally
 * derived data when nothing is cached; getLanguageStatus reads only the cache. hasNewSpeakers,
 * lastRequestTime and codec4SpeakerNames are shared across calls: the flag short-circuits later
 * refreshes, the timestamp throttles both refresh methods, and each filtered parse rebuilds the
 * codec set.
 */
package com.huawei.hms.mlsdk.tts.engine.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.huawei.hms.mlsdk.common.MLApplication;
import com.huawei.hms.mlsdk.synthesis.ContextHolder;
import com.huawei.hms.mlsdk.synthesis.HttpClientManager;
import com.huawei.hms.mlsdk.synthesis.JsonUtils;
import com.huawei.hms.mlsdk.synthesis.LanguageAliases;
import com.huawei.hms.mlsdk.synthesis.Logger;
import com.huawei.hms.mlsdk.synthesis.TextBuilder;
import com.huawei.hms.mlsdk.tts.MLTtsSpeaker;
import com.huawei.hms.mlsdk.tts.client.TtsModelUtil;
import com.huawei.hms.mlsdk.tts.engine.offline.OfflineModel;
import com.huawei.hms.mlsdk.tts.model.LanguageInfo;
import com.huawei.hms.mlsdk.tts.model.SpeakerInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SpeakerProvider {
    private static final String TAG = "SpeakerProvider";

    /**
     * Format for the warning logged when a response fails validation; %s receives the raw response
     * body.
     */
    private static final String CALL_BACK_ERROR_FORMAT = "Use default List; Voice list parse error.[%s]";

    /**
     * Logged when an offline response or the offline list being parsed has no entries.
     */
    private static final String JSON_OF_EMPTY_FORMAT = "Response json not contain data";

    private static final String JSON_KEY_OF_DATA = "data";

    private static final String JSON_KEY_OF_ERROR_CODE = "retCode";

    private static final String JSON_KEY_OF_ERROR_MESSAGE = "retMsg";

    /**
     * Response key holding a speaker's description, passed to MLTtsSpeaker as its display name.
     */
    private static final String JSON_KEY_OF_SPEAKER_DISPLAY_NAME = "desc";

    private static final String JSON_KEY_OF_SPEAKER_NAME = "name";

    /**
     * Key for a comma-separated codec list such as "1,3" or "4"; parseFilteredSpeakers records
     * speakers whose list contains 4.
     */
    private static final String JSON_KEY_OF_SPEAKER_CODEC = "codec";

    private static final String JSON_KEY_OF_LANGUAGE = "language";

    /**
     * Keys read by parseSpeakers from each offline cache entry; their values go into MLTtsSpeaker
     * alongside the entry's language.
     */
    private static final String JSON_KEY_OF_MODELNAME = "modelName";

    private static final String JSON_KEY_OF_MODELSIZE = "modelSize";

    /**
     * Locale codes sent as the language argument of the per-language model queries; zh-Hans is
     * also the query language of refreshHqSpeakers.
     */
    private static final String JSON_KEY_OF_LANGUAGE_AR = "ar-AR";

    private static final String JSON_KEY_OF_LANGUAGE_DE = "de-DE";

    private static final String JSON_KEY_OF_LANGUAGE_ES = "es-ES";

    private static final String JSON_KEY_OF_LANGUAGE_RU = "ru-RU";

    private static final String JSON_KEY_OF_LANGUAGE_TH = "th-TH";

    private static final String JSON_KEY_OF_LANGUAGE_IT = "it-IT";

    private static final String JSON_KEY_OF_LANGUAGE_ZH = "zh-Hans";

    /**
     * Fallback list used by getSampleRate and getStandardSpeakers when no online list is cached:
     * twelve language entries whose speakers carry name, codec, desc and sampleRate. Names follow
     * language-mode-index, so the "st" and "hq" filters can pick speakers by substring, e.g.
     * "en-US-hq-1" matches "hq".
     */
    private static final String DEFAULT_SPEAKER_JSON = "[{\"speakers\":[{\"codec\":\"4\",\"name\":\"tr-TR-st-1\",\"desc\":\"土耳其语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"tr-TR\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"ms-MS-st-1\",\"desc\":\"马来语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"ms-MS\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"pl-PL-st-1\",\"desc\":\"波兰语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"pl-PL\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"th-TH-st-1\",\"desc\":\"泰语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"th-TH\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"ru-RU-st-1\",\"desc\":\"俄罗斯语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"ru-RU\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"ar-AR-st-1\",\"desc\":\"阿拉伯语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"ar-AR\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"it-IT-st-1\",\"desc\":\"意大利语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"it-IT\"},{\"speakers\":[{\"codec\":\"1,3\",\"name\":\"zh-Hans-st-2\",\"desc\":\"中文标准男声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"zh-Hans-st-1\",\"desc\":\"中文标准女声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"zh-Hans-hq-2\",\"desc\":\"中文高音质男声\",\"sampleRate\":\"22050\"},{\"codec\":\"1,3\",\"name\":\"zh-Hans-hq-1\",\"desc\":\"中文高音质女声\",\"sampleRate\":\"22050\"}],\"language\":\"zh-Hans\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"de-DE-st-1\",\"desc\":\"德语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"de-DE\"},{\"speakers\":[{\"codec\":\"1,3\",\"name\":\"en-US-st-1\",\"desc\":\"美英标准女声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"en-US-st-2\",\"desc\":\"美英标准男声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"en-US-hq-1\",\"desc\":\"英文高音质女声\",\"sampleRate\":\"22050\"},{\"codec\":\"1,3\",\"name\":\"en-US-hq-2\",\"desc\":\"英文高音质男声\",\"sampleRate\":\"22050\"}],\"language\":\"en-US\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"es-ES-st-1\",\"desc\":\"西班牙标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"es-ES\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"fr-FR-st-1\",\"desc\":\"法语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"fr-FR\"}]";

    /**
     * Fallback used only by getHqSpeakers; same layout as DEFAULT_SPEAKER_JSON, and only names
     * containing "hq" pass its filter.
     */
    private static final String HQ_MODE_SPEAKER_JSON = "[{\"speakers\":[{\"codec\":\"4\",\"name\":\"tr-TR-st-1\",\"desc\":\"土耳其语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"tr-TR\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"ms-MS-st-1\",\"desc\":\"马来语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"ms-MS\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"pl-PL-st-1\",\"desc\":\"波兰语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"pl-PL\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"th-TH-st-1\",\"desc\":\"泰语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"th-TH\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"ru-RU-st-1\",\"desc\":\"俄罗斯语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"ru-RU\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"ar-AR-st-1\",\"desc\":\"阿拉伯语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"ar-AR\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"it-IT-st-1\",\"desc\":\"意大利语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"it-IT\"},{\"speakers\":[{\"codec\":\"1,3\",\"name\":\"zh-Hans-st-2\",\"desc\":\"中文标准男声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"zh-Hans-st-1\",\"desc\":\"中文标准女声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"zh-Hans-hq-2\",\"desc\":\"中文高音质男声\",\"sampleRate\":\"22050\"},{\"codec\":\"1,3\",\"name\":\"zh-Hans-hq-1\",\"desc\":\"中文高音质女声\",\"sampleRate\":\"22050\"}],\"language\":\"zh-Hans\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"de-DE-st-1\",\"desc\":\"德语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"de-DE\"},{\"speakers\":[{\"codec\":\"1,3\",\"name\":\"en-US-st-1\",\"desc\":\"美英标准女声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"en-US-st-2\",\"desc\":\"美英标准男声\",\"sampleRate\":\"16000\"},{\"codec\":\"1,3\",\"name\":\"en-US-hq-1\",\"desc\":\"英文高音质女声\",\"sampleRate\":\"22050\"},{\"codec\":\"1,3\",\"name\":\"en-US-hq-2\",\"desc\":\"英文高音质男声\",\"sampleRate\":\"22050\"}],\"language\":\"en-US\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"es-ES-st-1\",\"desc\":\"西班牙标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"es-ES\"},{\"speakers\":[{\"codec\":\"4\",\"name\":\"fr-FR-st-1\",\"desc\":\"法语标准女声\",\"sampleRate\":\"16000\"}],\"language\":\"fr-FR\"}]";

    /**
     * Logged when a response body is null or empty.
     */
    private static final String ERROR_SPEAKER_JSON = "Voice list isEmpty.";

    /**
     * Matched as substrings anywhere in a speaker name by parseFilteredSpeakers, not as exact name
     * parts.
     */
    private static final String HQ = "hq";

    private static final String ST = "st";

    /**
     * Minimum gap in milliseconds between accepted refresh calls; the check uses <=, so a call
     * exactly 300 ms after the previous one is still dropped.
     */
    private static final long RATE_LIMITER = 300L;

    /**
     * Name of the private SharedPreferences file that holds both cached lists.
     */
    private static final String TTS_SPEAKERS_INFO = "tts_speakers_info";

    /**
     * Key of the Gson-serialized modelUrls set written at the end of the model query chain and
     * read by getOfflineSpeakers and the offline branch of getLanguageStatus.
     */
    private static final String TTS_OFFLINE_SPEAKER_JSON = "tts_offline_speaker_json";

    /**
     * Key of the online "languages" array saved by refreshOnlineSpeakers and read by every online
     * getter.
     */
    private static final String TTS_SPEAKER_JSON = "tts_speaker_json";

    private SharedPreferences prefs;

    /**
     * Set to true inside HTTP callbacks when a fetched list differs from the cache; volatile so
     * reads on other threads see the write. While true, both refresh methods answer 0 at once to a
     * non-null listener and getLanguageStatus returns 1 for languages it cannot find.
     */
    private volatile boolean hasNewSpeakers;

    /**
     * Epoch milliseconds of the last accepted refresh, shared by refreshOnlineSpeakers and
     * refreshHqSpeakers, so a call to either one throttles the other; the initial 0 lets the first
     * call through.
     */
    private long lastRequestTime;

    /**
     * Names of speakers whose codec list includes 4, cleared and refilled as a side effect of each
     * parseFilteredSpeakers call on a non-empty array.
     */
    private Set<String> codec4SpeakerNames;

    /**
     * Download entries collected across the per-language model queries; each step that has data
     * adds the filtered result of parseModelUrls, and queryItalianModels serializes the whole set
     * to the cache.
     */
    Set<ModelUrl> modelUrls;

    /**
     * Exact model names used to filter query results when no frameworks are installed.
     */
    private List<String> modelNames;

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches this class, and JVM class
     * initialization guarantees that happens once, even across threads.
     */
    private static final class SingletonHolder {
        static final SpeakerProvider INSTANCE = new SpeakerProvider();
    }

    public static SpeakerProvider getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Requires MLApplication to already hold an app context, because the preferences file is
     * opened here.
     */
    private SpeakerProvider() {
        lastRequestTime = 0L;
        codec4SpeakerNames = new HashSet<>();
        this.modelUrls = new HashSet<>();
        this.modelNames = new ArrayList<>();
        prefs = MLApplication.getInstance().getAppContext()
                .getSharedPreferences(TTS_SPEAKERS_INFO, Context.MODE_PRIVATE);
        // Replaces the empty ArrayList assigned above with the utility's list.
        modelNames = TtsModelUtil.getModelNames();
    }

    /**
     * Returns 0 when the language appears in the cached online or offline speaker JSON, 1 when it is absent
     * but a newer list was fetched, and 2 otherwise. With an empty cache the loop is skipped, so
     * the result is 1 or 2 only.
     */
    public int getLanguageStatus(String language, boolean isOffline) {
        // Offline matching ignores case: both the argument and each cached language are lowercased
        // with Locale.ENGLISH, so "EN-us" matches a cached "en-US".
        if (isOffline) {
            language = language.toLowerCase(Locale.ENGLISH);
        }
        String speakerJson = isOffline ? prefs.getString(TTS_OFFLINE_SPEAKER_JSON, "") : getOnlineSpeakerJson();
        // The offline JSON comes straight from preferences with no fallback. In online mode the
        // parse below also clears and refills codec4SpeakerNames as a side effect.
        JSONArray speakers = JsonUtils.parseArray(speakerJson);
        // Offline mode reads the cached offline model JSON and goes through parseSpeakers, which takes each
        // array entry's "language" field directly. Online mode uses the "available" filter, which
        // keeps every speaker.
        Set<MLTtsSpeaker> languages =
                isOffline ? parseSpeakers(speakers) : parseFilteredSpeakers(speakers, "available");

        if (!TextUtils.isEmpty(speakerJson)) {
            for (MLTtsSpeaker lang : languages) {
                if (TextUtils.equals(language, isOffline ? lang.getLanguage().toLowerCase(Locale.ENGLISH)
                        : lang.getLanguage())) {
                    return 0;
                }
            }
        }
        if (hasNewSpeakers) {
            return 1;
        }
        return 2;
    }

    /**
     * Finds a speaker's sample rate in the cached online list, or in DEFAULT_SPEAKER_JSON when
     * nothing is cached, and returns 16000 when the speaker is absent or has no sampleRate. For
     * example, with an empty cache "zh-Hans-hq-1" yields 22050 and "fr-FR-st-1" yields 16000.
     */
    public int getSampleRate(String speakerName) {
        // Alias keys are swapped for their mapped name first, so the lookup below runs on that
        // name.
        if (LanguageAliases.aliases.containsKey(speakerName)) {
            speakerName = (String) LanguageAliases.aliases.get(speakerName);
        }

        String speakerJson = getOnlineSpeakerJson();
        JSONArray speakers;
        if (!TextUtils.isEmpty(speakerJson)) {
            speakers = JsonUtils.parseArray(speakerJson);
        } else {
            speakers = JsonUtils.parseArray(DEFAULT_SPEAKER_JSON);
        }

        assert speakers != null;
        int sampleRate = -1;
        // Gson maps each language entry onto LanguageInfo with its SpeakerInfo list; a non-numeric
        // sampleRate would make Integer.parseInt throw out of this method.
        Gson gson = new Gson();
        List<LanguageInfo> list2 = gson.fromJson(
                speakers.toString(),
                new TypeToken<List<LanguageInfo>>() {}.getType());
        for (LanguageInfo languageInfo : list2) {
            List<SpeakerInfo> speakerInfoList = languageInfo.getSpeakers();

            for (SpeakerInfo speaker : speakerInfoList) {
                if (speaker.getName().equals(speakerName)) {
                    String sr = speaker.getSampleRate();
                    if (!TextUtils.isEmpty(sr)) {
                        sampleRate = Integer.parseInt(sr);
                    }
                    // The break leaves only the inner speaker loop; the outer loop keeps scanning
                    // later languages, so the same name in a later entry overwrites the earlier
                    // rate.
                    break;
                }
            }
        }
        // -1 means no rate was read, either because no name matched or because the match had an
        // empty sampleRate; both cases fall back to 16000.
        if (sampleRate == -1) {
            Logger.info(TAG, speakerName + "not found, sampleRate is -1");
            sampleRate = 16000;
        }
        Logger.info(TAG, speakerName + " sampleRate is " + sampleRate);
        return sampleRate;
    }

    /**
     * Speakers whose name contains "hq", from the cached online list or from HQ_MODE_SPEAKER_JSON
     * when the cache is empty; with no cache this yields the four zh-Hans and en-US hq voices.
     */
    public Set<MLTtsSpeaker> getHqSpeakers() {
        String speakerJson = getOnlineSpeakerJson();
        JSONArray speakers;
        if (!TextUtils.isEmpty(speakerJson)) {
            speakers = JsonUtils.parseArray(speakerJson);
        } else {
            speakers = JsonUtils.parseArray(HQ_MODE_SPEAKER_JSON);
        }
        return parseFilteredSpeakers(speakers, HQ);
    }

    /**
     * Same as getHqSpeakers with the "st" filter and the DEFAULT_SPEAKER_JSON fallback; with no
     * cache every language has an st voice, giving 14 speakers.
     */
    public Set<MLTtsSpeaker> getStandardSpeakers() {
        String speakerJson = getOnlineSpeakerJson();
        JSONArray speakers;
        if (!TextUtils.isEmpty(speakerJson)) {
            speakers = JsonUtils.parseArray(speakerJson);
        } else {
            speakers = JsonUtils.parseArray(DEFAULT_SPEAKER_JSON);
        }
        return parseFilteredSpeakers(speakers, ST);
    }

    /**
     * Returns the field itself, so its content reflects the most recent parseFilteredSpeakers call
     * and changes when another getter runs.
     */
    public Set<String> getCodec4SpeakerNames() {
        return codec4SpeakerNames;
    }

    /**
     * Receives 0 when the list is current or was refreshed, and 1 when a request fails or its body
     * is rejected. A throttled call never invokes it.
     */
    public interface ResultCallback {
        void onResult(int param);
    }

    /**
     * Fetches /v1/tts/list once and stores its "languages" array if it differs from the cache.
     * Calls at 1000 ms and 1250 ms: 250 <= 300, so the second returns with no request and no
     * callback.
     */
    public void refreshOnlineSpeakers(final ResultCallback listener) {
        long currentTime = System.currentTimeMillis();

        // Requests within RATE_LIMITER ms of the previous one are ignored
        if (currentTime - lastRequestTime <= RATE_LIMITER) {
            return;
        }

        // Stamped before the request is sent, so throttling counts from this call, not from when
        // its response arrives.
        lastRequestTime = currentTime;

        // Once any refresh has found new data, later calls with a listener report 0 without a
        // request; a null listener still goes to the network.
        if (hasNewSpeakers && listener != null) {
            listener.onResult(0);
            return;
        }

        final OkHttpClient client = HttpClientManager.getInstance().createClient();
        HttpClientManager.getInstance().query(client, "/v1/tts/list", new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handleQueryFailure(e, listener);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Logger.debug(TAG, TextBuilder.create("request time is : ")
                        .append(System.currentTimeMillis() - currentTime).append("ms").toString());
                String body = response.body().string();
                // Valid here means retCode "0" and a non-empty "languages" array.
                if (isValidResponse("online", body)) {
                    JSONObject jsonObject = JsonUtils.parseObject(body);
                    JSONArray languages = JsonUtils.getArray(jsonObject, "languages");
                    // The comparison is on the serialized string, so any difference in order or
                    // formatting counts as new data and sets hasNewSpeakers.
                    if (!TextUtils.equals(getOnlineSpeakerJson(), languages.toString())) {
                        hasNewSpeakers = true;
                        saveOnlineSpeakerJson(languages.toString());
                    }
                    if (listener != null) {
                        // The listener gets 0 whether or not the list changed.
                        listener.onResult(0);
                    }
                } else {
                    Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                    if (listener != null) {
                        listener.onResult(1);
                    }
                }
            }
        });
    }

    /**
     * synchronized orders edits from concurrent callbacks; apply() updates the in-memory
     * preferences at once and writes to disk in the background.
     */
    private synchronized void saveOnlineSpeakerJson(String speakerJson) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(TTS_SPEAKER_JSON, speakerJson);
        editor.apply();
    }

    /**
     * An empty string means nothing is cached; callers test it with TextUtils.isEmpty to choose a
     * fallback.
     */
    private String getOnlineSpeakerJson() {
        return prefs.getString(TTS_SPEAKER_JSON, "");
    }

    /**
     * Follows the same throttling and early-return rules as refreshOnlineSpeakers and shares
     * lastRequestTime with it. It then queries /v1/model/queryModel for zh-Hans and hands the
     * response to SpeakerListCallback together with this provider, the listener and the client.
     */
    public void refreshHqSpeakers(final ResultCallback listener) {
        long currentTime = System.currentTimeMillis();

        // Requests within RATE_LIMITER ms of the previous one are ignored
        if (currentTime - lastRequestTime <= RATE_LIMITER) {
            return;
        }

        lastRequestTime = currentTime;

        if (hasNewSpeakers && listener != null) {
            listener.onResult(0);
            return;
        }

        OkHttpClient client = HttpClientManager.getInstance().createClient();
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_ZH, client,
                "/v1/model/queryModel", new SpeakerListCallback(this, listener, client));
    }

    /**
     * Checks a body in stages: non-empty, parseable as an object, retCode equal to the string "0",
     * then a non-empty "languages" array for type "online" or a non-empty "data" array for
     * "offline". Any other type passes after the retCode check.
     */
    private boolean isValidResponse(String type, String body) {
        if (TextUtils.isEmpty(body)) {
            Logger.warn(TAG, ERROR_SPEAKER_JSON);
            return false;
        }

        JSONObject jsonObject = JsonUtils.parseObject(body);
        if (jsonObject == null) {
            Logger.warn(TAG, "Response json incorrect format.");
            return false;
        }

        // Both retCode and retMsg are logged, so a rejected response can be traced.
        if (!"0".equals(JsonUtils.getString(jsonObject, JSON_KEY_OF_ERROR_CODE))) {
            Logger.warn(TAG, TextBuilder.create("Response error! errcode=[")
                    .append(JsonUtils.getString(jsonObject, JSON_KEY_OF_ERROR_CODE)).append("]")
                    .append(" retMsg=[")
                    .append(JsonUtils.getString(jsonObject, JSON_KEY_OF_ERROR_MESSAGE)).append("]")
                    .toString());
            return false;
        }
        if ("online".equals(type)) {
            JSONArray languages = JsonUtils.getArray(jsonObject, "languages");
            if (languages == null || languages.length() == 0) {
                Logger.warn(TAG, "Response json not contain languages");
                return false;
            }

        } else if ("offline".equals(type)) {
            JSONArray cutSpeakers = JsonUtils.getArray(jsonObject, JSON_KEY_OF_DATA);
            if (cutSpeakers == null || cutSpeakers.length() == 0) {
                Logger.warn(TAG, JSON_OF_EMPTY_FORMAT);
                return false;
            }
        }
        return true;
    }

    /**
     * Builds MLTtsSpeaker entries from a "languages" array: mode "hq" or "st" keeps names
     * containing that text, and "available" keeps every speaker. A null or empty array returns
     * before codec4SpeakerNames is cleared, so the previous codec set stays.
     */
    private Set<MLTtsSpeaker> parseFilteredSpeakers(JSONArray languages, final String mode) {
        Set<MLTtsSpeaker> list = new HashSet<>();
        if ((languages == null) || (languages.length() == 0)) {
            Logger.warn(TAG, "Response json not contain languages");
            return list;
        }
        // Cleared only once the input is known to be non-empty, then refilled from every speaker
        // regardless of mode.
        codec4SpeakerNames.clear();

        for (int i = 0; i < languages.length(); i++) {
            try {
                JSONObject obj = (JSONObject) languages.get(i);
                String language = JsonUtils.getString(obj, JSON_KEY_OF_LANGUAGE);

                JSONArray speakers = JsonUtils.getArray(obj, "speakers");
                // A language without speakers is only logged; the loop moves on to the next entry.
                if ((speakers == null) || (speakers.length() == 0)) {
                    Logger.warn(TAG, "language[" + language + "] has no speaker");
                } else {
                    for (int cnt = 0; cnt < speakers.length(); cnt++) {
                        try {
                            Object speaker = speakers.get(cnt);
                            // obj is reused for the speaker, so the language had to be read from
                            // the entry before this point.
                            obj = (JSONObject) speaker;
                            String name = JsonUtils.getString(obj, JSON_KEY_OF_SPEAKER_NAME);
                            if (TextUtils.isEmpty(name)) {
                                Logger.warn(TAG, "language[" + language + "] [" + cnt + "] " + "parsing name failed.");
                            } else {
                                String codec = JsonUtils.getString(obj, JSON_KEY_OF_SPEAKER_CODEC);
                                if (TextUtils.isEmpty(codec)) {
                                    Logger.warn(TAG, "language[" + language + "] [" + cnt + "] " + "parsing codec failed.");
                                } else {
                                    // "1,3" splits into 1 and 3 and records nothing, while "4"
                                    // adds the name. A non-numeric part throws
                                    // NumberFormatException, caught below, which skips this
                                    // speaker; names already added to codec4SpeakerNames stay.
                                    String[] codecs = codec.split(",");
                                    String codecStr;
                                    if (codecs.length > 0) {
                                        for (String s : codecs) {
                                            codecStr = s;
                                            if (Integer.parseInt(codecStr) == 4) {
                                                codec4SpeakerNames.add(name);
                                            }
                                        }
                                    }
                                    String displayName = JsonUtils.getString(obj, JSON_KEY_OF_SPEAKER_DISPLAY_NAME);
                                    // Substring test on the full name, e.g. "zh-Hans-hq-1"
                                    // contains "hq"; with mode "available" the else branch adds
                                    // every remaining speaker.
                                    if (name.contains(mode)) {
                                        list.add(new MLTtsSpeaker(language, name, displayName));
                                    } else if (mode.equals("available")) {
                                        list.add(new MLTtsSpeaker(language, name, displayName));
                                    }
                                }
                            }
                        } catch (NumberFormatException e) {
                            // Logs the language index i, not the speaker index cnt.
                            Logger.warn(TAG, "JSONArray parsing codec failed. in  " + i);
                        } catch (JSONException e) {
                            Logger.warn(TAG, "JSONArray parsing failed. in  " + i);
                        }
                    }

                }

            } catch (JSONException e) {
                Logger.warn(TAG, "JSONArray parsing failed. in  " + i);
            }
        }
        return list;
    }

    /**
     * Parses the cached offline JSON. When nothing is cached, it serializes TtsModelUtil's speaker
     * list for the current context and parses that instead, so both sources go through
     * parseSpeakers.
     */
    public Set<MLTtsSpeaker> getOfflineSpeakers() {
        JSONArray speakers;
        String speakersJson = prefs.getString(TTS_OFFLINE_SPEAKER_JSON, "");
        if (!TextUtils.isEmpty(speakersJson)) {
            speakers = JsonUtils.parseArray(speakersJson);
        } else {
            Context context = ContextHolder.getContext();
            List<SpeakerInfo> speakersByAccuracy = TtsModelUtil.getSpeakersByAccuracy(context);
            speakersJson = new Gson().toJson(speakersByAccuracy);
            Logger.debug(TAG, "default speakerJson==" + speakersJson);
            speakers = JsonUtils.parseArray(speakersJson);
        }
        return parseSpeakers(speakers);
    }

    /**
     * Turns each entry into an MLTtsSpeaker from its "language", "modelName" and "modelSize"
     * fields plus an empty fourth argument; an entry that throws JSONException is logged and
     * skipped.
     */
    private Set<MLTtsSpeaker> parseSpeakers(JSONArray speakers) {
        Set<MLTtsSpeaker> list = new HashSet<>();
        if ((speakers == null) || (speakers.length() == 0)) {
            Logger.warn(TAG, JSON_OF_EMPTY_FORMAT);
            return list;
        }

        for (int cnt = 0; cnt < speakers.length(); cnt++) {
            try {
                Object speaker = speakers.get(cnt);
                JSONObject obj = (JSONObject) speaker;

                String name = JsonUtils.getString(obj, JSON_KEY_OF_LANGUAGE);

                list.add(new MLTtsSpeaker(
                        name, JsonUtils.getString(obj, JSON_KEY_OF_MODELNAME),
                        JsonUtils.getString(obj, JSON_KEY_OF_MODELSIZE), ""));
            } catch (JSONException e) {
                Logger.warn(TAG, "JSONObject parsing failed. in  " + cnt);
            }
        }
        return list;
    }

    /**
     * Shared onFailure handler for every request: logs the error and reports 1. In the model chain
     * this ends the chain, so URLs gathered by earlier steps are not saved.
     */
    private void handleQueryFailure(IOException e, final ResultCallback listener) {
        Logger.warn(TAG, TextBuilder.create("Use default List; Voice list unavailable:")
                .append(e.getMessage()).toString());
        if (listener != null) {
            listener.onResult(1);
        }
    }

    /**
     * Counterpart of saveOnlineSpeakerJson for the offline key; called only when the serialized
     * set differs from the cached string.
     */
    private synchronized void saveOfflineSpeakerJson(String speakersJson) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(TTS_OFFLINE_SPEAKER_JSON, speakersJson);
        editor.apply();
    }

    // Model queries are chained: en-US, fr-FR, es-ES, de-DE, ar-AR, ru-RU, th-TH, it-IT
    final void queryEnglishModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query("en-US", client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        // Checked before isValidResponse, so a body without a data array moves on
                        // even if its retCode is not "0"; the else branch is reached only when
                        // data is present but retCode is rejected.
                        if (hasNoModelData(body)) {
                            queryFrenchModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            queryFrenchModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * True when the parsed body has no "data" array or an empty one.
     */
    private boolean hasNoModelData(String s) {
        JSONArray data = JsonUtils.getArray(JsonUtils.parseObject(s), JSON_KEY_OF_DATA);
        return data == null || data.length() == 0;
    }

    /**
     * Deserializes a model query body with Gson, keeps the highest version for each model name,
     * then filters by installed frameworks or, if there are none, by modelNames.
     */
    final Set<ModelUrl> parseModelUrls(String body) {
        Set<ModelUrl> urls = new HashSet<>();
        OfflineModel addItem;
        Logger.debug(TAG, "handleQueryUrlResult result: " + body);
        Logger.info(TAG, "handleQueryUrlResult result: body is secret");
        Set<OfflineModel> offlineModels = null;
        Gson gson = new Gson();

        ModelUrlQueryResponse response = gson.fromJson(body, ModelUrlQueryResponse.class);
        if ((response.getData() != null) && (response.getData().size() != 0)) {
            // LinkedHashSet drops duplicate names while keeping first-seen order, so each name
            // gets one OfflineModel.
            Set<String> models = new LinkedHashSet<>();
            for (ModelUrl item : response.getData()) {
                models.add(item.getModelName());
            }

            offlineModels = new HashSet<>();
            for (String name : models) {
                addItem = new OfflineModel();
                addItem.setModelName(name);
                offlineModels.add(addItem);
            }

            // Keep, per model name, the entry with the highest dotted version
            for (OfflineModel offlineItem : offlineModels) {
                for (ModelUrl urlItem : response.getData()) {
                    if (urlItem.getModelName().equals(offlineItem.getModelName())) {
                        // The first URL seen for a name is taken as-is; later ones are compared by
                        // version.
                        if (offlineItem.getModelUrl() == null) {
                            offlineItem.setModelUrl(urlItem);
                        } else {
                            boolean isCompareResult = true;
                            String latest = offlineItem.getModelUrl().getModelVersion();
                            String compared = urlItem.getModelVersion();
                            if ((latest != null) && (compared != null)) {
                                Logger.info(TAG, "getLatestVersion latest: " + latest + " compared: " + compared);
                                // Compares numeric parts left to right over the shorter length.
                                // For "1.2.0" vs "1.10.0", 1 equals 1, then 2 < 10 sets
                                // isCompareResult false and the newer entry replaces the old. For
                                // "1.2" vs "1.2.1" the two shared parts tie, and the current entry
                                // stays.
                                String[] v1 = latest.split("\\.");
                                String[] v2 = compared.split("\\.");
                                try {
                                    for (int i = 0; i < Math.min(v1.length, v2.length); i++) {
                                        int a = Integer.parseInt(v1[i]);
                                        int b = Integer.parseInt(v2[i]);
                                        if (a < b) {
                                            isCompareResult = false;
                                            break;
                                        } else if (a > b) {
                                            break;
                                        }
                                    }
                                } catch (NumberFormatException ignored) {
                                    Logger.warn(TAG, "get version catch an exception");
                                }
                            }
                            // Replaces the entry only when isCompareResult is false and the two
                            // version strings differ.
                            if (!latest.equals(isCompareResult ? latest : compared)) {
                                offlineItem.setModelUrl(urlItem);
                            }
                        }
                    }
                }
            }
        }
        List<String> frameworks = TtsModelUtil.getInstalledFrameworks();
        List<String> modelList;
        // With frameworks installed, a model is kept when its name contains any framework string
        // as a substring.
        if (frameworks.size() > 0) {
            modelList = frameworks;
            if ((offlineModels != null) && (offlineModels.size() > 0)) {
                for (OfflineModel model : offlineModels) {
                    for (String signal : modelList) {
                        if (model.getModelName().contains(signal)) {
                            addItem = model;
                            urls.add(addItem.getModelUrl());
                        }
                    }
                }
            }
        } else {
            // Without frameworks, a model name must equal an entry of modelNames exactly.
            modelList = this.modelNames;
            assert offlineModels != null;
            for (OfflineModel model : offlineModels) {
                if (modelList.contains(model.getModelName())) {
                    addItem = model;
                    urls.add(addItem.getModelUrl());
                }
            }
        }
        return urls;
    }

    /**
     * Last step of the chain. An Italian response with no data still saves the URLs collected
     * from earlier languages.
     */
    private void queryItalianModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_IT, client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        boolean noData = hasNoModelData(body);
                        // Both a body without data and a valid body finish the chain; only a body
                        // with data that fails validation reports 1.
                        if (noData || isValidResponse("offline", body)) {
                            if (!noData) {
                                modelUrls.addAll(parseModelUrls(body));
                            }
                            // The whole accumulated set is serialized. A change from the cached
                            // string sets hasNewSpeakers and rewrites the cache, which
                            // parseSpeakers later reads.
                            String serviceJson = new Gson().toJson(modelUrls);
                            if (!TextUtils.equals(prefs.getString(TTS_OFFLINE_SPEAKER_JSON, ""),
                                    serviceJson)) {
                                hasNewSpeakers = true;
                                saveOfflineSpeakerJson(serviceJson);
                            }
                            if (listener != null) {
                                listener.onResult(0);
                            }
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * Second step of the chain: continues to querySpanishModels on no data or a valid body.
     */
    private void queryFrenchModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query("fr-FR", client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (hasNoModelData(body)) {
                            querySpanishModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            querySpanishModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * Fourth step: continues to queryArabicModels on no data or a valid body, and stops with 1
     * otherwise.
     */
    private void queryGermanModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_DE, client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (hasNoModelData(body)) {
                            queryArabicModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            queryArabicModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * Fifth step: continues to queryRussianModels on no data or a valid body.
     */
    private void queryArabicModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_AR, client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (hasNoModelData(body)) {
                            queryRussianModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            queryRussianModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * Sixth step: continues to queryThaiModels on no data or a valid body.
     */
    private void queryRussianModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_RU, client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (hasNoModelData(body)) {
                            queryThaiModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            queryThaiModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * Seventh step: continues to queryItalianModels, which saves the collected set.
     */
    private void queryThaiModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_TH, client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (hasNoModelData(body)) {
                            queryItalianModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            queryItalianModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }

    /**
     * Third step: continues to queryGermanModels on no data or a valid body.
     */
    private void querySpanishModels(final ResultCallback listener, final OkHttpClient client) {
        HttpClientManager.getInstance().query(JSON_KEY_OF_LANGUAGE_ES, client, "/v1/model/queryModel",
                new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        handleQueryFailure(e, listener);
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body().string();
                        if (hasNoModelData(body)) {
                            queryGermanModels(listener, client);
                        } else if (isValidResponse("offline", body)) {
                            modelUrls.addAll(parseModelUrls(body));
                            queryGermanModels(listener, client);
                        } else {
                            Logger.warn(TAG, String.format(CALL_BACK_ERROR_FORMAT, body));
                            if (listener != null) {
                                listener.onResult(1);
                            }
                        }
                    }
                });
    }
}
