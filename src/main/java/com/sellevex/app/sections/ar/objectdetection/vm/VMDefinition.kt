package com.sellevex.app.sections.ar.objectdetection.vm

import com.sellevex.languages.dictionary.model.DictionaryEntry

/**
 * One dictionary definition of a label, with an example of use when the dictionary has one.
 */
class VMDefinition(
    val definition: String,
    val example: String?
)

/**
 * Every definition of every sense of the entry, in order, each with its sense's first example.
 */
fun DictionaryEntry.toListVMDefinition(): List<VMDefinition> =
    senses.flatMap { sense ->
        sense.definitions.map { VMDefinition(it.text, sense.examples.firstOrNull()?.text) }
    }
