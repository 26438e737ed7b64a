/*
 * Lists the native ad layouts that the delegate factories accept.
 */
package com.zenvafen.cameratranslator.common.repositories.ads

enum class NativeAdType {
    SMALL, MEDIUM, BANNER
}
