/*
 * Creates an MP3 of spoken text with the device's text-to-speech engines from
 * TextToSpeechEnginesLoader. speech turns the language code into a Locale and pairs it with each
 * engine the loader emits. Engines that do not support the locale are skipped, and the first
 * suitable one writes a WAV file that is converted to MP3. Any error is logged and turns the
 * result into a failed Single, with no other engine tried. shutdown closes every engine the loader
 * emits.
 */
package com.sellevex.translateconnect.core.repositories.tts

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import com.zenvafen.helper.FilesUtil

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction

import java.io.File
import java.util.HashMap
import java.util.Locale

import timber.log.Timber

class AndroidSpeechService(
        private val context: Context) {

    private val ttsLoader = TextToSpeechEnginesLoader(context)
    private val disposables = CompositeDisposable()

    private data class SpeechTask(
            val tts: TextToSpeech,
            val language: Locale,
            val text: String,
            val file: File)

    /**
     * The utterance id is the text itself, so callbacks for other utterances on the same engine
     * are ignored; success emits the MP3 produced from the WAV output, not the WAV.
     */
    private fun createSpeechFile(
            language: Locale,
            text: String,
            tts: TextToSpeech,
            file: File): Single<File> {

        return Single
                .create<File> { emitter ->

                    tts.language = language
                    tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {

                        override fun onDone(utteranceId: String?) {
                            if (utteranceId == text) {
                                FilesUtil.convertWavToMp3(file,
                                        { mp3 ->
                                            emitter.onSuccess(mp3)
                                        },
                                        { t -> emitter.onError(t) })

                            }
                        }

                        // On failure the partial output file is deleted and the engine stopped
                        // before the error is emitted.
                        override fun onError(utteranceId: String?) {
                            if (utteranceId == text) {
                                Timber.d("Error durante la generación del audio para el texto: $text")
                                file.delete()
                                tts.stop()

                                emitter.onError(Exception("TTS ($tts) error durante la generación del audio para el texto: $text"))
                            }
                        }

                        override fun onStart(utteranceId: String?) {
                            if (utteranceId == text) {
                                Timber.i("Iniciada la generación del audio para el texto: $text")
                            }
                        }
                    })

                    // From Lollipop on, the utterance id is passed as an argument; older APIs pass
                    // it in the params map. The text is the id in both cases, matching the checks
                    // in the listener.
                    val result = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        tts.synthesizeToFile(text, Bundle(), file, text)
                    } else {
                        val map = HashMap<String, String>()
                        map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = text
                        tts.synthesizeToFile(text, map, file.absolutePath)
                    }
                    // ERROR means the engine rejected the request, so the Single fails here
                    // instead of waiting for a listener callback.
                    if (result == TextToSpeech.ERROR) {
                        emitter.onError(Exception("TTS ($tts) rechazó la generación del audio para el texto: $text"))
                    }
                }
    }

    /**
     * Splits on "-" and upper-cases the second part, so "pt-br" becomes Locale("pt", "BR"); parts
     * after the second are ignored, and a code without "-" gives a language-only Locale. Deferred
     * so that parsing runs on each subscription and an exception arrives as a stream error.
     */
    private fun languageCodeToLocale(languageCode: String): Single<Locale> {

        return Single.defer {

            val locale = if (languageCode.contains("-")) {
                val data = languageCode.split("-")
                val language = data[0]
                val country = data[1].uppercase()
                Locale(language, country)
            } else {
                Locale(languageCode)
            }

            return@defer Single.just(locale)
        }
    }

    fun loadAvailableTTSs() {
        ttsLoader.loadAvailableTTSs()
    }

    /**
     * Each engine emitted by the loader is shut down; the subscription is kept in disposables.
     */
    fun shutdown() {
        val disposable = ttsLoader.ttsAvailableSubscription
                .flatMapIterable { ttsList -> ttsList }
                .forEach { speech -> speech.shutdown() }

        disposables.add(disposable)
    }

    fun speech(
            languageCode: String,
            text: String,
            file: File): Single<File> {


        // combineLatest pairs the single locale with every engine as it arrives, giving one
        // SpeechTask per engine; concatMap handles them one at a time in order.
        return Observable
                .combineLatest<Locale, TextToSpeech, SpeechTask>(
                        languageCodeToLocale(languageCode).toObservable(),
                        ttsLoader.ttsAvailableSubscription.flatMapIterable { it },
                        BiFunction { locale: Locale, tts: TextToSpeech -> SpeechTask(tts, locale, text, file) })
                .concatMap { task ->

                    val isLanguageSupported = task.tts.isLanguageAvailable(task.language)
                    // Any availability result other than not-supported or missing-data, such as
                    // LANG_AVAILABLE or LANG_COUNTRY_AVAILABLE, counts as usable.
                    if (isLanguageSupported != TextToSpeech.LANG_NOT_SUPPORTED &&
                            isLanguageSupported != TextToSpeech.LANG_MISSING_DATA) {
                        createSpeechFile(task.language, task.text, task.tts, task.file).toObservable()
                    } else {
                        Observable.empty<File>()
                    }

                }.onErrorResumeNext { t: Throwable ->
                    Timber.e(t, "Error al generar el audio para el texto")
                    // An error from any engine ends the whole stream; it is logged and replaced by
                    // an empty stream, so firstOrError then fails with NoSuchElementException. The
                    // same happens when no engine supports the locale.
                    Observable.empty()
                }
                .firstOrError()


    }
}
