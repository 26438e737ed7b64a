/*
 * Immutable record: id defaulting to 0, an integer sense, definition text.
 */
package com.sellevex.languages.dictionary.database.entities

data class EntityDefinition(

    val id: Int = 0,
    val sense: Int,
    
    val text: String,

)
