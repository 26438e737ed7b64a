/*
 * Immutable record: id defaulting to 0, a language string, text, and a Long updated value.
 */
package com.sellevex.languages.dictionary.database.entities

data class EntityWord(

    val id: Int = 0,

    val language: String,

    val text: String,

    val updated: Long
)
