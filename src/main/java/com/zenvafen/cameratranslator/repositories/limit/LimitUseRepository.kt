/*
 * Describes one usage counter: recording a use, reading its limits and time-to-use, and checking
 * availability.
 */
package com.zenvafen.cameratranslator.repositories.limit

interface LimitUseRepository {
    fun addUse()
    val limit: Long
    val limitTotal: Long
    val timeToUse: Long
    fun isFreeUseAvailable(): Boolean
    fun isUseAvailable(): Boolean
}
