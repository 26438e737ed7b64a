/*
 * Boolean condition checked against the tooltip repository and combinable with And and Or.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

interface Predicate {
    fun eval(repository: TooltipRepositoryImpl): Boolean
}
