/*
 * Messages the language selector sends to the UI layer. SelectLanguage asks for a picker, carrying
 * the side, section and optional language filters.
 */
package com.sellevex.common.components.languageselector.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessageLanguageSelector : UIMessageCustom {

    /**
     * from is 0 for the source side and 1 for the target side.
     */
    data class SelectLanguage(
        val from:Int,
        val section : String,
        val fromLanguagesFilter: List<String>? = null,
        val toLanguagesFilter: List<String>? = null
    ) : UiMessageLanguageSelector()

}
