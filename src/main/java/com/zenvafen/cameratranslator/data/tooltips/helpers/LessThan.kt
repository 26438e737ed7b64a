/*
 * Swaps operands into GreaterThan, so LessThan(a, b) tests b > a.
 */
package com.zenvafen.cameratranslator.data.tooltips.helpers

class LessThan(f1: Function, f2: Function) : GreaterThan(f2, f1) {
}
