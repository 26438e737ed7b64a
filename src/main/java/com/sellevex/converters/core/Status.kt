/*
 * Plain constants with no fields, told apart only by their name and declared order.
 */
package com.sellevex.converters.core

/**
 * Stage of a conversion that a progress report belongs to.
 */
enum class Status {
    PREPROCESSING,
    UPLOADING,
    CONVERTING,
    DOWNLOADING
}
