/*
 * Constant function that ignores the repository and always returns its value.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

import com.zenvafen.cameratranslator.data.tooltips.TooltipRepositoryImpl

class Literal(val value: Int) : Function {
    override fun eval(repository: TooltipRepositoryImpl): Int = value
}
