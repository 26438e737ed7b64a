/*
 * Streams microphone audio to a bound SpeechService and forwards its results to a
 * SpeechToTextListener. init binds the service once; startRecognition creates a fresh
 * VoiceRecorder whose callbacks start a recognition at each voice start, feed audio while voice
 * lasts and finish it at voice end. Each result's language code is mapped back to one of the
 * caller's codes before being passed on. Audio produced before the binding completes, or after a
 * disconnect, is dropped because the service reference is null then. stopService stops the
 * recorder and unbinds, acting only on its first call.
 */
package com.sellevex.translateconnect.core.service.voiceToVoice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.sellevex.translateconnect.core.service.SpeechRecognizedText;
import com.sellevex.translateconnect.core.service.SpeechService;
import com.sellevex.translateconnect.core.service.VoiceRecorder;
import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;

import java.util.Locale;

import timber.log.Timber;

public class VoiceToVoiceServiceGoogle implements SpeechToTextService {

    private final Context mContext;
    private final LanguageHelper mLanguageHelper;
    private SpeechService mSpeechService;
    private SpeechService.Listener mSpeechServiceListener;
    private ServiceConnection mServiceConnection;
    private VoiceRecorder mVoiceRecorder;
    private VoiceRecorder.Callback mRecorderCallback;
    private SpeechToTextListener mListener;
    private boolean hasInitialized;
    private boolean hasStopped;
    private String firstLanguageOption;
    private String secondLanguageOption;


    public VoiceToVoiceServiceGoogle(Context context, LanguageHelper languageHelper) {
        mContext = context;
        mLanguageHelper = languageHelper;
    }

    private void createService() {
        Timber.d("createService");
        // Assumes mListener is set, which init does before calling this method.
        mSpeechServiceListener = (text, languageCode, isFinal) -> {
            languageCode = getMoreApproximateLanguage(languageCode);
            SpeechRecognizedText message = new SpeechRecognizedText(text,languageCode, isFinal);
            Timber.d(languageCode + " " + text);
            mListener.onSpeechRecognized(message);
        };

        mServiceConnection = new ServiceConnection() {

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder binder) {
                // The result listener is attached only once the binding is live.
                mSpeechService = SpeechService.from(binder);
                mSpeechService.addListener(mSpeechServiceListener);
                Timber.d( "onServiceConnected");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // With the reference cleared, recorder callbacks skip sending audio until a new
                // connection arrives.
                mSpeechService = null;
            }
        };

        // Binding is asynchronous: mSpeechService is filled in later by onServiceConnected, and
        // BIND_AUTO_CREATE starts the service if it is not running.
        mContext.bindService(new Intent(mContext, SpeechService.class), mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * The two locales are captured here and read at every voice start of this recorder.
     */
    private void createVoiceRecorder(ExtendedLocale firstLang, ExtendedLocale secondLang) {
        mRecorderCallback = new VoiceRecorder.Callback() {
            @Override
            public void onVoice(byte[] data, int size) {
                if (mSpeechService != null) {
                    mSpeechService.recognize(data, size);
                }
            }

            @Override
            public void onVoiceEnd() {
                super.onVoiceEnd();
                // The listener hears that recognition stopped only while a service is bound, and
                // before the service finishes the recognition.
                if(mSpeechService != null) {
                    if(mListener != null) mListener.onRecognitionStopped();
                    mSpeechService.finishRecognizing();
                }
            }

            @Override
            public void onVoiceStart() {
                Timber.d("TIMBER: CREATE VOICE START" + " - " + "onVoiceStart");
                if(mListener != null) mListener.onRecognitionStarted();
                // Options are reset at every voice start, so a session without a second locale
                // clears one left from earlier; these raw codes drive getMoreApproximateLanguage,
                // while the LanguageHelper codes go to the service.
                firstLanguageOption = firstLang.getLanguageCode();
                String firstLangSTTOption = mLanguageHelper.getSpeechToTextDefaultLanguageCode(firstLang.getLanguageCode());
                String secondLangSTTOption = null;
                secondLanguageOption = null;
                if(secondLang != null) {
                    secondLangSTTOption = mLanguageHelper.getSpeechToTextDefaultLanguageCode(secondLang.getLanguageCode());
                    secondLanguageOption = secondLang.getLanguageCode();
                }

                if(mSpeechService != null) {
                    mSpeechService.startRecognizing(mVoiceRecorder.getSampleRate(), firstLangSTTOption, secondLangSTTOption);
                }
            }
        };
    }

    /**
     * Maps a recognized code back to a caller's code by language, then country. With "en_US" and
     * "es_ES", "es-ES" gives "es_ES"; with "en_US" and "en_GB", "en-GB" gives "en_GB", while "en"
     * has no country and is returned unchanged. A code matching neither language is returned as
     * given; with only a first option, that option is returned.
     */
    private String getMoreApproximateLanguage(String languageCode) {
        if(firstLanguageOption != null && secondLanguageOption == null)
            return  firstLanguageOption;
        else if(firstLanguageOption == null)
            throw new IllegalStateException("Debe iniciar VoiceToVoiceServiceGoogle con al menos el primer idioma");

        // Recognized codes are split on "-" and stored options on "_", all lowercased with
        // Locale.ROOT so case does not affect matching.
        String [] languageCodeSplit = languageCode.toLowerCase(Locale.ROOT).split("-");
        String [] firstLanguageOptionSplit = firstLanguageOption.toLowerCase(Locale.ROOT).split("_");
        String [] secondLanguageOptionSplit = secondLanguageOption.toLowerCase(Locale.ROOT).split("_");

        boolean isLanguageFirstOption = languageCodeSplit[0].equals(firstLanguageOptionSplit[0]);
        boolean isLanguageSecondOption = languageCodeSplit[0].equals(secondLanguageOptionSplit[0]);

        if(isLanguageFirstOption && isLanguageSecondOption) {
            //Mismo idioma, mirar al país
            if(languageCodeSplit.length > 1 && firstLanguageOptionSplit.length > 1 && secondLanguageOptionSplit.length > 1) {
                boolean isCountryFirstOption = languageCodeSplit[1].equals(firstLanguageOptionSplit[1]);
                boolean isCountrySecondOption = languageCodeSplit[1].equals(secondLanguageOptionSplit[1]);

                if(isCountryFirstOption)
                    return firstLanguageOption;
                else if(isCountrySecondOption)
                    return secondLanguageOption;
            }
        } else if(isLanguageFirstOption) {
            return firstLanguageOption;
        } else if(isLanguageSecondOption) {
            return secondLanguageOption;
        }

        return languageCode;
    }


    private void stopVoiceRecorder() {
        if(mVoiceRecorder != null) {
            mVoiceRecorder.stop();
            mVoiceRecorder = null;
        }

        mRecorderCallback = null;
    }

    /**
     * mSpeechService is cleared here because onServiceDisconnected is not called for an unbind
     * made by the client.
     */
    private void stopVoiceService() {
        if(mServiceConnection != null) {
            if(mContext != null) mContext.unbindService(mServiceConnection);
            if(mSpeechService != null) mSpeechService.removeListener(mSpeechServiceListener);
            mSpeechService = null;
        }
    }


    @Override
    public void init(SpeechToTextListener listener) {
        // Only the first call binds and stores the listener; later calls, including after
        // stopService, are ignored.
        if(!hasInitialized) {
            hasInitialized = true;
            mListener = listener;
            createService();
        }
    }

    @Override
    public void startRecognition(ExtendedLocale firstLang, ExtendedLocale secondLang) {
        // A running recorder is stopped before a new recorder and callback replace it, so only one
        // recorder captures audio at a time.
        if(mVoiceRecorder != null) {
            mVoiceRecorder.stop();
        }

        Timber.d("Creando VoiceRecorder con null: %b", (mRecorderCallback == null));
        createVoiceRecorder(firstLang, secondLang);
        mVoiceRecorder = new VoiceRecorder(mRecorderCallback);
        mVoiceRecorder.start();
    }

    @Override
    public void stopRecognition() {
        // Stops capture and finishes the current recognition; unlike a natural voice end, the
        // listener gets no onRecognitionStopped here.
        if(mVoiceRecorder != null) {
            mVoiceRecorder.stop();
            mVoiceRecorder = null;
        }

        if(mSpeechService != null) {
            mSpeechService.finishRecognizing();
        }
    }

    @Override
    public void stopService() {
        // Guarded so repeated calls do not stop or unbind twice.
        if(!hasStopped) {
            hasStopped = true;
            stopVoiceRecorder();

            stopVoiceService();
        }
    }
}
