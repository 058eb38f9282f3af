/*
 * Declares the closed set of effects the address code can emit as a ViewEffect: hiding the drawer,
 * selecting a standard or express address, and scroll requests. Because the class is sealed, a
 * `when` over AddressEffect can be exhaustive.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.model

import com.melvovan.mobile.prepay.mvi.ViewEffect
import com.melvovan.mobile.service.prepay.model.Address

sealed class AddressEffect : ViewEffect {

    object HideAddressDrawer : AddressEffect()

    /**
     * isEdit is carried unchanged to whoever handles the selection; the express variant has the
     * same shape.
     */
    data class SelectAddress(
        val address: Address,
        val isEdit: Boolean
    ) : AddressEffect()

    data class SelectExpressAddress(
        val address: Address,
        val isEdit: Boolean
    ) : AddressEffect()

    data class ScrollToErrorField(
        val pair: Pair<Int, FormField>
    ) : AddressEffect()

    /**
     * Both scroll effects animate unless isAnimated is passed as false.
     */
    data class ScrollToAddress(
        val index: Int,
        val offset: Int,
        val isAnimated: Boolean = true
    ) : AddressEffect()

    data class ScrollToForm(
        val index: Int,
        val offset: Int,
        val isAnimated: Boolean = true
    ) : AddressEffect()
}
