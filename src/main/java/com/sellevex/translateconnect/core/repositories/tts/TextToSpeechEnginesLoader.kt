/*
 * Creates and initializes Android TextToSpeech instances for the default engine and every other
 * installed engine, then shares the resulting list. The default instance is created first and used
 * to enumerate the installed engines. Each remaining engine is initialized; failures are logged
 * and dropped, and the default is put at the head of the list. Loading runs at most once per
 * loader, guarded by an atomic flag, and its outcome is replayed to every subscriber.
 */
package com.sellevex.translateconnect.core.repositories.tts

import android.content.Context
import android.speech.tts.TextToSpeech

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.atomic.AtomicBoolean

import timber.log.Timber

class TextToSpeechEnginesLoader(private val context: Context) {

    /**
     * Flips to false on the first load, so repeated or concurrent calls to loadAvailableTTSs start
     * only one load.
     */
    private val unloadedAvailableTTSs = AtomicBoolean(true)

    private lateinit var _ttsAvailableSubscription: ConnectableObservable<List<TextToSpeech>>

    /**
     * Reading this property triggers the load if it has not started, so the lateinit field is
     * assigned before it is returned.
     */
    val ttsAvailableSubscription: Observable<List<TextToSpeech>>
        get() {
            loadAvailableTTSs()
            return _ttsAvailableSubscription
        }

    private fun initializeDefaultTTS(): Single<TextToSpeech> {
        return initializeTTSEngine(null)
    }

    private fun initializeTTSEngine(engine: String?): Single<TextToSpeech> {
        return Single.create { emmiter ->
            val it = OnTTSInitListenerAdapter(emmiter)
            // The instance is handed to the adapter after construction, and the adapter copes with
            // onInit arriving either before or after this call.
            it.setTts(if (engine == null) TextToSpeech(context, it) else TextToSpeech(context, it, engine))
        }
    }

    private fun initializeTTSs(): Single<List<TextToSpeech>> {
        return initializeDefaultTTS().flatMap { textToSpeech ->
            val engines = textToSpeech.engines
                    .map { it.name }
                    .toMutableList()
                    .apply { remove(textToSpeech.defaultEngine) }
            // A failing engine becomes an empty Maybe, so one bad engine does not fail the whole
            // list; because flatMap is used, list order follows completion rather than the engine
            // list.
            Observable.fromIterable(engines)
                    .flatMapMaybe {
                        initializeTTSEngine(it).toMaybe().onErrorResumeNext { throwable: Throwable ->
                            Timber.e(throwable, "Error al inicializar el motor TTS: $it")
                            Maybe.empty()
                        }
                    }
                    .toList()
                    .map {
                        // The default engine goes first
                        it.apply { add(0, textToSpeech) }
                    }
        }
    }

    fun loadAvailableTTSs() {
        if (unloadedAvailableTTSs.compareAndSet(true, false)) {
            Timber.d("Cargando los TTS disponibles")
            // replay(1) with connect starts loading immediately on io and caches the list, or the
            // error, for late subscribers.
            _ttsAvailableSubscription = initializeTTSs().toObservable()
                .subscribeOn(Schedulers.io())
                .replay(1)
            _ttsAvailableSubscription.connect()
        }
    }

    class TextToSpeechInitializeError(val status: Int) : Exception("Error al inicializar el TTS (codigo: $status)")

    private class OnTTSInitListenerAdapter(private val emitter: SingleEmitter<TextToSpeech>) : TextToSpeech.OnInitListener {

        /**
         * A null status means onInit has not been received yet.
         */
        private var status : Int? = null
        private var tts: TextToSpeech? = null

        // Emits only once both the init status and the engine instance are known
        private fun notifyResult() {
            status?.let { status ->
                tts?.let {
                    if (status == TextToSpeech.SUCCESS) {
                        Timber.d("TTS ($it) inicializado")
                        if (!emitter.isDisposed) emitter.onSuccess(it)
                    } else {
                        Timber.d("TTS ($it) error inicialización ($status)")
                        // A failed instance is shut down before the error is reported, so it is
                        // not left bound to its engine.
                        it.shutdown()
                        if (!emitter.isDisposed) emitter.onError(TextToSpeechInitializeError(status))
                    }
                }
            }
        }

        /**
         * Synchronized with onInit, so checking the other field and notifying happen together;
         * whichever of the two calls comes second triggers the single notification.
         */
        @Synchronized
        fun setTts(tts: TextToSpeech) {
            this.tts = tts
            if (status != null) {
                notifyResult()
            }
        }

        @Synchronized
        override fun onInit(status: Int) {
            this.status = status
            if (this.tts != null) {
                notifyResult()
            }
        }
    }
}
