/*
 * Converts Korean addresses between the checkout Address model, the verification request and
 * matched or autocomplete results, and formats them as suggestion text. Every method runs inside
 * try/catch, reports any exception through HandleExceptionUtils under the "Checkout" tag and
 * returns null instead of throwing, so callers must handle null. Several overrides only delegate
 * to the AddressConvertor defaults to gain that wrapping. toSuggestOfLoqateMatched chains the
 * one-argument toMelvoVanAddressFromMatchAddress into toSuggestOfUserInput, so matched and typed
 * addresses are shown in the same format.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.api.LoqateAddressDetail
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddrVerifyRequest
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.AddressForVerify
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.service.prepay.model.Address

internal class KRAddressConvertor : AddressConvertor {
    /**
     * Delegates to the interface default. toVerifyAddressRequest calls this override, so a failure
     * in the default is reported here and reaches that caller as null.
     */
    override fun getAddrVerifyRequest(countryCode: String?, verify: AddressForVerify): AddrVerifyRequest? {
        return try {
            super.getAddrVerifyRequest(countryCode, verify)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddrVerifyRequest", e, "Checkout")
            null
        }
    }

    override fun getAddressFromMatchAddress(address: MatchAddress): Address? {
        return try {
            super.getAddressFromMatchAddress(address)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getAddressFromMatchAddress", e, "Checkout")
            null
        }
    }

    /**
     * Builds the verification request from a Korean address.
     *
     * @param address [Address]
     * @return [AddrVerifyRequest]
     */
    override fun toVerifyAddressRequest(address: Address): AddrVerifyRequest? {
        return try {
            // Only the conversion to the verify model is specific to this class. The request
            // itself comes from the shared default through getAddrVerifyRequest above.
            val org = address.toKRVerifyAddress()
            getAddrVerifyRequest(
                address.countryCode, org
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toVerifyAddressRequest", e, "Checkout")
            null
        }
    }

    override fun toSuggestOfUserInput(address: Address): String? {
        return try {
            // The postal code goes after both address lines. toSuggestOfLoqateMatched reuses this
            // formatting for matched addresses.
            with(address) { listOf(addressLine1, addressLine2, postalCode).toMultilineAddressStr() }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toSuggestOfUserInput", e, "Checkout")
            null
        }
    }

    override fun toSuggestOfLoqateMatched(matchAddress: MatchAddress): String? {
        return try {
            // If the conversion returns null, !! throws a NullPointerException, which the catch
            // below reports and turns into a null result.
            toSuggestOfUserInput(toMelvoVanAddressFromMatchAddress(matchAddress)!!.address)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toSuggestOfLoqateMatched", e, "Checkout")
            null
        }
    }

    override fun toMelvoVanAddressFromAutoPop(loqateAddressDetail: LoqateAddressDetail): Address? = try {
        com.melvovan.mobile.service.prepay.model.Address(
            postalCode = loqateAddressDetail.postalCode,
            addressLine1 = loqateAddressDetail.line1,
            city = setOf(loqateAddressDetail.province, loqateAddressDetail.city, loqateAddressDetail.district)
                .toList().toOneLinAddressStrWithSpace()
        )
    } catch (e: Exception) {
        HandleExceptionUtils.handleException("toMelvoVanAddressFromAutoPop", e, "Checkout")
        null
    }


    override fun toMelvoVanAddressFromMatchAddress(matchAddress: MatchAddress, state: String, result: String): HashMap<String, String>? {
        return try {
            super.toMelvoVanAddressFromMatchAddress(matchAddress, state, result)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toMelvoVanAddressFromMatchAddress", e, "Checkout")
            null
        }
    }

    /**
     * Converts the matched address; its administrative area is passed along in the wrapper.
     */
    override fun toMelvoVanAddressFromMatchAddress(matchAddress: MatchAddress): AddressWrapper? {
        return try {
            // The city lists the administrative area before the locality: area "X" and locality
            // "Y" give [X, Y]. addressLine1 comes from the delivery address alone.
            val cityVal = listOf(matchAddress.administrativeArea, matchAddress.locality).toOneLinAddressStrWithSpace()
            val addressLine1Val = listOf(matchAddress.deliveryAddress).toOneLinAddressStrWithSpace()
            val addr = com.melvovan.mobile.service.prepay.model.Address(
                postalCode = matchAddress.postalCode,
                city = cityVal, countryCode = matchAddress.country, addressLine1 = addressLine1Val
            )
            // A null administrative area is stored as "", so the wrapper's second value is never
            // null.
            AddressWrapper(
                addr, matchAddress.administrativeArea ?: ""
            )
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("toMelvoVanAddressFromMatchAddress", e, "Checkout")
            null
        }
    }
}
