/*
 * Stores the camera translator's user settings and usage counters in Android SharedPreferences and
 * reads them back. The constructor seeds defaults on first run: background colour, font size,
 * zeroed counters, the current month and year, and first and second language histories chosen from
 * the device locale. It also loads the saved translator language indices into static fields.
 * Cloud-vision use is counted per day and per month, and a caller needs updateCloudVisionUse_NEW
 * and resetCloudVisionUsesPerMonthCountIfCan to clear those counters when the period rolls over.
 * Daily limits, monthly limits and API keys come from an AppConfig that setAppConfig parses from
 * JSON; until then, limit checks report 0 or false.
 */
package com.zenvafen.cameratranslator.application;

import android.content.Context;
import android.content.SharedPreferences;

import com.sellevex.translateconnect.core.accountmanager.V2VSettings;
import com.google.gson.Gson;
import com.zenvafen.cameratranslator.R;
import com.zenvafen.cameratranslator.config.AppConfig;
import com.zenvafen.helper.config.AppConfigManager;
import com.zenvafen.helper.languageselection.LanguageSelectionSettings;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.utils.DateUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

import timber.log.Timber;

public class ApplicationPreferenceHelper implements V2VSettings, AppConfigManager, LanguageSelectionSettings {
    private static final String APP_SETTINGS_KEY = "APP_SETTINGS";
    private static final String BACKGROUND_COLOR_KEY = "BACKGROUND_COLOR_KEY";
    private static final String DOUBLE_TRANSLATOR_FROM_INDEX_KEY = "DOUBLE_TRANSLATOR_FROM_INDEX";
    private static final String DOUBLE_TRANSLATOR_TO_INDEX_KEY = "DOUBLE_TRANSLATOR_TO_INDEX";
    private static final String CAMERA_TRANSLATOR_FROM_INDEX_KEY = "CAMERA_TRANSLATOR_FROM_INDEX";
    private static final String CAMERA_TRANSLATOR_TO_INDEX_KEY = "CAMERA_TRANSLATOR_TO_INDEX";
    private static final String FONT_SIZE_KEY = "FONT_SIZE_KEY";
    private static final String LANGUAGE_SPINNER_HISTORY_KEY = "LANGUAGE_SPINNER_HISTORY";
    private static final String FIRST_USED_OCR_TIME_STAMP_KEY = "FIRST_USED_OCR_TIME_STAMP";
    private static final String CLOUD_VISION_LAST_YEAR_USED_KEY = "CLOUD_VISION_LAST_YEAR_USED";
    private static final String CLOUD_VISION_LAST_MONTH_USED_KEY_PER_MONTH = "CLOUD_VISION_LAST_MONTH_USED";
    private static final String CLOUD_VISION_USED_COUNT_KEY_PER_DAY = "CLOUD_VISION_USED_COUNT";
    private static final String CAMERA_FIRST_SPINNER_HISTORY_KEY = "CAMERA_FIRST_SPINNER_HISTORY";
    private static final String CAMERA_SECOND_SPINNER_HISTORY_KEY = "CAMERA_SECOND_SPINNER_HISTORY";
    private static final String CAMERA_FIRST_V2V_SPINNER_HISTORY_KEY = "CAMERA_FIRST_V2V_SPINNER_HISTORY";
    private static final String CAMERA_SECOND_V2V_SPINNER_HISTORY_KEY = "CAMERA_SECOND_V2V_SPINNER_HISTORY";
    private static final String FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP = "FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP";
    private static final String OCR_COUNT_KEY = "OCR_COUNT";
    private static final String PUSH_DEVICE_TOKEN = "PUSH_DEVICE_TOKEN";
    private static final String OCR_LANGUAGE_HISTORY_KEY = "OCR_LANGUAGE_HISTORY";
    private static final String TRANSLATED_CHAR_COUNT_KEY = "TRANSLATED_CHAR_COUNT";
    private static final String LAST_REACH_TRANSLATED_CHAR_LIMIT_KEY = "LAST_REACH_TRANSLATED_CHAR_LIMIT";
    private static final String CLOUD_VISION_USES_PER_MONTH_COUNT_KEY = "CLOUD_VISION_USES_COUNT";
    private static final String SHOW_RATE = "show_rate";
    private static final String SHOW_DIALOG_RATE = "SHOW_DIALOG_RATE";
    private static final String RATE_COUNT = "rate_count";
    /**
     * One day in milliseconds (24 * 60 * 60 * 1000). A translated-character count older than this,
     * measured from its last update, is treated as 0.
     */
    private static final int TRANSLATE_CHAR_RESET_THRESHOLD = 86_400_000;
    private static final String SHOW_AUTOMIC_DIALOG = "show_automic_dialog";

    /**
     * Holds comma-joined language histories keyed by spinner name, in a file separate from the
     * main settings.
     */
    private SharedPreferences languageHistoryPrefs;
    private SharedPreferences settings;
    /**
     * Opens the same preferences file as settings, so the V2V keys read here share storage with
     * the app settings.
     */
    private SharedPreferences v2vSettings;

    /**
     * Pixel or point sizes from integer resources, returned by getFontSize for the matching stored
     * label.
     */
    private int fontSizeSmall;
    private int fontSizeNormal;
    private int fontSizeLarge;

    /**
     * Localized labels stored under FONT_SIZE_KEY. getFontSize and getFontSizeIndex compare the
     * stored value against these strings, so changing the resources changes which stored values
     * still match.
     */
    private String fontSizeSmallString;
    private String fontSizeNormalString;
    private String fontSizeLargeString;

    /**
     * Remains null until setAppConfig runs, and isAppConfigReady tests for exactly that.
     */
    private AppConfig appConfig;

    public ApplicationPreferenceHelper(final Context context, final LanguageHelper languageHelper) {
        fontSizeSmallString = context.getString(R.string.font_size_small);
        fontSizeNormalString = context.getString(R.string.font_size_normal);
        fontSizeLargeString = context.getString(R.string.font_size_large);

        fontSizeSmall = context.getResources().getInteger(R.integer.font_size_small);
        fontSizeNormal = context.getResources().getInteger(R.integer.font_size_normal);
        fontSizeLarge = context.getResources().getInteger(R.integer.font_size_large);

        int defaultBackgroundColor = context.getResources().getInteger(R.integer.default_background_color);

        settings = context.getSharedPreferences(APP_SETTINGS_KEY, Context.MODE_PRIVATE);
        languageHistoryPrefs = context.getSharedPreferences(LANGUAGE_SPINNER_HISTORY_KEY, Context.MODE_PRIVATE);
        v2vSettings = context.getSharedPreferences(APP_SETTINGS_KEY, Context.MODE_PRIVATE);

        SharedPreferences.Editor settingsEditor = this.settings.edit();
        SharedPreferences.Editor languagePrefsEditor = this.languageHistoryPrefs.edit();

        // Each default is written only when its key is absent, so values the user has already
        // saved survive restarts.
        if (!settings.contains(BACKGROUND_COLOR_KEY)) {
            settingsEditor.putInt(BACKGROUND_COLOR_KEY, defaultBackgroundColor);
        }

        if (!settings.contains(FONT_SIZE_KEY)) {
            settingsEditor.putString(FONT_SIZE_KEY, fontSizeNormalString);
        }

        // These reads use the saved value or the literal default when the key is absent. The
        // constructor never writes these keys itself.
        DoubleTranslator.fromIndex = settings.getInt(DOUBLE_TRANSLATOR_FROM_INDEX_KEY, 0);
        DoubleTranslator.toIndex = settings.getInt(DOUBLE_TRANSLATOR_TO_INDEX_KEY, 35);

        CameraTranslator.fromIndex = settings.getInt(CAMERA_TRANSLATOR_FROM_INDEX_KEY, 0);
        CameraTranslator.toIndex = settings.getInt(CAMERA_TRANSLATOR_TO_INDEX_KEY, 35);

        // Seeds every language history only on first run. The first language comes from the device
        // locale, and the OCR history uses it too.
        if (!languageHistoryPrefs.contains(CAMERA_FIRST_SPINNER_HISTORY_KEY)) {
            String firstLanguageHistory = languageHelper.getDefaultLocale().getLanguage();
            Timber.d("first language: %s", firstLanguageHistory);
            languagePrefsEditor.putString(CAMERA_FIRST_SPINNER_HISTORY_KEY, firstLanguageHistory);
            languagePrefsEditor.putString(CAMERA_FIRST_V2V_SPINNER_HISTORY_KEY, firstLanguageHistory);
            languagePrefsEditor.putString(OCR_LANGUAGE_HISTORY_KEY, firstLanguageHistory);
            String defaultLanguage = context.getString(R.string.language_code_english_default);
            // Keeps only the part before "-" so a regional code can be compared by its base
            // language prefix. When the device language already starts with that base, the second
            // slot takes the Spanish default instead, so the two slots differ.
            defaultLanguage = defaultLanguage.split("-")[0];
            if (!firstLanguageHistory.startsWith(defaultLanguage)) {
                languagePrefsEditor.putString(CAMERA_SECOND_SPINNER_HISTORY_KEY,
                        context.getString(R.string.language_code_english_default));
                languagePrefsEditor.putString(CAMERA_SECOND_V2V_SPINNER_HISTORY_KEY,
                        context.getString(R.string.language_code_english_default));
            } else {
                languagePrefsEditor.putString(CAMERA_SECOND_SPINNER_HISTORY_KEY,
                        context.getString(R.string.language_code_spanish_default));
                languagePrefsEditor.putString(CAMERA_SECOND_V2V_SPINNER_HISTORY_KEY,
                        context.getString(R.string.language_code_spanish_default));
            }
            // The language editor is committed only inside this branch, because nothing else
            // writes to it.
            languagePrefsEditor.apply();
        }

        if (!settings.contains(OCR_COUNT_KEY)) {
            settingsEditor.putInt(OCR_COUNT_KEY, 0);
        }

        if (!settings.contains(CLOUD_VISION_USES_PER_MONTH_COUNT_KEY)) {
            settingsEditor.putInt(CLOUD_VISION_USES_PER_MONTH_COUNT_KEY, 0);
        }

        // Calendar.MONTH is zero-based, and it is stored as is; the month getters and setters use
        // the same convention.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        if (!settings.contains(CLOUD_VISION_LAST_MONTH_USED_KEY_PER_MONTH)) {
            settingsEditor.putInt(CLOUD_VISION_LAST_MONTH_USED_KEY_PER_MONTH, calendar.get(Calendar.MONTH));
        }

        if (!settings.contains(CLOUD_VISION_LAST_YEAR_USED_KEY)) {
            settingsEditor.putInt(CLOUD_VISION_LAST_YEAR_USED_KEY, calendar.get(Calendar.YEAR));
        }

        if (!settings.contains(TRANSLATED_CHAR_COUNT_KEY)) {
            settingsEditor.putInt(TRANSLATED_CHAR_COUNT_KEY, 0);
        }

        if (!settings.contains(SHOW_DIALOG_RATE)) {
            settingsEditor.putBoolean(SHOW_DIALOG_RATE, true);
        }

        // One apply for all the settings defaults above, done after the language-history apply.
        settingsEditor.apply();
    }

    /**
     * Adds one to the daily count and caps it at the configured daily limit. With limit 50, a
     * count of 49 becomes 50, and a count of 50 stays 50. Does nothing until the config is loaded.
     */
    private void addCloudVisionUsedCount_NEW() {
        if (!isAppConfigReady()) return;
        int cloudVisionUsedCount = getCloudVisionUsedCount();
        cloudVisionUsedCount++;
        int limit = appConfig.getCloudVisionLimit();
        cloudVisionUsedCount = Math.min(cloudVisionUsedCount, limit);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(CLOUD_VISION_USED_COUNT_KEY_PER_DAY,  cloudVisionUsedCount);
        Timber.d("Cloud vision use count: %d", cloudVisionUsedCount);
        editor.apply();
    }

    /**
     * Falls back to the current month when nothing is stored, so a missing key never looks like a
     * new month.
     */
    private int getCloudVisionLastMonthUsed() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return settings.getInt(CLOUD_VISION_LAST_MONTH_USED_KEY_PER_MONTH, calendar.get(Calendar.MONTH));
    }

    private int getCloudVisionLastYearUsed() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        return settings.getInt(CLOUD_VISION_LAST_YEAR_USED_KEY, calendar.get(Calendar.YEAR));
    }

    /**
     * Writes an explicit 0 the first time so the key exists. The read after it falls back to 0
     * anyway.
     */
    private int getCloudVisionUsedCount() {
        if (!settings.contains(CLOUD_VISION_USED_COUNT_KEY_PER_DAY)) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(CLOUD_VISION_USED_COUNT_KEY_PER_DAY, 0);
            editor.apply();
        }
        int cloudVisionUsedCount = settings.getInt(CLOUD_VISION_USED_COUNT_KEY_PER_DAY, 0);
        Timber.d("Cloud vision use count: %d", cloudVisionUsedCount);
        return cloudVisionUsedCount;
    }

    private int getCloudVisionUsesPerMonthCount() {
        return settings.getInt(CLOUD_VISION_USES_PER_MONTH_COUNT_KEY, 0);
    }

    /**
     * The monthly counter has no cap, unlike the daily one, and it is incremented even when no
     * config is loaded.
     */
    private void increaseCloudVisionUsesPerMonthCount() {
        int cloudVisionUsedCount = settings.getInt(CLOUD_VISION_USES_PER_MONTH_COUNT_KEY, 0);
        cloudVisionUsedCount++;
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(CLOUD_VISION_USES_PER_MONTH_COUNT_KEY, cloudVisionUsedCount);
        editor.apply();
    }

    private void resetCloudVisionCount() {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(CLOUD_VISION_USED_COUNT_KEY_PER_DAY, 0);
        Timber.d("Reset cloud vision");
        editor.apply();
    }

    /**
     * Stores epoch milliseconds. The formatter is used only to make the log line readable.
     */
    private void setFirstUsedCloudVisionTimeStamp() {
        DateTime dt = new DateTime();
        DateTimeFormatter fmt = DateTimeFormat.forPattern("MM/dd/yyyy HH:mm:ss");

        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(FIRST_USED_OCR_TIME_STAMP_KEY, dt.getMillis());
        editor.apply();

        Timber.d("setLastUsedCloudVision: %s", dt.toString(fmt));
    }

    private void setNewCloudVisionLastMonthUsed() {
        SharedPreferences.Editor editor = settings.edit();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        editor.putInt(CLOUD_VISION_LAST_MONTH_USED_KEY_PER_MONTH, calendar.get(Calendar.MONTH));
        editor.apply();
    }

    private void setNewCloudVisionLastYearUsed() {
        SharedPreferences.Editor editor = settings.edit();
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        editor.putInt(CLOUD_VISION_LAST_YEAR_USED_KEY, calendar.get(Calendar.YEAR));
        editor.apply();
    }

    /**
     * Every update also moves the timestamp to now, so the one-day window in
     * getCharactersTranslated restarts on each increase.
     */
    private void updateTranslatedCharactersCount(int charactersCount) {
        settings.edit()
                .putLong(LAST_REACH_TRANSLATED_CHAR_LIMIT_KEY, System.currentTimeMillis())
                .putInt(TRANSLATED_CHAR_COUNT_KEY, charactersCount)
                .apply();
    }

    /**
     * Cycles the counter through 0 to 8. The default of -1 makes the first call store (−1 + 1) % 9
     * = 0, and a stored 8 wraps back to 0.
     */
    public void addRateCount() {
        int rate = getRateCount();
        int r = (rate + 1) % 9;
        settings.edit().putInt(RATE_COUNT, r).apply();
    }

    /**
     * -1 is the sentinel that stops incLanguageSelectorComebackTooltip from counting further.
     */
    @Override
    public void disableBackButtonTooltip() {
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP, -1);
        editor.apply();
    }

    /**
     * Requires setAppConfig to have run first. Otherwise getAppConfig returns null and the first
     * getKeys call throws a NullPointerException. A fresh map is built on every call.
     */
    @Override
    public Map<String, String> getApisKeys() {
        Map<String, String> map = new HashMap<>();
        map.put("google", getAppConfig().getKeys().getGoogleTranslateKey());
        map.put("microsoft", getAppConfig().getKeys().getMicrosoftTranslateKey());
        map.put("naver_client_id", getAppConfig().getKeys().getNaverClientIdV2());
        map.put("naver_secret_key", getAppConfig().getKeys().getNaverClientSecretV2());
        map.put("microsoft_speech", getAppConfig().getKeys().getMicrosoftSpeechKey());
        map.put("words_api", getAppConfig().getKeys().getWordsApiKey());
        map.put("priridex", getAppConfig().getKeys().getPriridexApiKey());
        map.put("priridex_client", getAppConfig().getKeys().getPriridexApiClientKey());
        return map;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Example: if the last update was 10 hours ago, the stored count is returned. If it was 25
     * hours ago, 0 is returned and the stored value is left untouched until the next update
     * overwrites it.
     */
    public int getCharactersTranslated() {
        long lastReachTranslatedCharLimitTime = settings.getLong(LAST_REACH_TRANSLATED_CHAR_LIMIT_KEY, 0);

        if (lastReachTranslatedCharLimitTime + TRANSLATE_CHAR_RESET_THRESHOLD > System.currentTimeMillis()) {
            return settings.getInt(TRANSLATED_CHAR_COUNT_KEY, 0);
        }

        return 0;
    }

    public int getCloudVisionLimitPerDay() {
        if (!isAppConfigReady()) return 0;
        return appConfig.getCloudVisionLimit();
    }

    public int getCloudVisionLimitPerMonth() {
        if (!isAppConfigReady()) return 0;
        return appConfig.getCloudVisionLimitPerMonth();
    }

    /**
     * Before the config is loaded the limit is 0, so this returns minus the used count, which is 0
     * or negative.
     */
    public int getCloudVisionRemainingPerDay() {
        return getCloudVisionLimitPerDay() - getCloudVisionUsedCount();
    }

    public int getCloudVisionRemainingPerMonth() {
        return getCloudVisionLimitPerMonth() - getCloudVisionUsesPerMonthCount();
    }

    /**
     * Maps the stored label to its size. A stored value matching none of the three labels falls
     * back to the normal size.
     */
    public int getFontSize() {
        String fontSizeKey = settings.getString(FONT_SIZE_KEY, fontSizeNormalString);

        if (fontSizeKey == null) {
            return fontSizeNormal;
        } else if (fontSizeKey.equals(fontSizeSmallString)) {
            return fontSizeSmall;
        } else if (fontSizeKey.equals(fontSizeNormalString)) {
            return fontSizeNormal;
        } else if (fontSizeKey.equals(fontSizeLargeString)) {
            return fontSizeLarge;
        }

        return fontSizeNormal;
    }

    /**
     * Small and any unrecognized value give 0, normal gives 1, and large gives 2. This matches the
     * small, normal, large order of the labels.
     */
    public int getFontSizeIndex() {
        String fontSizeKey = settings.getString(FONT_SIZE_KEY, fontSizeNormalString);

        if (fontSizeKey != null) {
            if (fontSizeKey.equals(fontSizeNormalString)) {
                return 1;
            } else if (fontSizeKey.equals(fontSizeLargeString)) {
                return 2;
            }
        }

        return 0;
    }

    @Override
    public int getLanguageSelectorComebackTooltip() {
        return settings.getInt(FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP, 0);
    }

    @Override
    public String getPassword() {
        // Reads from the same file as settings through the separate v2vSettings handle, and
        // returns null when the value was never stored.
        return v2vSettings.getString("V2V_USER_PASSWORD", null);
    }

    @Override
    public String getPushDeviceToken() {
        return settings.getString(PUSH_DEVICE_TOKEN, "");
    }

    /**
     * -1 means the counter has never been advanced by addRateCount.
     */
    public int getRateCount() {
        return settings.getInt(RATE_COUNT, -1);
    }

    @Override
    public boolean getShowAutomicDialog() {
        return settings.getBoolean(SHOW_AUTOMIC_DIALOG, true);
    }

    public boolean getShowRate() {
        return settings.getBoolean(SHOW_RATE, true);
    }

    /**
     * Returns "" when the key has no history. Otherwise it returns the comma-joined form written
     * by saveSpinnerHistoryData.
     */
    public String getSpinnerHistoryData(String key) {
        return languageHistoryPrefs.getString(key, "");
    }

    @Override
    public String getUserEmail() {
        return v2vSettings.getString("V2V_USER_EMAIL", null);
    }

    /**
     * Returns null when the flag was never stored, so callers can tell "not yet decided" apart
     * from an explicit false.
     */
    @Override
    public Boolean getV2VWelcomePanelShowed() {
        if (v2vSettings.contains("V2V_WELCOME_PANEL_SHOWED")) {
            return v2vSettings.getBoolean("V2V_WELCOME_PANEL_SHOWED", false);
        }
        return null;
    }

    /**
     * This reads the daily counter as stored. A stale count from an earlier day still counts until
     * updateCloudVisionUse_NEW resets it.
     */
    public boolean hasReachedMaxCloudVisionUsedPerDay() {
        if (!isAppConfigReady()) return false;
        return getCloudVisionUsedCount() >= appConfig.getCloudVisionLimit();
    }

    public boolean hasReachedMaxCloudVisionUsedPerMonth() {
        // Short-circuits to false before touching appConfig, so an unloaded config never blocks
        // use.
        return isAppConfigReady() && getCloudVisionUsesPerMonthCount() >= appConfig.getCloudVisionLimitPerMonth();
    }

    /**
     * Increments only while the value is 0 or more, so once disableBackButtonTooltip stores -1 the
     * counter stays frozen.
     */
    @Override
    public void incLanguageSelectorComebackTooltip() {
        if (getLanguageSelectorComebackTooltip() >= 0) {
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt(FIRST_LANGUAGE_SELECTOR_COMEBACK_TOOLTIP, getLanguageSelectorComebackTooltip() + 1);
            editor.apply();
        }
    }

    /**
     * Builds on the window-aware count, so characters from more than a day ago are dropped rather
     * than added to.
     */
    public void increaseCharactersTranslated(int charactersTranslated) {
        updateTranslatedCharactersCount(getCharactersTranslated() + charactersTranslated);
    }

    @Override
    public boolean isAppConfigReady() {
        return appConfig != null;
    }

    /**
     * Records one use. It stamps the current month and year, then increments the capped daily
     * count, which is skipped without a config, and then the uncapped monthly count.
     */
    public void newCloudVisionUse() {
        setNewCloudVisionLastMonthUsed();
        setNewCloudVisionLastYearUsed();
        addCloudVisionUsedCount_NEW();
        increaseCloudVisionUsesPerMonthCount();
    }

    /**
     * DateUtils.isNewMonth compares the stored month and year with now. When it reports a new
     * month, the stamp moves to the current month and year and the monthly count returns to 0 in a
     * single apply.
     */
    public void resetCloudVisionUsesPerMonthCountIfCan() {
        boolean canResetCount = DateUtils.isNewMonth(getCloudVisionLastMonthUsed(), getCloudVisionLastYearUsed());
        if (canResetCount) {
            SharedPreferences.Editor editor = settings.edit();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            editor.putInt(CLOUD_VISION_LAST_MONTH_USED_KEY_PER_MONTH, calendar.get(Calendar.MONTH));
            editor.putInt(CLOUD_VISION_LAST_YEAR_USED_KEY, calendar.get(Calendar.YEAR));
            editor.putInt(CLOUD_VISION_USES_PER_MONTH_COUNT_KEY, 0);
            editor.apply();
        }
    }

    public void saveFontSize(String fontSize) {
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(FONT_SIZE_KEY, fontSize);
        editor.apply();
    }

    /**
     * Joins the entries with commas and no trailing separator. ["en","es"] becomes "en,es", and an
     * empty list stores "". Entries that contain commas cannot be told apart when read back.
     */
    public void saveSpinnerHistoryData(String key, List<String> languageList) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i != languageList.size(); i++) {
            String language = languageList.get(i);
            if (i != languageList.size() - 1) language += ",";
            builder.append(language);
        }
        SharedPreferences.Editor editor = languageHistoryPrefs.edit();
        editor.putString(key, builder.toString());
        editor.apply();
    }

    @Override
    public void setAppConfig(String appConfig) {
        // Replaces any earlier config each time it is called. Limits and keys read afterwards come
        // from this parsed object.
        this.appConfig = new Gson().fromJson(appConfig, AppConfig.class);
    }

    @Override
    public void setDontShowAgainAutomicDialog() {
        settings.edit().putBoolean(SHOW_AUTOMIC_DIALOG, false).apply();
    }

    @Override
    public void setPushDeviceToken(String token) {
        settings.edit().putString(PUSH_DEVICE_TOKEN, token).apply();
    }

    public void setRated() {
        settings.edit().putBoolean(SHOW_RATE, false).apply();
    }

    /**
     * Resets the daily counter when the stored timestamp falls on a different day of the year than
     * now, and restamps it to now. On the very first call the timestamp is written first, so no
     * reset happens that day.
     */
    public void updateCloudVisionUse_NEW() {
        if (!settings.contains(FIRST_USED_OCR_TIME_STAMP_KEY)) {
            setFirstUsedCloudVisionTimeStamp();
        }
        // The default is used only if the write above has not landed yet. Because apply commits to
        // memory at once, the stored stamp is normally read.
        long langLastTime = settings.getLong(FIRST_USED_OCR_TIME_STAMP_KEY, new DateTime().getMillis());
        DateTime lastDayOfUsing = new DateTime(langLastTime);
        DateTime now =  new DateTime();
        int lastDay = lastDayOfUsing.getDayOfYear();
        int currentDay = now.getDayOfYear();
        if (currentDay != lastDay) {
            setFirstUsedCloudVisionTimeStamp();
            resetCloudVisionCount();
        }
        Timber.d("lastDayOfUsing: %d", lastDay);
        Timber.d("currentDay: %d", currentDay);
    }

    @Override
    public boolean usePriridexTranslations() {
        return false;
    }

    /**
     * Mutable static holders, filled by the constructor, that keep the camera translator's from
     * and to language indices.
     */
    public static class CameraTranslator {
        static int fromIndex;
        static int toIndex;
    }

    /**
     * Same as CameraTranslator, but for the double translator's indices.
     */
    public static class DoubleTranslator {
        static int fromIndex;
        static int toIndex;
    }
}
