/*
 * Integer-valued expression computed from the tooltip repository, which the comparison predicates
 * compare.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

interface Function {
    fun eval(repository: TooltipRepositoryImpl): Int
}
