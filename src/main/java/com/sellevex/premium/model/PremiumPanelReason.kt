/*
 * Analytics get the lowercase description, so renaming a constant leaves them unchanged.
 */
package com.sellevex.premium.model

/**
 * Why a premium panel is shown; the description is what analytics receive.
 */
enum class PremiumPanelReason(val description: String) {
    AUTOMIC("automic"),
    CONNECT_LIMIT("connect_limit"),
    TALK_LIMIT("talk_limit"),
    OTHER("other")
}
