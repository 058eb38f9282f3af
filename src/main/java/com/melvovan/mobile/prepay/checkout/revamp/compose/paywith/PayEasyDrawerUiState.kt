/*
 * Holds the pay-easy form's four fields, each with its text and error message, and derives whether
 * the form passes validation.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils

data class PayEasyDrawerUiState(
    // Form Data
    val firstNameText: String? = null,
    val firstNameErrorMsg: String? = null,
    val lastNameText: String? = null,
    val lastNameErrorMsg: String? = null,
    val mobileNumberText: String? = null,
    val mobileNumberErrorMsg: String? = null,
    val emailText: String? = null,
    val emailErrorMsg: String? = null,
) {
    val validatePassed: Boolean
        get() {
            return try {
                // Passes only when all four error messages are null. The text values are not
                // checked, so a null or empty name with no error message still passes.
                firstNameErrorMsg == null && lastNameErrorMsg == null &&
                        mobileNumberErrorMsg == null && emailErrorMsg == null
            } catch (ex: Exception) {
                HandleExceptionUtils.handleException("getValidatePassed", ex, "Checkout")
                false
            }
        }
}
