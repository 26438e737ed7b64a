/*
 * Produces a spoken audio file for a text, choosing between a local failover TTS engine and
 * Microsoft's speech service by the normalized language code. Codes in the Microsoft list go
 * straight to the remote service with a freshly fetched subscription key. Other codes are rendered
 * by the local engine; if that fails, the partial file is removed and the Microsoft path is tried.
 * The local engine is initialized once at construction through a replayed connectable stream, so
 * later requests reuse the same ready instance.
 */
package com.sellevex.translateconnect.core.repositories.tts

import android.content.Context

import com.sellevex.sound.tts.failover.RobustTts
import com.sellevex.translateconnect.core.service.ServicesKeysProvider
import com.zenvafen.helper.FilesUtil
import com.zenvafen.helper.translate.LanguageHelper
import com.zenvafen.helper.translate.microsoft.MicrosoftTranslatorServiceV3

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.observables.ConnectableObservable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Locale

import timber.log.Timber

class SpeechRepositoryImpl(private val context: Context,
                           private val languageHelper: LanguageHelper,
                           private val microsoftLanguages: List<String>,
                           private val microsoftTranslatorServiceV3: MicrosoftTranslatorServiceV3,
                           private val servicesKeysProvider: ServicesKeysProvider,
                           private val robustTts: RobustTts) : SpeechRepository {

    /**
     * Wraps the callback-style initialize in an Observable that emits the engine once its callback
     * fires; it never completes, so consumers take only the first item.
     */
    private val observableRobustTts = Observable.create<RobustTts> {
        robustTts.initialize {
            it.onNext(robustTts)
        }
    }
    /**
     * Initialization starts on the main thread and results are delivered on the io scheduler.
     * replay(1) keeps the ready engine so subscribers arriving after init still receive it.
     */
    private val subscriptionTts = observableRobustTts
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .replay(1)

    init {
        // Connecting here starts initialization eagerly at construction instead of on the first
        // speech request.
        subscriptionTts.connect()
    }

    /**
     * Normalizes codes to hyphenated form with an upper-case second part, e.g. "pt_br" becomes
     * "pt-br" then "pt-BR", while "es" stays "es". Only the first two parts are kept, so
     * "zh_hans_cn" gives "zh-HANS". The result is what gets matched against the Microsoft language
     * list.
     */
    private fun formatLanguageCode(languageCode: String): String {
        val languageCodeFormatted = if (languageCode.contains("_")) {
            languageCode.replace("_", "-")
        } else languageCode

        val languageCodeParts = languageCodeFormatted.split("-")
        return if (languageCodeParts.size < 2) languageCodeFormatted else "${languageCodeParts[0]}-${languageCodeParts[1].toUpperCase(Locale.ROOT)}"
    }

    /**
     * Adapts the listener API to a Single: a null file on success and a null error are both turned
     * into errors, so the Single always ends with a non-null value or an exception.
     */
    private fun localSpeech(tts: RobustTts, languageCode: String, text: String, file: File): Single<File> {
        return Single.create {
            tts.saveSoundToFile(text, languageCode, file, object : RobustTts.Listener {
                override fun onSuccess(file: File?) {
                    if (file != null) {
                        Timber.d("Speech generado localmente")
                        it.onSuccess(file)
                    } else {
                        it.onError(Exception("Robust TTS ha devuelto NULL en el archivo ($tts, $languageCode, '$text', '$file')"))
                    }
                }

                override fun onError(e: Throwable?) {
                    if (e != null) {
                        it.onError(e)
                    } else {
                        it.onError(Exception("Robust TTS ha devuelto NULL en el error ($tts, $languageCode, '$text', '$file')"))
                    }
                }
            })
        }
    }

    private fun localSpeech(languageCode: String, text: String, file: File): Single<File> {
        // Takes the replayed engine, waiting until initialization has emitted it, and then renders
        // with it.
        return subscriptionTts.firstOrError().flatMap { localSpeech(it, languageCode, text, file) }
    }

    private fun microsoftSpeech(languageCode: String, text: String, dir: String, fileName: String): Single<File> {
        // A key is fetched for every request before the service is called.
        return servicesKeysProvider.getMicrosoftSpeech().flatMap {
            // Microsoft expects the "id" code for Indonesian instead of "in"
            microsoftSpeech(it,
                    languageCode = if (languageCode == languageHelper.indonesianIn) languageHelper.indonesianId else languageCode,
                    text = text,
                    dir = dir,
                    fileName = fileName)
        }
    }

    private fun microsoftSpeech(subscriptionKey: String,
                                languageCode: String,
                                text: String,
                                dir: String,
                                fileName: String): Single<File> {
        // Bridges the service callback into a Single, forwarding the produced file or the error.
        return Single.create {
            microsoftTranslatorServiceV3.speech(subscriptionKey, languageCode, text, dir, fileName,
                    object : MicrosoftTranslatorServiceV3.SpeechCallback {
                        override fun onSuccess(file: File?) {
                            Timber.d("Speech generado con Microsoft")
                            it.onSuccess(file!!)
                        }

                        override fun onError(e: Throwable?) {
                            it.onError(e!!)
                        }
                    })
        }
    }

    /**
     * The normalized code decides the route, and that same normalized code is passed to whichever
     * backend handles the request.
     */
    override fun speech(text: String, languageCode: String, dir: String, fileName: String): Single<File> {
        return Single.just(formatLanguageCode(languageCode))
                .flatMap {
                    if (microsoftLanguages.contains(it)) {
                        Timber.d("Idioma de microsoft ($it)")
                        microsoftSpeech(it, text, dir, fileName)
                    } else {
                        Timber.d("Idioma local ($it)")
                        // The local path needs a File up front, while the Microsoft path is given
                        // only dir and fileName.
                        val file = FilesUtil.getFile(context, dir, fileName)
                        // Falls back to Microsoft when the local TTS fails
                        localSpeech(it, text, file).onErrorResumeNext { error: Throwable ->
                            Timber.e(error, "Error al generarlo con el TTS local")
                            // Removes what the failed local attempt left behind before the
                            // Microsoft path uses the same dir and fileName; if deletion fails
                            // now, the file is scheduled for removal at JVM exit.
                            if (!file.delete()) {
                                file.deleteOnExit()
                            }
                            microsoftSpeech(it, text, dir, fileName)
                        }
                    }
                }

    }
}
