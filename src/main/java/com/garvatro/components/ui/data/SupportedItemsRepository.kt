/*
 * Chooses a list the same way SupportedItemRepository chooses a single value: each items call
 * reads the current component name and returns the card or rememberMe list, or an empty list for
 * any other name, never null.
 */
package com.garvatro.components.ui.data

import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

internal abstract class SupportedItemsRepository<T>(
    private val cardSupportedItems: List<T>,
    private val rememberMeSupportedItems: List<T>,
    private val getComponentName: () -> ComponentName,
) {

    fun items(): List<T> = when (getComponentName()) {
        PaymentMethodName.card -> cardSupportedItems
        PaymentMethodName.rememberMe -> rememberMeSupportedItems
        else -> emptyList()
    }
}
