/*
 * Holds optional "from" and "to" language filter lists for presenters that drive a
 * LanguageSelectionView. Subclasses set both lists together; null means no filter is stored.
 */
package com.sellevex.helper.languages.selector.presenter

import com.hannesdorfmann.mosby3.mvp.MvpBasePresenter
import com.sellevex.helper.languages.selector.view.LanguageSelectionView

abstract class LanguageSelectionPresenterKt: MvpBasePresenter<LanguageSelectionView>() {
    protected var fromLanguagesFilter: ArrayList<String>? = null
    protected var toLanguagesFilter: ArrayList<String>? = null

    /**
     * Replaces both filters in one call, so a null argument clears that side even when the other
     * side is set.
     */
    protected fun setLanguagesFilter(fromLanguagesFilter: ArrayList<String>?,
                                     toLanguagesFilter: ArrayList<String>?) {
        this.fromLanguagesFilter = fromLanguagesFilter
        this.toLanguagesFilter = toLanguagesFilter
    }
}
