/*
 * Writes the checkout's shipping address into the shared regional info and hands it, with the
 * current shipping method's service ID, to SyncCountryBridge. With an address, a copy gets the new
 * country, city, postal code and address ID; without one, only the address ID is cleared.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.viewmodel

import com.melvovan.mobile.commons.utils.legacy.isCityNeeded
import com.melvovan.mobile.prepay.SharedShippingRegionalInfo
import com.melvovan.mobile.prepay.carticl.domain.SyncCountryBridge
import com.melvovan.mobile.prepay.checkout.orderreview.domain.isHome
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.ShippingAddress

public suspend fun OrderReviewViewModelR.updateShippingInfo2Routine(
    newCountryCode: String,
    shippingAddress: ShippingAddress?
)
{
    val cityNeeded = isCityNeeded(newCountryCode)
    if(shippingAddress != null) {

        val newCountryName = shippingAddress.countryName ?: ""
        // A postal code of "00000" is stored as null rather than passed on.
        val newPostalCode = if(shippingAddress.postalCode == "00000") null else shippingAddress.postalCode
        // Only home addresses keep their ID; any other address gives a null addressId.
        val newAddressId = if(shippingAddress.isHome()) shippingAddress.addressId else null

        val newRegionInfo = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo.copy(
            countryCode = newCountryCode,
            countryName = newCountryName,
            cityValue = if(cityNeeded) shippingAddress.city else null,
            postalCode = newPostalCode,
            addressId = newAddressId?.toString()
        )

        SyncCountryBridge.updateShippingCountryFromCheckout(
            newRegionInfo,
            this.orderReviewResult?.shippingMethod?.serviceID?.toString()
        )
    }
    else {

        // Here addressId becomes an empty string, not null, and all other fields keep their shared
        // values.
        val newRegionInfo = SharedShippingRegionalInfo.shippingRegionalState.shippingRegionalInfo.copy(
            addressId = ""
        )

        SyncCountryBridge.updateShippingCountryFromCheckout(
            newRegionInfo,
            this.orderReviewResult?.shippingMethod?.serviceID?.toString()
        )
    }
}
