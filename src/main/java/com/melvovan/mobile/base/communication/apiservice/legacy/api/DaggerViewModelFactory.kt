/*
 * Creates ViewModels from an injected map of class-to-Provider bindings, so ViewModelProvider can
 * build instances whose dependencies come from Dagger.
 */
package com.melvovan.mobile.base.communication.apiservice.legacy.api

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Factory for ViewModels
 */
@Singleton
class DaggerViewModelFactory @Inject constructor(
        private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            // With no exact key, the first bound class that is a subtype of the requested one is
            // used; with several matches, the map's iteration order decides.
            for ((key, value) in creators) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            throw IllegalArgumentException("unknown model class $modelClass")
        }
        // Any exception from the provider is rethrown wrapped in RuntimeException; the unchecked
        // cast assumes each key's provider yields that class.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
