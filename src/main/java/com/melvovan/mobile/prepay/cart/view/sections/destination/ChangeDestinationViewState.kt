/*
 * Immutable state holding an error flag, an optional shipping list and a completion flag, each
 * defaulting to false or null.
 */
package com.melvovan.mobile.prepay.cart.view.sections.destination

import com.melvovan.mobile.prepay.cart.model.ShippingList

internal data class ChangeDestinationViewState(
    val isError: Boolean = false,
    val data: ShippingList? = null,
    val isComplete: Boolean = false
)
