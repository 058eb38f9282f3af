/*
 * Chooses the verification view for a US matched address from dpvConfirmedIndicator and
 * resultsString. "Y" with no remaining AC code is good and needs no view. "D" and "S" get the
 * missing-UN and incorrect-UN handlers, and "Y" with a remaining AC code gets a suggestion with
 * the converted match. Everything else gets the no-suggestion view. isGoodAddress and
 * isOtherQuestionable parse resultsString the same way, so for "Y" exactly one of them is true
 * unless parsing throws, in which case both are false.
 */
package com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.handler

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.prepay.shipping.shippingaddress.model.MatchAddress
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressIncorrectUNHandler
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.VerifyAddressListener
import com.melvovan.mobile.prepay.shipping.shippingaddress.view.verify.convertor.VerifyAddressConvertorFactory
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressMissingUNHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressNoSuggestHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressSuggestHandler
import com.melvovan.mobile.prepay.shipping.domain.VerifyAddressViewHandler
import com.melvovan.mobile.service.prepay.model.Address
import timber.log.Timber

internal class USAddressHandler : AddressHander {

    fun isGoodAddress(matchAddress: MatchAddress): Boolean {
        return try {
            if (matchAddress.dpvConfirmedIndicator == "Y") {
                // Only the first entry other than AC05 and AC13 is examined. "AC05,AC01,AV11"
                // yields "AC01", so the address is not good, while "AV11,AC01" yields "AV11" and
                // it stays good. A null or fully ignored string counts as good. On a parse
                // failure, getOrElse returns false from isGoodAddress itself.
                val rlt = kotlin.runCatching {
                    matchAddress.resultsString?.trim()?.split(",")?.firstOrNull { it != "AC05" && it != "AC13" }
                }.onFailure {
                    Timber.i("error msg: " + it)
                }.getOrElse { return false }
                //a remaining AC[0-9]{2} code marks the address as questionable
                rlt?.matches(Regex("AC[0-9]{2}"))?.not() ?: true
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isGoodAddress", e, "Checkout")
            false
        }
    }

    fun isQustionableAndMissingUN(matchAddress: MatchAddress): Boolean {
        return try {
            matchAddress.dpvConfirmedIndicator == "D"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQustionableAndMissingUN", e, "Checkout")
            false
        }
    }

    fun isQuestionableAndIncorrectUN(matchAddress: MatchAddress): Boolean {
        return try {
            matchAddress.dpvConfirmedIndicator == "S"
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isQuestionableAndIncorrectUN", e, "Checkout")
            false
        }
    }

    /**
     * AC05 & AC13 are ignored; any other AC[0-9]{2} code first in the results string
     * makes a confirmed address questionable.
     * @param matchAddress MatchAddress
     * @return Boolean true when the matched address should be offered as a suggestion
     */
    fun isOtherQuestionable(matchAddress: MatchAddress): Boolean {
        return try {
            if (matchAddress.dpvConfirmedIndicator == "Y") {
                val rlt = kotlin.runCatching {
                    // On a parse failure getOrNull gives null, and null means false here, the
                    // reverse of isGoodAddress.
                    matchAddress.resultsString?.trim()?.split(",")?.firstOrNull { it != "AC05" && it != "AC13" }
                }.onFailure {
                    Timber.i("error msg: " + it)
                }.getOrNull()
                //a remaining AC[0-9]{2} code marks the address as questionable
                rlt?.matches(Regex("AC[0-9]{2}")) ?: false
            } else false
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isOtherQuestionable", e, "Checkout")
            false
        }
    }

    /**
     * Poor quality
     * @param matchAddress MatchAddress
     * @return Boolean true when the indicator is "N", null or blank
     */
    fun isPoor(matchAddress: MatchAddress): Boolean {
        return try {
            // The else branch returns the same handler, so this check changes only which branch is
            // taken, not the result.
            matchAddress.dpvConfirmedIndicator == "N" || matchAddress.dpvConfirmedIndicator.isNullOrBlank()
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("isPoor", e, "Checkout")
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

            // isGoodAddress and isOtherQuestionable both require "Y", so the "D" and "S" branches
            // never overlap them. isOtherQuestionable runs only after isGoodAddress has returned
            // false.
            when {
                isGoodAddress(matchAddress) -> null
                isQustionableAndMissingUN(matchAddress) -> VerifyAddressMissingUNHandler(fragmentR, address)
                isQuestionableAndIncorrectUN(matchAddress) -> VerifyAddressIncorrectUNHandler(fragmentR, address)
                isOtherQuestionable(matchAddress) -> VerifyAddressSuggestHandler(fragmentR, address, VerifyAddressConvertorFactory.getConvertor(enteredCountryCode)?.getAddressFromMatchAddress(matchAddress), enteredCountryCode = enteredCountryCode)
                //no suggestion is offered
                isPoor(matchAddress) -> VerifyAddressNoSuggestHandler(fragmentR, address)
                else -> VerifyAddressNoSuggestHandler(fragmentR, address)
            }
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getHandler", e, "Checkout")
            null
        }
    }
}
