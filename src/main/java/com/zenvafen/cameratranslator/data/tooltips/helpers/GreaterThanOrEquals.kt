/*
 * True when f1 is at least f2, so equal values pass; LessThanOrEquals reuses it with operands
 * swapped.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

open class GreaterThanOrEquals(val f1: Function, val f2: Function) : Predicate {
    override fun eval(repository: TooltipRepositoryImpl): Boolean {
        return f1.eval(repository) >= f2.eval(repository)
    }
}
