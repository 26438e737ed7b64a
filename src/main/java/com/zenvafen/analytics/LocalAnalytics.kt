/*
 * Keeps integer counters in a process-wide concurrent map; nothing is persisted, so the values
 * reset with the process.
 */
package com.zenvafen.analytics

import java.util.concurrent.ConcurrentHashMap

/**
 * Counters of what the user did in this run, kept in memory by key.
 */
object LocalAnalytics {

    private val values = ConcurrentHashMap<String, Int>()

    fun put(key: String, value: Int) {
        values[key] = value
    }

    /**
     * Adds one to the counter; a counter not set yet starts from initial.
     */
    fun increase(key: String, initial: Int) {
        // The update is atomic per key. A missing key stores initial + 1 (initial 0 gives 1); a
        // present key adds one and ignores initial.
        values.merge(key, initial + 1) { old, _ -> old + 1 }
    }

    fun get(key: String): Int? = values[key]
}
