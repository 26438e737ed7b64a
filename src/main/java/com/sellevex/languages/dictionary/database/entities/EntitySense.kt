/*
 * Immutable record: id defaulting to 0, and integer type and word values.
 */
package com.sellevex.languages.dictionary.database.entities

data class EntitySense(

    val id: Int = 0,

    val type: Int,

    val word: Int

)
