package com.sellevex.translateconnect.core.service

import io.reactivex.Single

interface ServicesKeysProvider {
    /**
     * Each key is looked up by name in the shared map from getAllKeys.
     */
    fun getMicrosoftTranslation(): Single<String> = getAllKeys().map { it["microsoft"] }
    fun getMicrosoftSpeech(): Single<String> = getAllKeys().map { it["microsoft_speech"] }
    fun getPriridexTranslation(): Single<String> = getAllKeys().map { it["priridex"] }

    fun getAllKeys(): Single<Map<String, String>>
}
