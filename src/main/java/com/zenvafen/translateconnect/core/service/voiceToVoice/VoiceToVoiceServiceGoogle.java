/*
 * Streams microphone audio from a VoiceRecorder to a bound SpeechService and relays its
 * transcriptions to a SpeechToTextListener. init binds the service once and stores the listener.
 * Binding completes asynchronously, so mSpeechService stays null until onServiceConnected, and
 * recorder events that arrive earlier are dropped. startRecognition builds a fresh recorder
 * callback that captures the locale pair, then starts a new recorder whose voice-start, voice and
 * voice-end events drive startRecognizing, recognize and finishRecognizing on the service.
 * stopService acts once, stopping the recorder and unbinding.
 */
package com.zenvafen.translateconnect.core.service.voiceToVoice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.zenvafen.helper.translate.ExtendedLocale;
import com.zenvafen.helper.translate.LanguageHelper;
import com.zenvafen.translateconnect.core.service.SpeechRecognizedText;
import com.zenvafen.translateconnect.core.service.SpeechService;
import com.zenvafen.translateconnect.core.service.VoiceRecorder;

import timber.log.Timber;

public class VoiceToVoiceServiceGoogle implements SpeechToTextService {

    private final Context mContext;
    /**
     * Maps each locale's language code to the code handed to SpeechService at voice start.
     */
    private final LanguageHelper mLanguageHelper;

    /**
     * One-shot guards: init and stopService each act only on their first call, so the service is
     * not bound twice or unbound twice.
     */
    private boolean hasInitialized;
    private boolean hasStopped;

    private VoiceRecorder mVoiceRecorder;
    /**
     * Set in onServiceConnected and cleared on disconnect or stopService; every use checks it for
     * null because binding is asynchronous.
     */
    private SpeechService mSpeechService;

    private VoiceRecorder.Callback mRecorderCallback;
    private SpeechService.Listener mSpeechServiceListener;
    private ServiceConnection mServiceConnection;

    private SpeechToTextListener mListener;

    public VoiceToVoiceServiceGoogle(Context context, LanguageHelper languageHelper) {
        this.mContext = context;
        mLanguageHelper = languageHelper;
    }

    private void createService() {
        Timber.d("createService");
        // Each transcription from the service, partial or final as isFinal says, is wrapped and
        // forwarded; init stores mListener before calling createService, so the listener is
        // already set when this lambda is created.
        this.mSpeechServiceListener = (text, sourceLanguageCode, isFinal) -> {
            SpeechRecognizedText result = new SpeechRecognizedText(text, sourceLanguageCode, isFinal);
            Timber.d(sourceLanguageCode + " " + text);
            this.mListener.onSpeechRecognized(result);
        };

        this.mServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                // This assignment is what makes mSpeechService non-null; until it runs, the
                // recorder callbacks skip every service call.
                mSpeechService = SpeechService.from(iBinder);
                mSpeechService.addListener(mSpeechServiceListener);
                Timber.d("onServiceConnected");
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Dropping the reference stops the recorder callbacks from calling into a
                // disconnected service.
                mSpeechService = null;
            }
        };

        final Intent i = new Intent(this.mContext, SpeechService.class);
        // BIND_AUTO_CREATE creates the service if it is not running; the connection is kept in a
        // field so stopVoiceService can unbind it.
        this.mContext.bindService(i, mServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Only builds the callback and captures the locales for voice start; the caller must then
     * create the recorder from mRecorderCallback.
     */
    private void createVoiceRecorder(ExtendedLocale firstLocale, ExtendedLocale secondLocale) {
        this.mRecorderCallback = new VoiceRecorder.Callback() {

            /**
             * Continuously receiving audio
             *
             * @param data The audio data.
             * @param size The size of the actual data in {@code data}.
             */
            @Override
            public void onVoice(byte[] data, int size) {
                // Audio chunks that arrive before the service is bound are discarded.
                if (mSpeechService!=null) {
                    mSpeechService.recognize(data, size);
                }
            }

            /**
             * Called when the recorder stops hearing voice.
             */
            @Override
            public void onVoiceEnd() {
                super.onVoiceEnd();
                // Stopped is reported only when a service is bound; after that, the service is
                // told that the utterance has ended.
                if (mSpeechService!=null) {
                    if (mListener != null)
                        mListener.onRecognitionStopped();
                    mSpeechService.finishRecognizing();
                }
            }

            /**
             * Called when the recorder starts hearing voice.
             */
            @Override
            public void onVoiceStart() {
                Timber.d("TIMBER: CREATE VOICE START - onVoiceStart");
                if (mListener!=null)
                    mListener.onRecognitionStarted();
                // Language codes are resolved at each voice start from the captured locales; the
                // second code stays null when no second locale was given.
                String firstLanguageCode = mLanguageHelper.getSpeechToTextDefaultLanguageCode(firstLocale.getLanguageCode());
                String secondLanguageCode = null;
                if (secondLocale != null) {
                    secondLanguageCode = mLanguageHelper.getSpeechToTextDefaultLanguageCode(secondLocale.getLanguageCode());
                }
                // The service may not be bound yet
                if (mSpeechService != null) {
                    // The recorder's sample rate is sent with the start, so the service knows the
                    // rate of the audio that onVoice will stream.
                    mSpeechService.startRecognizing(mVoiceRecorder.getSampleRate(), firstLanguageCode, secondLanguageCode);
                }

            }
        };
    }

    /**
     * Used only by stopService; unlike stopRecognition, it also drops the callback and does not
     * call finishRecognizing.
     */
    private void stopVoiceRecorder() {
        if (this.mVoiceRecorder!=null) {
            this.mVoiceRecorder.stop();
            this.mVoiceRecorder = null;
        }
        this.mRecorderCallback = null;
    }

    /**
     * Unbinds first, then detaches the transcription listener if the service is still referenced,
     * then clears the reference; it is skipped when createService never ran.
     */
    private void stopVoiceService() {
        if (this.mServiceConnection != null) {
            if (this.mContext != null)
                this.mContext.unbindService(this.mServiceConnection);
            if (this.mSpeechService != null)
                this.mSpeechService.removeListener(this.mSpeechServiceListener);
            this.mSpeechService = null;
        }
    }

    @Override
    public void init(SpeechToTextListener listener) {
        // A second init is ignored, so its listener does not replace the first one.
        if (!hasInitialized) {
            this.hasInitialized = true;
            this.mListener = listener;
            createService();
        }
    }

    @Override
    public void startRecognition(ExtendedLocale firstLocale, ExtendedLocale secondLocale) {
        // The previous recorder is stopped before it is replaced, so it does not keep capturing
        // alongside the new one.
        if (mVoiceRecorder!=null)
            mVoiceRecorder.stop();
        // Logs whether a callback from an earlier start still exists; the next line overwrites it
        // either way.
        Timber.d("Creando VoiceRecorder con null: %b", mRecorderCallback == null);
        createVoiceRecorder(firstLocale, secondLocale);
        mVoiceRecorder = new VoiceRecorder(mRecorderCallback);
        mVoiceRecorder.start();
    }

    @Override
    public void stopRecognition() {
        // Clearing the recorder lets the next startRecognition begin fresh; finishRecognizing then
        // closes the current utterance on the bound service.
        if (mVoiceRecorder!=null) {
            mVoiceRecorder.stop();
            mVoiceRecorder = null;
        }
        if (mSpeechService!=null) {
            mSpeechService.finishRecognizing();
        }
    }

    @Override
    public void stopService() {
        // Later calls do nothing, and because hasInitialized stays true, init will not bind again
        // either.
        if (!hasStopped) {
            this.hasStopped = true;
            stopVoiceRecorder();
            stopVoiceService();
        }
    }
}
