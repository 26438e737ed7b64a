/*
 * Plain data holder for service credentials that Gson fills from JSON, each field bound to a
 * snake_case key through @SerializedName. Every field has a matching getter and setter, and the
 * setters simply overwrite the stored value, so values can also be filled or replaced in code
 * after parsing. Any key absent from the JSON leaves its field null, and its getter then returns
 * null.
 */
package com.zenvafen.cameratranslator.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Keys {

    @SerializedName("app_base_64_key")
    @Expose
    private String appBase64Key;

    @SerializedName("cloud_convert_key")
    @Expose
    private String cloudConvertKey;

    @SerializedName("cloud_vision_key")
    @Expose
    private String cloudVisionKey;

    /**
     * The pro variant is a separate key with its own JSON name. Nothing in this class picks
     * between it and the plain one.
     */
    @SerializedName("cloud_vision_key_pro")
    @Expose
    private String cloudVisionKeyPro;

    @SerializedName("computer_vision_key")
    @Expose
    private String computerVisionKey;

    @SerializedName("google_translate_key")
    @Expose
    private String googleTranslateKey;

    @SerializedName("google_translate_key_pro")
    @Expose
    private String googleTranslateKeyPro;

    @SerializedName("microsoft_speech_key")
    @Expose
    private String microsoftSpeechKey;

    @SerializedName("microsoft_translate_key")
    @Expose
    private String microsoftTranslateKey;

    /**
     * The JSON names of the two v2 fields end in v2 with no separator. The Java field can be
     * renamed freely, but the serialized name must stay exactly as written or parsing leaves the
     * field null.
     */
    @SerializedName("naver_client_idv2")
    @Expose
    private String naverClientIdV2;

    @SerializedName("naver_client_secretv2")
    @Expose
    private String naverClientSecretV2;

    @SerializedName("priridex_api_key")
    @Expose
    private String priridexApiKey;

    @SerializedName("priridex_api_client_key")
    @Expose
    private String priridexApiClientKey;

    @SerializedName("words_api_key")
    @Expose
    private String wordsApiKey;

    /**
     * Getters return the stored reference directly, with no default substituted for null.
     */
    public String getAppBase64Key() {
        return appBase64Key;
    }

    public String getCloudConvertKey() {
        return cloudConvertKey;
    }

    public String getCloudVisionKey() {
        return cloudVisionKey;
    }

    public String getCloudVisionKeyPro() {
        return cloudVisionKeyPro;
    }

    public String getComputerVisionKey() {
        return computerVisionKey;
    }

    public String getGoogleTranslateKey() {
        return googleTranslateKey;
    }

    public String getGoogleTranslateKeyPro() {
        return googleTranslateKeyPro;
    }

    public String getMicrosoftSpeechKey() {
        return microsoftSpeechKey;
    }

    public String getMicrosoftTranslateKey() {
        return microsoftTranslateKey;
    }

    public String getNaverClientIdV2() {
        return naverClientIdV2;
    }

    public String getNaverClientSecretV2() {
        return naverClientSecretV2;
    }

    public String getPriridexApiClientKey() {
        return priridexApiClientKey;
    }

    public String getPriridexApiKey() {
        return priridexApiKey;
    }

    public String getWordsApiKey() {
        return wordsApiKey;
    }

    public void setAppBase64Key(String key) {
        appBase64Key = key;
    }

    public void setCloudConvertKey(String key) {
        cloudConvertKey = key;
    }

    public void setCloudVisionKey(String key) {
        cloudVisionKey = key;
    }

    public void setCloudVisionKeyPro(String key) {
        cloudVisionKeyPro = key;
    }

    public void setComputerVisionKey(String key) {
        computerVisionKey = key;
    }

    public void setGoogleTranslateKey(String key) {
        googleTranslateKey = key;
    }

    public void setGoogleTranslateKeyPro(String key) {
        googleTranslateKeyPro = key;
    }

    public void setMicrosoftSpeechKey(String key) {
        microsoftSpeechKey = key;
    }

    public void setMicrosoftTranslateKey(String key) {
        microsoftTranslateKey = key;
    }

    public void setNaverClientIdV2(String key) {
        naverClientIdV2 = key;
    }

    /**
     * Setters do no validation, so null or empty strings are stored as given.
     */
    public void setNaverClientSecretV2 (String key) {
        naverClientSecretV2 = key;
    }

    public void setPriridexApiClientKey(String key) {
        priridexApiClientKey = key;
    }

    public void setPriridexApiKey(String key) {
        priridexApiKey = key;
    }

    public void setWordsApiKey(String key) {
        wordsApiKey = key;
    }
}
