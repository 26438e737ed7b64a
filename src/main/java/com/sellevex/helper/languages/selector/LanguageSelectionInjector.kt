/*
 * LanguageSelectionActivity casts its Application to this type in onCreate, calls inject with
 * itself, and only then asks for the presenter.
 */
package com.sellevex.helper.languages.selector

import com.sellevex.helper.languages.selector.presenter.LanguageSelectionPresenter
import com.sellevex.helper.languages.selector.view.LanguageSelectionActivity
import com.sellevex.helper.languages.selector.view.LanguageSelectionDialogs

/**
 * What the host application gives the language selector; the Application implements it.
 */
interface LanguageSelectionInjector {
    fun getLanguageSelectionDialogManager(): LanguageSelectionDialogs
    fun getLanguageSelectionPresenter(): LanguageSelectionPresenter
    fun inject(activity: LanguageSelectionActivity)
}
