/*
 * Produces speech audio files with the on-device Tts engine where possible and with
 * MicrosoftTranslatorServiceV3 otherwise. init must run before speech or
 * isAlwaysMicrosoftLanguage, because the first init stores the Context used for output files and
 * loads from a string array resource the languages that always go to Microsoft. Setup is shared
 * and counted: the first init creates the engine, later callers get onInit at once or are queued
 * until the engine reports, and shutdown releases the engine only when the count reaches zero.
 * speech sends listed languages straight to Microsoft and otherwise tries the local engine,
 * falling back to Microsoft if it fails.
 */
package com.zenvafen.helper.tts;

import android.content.Context;

import com.zenvafen.helper.FilesUtil;
import com.zenvafen.helper.R;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TextToSpeechServiceImpl implements TextToSpeechService {

    /**
     * Values of ttsStatus: an init that wins the compare-and-set moves NOT_INITIALIZED to
     * INITIALIZING, then engine success gives INITIALIZED and failure returns to NOT_INITIALIZED,
     * so the next init tries again.
     */
    private static final int NOT_INITIALIZED = 0;
    private static final int INITIALIZING = 1;
    private static final int INITIALIZED = 2;

    private final LanguageHelper languageHelper;

    private final MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3;

    private final AtomicInteger ttsStatus;
    /**
     * Listeners of init calls made while the engine is still starting; they are guarded by locking
     * on the list itself and cleared once the engine reports.
     */
    private final List<Tts.OnInitListener> pendingListeners;
    /**
     * Number of init calls minus shutdown calls; shutdown releases the engine only when this drops
     * to zero or below.
     */
    private final AtomicInteger initializeCounts;

    private Tts tts;

    /**
     * Assigned only by the init call that creates the engine, so speech and
     * isAlwaysMicrosoftLanguage need that init to have run.
     */
    private List<String> alwaysMicrosoftLanguages;
    private Context context;

    public TextToSpeechServiceImpl(LanguageHelper languageHelper, MicrosoftTranslatorServiceV3 microsoftTranslatorServiceV3){
        this.languageHelper = languageHelper;
        this.microsoftTranslatorServiceV3 = microsoftTranslatorServiceV3;
        ttsStatus = new AtomicInteger(NOT_INITIALIZED);
        pendingListeners = new LinkedList<>();
        initializeCounts = new AtomicInteger(0);
    }

    /**
     * Converts codes to the hyphen form with an upper-case second part, e.g. "pt_br" becomes
     * "pt-br" and then "pt-BR"; a code with no separator is returned unchanged, and parts after
     * the second are dropped, e.g. "zh-hans-cn" gives "zh-HANS".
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

    @Override
    public void init(Context context, final Tts.OnInitListener listener) {
        initializeCounts.incrementAndGet();
        // Only the caller that moves the status out of NOT_INITIALIZED creates the engine; the
        // others go to the branches below.
        if (ttsStatus.compareAndSet(NOT_INITIALIZED, INITIALIZING)){
            this.context = context;

            tts = new Tts(context, success -> {
                if (success) {
                    ttsStatus.set(INITIALIZED);
                }else{
                    ttsStatus.set(NOT_INITIALIZED);
                }
                listener.onInit(true); // true is passed anyway because Microsoft can be used as backup

                // The status is set before this lock is taken, and an adder re-reads it under the
                // same lock, so a listener queued while INITIALIZING is always drained here.
                synchronized (pendingListeners){
                    for (Tts.OnInitListener l : pendingListeners) {
                        l.onInit(true);
                    }
                    pendingListeners.clear();
                }

            });
            // Entries are compared against codes passed through formatLanguageCode.
            alwaysMicrosoftLanguages = new ArrayList<>(Arrays.asList(context.getResources().getStringArray(R.array.always_microsoft_speech_languages)));
        }else if (ttsStatus.get() == INITIALIZED){
            listener.onInit(true);
        }else{
            // Reached when the compare-and-set failed but the status was not INITIALIZED; it is
            // re-read under the lock because the engine may have reported in between, in which
            // case onInit runs at once.
            synchronized (pendingListeners){
                if (ttsStatus.get() == INITIALIZING){
                    pendingListeners.add(listener);
                }else{
                    listener.onInit(true);
                }
            }
        }

    }

    @Override
    public boolean isAlwaysMicrosoftLanguage(String selectedSpeechLngCode) {
        // Formatting here uses the same normalization as speech, so both compare codes in the same
        // form.
        selectedSpeechLngCode = formatLanguageCode(selectedSpeechLngCode);
        return alwaysMicrosoftLanguages.contains(selectedSpeechLngCode);
    }

    @Override
    public void shutdown() {
        // The engine stays alive while any init caller has not yet shut down; resetting to
        // NOT_INITIALIZED lets a later init build a new engine.
        if (initializeCounts.decrementAndGet() <= 0){
            ttsStatus.set(NOT_INITIALIZED);
            if (tts != null){
                tts.shutdown();
                tts = null;
            }
        }
    }

    @Override
    public void speech(Map<String, String> apiKeys, final String text, final String language, final String dirPath, final String fileName, final SpeechCallback speechCallback) {
        String formatLanguage = formatLanguageCode(language);
        // Listed languages skip the local engine entirely, and the Microsoft result is forwarded
        // unchanged with the key stored under "microsoft_speech".
        if (alwaysMicrosoftLanguages.contains(formatLanguage)) {
            microsoftTranslatorServiceV3.speech(apiKeys.get("microsoft_speech"),formatLanguage, text, dirPath, fileName,
                    new MicrosoftTranslatorServiceV3.SpeechCallback() {
                        @Override
                        public void onError(Throwable e) {
                            speechCallback.onError(e);
                        }

                        @Override
                        public void onSuccess(File file) {
                            speechCallback.onSuccess(file);
                        }
                    });
        } else {
            // tts is null before the first init and after shutdown has released it; the caller
            // then gets onError.
            if (tts == null) {
                Exception exception = new Exception("El TTS no est\u00e1 disponible");
                speechCallback.onError(exception);
            } else {
                // The output file comes from FilesUtil.getFile using the Context stored by init.
                tts.saveSoundToFile(text, formatLanguage, FilesUtil.getFile(context, dirPath, fileName), new Tts.TtsSpeechCallback() {
                    @Override
                    public void onSuccess(File file) {
                        speechCallback.onSuccess(file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On local failure the same text goes to Microsoft, with the code from
                        // getIndonesianIn replaced by the one from getIndonesianId first.
                        String newLang = formatLanguage.equals(languageHelper.getIndonesianIn()) ? languageHelper.getIndonesianId() : formatLanguage;
                        microsoftTranslatorServiceV3.speech(apiKeys.get("microsoft_speech"), newLang, text, dirPath, fileName, new MicrosoftTranslatorServiceV3.SpeechCallback() {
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
                });
            }
        }
    }

    @Override
    public void speech(Map<String, String> apiKeys, String text, String language, String dirPath, String fileName, SpeechCallback speechCallback, boolean useMicrosoftIfFail) {
        // The flag is ignored so the speech behaves as the variant without it
        speech(apiKeys, text, language, dirPath, fileName, speechCallback);
    }

}
