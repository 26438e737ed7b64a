/*
 * Builds the home screen's view models for ViewModelProvider and passes the subscription reminder
 * repository to MainActivityViewModel.
 */
package com.zenvafen.cameratranslator.viewmodel.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.sellevex.premium.data.reminder.SubscriptionReminderRepository

class MainActivityVMFactory (
    private val subscriptionReminderRepository: SubscriptionReminderRepository
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The class is matched exactly, so a subclass of a listed view model reaches the error
        // branch; the unchecked cast holds because each branch returns the matched type.
        return when (modelClass) {
            MainActivityViewModel::class.java -> MainActivityViewModel(subscriptionReminderRepository)
            TabsFragmentVM::class.java -> TabsFragmentVM()
            else -> {
                throw IllegalArgumentException("El ViewModel '$modelClass' no está implementado en esta fábrica")
            }
        } as T
    }
}
