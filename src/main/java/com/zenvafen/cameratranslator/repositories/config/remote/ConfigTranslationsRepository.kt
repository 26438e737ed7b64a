/*
 * Translation counts that gate the first and the repeated ads and rating prompts.
 */
package com.zenvafen.cameratranslator.repositories.config.remote

interface ConfigTranslationsRepository {
    val firstAd: Long
    val firstRate: Long
    val betweenAds: Long
    val betweenRate: Long
}
