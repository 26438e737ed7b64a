/*
 * Declares the two purposes as enum constants, with no data of their own.
 */
package com.sellevex.app.sections.ar.text.model

/**
 * What a text-mode screenshot is taken for.
 */
enum class ScreenShotType {
    DOWNLOAD,
    SHARE
}
