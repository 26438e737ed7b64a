package com.sellevex.extensions

fun <T> List<List<T>>.combineAlternatives(): List<T> {
    val targetList = mutableListOf<T>()
    val iterators = map { it.iterator() }
    combine(targetList, iterators)
    return targetList
}

// Takes one element from each iterator per round until all of them are exhausted
private fun <T> combine(targetList: MutableList<T>, iterators: List<Iterator<T>>) {
    // Round-robin merge: [[1,2,3],[a]] gives [1,a,2,3]. Null elements are dropped.
    do {
        iterators
            .asSequence()
            .filter { it.hasNext() }
            .mapNotNull { it.next() }
            .forEach { element -> targetList.add(element) }
    } while (iterators.any { it: Iterator<T> -> it.hasNext() })
}

/**
 * A null list counts as size 0.
 */
fun List<*>?.getSizeEver(): Int {
    return this?.size ?: 0
}
