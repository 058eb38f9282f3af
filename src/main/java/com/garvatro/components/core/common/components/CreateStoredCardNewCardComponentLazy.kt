package com.garvatro.components.core.common.components

import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.component.ComponentOption
import com.garvatro.components.interfaces.component.StoredCardConfiguration

/**
 * A wrapper for lazy loading of a [CardComponent] being used for the stored card's new card
 * through the [InternalCheckoutComponents.createStoredCardNewCardComponent] of [InternalCheckoutComponents].
 */
internal class CreateStoredCardNewCardComponentLazy(
    components: InternalCheckoutComponents,
    option: ComponentOption,
    configuration: StoredCardConfiguration,
) {

    /**
     * Kotlin's default lazy is synchronized, so createNewCardComponent runs at most once and
     * concurrent readers of instance all get the same CardCvv-free CardComponent.
     */
    private val newCardComponentLazy = lazy {
        createNewCardComponent(components, option, configuration, this@CreateStoredCardNewCardComponentLazy)
    }

    /**
     * Exposes the Lazy itself, not the component, so callers choose when creation happens.
     */
    val instance
        get() = newCardComponentLazy

    companion object {
        private fun createNewCardComponent(
            components: InternalCheckoutComponents,
            option: ComponentOption,
            configuration: StoredCardConfiguration,
            paymentMethodComponent: CreateStoredCardNewCardComponentLazy,
        ): CardComponent {
            // The trailing lambda passes a way back to this same lazy; reading it inside the
            // factory call itself would re-enter the initializer before it has a value.
            val component = components.createStoredCardNewCardComponent(
                option = option,
                storedCardConfiguration = configuration
            ) {
                // Deferred so the lazy component is only read when the callback is invoked
                paymentMethodComponent.instance.value
            }
            // Stored on the shared components object as a side effect of first access, so it is
            // only set once instance.value has been read.
            components.storedCardNewCardComponent = component
            return component
        }
    }
}
