/*
 * Default mapping of autocomplete details into Address, field by field. Verify requests are built
 * from the generic verify payload.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import com.melvovan.mobile.prepay.api.LoqateAddressDetail
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyRequest
import com.melvovan.mobile.service.prepay.model.Address

internal class CommonAddressConvertor : AddressConvertor {
    /**
     * Province name becomes regionName. No country fields are set.
     */
    override fun toMelvoVanAddressFromAutoPop(loqateAddressDetail: LoqateAddressDetail): Address? {
        return loqateAddressDetail.run {
            Address(
                addressLine1 = line1,
                addressLine2 = line2,
                city = city,
                regionName = provinceName,
                postalCode = postalCode,
            )
        }
    }

    /**
     * The Address's own countryCode drives the option lookup and is stored on the request.
     */
    override fun toVerifyAddressRequest(address: Address): AddrVerifyRequest? {
        return getAddrVerifyRequest(
            address.countryCode,
            address.toCommonVerifyAddress(),
        )
    }
}
