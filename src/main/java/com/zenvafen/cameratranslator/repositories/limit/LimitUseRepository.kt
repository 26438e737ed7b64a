package com.zenvafen.cameratranslator.repositories.limit

/**
 * Single-resource variant of the limit checks, with no character count argument.
 */
interface LimitUseRepository {
    fun addUse()
    fun getLimit(): Long
    fun getLimitTotal(): Long
    fun getTimeToUse(): Long
    fun isFreeUseAvailable(): Boolean
    fun isUseAvailable(): Boolean
}
