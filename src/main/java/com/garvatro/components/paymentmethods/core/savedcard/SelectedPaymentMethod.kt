/*
 * Models which payment option is chosen: a new card, a saved card by instrument reference, or a
 * method named by component.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import com.garvatro.components.interfaces.model.ComponentName

internal sealed interface SelectedPaymentMethod {
    data object NewCard : SelectedPaymentMethod

    data class SavedCard(val instrumentReference: String) : SelectedPaymentMethod

    data class Method(val name: ComponentName) : SelectedPaymentMethod
}
