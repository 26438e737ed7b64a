/*
 * Builds every service endpoint from one base address kept in the JVM-wide system property
 * "translate.server", with a built-in default when it's unset. Each getter reads the property
 * afresh, so setBaseUrl affects every later call in the process, and each endpoint is just the
 * base followed by a fixed path.
 */
package com.zenvafen.helper.translate;

/**
 * The setting that points the translation and speech services at their servers. The services of
 * this build talk to the local replacement (stubs/com/zenvafen/stubserver), which answers on this
 * machine in each API's own format; the system property "translate.server" overrides the address.
 */
public final class TranslateServers {

    private static final String DEFAULT_URL = "http://127.0.0.1:18089";

    private TranslateServers() {
    }

    public static String getBaseUrl() {
        return System.getProperty("translate.server", DEFAULT_URL);
    }

    public static void setBaseUrl(String url) {
        System.setProperty("translate.server", url);
    }

    public static String getPriridexEndPoint() {
        return getBaseUrl() + "/priridex";
    }

    public static String getMicrosoftTranslatorEndPoint() {
        return getBaseUrl() + "/microsoft/translate";
    }

    public static String getMicrosoftSpeechEndPoint() {
        return getBaseUrl() + "/microsoft/speech";
    }

    public static String getGoogleEndPoint() {
        return getBaseUrl() + "/google/language/translate/v2";
    }

    public static String getNaverEndPoint() {
        return getBaseUrl() + "/naver/papago/n2mt";
    }
}
