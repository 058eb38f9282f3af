package com.melvovan.mobile.prepay.api

import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Answer of the PAL address verification: the Loqate match of the entered address, whose status
 * fields choose the verification dialog, and the suggestion Loqate offers for it, if any.
 */
class LoqateVerifyResult(
    val suggestion: Suggestion? = null,
    match: MatchAddress = MatchAddress()
) : MatchAddress(
    match.deliveryAddress, match.deliveryAddress1, match.deliveryAddress2, match.deliveryAddress3,
    match.deliveryAddress4, match.deliveryAddress5, match.addressLine3, match.locality,
    match.administrativeArea, match.postalCode, match.country, match.countryName, match.countryCode,
    match.dpvConfirmedIndicator, match.serpStatusEx, match.errorCode, match.resultsString
) {
    /** The same match with another suggestion. */
    fun copy(suggestion: Suggestion? = this.suggestion) = LoqateVerifyResult(suggestion, this)

    data class Suggestion(
        val suggestedAddress: Address? = null
    )
}
