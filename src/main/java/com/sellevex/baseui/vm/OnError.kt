/*
 * Control message carrying an error title and text, plus an Int from that defaults to 0.
 */
package com.sellevex.baseui.vm

import com.sellevex.core.IntStringResource

data class OnError(
    val title: IntStringResource,
    val text: IntStringResource,
    val from: Int = 0
) : UIMessageControl()
