/*
 * Chooses the verification view for an AU matched address from its error code. getHandler returns
 * null for a good match, so no view is shown. A questionable match gets a suggestion handler that
 * carries the match converted by the factory's convertor, and every other code gets the
 * no-suggestion handler. The public checks return false if reading the code throws, which sends
 * the address to the no-suggestion view.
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

internal class AUAddressHandler : AddressHander {

    /**
     * Error code "4" means the matched address is good.
     * @param matchAddress MatchAddress
     * @return Boolean
     */
    fun isGood(matchAddress: MatchAddress): Boolean {
        return try {
            matchAddress.errorCode == "4"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGood", e, "Checkout")
            false
        }
    }

    /**
     *  Error codes "20" and "21" mean poor quality.
     *
     * @param matchAddress MatchAddress
     * @return Boolean
     */
    fun isPoorQuality(matchAddress: MatchAddress): Boolean {
        return try {
            setOf("20", "21").contains(matchAddress.errorCode)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPoorQuality", e, "Checkout")
            false
        }
    }

    /**
     * Codes 5, 9 and 211–216 lead to the suggestion view. The comparison is exact string equality,
     * so "05" does not count as "5".
     */
    fun isQuestionable(matchAddress: MatchAddress): Boolean {
        return try {
            setOf("5", "9", "211", "212", "213", "214", "215", "216").contains(matchAddress.errorCode)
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
            // The three code sets are disjoint, so their order never changes the result. A code
            // outside all of them, including null, reaches else, which returns the same handler as
            // poor quality. The suggested address is null if the factory returns no convertor.
            when {
                //good address, no verification view
                isGood(matchAddress) -> null
                //offer the matched address as a suggestion
                isQuestionable(matchAddress) -> VerifyAddressSuggestHandler(fragmentR, address, VerifyAddressConvertorFactory.getConvertor(enteredCountryCode)?.getAddressFromMatchAddress(matchAddress), enteredCountryCode = enteredCountryCode)
                //no suggestion is offered
                isPoorQuality(matchAddress) -> VerifyAddressNoSuggestHandler(fragmentR, address)
                else -> VerifyAddressNoSuggestHandler(fragmentR, address)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHandler", e, "Checkout")
            null
        }
    }
}
