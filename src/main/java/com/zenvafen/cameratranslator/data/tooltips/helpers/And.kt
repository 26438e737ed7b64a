/*
 * True only when both predicates hold; it short-circuits, so p2 is skipped when p1 is false.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

class And(val p1: Predicate, val p2: Predicate) : Predicate {
    override fun eval(repository: TooltipRepositoryImpl) = p1.eval(repository) && p2.eval(repository)
}
