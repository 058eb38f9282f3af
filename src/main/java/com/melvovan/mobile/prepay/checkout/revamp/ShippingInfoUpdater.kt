package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.domain.SyncCountryBridge
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

/**
 * Builds shipping regional info from the selected address and passes it to SyncCountryBridge.
 * The city is kept only where the country needs it, the placeholder postal code "00000" is dropped,
 * and the address ID is set only for home addresses.
 */
internal class ShippingInfoUpdater(
    private val countryCode: String,
    private val address: ShippingAddress?,
    private val viewModel: OrderReviewViewModel
) {
    fun update() {
        val isCityNeeded = isCityNeeded(countryCode)

        // With no address, nothing is sent to SyncCountryBridge and the shared regional info stays
        // unchanged.
        address?.let { addr ->
            SyncCountryBridge.updateShippingCountryFromCheckout(
                updatingCountry = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo.copy(
                    countryCode = countryCode,
                    countryName = addr.countryName ?: "",
                    postalCode = if (addr.postalCode == "00000") null else addr.postalCode,
                    addressId = if (addr.isHome() == true) {
                        // Only home addresses carry an ID; a non-home address, or a null isHome,
                        // leaves addressId null.
                        addr.addressId?.toString()
                    } else null,
                    cityValue = if (isCityNeeded) addr.city else null
                ),
                shippingServiceId = viewModel.orderReviewResult?.shippingMethod?.serviceID?.toString()
            )
        }
    }
}
