/*
 * Immutable record: id defaulting to 0, an integer sense, example text.
 */
package com.sellevex.languages.dictionary.database.entities

data class EntityExample(

    val id: Int = 0,

    val sense: Int,

    val text: String

)
