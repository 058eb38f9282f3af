/*
 * Maps addresses without postal codes. Autocomplete and match results fold two secondary lines
 * into addressLine2 and move district and city each down one field. Both suggestion strings share
 * one layout. Because the match conversion is overridden, the inherited form-field map and Address
 * extraction also use this mapping.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import com.melvovan.mobile.prepay.api.LoqateAddressDetail
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyRequest
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.service.prepay.model.Address

internal class HKAddressConvertor : AddressConvertor {
    /**
     * line2 and line3 are merged by the space helper. District becomes city and the detail's city
     * becomes regionName. No postal code is set.
     */
    override fun toMelvoVanAddressFromAutoPop(loqateAddressDetail: LoqateAddressDetail): Address? {
        return loqateAddressDetail.run {
            Address(
                addressLine1 = line1,
                addressLine2 = listOf(line2, line3).toOneLinAddressStrWithSpace(),
                city = district,
                regionName = city,
            )
        }
    }

    override fun toVerifyAddressRequest(address: Address): AddrVerifyRequest? {
        return getAddrVerifyRequest(
            address.countryCode,
            address.toHKVerifyAddress(
            ),
        )
    }

    /**
     * Omits the postal code and joins city and regionName with the space helper, not the comma
     * helper.
     */
    override fun toSuggestOfUserInput(address: Address): String? {
        return listOf(
                address.addressLine1,
                address.addressLine2,
                listOf(
                        address.city,
                        address.regionName,
                    ).toOneLinAddressStrWithSpace(),
            ).toMultilineAddressStr()
    }

    /**
     * Runs the match through this class's conversion first, so matched and user-entered
     * suggestions format identically.
     */
    override fun toSuggestOfLoqateMatched(matchAddress: MatchAddress): String? {
        return toSuggestOfUserInput(address = toMelvoVanAddressFromMatchAddress(matchAddress).address)
    }

    /**
     * deliveryAddress4 becomes city and deliveryAddress5 becomes regionName. Postal code, country
     * name and addressLine3 stay unset.
     */
    override fun toMelvoVanAddressFromMatchAddress(matchAddress: MatchAddress): AddressWrapper {
        return AddressWrapper(
            address = Address(
                addressLine1 = matchAddress.deliveryAddress1,
                addressLine2 = listOf(
                        matchAddress.deliveryAddress2,
                        matchAddress.deliveryAddress3
                    ).toOneLinAddressStrWithSpace(),
                city = matchAddress.deliveryAddress4,
                regionName = matchAddress.deliveryAddress5,
                countryCode = matchAddress.country
            ),
            administrativeArea = matchAddress.administrativeArea ?: ""
        )
    }
}
