/*
 * Turns text into an audio file, choosing per language between Microsoft's speech service and a
 * local failover engine. Language codes are normalised first. Codes on the always-Microsoft list
 * go straight to Microsoft under an .mp3 name, and all others are rendered by the local engine to
 * a .wav, which is handed to TextToSpeechUtils.convertFile before the caller hears of it. When the
 * local engine fails, Microsoft may be tried instead, depending on the caller's flag and on
 * whether Microsoft speaks the language. Pending conversions are held as disposables until
 * shutdown clears them and stops the engine.
 */
package com.sellevex.sound.tts;

import android.content.Context;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;
import com.sellevex.sound.tts.exception.TTSException;
import com.sellevex.sound.tts.failover.RobustTts;
import com.sellevex.sound.tts.failover.TextToSpeechUtils;
import com.sellevex.sound.tts.helper.TTSLanguageHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class TextToSpeechServiceWithRobustTts implements TextToSpeechService {

    public static final String EXTENSION_WAV = ".wav";
    public static final String EXTENSION_MP3 = ".mp3";

    private final Context mContext;
    private final LanguageHelper languageHelper;

    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;

    private final RobustTts mRobustTts;
    private final List<String> alwaysMicrosoftLanguages;
    private final CompositeDisposable mDisposables;

    public TextToSpeechServiceWithRobustTts(Context context, LanguageHelper languageHelper, MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3,
                                            TTSLanguageHelper ttsLanguageHelper, RobustTts robustTts){
        this.mContext = context;
        this.languageHelper = languageHelper;
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        // The local engine is a failover chain over the Android engines and the alternatives.
        this.mRobustTts = robustTts;
        // The list is copied here, so later changes to the helper's list are not seen. Lookups are
        // exact string matches, so entries must already be in normalised form such as "pt-BR".
        this.alwaysMicrosoftLanguages = new ArrayList<>(ttsLanguageHelper.getAlwaysMicrosoftLanguages());
        this.mDisposables = new CompositeDisposable();
    }

    /**
     * Underscores become hyphens and the second part is upper-cased, so "pt_br" becomes "pt-br"
     * and then "pt-BR". Only the first two parts are kept, so "zh_hant_tw" becomes "zh-HANT". A
     * code with no separator is returned unchanged.
     */
    private String formatLanguageCode(String language) {
        if (language.contains("_"))
            language = language.replace("_","-");
        if (language.contains("-")){
            String[] split = language.split("-");
            language = split[0]+"-"+split[1].toUpperCase();
        }
        return language;
    }

    /**
     * Forces the wanted extension, replacing the other known one, e.g. "a.wav" with ".mp3" becomes
     * "a.mp3", and "a" becomes "a.mp3".
     */
    private String getFilenameWithExtension(String filename, String extension, String incorrectExtension) {
        if(filename.endsWith(extension)){
            return filename;
        }else if(filename.endsWith(incorrectExtension)) {
            // Cuts the old extension off the end before appending the new one, so "a.wav" loses
            // four characters and gains ".mp3".
            return filename.substring(0, filename.length() - incorrectExtension.length()) + extension;
        }else{
            return filename + extension;
        }
    }

    private String getMp3Filename(String filename) {
        return getFilenameWithExtension(filename, EXTENSION_MP3, EXTENSION_WAV);
    }

    private String getWavFilename(String filename) {
        return getFilenameWithExtension(filename, EXTENSION_WAV, EXTENSION_MP3);
    }

    /**
     * Relays Microsoft's result or error to the caller's callback unchanged. apiKey is null when
     * the map has no "microsoft_speech" entry.
     */
    private void translateWithMicrosoft(String apiKey, String language, String text, String path, String filename, SpeechCallback speechCallback) {
        microsoftTranslatorServiceV3.speech(apiKey, language, text, path, filename, new MicrosoftTranslatorServiceV3.SpeechCallback() {
            @Override
            public void onError(Throwable e) {
                speechCallback.onError(e);
            }

            @Override
            public void onSuccess(File file) {
                speechCallback.onSuccess(file);
            }
        });
    }

    @Override
    public void init(Context context, final Tts.OnInitListener listener) {
        // The caller is told only once the failover engine reports it is ready. This method never
        // passes false.
        mRobustTts.initialize(new RobustTts.OnInitListener() {
            @Override
            public void initialized() {
                listener.onInit(true);
            }
        });
    }

    @Override
    public boolean isAlwaysMicrosoftLanguage(String selectedSpeechLngCode) {
        selectedSpeechLngCode = formatLanguageCode(selectedSpeechLngCode);
        return alwaysMicrosoftLanguages.contains(selectedSpeechLngCode);
    }

    @Override
    public void shutdown() {
        mRobustTts.shutdown();
        // Clearing the composite disposes any conversions still running, so their callbacks do not
        // fire after shutdown.
        mDisposables.clear();
    }

    @Override
    public void speech(Map<String, String> apiKeys, final String text, final String language, final String dirPath, final String fileName, final SpeechCallback speechCallback) {
        // Without the flag, a failure of the local engine falls back to Microsoft.
        speech(apiKeys, text, language, dirPath, fileName, speechCallback, true);
    }

    @Override
    public void speech(Map<String, String> apiKeys, final String text, final String language, final String dirPath, final String fileName, final SpeechCallback speechCallback, boolean useMicrosoftIfFail) {
        String formatLanguage = formatLanguageCode(language);
        // The key is read before branching because both Microsoft paths use it.
        String apiKey = apiKeys.get("microsoft_speech");
        if (alwaysMicrosoftLanguages.contains(formatLanguage)) {
            // Microsoft output is named .mp3 and the local engine output .wav, whatever extension
            // the caller gave.
            translateWithMicrosoft(apiKey, formatLanguage, text, dirPath, getMp3Filename(fileName), speechCallback);
        } else {
            // The local engine always writes under a .wav name inside dirPath, even when the
            // caller asked for .mp3.
            File storageDir = FilesUtil.getFile(mContext, dirPath, getWavFilename(fileName));
            mRobustTts.saveSoundToFile(text, formatLanguage, storageDir, new RobustTts.Listener() {
                @Override
                public void onSuccess(File file) {
                    // The wav is converted before the caller is told; the conversion is tracked so
                    // shutdown can cancel it.
                    mDisposables.add(TextToSpeechUtils.convertFile(file, speechCallback));
                }

                @Override
                public void onError(Throwable e) {
                    // The code from getIndonesianIn is replaced by the one from getIndonesianId
                    // before the support check and the Microsoft call. Every other code passes
                    // through unchanged.
                    String newLang = formatLanguage.equals(languageHelper.getIndonesianIn()) ? languageHelper.getIndonesianId() : formatLanguage;
                    // Fallback is attempted only for languages Microsoft speaks; others report
                    // TTSException with code 4 even when fallback is allowed.
                    boolean isMicrosoftSupported = languageHelper.isTTSMicrosoftLanguage(newLang);
                    if (isMicrosoftSupported) {
                        if (useMicrosoftIfFail) {
                            translateWithMicrosoft(apiKey, newLang, text, dirPath, getMp3Filename(fileName), speechCallback);
                        } else {
                            // With fallback refused, the caller receives the engine's own error
                            // rather than a TTSException.
                            speechCallback.onError(e);
                        }
                    } else {
                        // Code 4 is sent whether or not fallback was allowed, because Microsoft
                        // could not speak this language anyway.
                        speechCallback.onError(new TTSException("Language not supported", 4));
                    }
                }
            });
        }
    }

}
