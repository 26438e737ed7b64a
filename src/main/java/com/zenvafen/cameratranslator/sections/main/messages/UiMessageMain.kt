/*
 * One-shot messages the main view model sends to its screen: open talk, scan or documents, show
 * the search keyboard, or show a subscription expiration reminder.
 */
package com.zenvafen.cameratranslator.sections.main.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessageMain: UIMessageCustom {
    object OpenTalk : UiMessageMain()
    object OpenScan : UiMessageMain()
    object OpenDocuments : UiMessageMain()
    object ShowKeyboardSearch : UiMessageMain()
    data class ShowExpirationReminder(
            val subscriptionId:String,
            val preReminder:Boolean
    ) : UiMessageMain()
}
