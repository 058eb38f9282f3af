package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler

import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Picks the verification view handler for a matched address
 */
internal interface AddressHander {
    /**
     *
     * @param fragmentR [VerifyAddressListener]
     * @param matchAddress [MatchAddress]
     * @param address [Address]
     * @return [VerifyAddressViewHandler], or null when no verification view is needed
     */
    fun getHandler(
        fragmentR: VerifyAddressListener,
        matchAddress: MatchAddress,
        address: Address?,
        enteredCountryCode: String? = null,
    ): VerifyAddressViewHandler?
}
