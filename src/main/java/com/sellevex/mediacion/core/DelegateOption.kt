/*
 * Pairs a delegate with retry counts and delays for the error and no-fill cases.
 */
package com.sellevex.mediacion.core

/**
 * maxRetriesOnNoFill defaults to maxRetriesOnError, so setting only the error count covers both.
 */
data class DelegateOption<T>(
    val delegate: T,
    val maxRetriesOnError: Int = 0,
    val retryDelayOnError: Long = 0L,
    val maxRetriesOnNoFill: Int = maxRetriesOnError,
    val retryDelayOnNoFill: Long = 0L,
)
