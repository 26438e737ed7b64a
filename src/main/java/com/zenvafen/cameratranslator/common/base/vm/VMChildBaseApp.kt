/*
 * Base for child view models that borrow the parent VMBaseApp's coroutine scope, disposable bag
 * and premium check, and forward error reporting to it with the same defaults. Subscriptions added
 * here are disposed when the parent is cleared, and coroutines stop when the parent's scope is
 * cancelled.
 */
package com.zenvafen.cameratranslator.common.base.vm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope

import com.sellevex.baseui.vm.ChildVMBase
import com.zenvafen.cameratranslator.common.R

abstract class VMChildBaseApp(
    private val parentVM: VMBaseApp
) : ChildVMBase(parentVM) {

    val viewModelScope = parentVM.viewModelScope
    val compositeDisposable = parentVM.compositeDisposable

    fun isPremium() = parentVM.isPremium()

    fun showError(
        @StringRes message: Int =  R.string.something_went_wrong,
        @DrawableRes icon: Int = R.drawable.app_icon_errorunknown,
        finish: Boolean = false,
        uiThread: Boolean = false
    ) = parentVM.showError(message, icon, finish, uiThread)

    fun showSomethingWrong(
        canBeNetWork: Boolean = false,
        finish: Boolean = false,
        uiThread: Boolean = false
    ) = parentVM.showSomethingWrong(canBeNetWork, finish, uiThread)

}
