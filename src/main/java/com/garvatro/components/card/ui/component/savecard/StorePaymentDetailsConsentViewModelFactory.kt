/*
 * Builds the consent view model through dependency injection. Each create call first injects this
 * factory's provider, then builds a new subcomponent and returns the view model it supplies.
 * Requests for other view model classes throw IllegalArgumentException.
 */
package com.garvatro.components.card.ui.component.savecard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.di.component.StorePaymentDetailsConsentViewModelComponent
import com.garvatro.components.card.di.component.StorePaymentDetailsConsentViewModelSubComponent
import javax.inject.Inject
import javax.inject.Provider

internal class StorePaymentDetailsConsentViewModelFactory(
    private val injector: Injector
) : ViewModelProvider.Factory, InjectionClient {

    @Inject
    lateinit var subComponentProvider: Provider<StorePaymentDetailsConsentViewModelSubComponent.Builder>

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Injection must come before the lateinit provider is read. Otherwise reading it throws
        // UninitializedPropertyAccessException.
        injector.inject(this)
        // The check passes when the requested class is the consent view model or one of its
        // supertypes, such as ViewModel.
        if (modelClass.isAssignableFrom(StorePaymentDetailsConsentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return ((subComponentProvider.get().build() as StorePaymentDetailsConsentViewModelComponent)
                .storePaymentDetailsConsentViewModel) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
    }
}
