/*
 * Builds the settings footer section and turns each of its button callbacks into a UI message
 * posted through putMessage, so the view layer carries out the action rather than this view model.
 * The section gets the version string and one lambda per action. The Facebook, LinkedIn and
 * Twitter entries post an OpenUrl message with a fixed address, while update and Instagram post
 * their own message types.
 */
package com.zenvafen.cameratranslator.sections.settings.vm

import com.zenvafen.cameratranslator.common.base.vm.VMBaseApp
import com.zenvafen.cameratranslator.common.base.vm.VMChildBaseApp
import com.zenvafen.cameratranslator.sections.settings.messages.UiMessageSettings
import com.zenvafen.cameratranslator.sections.settings.vm.section.VMItemSectionFooter

class VMSettingsFooter(parentVM: VMBaseApp,
                       version: String) : VMChildBaseApp(parentVM){

    companion object {
        private const val URL_FACEBOOK = "https://www.facebook.com/ExamplePage-0000000000000000/"
        private const val URL_TWITTER = "https://twitter.com/exampleaccount"
        private const val URL_LINKEDIN =  "https://www.linkedin.com/company/example-company/"
    }

    /**
     * Each lambda forwards to a private method, so the section never sees the addresses or the
     * message types.
     */
    val section = VMItemSectionFooter(version,
        callUpdate = {
            callUpdate()
        },
        openFacebook = {
            openFacebook()
        },
        openInstagram = {
            openInstagram()
        },
        openLinkedin = {
            openLinkedin()
        },
        openTwitter = {
            openTwitter()
        })

    private fun callUpdate(){
        putMessage(UiMessageSettings.CallUpdate())
    }

    private fun openFacebook(){
        putMessage(UiMessageSettings.OpenUrl(URL_FACEBOOK))
    }

    private fun openInstagram(){
        putMessage(UiMessageSettings.OpenInstagram())
    }

    private fun openLinkedin(){
        putMessage(UiMessageSettings.OpenUrl(URL_LINKEDIN))
    }

    private fun openTwitter(){
        putMessage(UiMessageSettings.OpenUrl(URL_TWITTER))
    }

}
