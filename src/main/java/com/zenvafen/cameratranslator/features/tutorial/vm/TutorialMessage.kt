/*
 * Messages the tutorial view model posts to its screen: close, or show the slide at a position.
 */
package com.zenvafen.cameratranslator.features.tutorial.vm

import com.sellevex.baseui.vm.UIMessageCustom

sealed interface TutorialMessage : UIMessageCustom {

    object Close : TutorialMessage
    data class SetSlide(val position: Int) : TutorialMessage

}
