/*
 * Plain data holders that DictionaryRepositoryImpl fills from a downloaded or cached answer;
 * definitions and examples refer to their sense by its index.
 */
package com.sellevex.languages.dictionary.model

import com.sellevex.languages.dictionary.database.entities.EntityDefinition
import com.sellevex.languages.dictionary.database.entities.EntityExample
import com.sellevex.languages.dictionary.database.entities.EntitySense
import com.sellevex.languages.dictionary.database.entities.EntityWord

/**
 * A dictionary word with its senses, each with its definitions and examples.
 */
data class DictionaryEntry(
    val word: EntityWord,
    val senses: List<DictionarySense>
)

data class DictionarySense(
    val sense: EntitySense,
    val definitions: List<EntityDefinition>,
    val examples: List<EntityExample>
)
