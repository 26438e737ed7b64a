/*
 * Factory that builds no ViewModels: every create call throws IllegalArgumentException naming the
 * requested class.
 */
package com.sellevex.dagger.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryDummy : ViewModelProvider.Factory
{
    override fun <T: ViewModel> create(modelClass: Class<T>): T
    {
        throw IllegalArgumentException("Dummy factory cant create ViewModels $modelClass")
    }

}
