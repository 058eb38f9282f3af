/*
 * Chooses the verification view for a CA matched address from its serpStatusEx flag. "V" means no
 * view is needed, so getHandler returns null. "C" yields a suggestion handler with the match
 * converted by the factory's convertor, and every other value yields the no-suggestion handler.
 * The private checks return false if reading the flag throws, which also leads to the
 * no-suggestion view.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressNoSuggestHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressSuggestHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler
import com.melvovan.mobile.service.prepay.model.Address

internal class CAAddressHandler : AddressHander {

    private fun isGood(matchAddress: MatchAddress): Boolean {
        return try {
            matchAddress.serpStatusEx == "V"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGood", e, "Checkout")
            false
        }
    }

    private fun isPoorQuality(matchAddress: MatchAddress): Boolean {
        return try {
            // A null flag counts as poor along with "N". Any other unlisted flag ends in else,
            // which returns the same handler.
            matchAddress.serpStatusEx == null || matchAddress.serpStatusEx == "N"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPoorQuality", e, "Checkout")
            false
        }
    }

    private fun isQuestionable(matchAddress: MatchAddress): Boolean {
        return try {
            matchAddress.serpStatusEx == "C"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQuestionable", e, "Checkout")
            false
        }
    }

    override fun getHandler(
        fragmentR: VerifyAddressListener,
        matchAddress: MatchAddress,
        address: Address?,
        enteredCountryCode: String?,
    ): VerifyAddressViewHandler? {
        return try {

            when {
                isGood(matchAddress) -> null
                // getConvertor returns null only when it catches an exception. In that case ?.
                // passes a null suggested address to the handler.
                isQuestionable(matchAddress) -> VerifyAddressSuggestHandler(fragmentR, address, VerifyAddressConvertorFactory.getConvertor(enteredCountryCode)?.getAddressFromMatchAddress(matchAddress), enteredCountryCode = enteredCountryCode)
                isPoorQuality(matchAddress) -> VerifyAddressNoSuggestHandler(fragmentR, address)
                else -> VerifyAddressNoSuggestHandler(fragmentR, address)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHandler", e, "Checkout")
            null
        }
    }
}
