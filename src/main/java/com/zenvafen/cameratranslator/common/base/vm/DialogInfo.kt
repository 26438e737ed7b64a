/*
 * Carries options for a limit dialog: a message as resource id or string, limit, countdown, a
 * reason and a request code.
 */
package com.zenvafen.cameratranslator.common.base.vm

import com.sellevex.premium.model.PremiumPanelReason

data class DialogInfo(
    val limitMessage: Int? = null,
    val limitMessageString: String? = null,
    val limit: Long? = null,
    val countDown: Long? = null,
    val reason: String = PremiumPanelReason.OTHER.description,
    val requestCode: Int = 2002,
)
