/*
 * Text paired with the language code it is written in.
 */
package com.sellevex.translateconnect.model.entities

data class TextLocated(
    val text: String,
    val languageCode: String
)
