/*
 * Closed set of one-off UI messages from the history and favourites view model; OpenTranslation
 * carries an item id and SendHintToParent a string resource id.
 */
package com.zenvafen.cameratranslator.sections.historyfav.messages

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UiMessagesHistoryFav: UIMessageCustom {
    class ShowDeleteUndo: UiMessagesHistoryFav()
    class ShowUnFavUndo: UiMessagesHistoryFav()
    class ShowFavGo: UiMessagesHistoryFav()
    class OpenTranslation(val id: Long): UiMessagesHistoryFav()
    class SendHintToParent(val hint:Int): UiMessagesHistoryFav()
}
