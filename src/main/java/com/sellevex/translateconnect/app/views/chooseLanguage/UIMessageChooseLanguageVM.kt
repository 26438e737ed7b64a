/*
 * Sealed family of UI messages from the language chooser view model, such as Close.
 */
package com.sellevex.translateconnect.app.views.chooseLanguage

import com.sellevex.baseui.vm.UIMessageCustom

sealed class UIMessageChooseLanguageVM : UIMessageCustom {
    class Close : UIMessageChooseLanguageVM()
}
