/*
 * Holds the drawer's form text and per-field errors, and derives an overall pass flag from them.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

data class KonbiniPayDrawerUiState(
    val subPaymentType: String? = null,
    val subPaymentTypeHasError: Boolean = false,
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
            // True only when all four error messages are null and the sub payment type flag is
            // false; the field text, even when null, is never checked.
            return firstNameErrorMsg == null &&
                lastNameErrorMsg == null &&
                mobileNumberErrorMsg == null &&
                emailErrorMsg == null &&
                !subPaymentTypeHasError
        }
}
