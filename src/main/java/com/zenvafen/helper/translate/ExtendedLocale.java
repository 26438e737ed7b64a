/*
 * Value object for one language entry: identity fields fixed in the constructor plus mutable flags
 * that list screens set. Equality, hashing and toString use only the language code, so two entries
 * with the same code but different flags or names are equal.
 */
package com.zenvafen.helper.translate;

import java.io.Serializable;
import java.util.Locale;

/**
 * A language the translator offers: its code (for example "en" or "zh-TW"), the Java locale it
 * stands for, its name in the device language and its flag.
 */
public class ExtendedLocale implements Serializable {

    private final String languageCode;
    private final Locale locale;
    private final String displayLanguage;
    private final int flagId;
    private final boolean auto;
    private boolean premiumRequired;
    private boolean suggested;
    /**
     * Voice-to-voice support starts true and the other flags false until a setter changes them.
     */
    private boolean supportVoiceToVoice = true;
    private boolean inVoiceToVoiceMode;

    public ExtendedLocale(String languageCode, Locale locale, String displayLanguage, int flagId, boolean auto) {
        this.languageCode = languageCode;
        this.locale = locale;
        this.displayLanguage = displayLanguage;
        this.flagId = flagId;
        this.auto = auto;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public Locale getLocale() {
        return locale;
    }

    public String getDisplayLanguage() {
        return displayLanguage;
    }

    public int getFlagId() {
        return flagId;
    }

    public boolean isAuto() {
        return auto;
    }

    public boolean isPremiumRequired() {
        return premiumRequired;
    }

    public void setPremiumRequired(boolean premiumRequired) {
        this.premiumRequired = premiumRequired;
    }

    public boolean isSuggested() {
        return suggested;
    }

    public void setSuggested(boolean suggested) {
        this.suggested = suggested;
    }

    public boolean isSupportVoiceToVoice() {
        return supportVoiceToVoice;
    }

    public void setSupportVoiceToVoice(boolean supportVoiceToVoice) {
        this.supportVoiceToVoice = supportVoiceToVoice;
    }

    public boolean isInVoiceToVoiceMode() {
        return inVoiceToVoiceMode;
    }

    public void setInVoiceToVoiceMode(boolean inVoiceToVoiceMode) {
        this.inVoiceToVoiceMode = inVoiceToVoiceMode;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ExtendedLocale)) return false;
        // languageCode must be non-null or equals and hashCode throw; the flags may change while
        // the entry sits in a HashSet or map, since they take no part in its hash.
        return languageCode.equals(((ExtendedLocale) o).languageCode);
    }

    @Override
    public int hashCode() {
        return languageCode.hashCode();
    }

    @Override
    public String toString() {
        // Gives only the code, such as "pt-BR", not the display name.
        return languageCode;
    }
}
