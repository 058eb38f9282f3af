package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressNoSuggestHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressSuggestHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler
import com.melvovan.mobile.service.prepay.model.Address

/**
 * Address check of the countries verified by the global address service (FR, ES, LV, HK, KR). The
 * verdict is read from the result codes of resultsString: an AV2x code means the address was
 * verified, an AV1x code that it was only partly verified.
 */
internal class FRAddressHandler : AddressHander {

    private fun resultCodes(matchAddress: MatchAddress): List<String> =
        matchAddress.resultsString?.split(",")?.map { it.trim() }.orEmpty()

    /**
     * Verified (AV21-AV25): the address is good and needs no verification view.
     */
    private fun isGood(matchAddress: MatchAddress): Boolean {
        return try {
            resultCodes(matchAddress).any { it.matches(Regex("AV2[0-9]")) }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGood", e, "Checkout")
            false
        }
    }

    /**
     * Partly verified (AV11-AV14): the matched address is offered as a suggestion.
     */
    private fun isQuestionable(matchAddress: MatchAddress): Boolean {
        return try {
            resultCodes(matchAddress).any { it.matches(Regex("AV1[0-9]")) }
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
                isQuestionable(matchAddress) -> VerifyAddressSuggestHandler(fragmentR, address, VerifyAddressConvertorFactory.getConvertor(enteredCountryCode)?.getAddressFromMatchAddress(matchAddress), enteredCountryCode = enteredCountryCode)
                else -> VerifyAddressNoSuggestHandler(fragmentR, address)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHandler", e, "Checkout")
            null
        }
    }
}
