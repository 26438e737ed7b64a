/*
 * Holds the app configuration sent by the server, filled from JSON by Gson through the
 * @SerializedName keys, plus one local counter that paces interstitial ads. Callers read the
 * limits, feature flags, keys and version numbers through the getters. Ad code uses three methods
 * that share adsCount and adsTarget: mustLoadInterstitial decides when to preload,
 * canShowInterstitial decides when to show, and increaseAdsCount runs after each counted event.
 * Integer fields stay null when their key is absent from the JSON, while boolean and int fields
 * fall back to false and 0.
 */
package com.zenvafen.cameratranslator.config;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import timber.log.Timber;

/**
 * Clase que representa la configuración obtenida del servidor
 *
 */
public class AppConfig {

    @Expose
    @SerializedName("translation_limit_characters_per_day")
    private Integer translationLimitCharactersPerDay;

    @Expose
    @SerializedName("character_translation_per_day")
    private Integer characterTranslationPerDay;

    @Expose
    @SerializedName("translation_limit_characters")
    private Integer translationLimitCharacters;

    @Expose
    @SerializedName("maximum_translation_limit_characters_per_day")
    private Integer maximumTranslationLimitCharactersPerDay;

    @Expose
    @SerializedName("maximum_translation_limit_characters")
    private Integer maximumTranslationLimitCharacters;

    @Expose
    @SerializedName("ocr_limit_per_day")
    private Integer ocrLimitPerDay;

    @Expose
    @SerializedName("cloud_vision_limit")
    private Integer cloudVisionLimit;

    @Expose
    @SerializedName("ads_target")
    private Integer adsTarget;

    /**
     * Nested object parsed from the "keys" JSON entry; it stays null if the server omits that
     * entry.
     */
    @Expose
    @SerializedName("keys")
    private ServersKeys keys;

    @Expose
    @SerializedName("rate_target")
    private Integer rateTarget;

    @Expose
    @SerializedName("hide_beta")
    private boolean hideBeta;

    @Expose
    @SerializedName("hide_new")
    private boolean hideNew;

    @Expose
    @SerializedName("max_show_subscription_advert")
    private Integer maxShowSubscriptionAdvert;

    @Expose
    @SerializedName("free_pdf_pages")
    private Integer freePdfPages;

    @Expose
    @SerializedName("translate_synonyms")
    private boolean translateSynonyms;

    @Expose
    @SerializedName("cloud_vision_limit_per_month")
    private Integer cloudVisionLimitPerMonth;

    @Expose
    @SerializedName("use_priridex_translations")
    private boolean usePriridexTranslations;

    @SerializedName("min_v2v_version")
    private int minV2VVersion;

    @Expose
    @SerializedName("native_ads_per_history")
    private Integer nativeAdsPerHistory;

    @Expose
    @SerializedName("app_version_armv7")
    private Integer appVersionArmv7;

    @Expose
    @SerializedName("app_version_x86")
    private Integer appVersionX86;

    /**
     * Local counter that the server never sends; it starts at 1 because Gson runs the no-argument
     * constructor, which applies this initializer, and only increaseAdsCount changes it
     * afterwards.
     */
    private int adsCount = 1;

    public Integer getAppVersionArmv7() {
        return appVersionArmv7;
    }

    public void setAppVersionArmv7(Integer appVersionArmv7) {
        this.appVersionArmv7 = appVersionArmv7;
    }

    public Integer getAppVersionX86() {
        return appVersionX86;
    }

    public void setAppVersionX86(Integer appVersionX86) {
        this.appVersionX86 = appVersionX86;
    }

    /**
     * Returns null when the server omitted the key, so a caller that unboxes this or any other
     * Integer getter here must check for null first.
     */
    public Integer getTranslationLimitCharactersPerDay() {
        return translationLimitCharactersPerDay;
    }

    public void setTranslationLimitCharactersPerDay(Integer translationLimitCharactersPerDay) {
        this.translationLimitCharactersPerDay = translationLimitCharactersPerDay;
    }

    public Integer getTranslationLimitCharacters() {
        return translationLimitCharacters;
    }

    public void setTranslationLimitCharacters(Integer translationLimitCharacters) {
        this.translationLimitCharacters = translationLimitCharacters;
    }

    public Integer getCharacterTranslationPerDay() {
        return characterTranslationPerDay;
    }

    public void setCharacterTranslationPerDay(Integer characterTranslationPerDay) {
        this.characterTranslationPerDay = characterTranslationPerDay;
    }

    public void setOcrLimitPerDay(Integer ocrLimitPerDay) {
        this.ocrLimitPerDay = ocrLimitPerDay;
    }

    public Integer getMaximumTranslationLimitCharactersPerDay() {
        return maximumTranslationLimitCharactersPerDay;
    }

    public void setMaximumTranslationLimitCharactersPerDay(Integer maximumTranslationLimitCharactersPerDay) {
        this.maximumTranslationLimitCharactersPerDay = maximumTranslationLimitCharactersPerDay;
    }

    public Integer getMaximumTranslationLimitCharacters() {
        return maximumTranslationLimitCharacters;
    }

    public void setMaximumTranslationLimitCharacters(Integer maximumTranslationLimitCharacters) {
        this.maximumTranslationLimitCharacters = maximumTranslationLimitCharacters;
    }

    public Integer getOcrLimitPerDay() {
        return ocrLimitPerDay;
    }

    public void setCloudVisionLimit(Integer cloudVisionLimit) {
        this.cloudVisionLimit = cloudVisionLimit;
    }

    public Integer getCloudVisionLimit() {
        return cloudVisionLimit;
    }

    public ServersKeys getKeys() {
        return keys;
    }

    public void setKeys(ServersKeys keys) {
        this.keys = keys;
    }

    public Integer getAdsTarget() {
        return adsTarget;
    }

    public void setAdsTarget(Integer adsTarget) {
        this.adsTarget = adsTarget;
    }

    public void setRateTarget(Integer rateTarget) {
        this.rateTarget = rateTarget;
    }

    public Integer getRateTarget() {
        return rateTarget;
    }

    public boolean getHideBeta() {
        return hideBeta;
    }

    public void setHideBeta(boolean hideBeta) {
        this.hideBeta = hideBeta;
    }

    public boolean getHideNew() {
        return hideNew;
    }

    public void setHideNew(boolean hideNew) {
        this.hideNew = hideNew;
    }

    public Integer getMaxShowSubscriptionAdvert() {
        return maxShowSubscriptionAdvert;
    }

    public void setMaxShowSubscriptionAdvert(Integer maxShowSubscriptionAdvert) {
        this.maxShowSubscriptionAdvert = maxShowSubscriptionAdvert;
    }

    /**
     * True when adsCount is an exact multiple of adsTarget: with adsTarget 3 it holds at counts 3,
     * 6 and 9. adsTarget must be set and non-zero, because a null unboxes to a
     * NullPointerException and zero makes the remainder throw ArithmeticException.
     */
    public boolean canShowInterstitial(){
        Log.d("adsTarget","" +adsTarget);
        return (adsCount%adsTarget == 0);
    }

    /**
     * Advances the counter that canShowInterstitial and mustLoadInterstitial both read, so each
     * call moves both the load point and the show point forward one step.
     */
    public void increaseAdsCount(){
        adsCount++;
        Log.d("adsCount","" + adsCount);
    }

    public int getAdsCount() {
        return adsCount;
    }

    /**
     * Este método se utiliza para saber si hay que cargar el intersticial: se carga
     * una vez antes de que el contador alcance el siguiente múltiplo de adsTarget.
     */
    public boolean mustLoadInterstitial(){
        // With adsTarget 3 this is true at counts 2, 5 and 8, one step before canShowInterstitial
        // turns true at 3, 6 and 9. With adsTarget 1 both checks are true at every count. The same
        // null and zero rules for adsTarget apply here.
        Timber.d("ADS LOADING: Vamos a ver si hay que cargar los anuncios");
        return adsCount % adsTarget == adsTarget - 1;
    }

    public Integer getFreePdfPages() {
        return freePdfPages;
    }

    public void setFreePdfPages(Integer freePdfPages) {
        this.freePdfPages = freePdfPages;
    }

    public boolean getTranslateSynonyms() {
        return translateSynonyms;
    }

    public void setTranslateSynonyms(boolean translateSynonyms) {
        this.translateSynonyms = translateSynonyms;
    }

    public Integer getCloudVisionLimitPerMonth() {
        return cloudVisionLimitPerMonth;
    }

    public void setCloudVisionLimitPerMonth(Integer cloudVisionLimitPerMonth) {
        this.cloudVisionLimitPerMonth = cloudVisionLimitPerMonth;
    }

    public boolean getUsePriridexTranslations() {
        return usePriridexTranslations;
    }

    public void setUsePriridexTranslations(boolean usePriridexTranslations) {
        this.usePriridexTranslations = usePriridexTranslations;
    }

    public int getMinV2VVersion() {
        return minV2VVersion;
    }

    public void setMinV2VVersion(int minV2VVersion) {
        this.minV2VVersion = minV2VVersion;
    }

    public Integer getNativeAdsPerHistory() {
        return nativeAdsPerHistory;
    }

    public void setNativeAdsPerHistory(Integer nativeAdsPerHistory) {
        this.nativeAdsPerHistory = nativeAdsPerHistory;
    }
}
