/*
 * Builds ViewModels from a Dagger-injected map that pairs each ViewModel class with its provider,
 * creating a new instance through the provider found for the requested class.
 */
package com.sellevex.dagger.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

/**
 * The ViewModelFactory to provide for using Dagger 2 injection with ViewModels.
 */
class ViewModelFactory @Inject constructor(private val creators: @JvmSuppressWildcards Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory
{

    @Suppress("UNCHECKED_CAST")
    override fun <T: ViewModel> create(modelClass: Class<T>): T
    {
        val creator: Provider<ViewModel>? = creators[modelClass]
        // Any class without an entry in the map is rejected here, never built by reflection.
        if (creator == null)
        {
            throw IllegalArgumentException("Unknown model class $modelClass")
        }
        else
        {
            // The unchecked cast holds only if each map key is bound to a provider of that same
            // class.
            return creator.get() as T
        }
    }
}
