/*
 * Holds the pay drawer's four form fields, each with its error message. Validation passes only
 * when every error message is null.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils

data class SevenElevenPayDrawerUiState(
    val firstNameText: String? = null,
    val firstNameErrorMsg: String? = null,
    val lastNameText: String? = null,
    val lastNameErrorMsg: String? = null,
    val mobileNumberText: String? = null,
    val mobileNumberErrorMsg: String? = null,
    val emailText: String? = null,
    val emailErrorMsg: String? = null,
) {
    /**
     * The text fields themselves are not checked, so an empty form with no errors passes. Any
     * exception is reported and gives false.
     */
    val validatePassed: Boolean
        get() = try {
            listOf(
                firstNameErrorMsg,
                lastNameErrorMsg,
                mobileNumberErrorMsg,
                emailErrorMsg
            ).all { it == null }
        } catch (exp: Exception) {
            HandleExceptionUtils.handleException("getValidatePassed", exp, "Checkout")
            false
        }
}
