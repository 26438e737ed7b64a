/*
 * Chooses one of two SpeechToTextService engines for each recognition request and forwards calls
 * to it. Both engines share the single listener from init, and stopService stops both.
 * startRecognition stops whichever engine ran last, then picks the default engine for a single
 * locale. It picks the second engine when a second locale is given or the first locale has no
 * Locale, and remembers the choice for stopRecognition.
 */
package com.zenvafen.translateconnect.core.service.voiceToVoice;

import com.zenvafen.helper.translate.ExtendedLocale;

import timber.log.Timber;

public class VoiceToVoiceServiceHelper implements SpeechToTextService {

    private final SpeechToTextService mSTTServiceDefault;
    private final SpeechToTextService mSTTServiceAutomic;

    private SpeechToTextService mSTTServiceCurrent;


    public VoiceToVoiceServiceHelper(SpeechToTextService sttServiceDefault, SpeechToTextService sttServiceAutomic){
        mSTTServiceDefault = sttServiceDefault;
        mSTTServiceAutomic = sttServiceAutomic;
    }

    @Override
    public void init(SpeechToTextListener listener) {
        mSTTServiceDefault.init(listener);
        mSTTServiceAutomic.init(listener);
    }

    @Override
    public void startRecognition(ExtendedLocale firstLocale, ExtendedLocale secondLocale) {
        // The engine from the previous request is stopped first, so switching engines does not
        // leave the old one listening.
        stopRecognition();

        SpeechToTextService sttService = mSTTServiceDefault;
        if (secondLocale != null) sttService = mSTTServiceAutomic;

        // A missing Locale is logged and overrides the earlier choice, sending the request to the
        // second engine whether or not secondLocale was given.
        if (firstLocale.getLocale() == null) {
            String errorMessage = "FirstLocale("+firstLocale.getLanguageCode()+") getLocale null. Redirigiendo a GoogleSTT";
            Timber.e(new NullPointerException("VoiceToVoiceServiceHelper.startRecognition firstLocale.getLocale() is null"), errorMessage);
            sttService = mSTTServiceAutomic;
        }

        mSTTServiceCurrent = sttService;
        mSTTServiceCurrent.startRecognition(firstLocale, secondLocale);
    }

    @Override
    public void stopRecognition() {
        // Before the first startRecognition there is no current engine, so this call does nothing.
        if (mSTTServiceCurrent != null) mSTTServiceCurrent.stopRecognition();
    }

    @Override
    public void stopService() {
        mSTTServiceDefault.stopService();
        mSTTServiceAutomic.stopService();
    }
}
