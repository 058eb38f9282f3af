/*
 * Converts between the app's Address, verification match results and autocomplete details, and
 * formats addresses as suggestion text. Country-specific implementations supply the autocomplete
 * and verify-request mappings. The default methods here build the request, map a match to an
 * Address, fill the form-field map and produce both suggestion strings. The form-field map and
 * Address extraction go through the single-argument match conversion, so overriding that
 * conversion changes every result derived from it.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import com.melvovan.mobile.commons.extentions.isNotNullOrBlank
import com.melvovan.mobile.prepay.api.LoqateAddressDetail
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyRequest
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressForVerify
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.AddressFormFragmentR
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.countryCodeMap
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.getOptions
import com.melvovan.mobile.service.prepay.model.Address

internal interface AddressConvertor {
    /**
     * Both the original code and the mapped code go to getOptions, and the original code, even if
     * null, is stored on the request unchanged.
     */
    fun getAddrVerifyRequest(countryCode: String?, verify: AddressForVerify): AddrVerifyRequest? {
        // Unknown countries fall back to the USA options
        val mappedCountryCode = countryCodeMap[countryCode] ?: "USA"
        val options = getOptions(countryCode, mappedCountryCode)

        // Exactly one address is verified per request.
        return AddrVerifyRequest(
            Options = options,
            Addresses = listOf(verify),
            countryCode = countryCode
        )
    }

    /**
     * Returns only the Address and drops the separate administrative area held by the wrapper.
     */
    fun getAddressFromMatchAddress(matchAddress: MatchAddress): Address? {
        return toMelvoVanAddressFromMatchAddress(matchAddress)?.address
    }

    /**
     * Country code and country name both take matchAddress.country. A null administrative area
     * becomes an empty string in the wrapper but stays null as regionName.
     */
    fun toMelvoVanAddressFromMatchAddress(matchAddress: MatchAddress): AddressWrapper? {
        return AddressWrapper(
            Address(
                addressLine1 = matchAddress.deliveryAddress,
                addressLine3 = matchAddress.addressLine3,
                city = matchAddress.locality,
                countryCode = matchAddress.country,
                countryName = matchAddress.country,
                postalCode = matchAddress.postalCode,
                regionName = matchAddress.administrativeArea
            ),
            matchAddress.administrativeArea ?: ""
        )
    }

    /**
     * Converts the given [MatchAddress] to a map of address form fields.
     *
     * @param matchAddress The match address to be converted.
     * @param state The verification state of the address.
     * @param result The verification result of the address.
     * @return The non-blank address fields plus the verification state and result.
     */
    fun toMelvoVanAddressFromMatchAddress(
        matchAddress: MatchAddress,
        state: String = "",
        result: String = ""
    ): HashMap<String, String>? {
        // Dispatches to the single-argument conversion, so an override such as the one in
        // HKAddressConvertor decides which fields reach the map.
        val addressWrapper = toMelvoVanAddressFromMatchAddress(matchAddress) ?: return null
        val addressMap = HashMap<String, String>()
        // Each keyAccessor entry pairs a form key with a getter on Address. Null or blank values
        // leave the key absent rather than empty.
        AddressFormFragmentR.keyAccessor.forEach { (key, value) ->
            value(addressWrapper.address)?.takeIf { it.isNotNullOrBlank() }?.let {
                addressMap[key] = it
            }
        }
        // Written after the field loop and always present, even as empty strings, so they replace
        // any field key of the same name.
        addressMap["verificationState"] = state
        addressMap["verificationResult"] = result
        return addressMap
    }

    fun toMelvoVanAddressFromAutoPop(loqateAddressDetail: LoqateAddressDetail): Address?
    fun toVerifyAddressRequest(address: Address): AddrVerifyRequest?
    fun toSuggestOfLoqateMatched(matchAddress: MatchAddress): String? {
        // Delivery address forms the first line. Locality and administrative area are joined by
        // the comma helper, then joined with the postal code by the space helper.
        return listOf(
                matchAddress.deliveryAddress,
                listOf(
                        listOf(
                                matchAddress.locality,
                                matchAddress.administrativeArea
                            ).toOneLinAddressStrWithComma(),
                        matchAddress.postalCode
                    ).toOneLinAddressStrWithSpace()
            ).toMultilineAddressStr()
    }

    /**
     * Same layout as the matched suggestion but built from Address fields, with addressLine2 as an
     * extra line.
     */
    fun toSuggestOfUserInput(address: Address): String? {
        return listOf(
                address.addressLine1,
                address.addressLine2,
                listOf(
                        listOf(
                                address.city,
                                address.regionName
                            ).toOneLinAddressStrWithComma(),
                        address.postalCode
                    ).toOneLinAddressStrWithSpace(),
            ).toMultilineAddressStr()
    }
}
