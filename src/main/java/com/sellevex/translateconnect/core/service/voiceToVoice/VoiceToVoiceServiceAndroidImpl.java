/*
 * Wraps the platform SpeechRecognizer: init installs an AndroidRecognitionListener reporting to
 * the given SpeechToTextListener, startRecognition listens in the first language with partial
 * results, stopRecognition cancels and stopService destroys the recognizer. init must run before
 * startRecognition for results to reach a listener, and the current language code is held both
 * here and in the listener so either order leaves them matching.
 */
package com.sellevex.translateconnect.core.service.voiceToVoice;

import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.sellevex.translateconnect.core.service.AndroidRecognitionListener;
import com.zenvafen.helper.translate.ExtendedLocale;

import timber.log.Timber;

public class VoiceToVoiceServiceAndroidImpl implements SpeechToTextService {

    private final SpeechRecognizer mSpeechRecognizer;
    private final String mPackageName;

    private String mCurrentLanguageCode;
    private boolean dReconocimientoDisponible = false;
    private boolean dYaEstabaLiberado = false;
    private AndroidRecognitionListener mAndroidRecognitionListener;

    public VoiceToVoiceServiceAndroidImpl(Context context) {
        // Checked once at construction and used only in the error log of stopService.
        dReconocimientoDisponible = SpeechRecognizer.isRecognitionAvailable(context);
        mSpeechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
        mPackageName = context.getPackageName();
    }

    private void setCurrentLanguageCode(String mCurrentLanguageCode) {
        this.mCurrentLanguageCode = mCurrentLanguageCode;
        if (mAndroidRecognitionListener != null)
            mAndroidRecognitionListener.setCurrentLanguageCode(mCurrentLanguageCode);
    }

    @Override
    public void init(SpeechToTextListener mListener) {
        AndroidRecognitionListener listener = new AndroidRecognitionListener(mListener);
        // Gives a listener built after a language was chosen the code already in use.
        listener.setCurrentLanguageCode(mCurrentLanguageCode);
        mSpeechRecognizer.setRecognitionListener(listener);

        mAndroidRecognitionListener = listener;
    }

    /**
     * Only the first language is passed to the recognizer.
     *
     * @param firstLang
     * @param secondLang
     */
    @Override
    public void startRecognition(ExtendedLocale firstLang,
                                 ExtendedLocale secondLang) {
        setCurrentLanguageCode(firstLang.getLanguageCode());
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, mPackageName);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, firstLang.getLocale().toString());
        // Partial results are requested so interim text can be reported before the final result.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        mSpeechRecognizer.startListening(intent);
    }

    @Override
    public void stopRecognition() {
        // Unlike stopListening, cancel does not ask for the audio heard so far to be recognized.
        mSpeechRecognizer.cancel();
    }

    @Override
    public void stopService() {
        // The previous value is kept so the log shows whether destroy had already been called
        // before this attempt.
        boolean diALRevisar = dYaEstabaLiberado;
        try {
            dYaEstabaLiberado = true;
            mSpeechRecognizer.destroy();
        } catch (IllegalArgumentException e) {
            StringBuilder sbMensaje = new StringBuilder("Error parada SpeechRecognizer (disponible=");
            sbMensaje.append(dReconocimientoDisponible);
            sbMensaje.append(", liberado=");
            sbMensaje.append(diALRevisar);
            if (mAndroidRecognitionListener != null && mAndroidRecognitionListener.getDErrorNotificado() != 0) {
                sbMensaje.append(", error=");
                sbMensaje.append(mAndroidRecognitionListener.getDErrorNotificado());
            }
            sbMensaje.append(")");
            Timber.e(e, sbMensaje.toString());
        }
    }

}
