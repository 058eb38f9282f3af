// Written from its caller (OrderReviewViewModel.updateShippingInfo2): the cart's shared shipping state for the address checkout ends with.
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.CartAddressPayload
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.ShippingRegionalState
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

/**
 * Builds the regional shipping state that checkout hands back to the cart. It starts from
 * SharedShippingRegionalInfo and layers the given address and the order page's state on top. The
 * result is only returned and is not assigned back to the shared object here.
 */
internal fun prefillShippingInfo(
    address: ShippingAddress?,
    countryCode: String?,
    viewModel: OrderReviewViewModel,
): ShippingRegionalState {
    // The shared state supplies the fallback for every field that the address or the order leaves
    // null.
    val current = SharedShippingRegionalInfo.shippingRegionalState
    val order = viewModel.uiState.value
    // The country is chosen in order: the explicit argument, then the address's country, then the
    // previous shared country. For example, a null countryCode and an address in "DE" give "DE".
    val destCountry = countryCode ?: address?.countryCode ?: current.shippingRegionalInfo.countryCode
    // The service chosen on the order page wins, and the previously shared service is kept only
    // when the order has none.
    val serviceId = order.orderShippingServiceId ?: current.shippingRegionalInfo.shippingServiceId
    // In shippingRegionalInfo, each address field falls back to its old value. In
    // cartAddressPayload, addressId, zipCode and city come straight from the address, so with a
    // null address they are null there while country and service still carry fallbacks.
    return current.copy(
        shippingRegionalInfo = current.shippingRegionalInfo.copy(
            countryCode = destCountry,
            cityDisplayName = address?.city ?: current.shippingRegionalInfo.cityDisplayName,
            postalCode = address?.postalCode ?: current.shippingRegionalInfo.postalCode,
            addressId = address?.addressId?.toString() ?: current.shippingRegionalInfo.addressId,
            shippingServiceId = serviceId,
        ),
        addressList = order.addressList ?: current.addressList,
        cartAddressPayload = CartAddressPayload(
            addressId = address?.addressId?.toString(),
            countryCode = destCountry,
            zipCode = address?.postalCode,
            city = address?.city,
            shippingServiceId = serviceId,
            scene = CartAddressPayload.CHECKOUT_BACK_TO_CART,
        ),
    )
}

/**
 * Reports a failed address sync under the "syncCheckoutAddressToCart" key and "Checkout" tag, and
 * does not rethrow.
 */
internal fun reportSyncCheckoutAddressToCartError(e: Exception) {
    HandleExceptionUtils.handleException("syncCheckoutAddressToCart", e, "Checkout")
}
