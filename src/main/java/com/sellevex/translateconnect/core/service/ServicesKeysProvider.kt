package com.sellevex.translateconnect.core.service

import io.reactivex.Single

interface ServicesKeysProvider {
    /**
     * Each key is looked up by name in the shared map from allKeys.
     */
    val microsoftTranslation: Single<String> get() = allKeys.map { it["microsoft"] }
    val microsoftSpeech: Single<String> get() = allKeys.map { it["microsoft_speech"] }
    val priridexTranslation: Single<String> get() = allKeys.map { it["priridex"] }

    val allKeys: Single<Map<String, String>>
}
