/*
 * Routes speech recognition to one of two SpeechToTextService implementations while offering the
 * same interface itself. Both services share one listener through init and are both shut down by
 * stopService. startRecognition picks one service per call and remembers it, so stopRecognition
 * reaches only the active one.
 */
package com.sellevex.translateconnect.core.service.voiceToVoice;

import com.zenvafen.helper.translate.ExtendedLocale;

import timber.log.Timber;

public class VoiceToVoiceServiceHelper implements SpeechToTextService{
    private final SpeechToTextService mSTTServiceDefault;
    private final SpeechToTextService mSTTServiceAutomic;
    /**
     * Service chosen by the last startRecognition; it stays null until then, so calling
     * stopRecognition before any start does nothing.
     */
    private SpeechToTextService mSTTServiceCurrent;

    public VoiceToVoiceServiceHelper(SpeechToTextService sttServiceDefault, SpeechToTextService sttServiceAutomic) {
            this.mSTTServiceDefault = sttServiceDefault;
            this.mSTTServiceAutomic = sttServiceAutomic;
    }

    @Override
    public void init(SpeechToTextListener listener) {
            mSTTServiceDefault.init(listener);
            mSTTServiceAutomic.init(listener);
    }

    @Override
    public void startRecognition(final ExtendedLocale firstLocale, ExtendedLocale secondLocale) {
            // Stops any running session first, so the two services are not left recognizing at
            // once when the choice changes between calls.
            stopRecognition();
            SpeechToTextService sttServiceUse = mSTTServiceDefault;
            // A second locale selects the automic service; the default handles recognition in a
            // single language.
            if (secondLocale != null) {
                    sttServiceUse = mSTTServiceAutomic;
            }
            // A locale without a Locale object also forces the automic service, and the case is
            // logged as an error.
            if (firstLocale.getLocale() == null) {
                    Timber.e(new NullPointerException("VoiceToVoiceServiceHelper.startRecognition firstLocale.getLocale() is null"),
                            "FirstLocale(" + firstLocale.getLanguageCode() + ") getLocale null. Redirigiendo a GoogleSTT");
                    sttServiceUse = mSTTServiceAutomic;
            }
            mSTTServiceCurrent = sttServiceUse;
            sttServiceUse.startRecognition(firstLocale, secondLocale);
    }

    @Override
    public void stopRecognition() {
            if (mSTTServiceCurrent != null) mSTTServiceCurrent.stopRecognition();
    }

    @Override
    public void stopService() {
        mSTTServiceDefault.stopService();
        mSTTServiceAutomic.stopService();
    }
}
