/*
 * Chooses one of two preset values on every call of item by reading the current component name,
 * giving the card or rememberMe value and null for any other name.
 */
package com.garvatro.components.ui.data

import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName

internal abstract class SupportedItemRepository<T>(
    private val cardSupportedItem: T,
    private val rememberMeSupportedItem: T,
    private val getComponentName: () -> ComponentName,
) {

    fun item(): T? = when (getComponentName()) {
        PaymentMethodName.card -> cardSupportedItem
        PaymentMethodName.rememberMe -> rememberMeSupportedItem
        else -> null
    }
}
