/*
 * Lists the one-off UI events of the users screen, sent through UiEventComunicator as MenuBinding
 * does. Six are stateless singletons, and AdviceInviteToChat carries the ChatUser concerned.
 */
package com.sellevex.translateconnect.app.users.view.viewModel

import com.sellevex.baseui.vm.UIMessageCustom
import com.sellevex.translateconnect.core.model.ChatUser

sealed class UIMessageUsersVM : UIMessageCustom {
    object OpenLaguageSelector : UIMessageUsersVM()
    object OpenQrActivity : UIMessageUsersVM()
    object OpenShareContactActivity : UIMessageUsersVM()
    object OpenShareApp : UIMessageUsersVM()
    object OpenEditProfile : UIMessageUsersVM()
    object OpenLogin : UIMessageUsersVM()
    data class AdviceInviteToChat(val chatUser : ChatUser) : UIMessageUsersVM()
}
