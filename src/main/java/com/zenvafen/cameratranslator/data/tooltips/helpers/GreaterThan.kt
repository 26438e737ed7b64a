/*
 * Strict comparison that is true when f1 exceeds f2; LessThan subclasses it with swapped operands.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

open class GreaterThan(val f1: Function, val f2: Function) : Predicate {
    override fun eval(repository: TooltipRepositoryImpl): Boolean {
        return f1.eval(repository) > f2.eval(repository)
    }
}
