/*
 * Keeps the chosen payment method in Compose state, so readers of selected or isSelected recompose
 * when it changes. select always overwrites the choice. selectInitial only fills an empty
 * selection, so a later default cannot replace a choice already made.
 */
package com.garvatro.components.paymentmethods.core.savedcard

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.model.ComponentName

/**
 * Observable selection of a payment method.
 */
internal class PaymentMethodSelection {
    private val selectedState = mutableStateOf<SelectedPaymentMethod?>(null)

    public val selected: SelectedPaymentMethod?
        get() = selectedState.value

    public fun isSelected(name: ComponentName): Boolean {
        val current = selectedState.value
        // A null selection or any non-Method selection gives false.
        return current is SelectedPaymentMethod.Method && current.name == name
    }

    public fun select(selectedPaymentMethod: SelectedPaymentMethod) {
        selectedState.value = selectedPaymentMethod
    }

    /** Sets the selection only if nothing is selected yet. */
    public fun selectInitial(selectedPaymentMethod: SelectedPaymentMethod) {
        if (selectedState.value == null) {
            selectedState.value = selectedPaymentMethod
        }
    }
}
