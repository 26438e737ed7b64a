/*
 * Turns the blocking translate call into a Single. fromCallable waits to send the HTTP request
 * until something subscribes, and subscribeOn runs it on the io scheduler. Every exception,
 * including an answer with no translation, reaches the subscriber through onError.
 */
package com.zenvafen.talkaoapi.rx

import com.zenvafen.helper.translate.TranslationPriridex
import com.zenvafen.talkaoapi.PriridexApiClient
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * PriridexApiClient as Singles that run on the io scheduler.
 */
class PriridexApiClientRx(private val priridexApiClient: PriridexApiClient) {

    fun translate(clientKey: String?, fromLanguageCode: String, toLanguageCode: String, text: String): Single<TranslationPriridex> =
        Single.fromCallable {
            // Missing from or to values fall back to the codes that were asked for, and the text
            // is always the one sent, not any text the server sends back.
            priridexApiClient.translate(clientKey, fromLanguageCode, toLanguageCode, text).let {
                TranslationPriridex(
                    it.from ?: fromLanguageCode,
                    it.to ?: toLanguageCode,
                    text,
                    it.translation ?: throw IllegalStateException("Priridex answered no translation"),
                    it.transliteration,
                    it.usage
                )
            }
        }.subscribeOn(Schedulers.io())
}
