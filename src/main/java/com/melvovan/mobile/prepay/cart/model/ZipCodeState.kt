package com.melvovan.mobile.prepay.cart.model

class ZipCodeState(
    response: ValidZipCodeResponse,
    val zipCode: String
) {
    /**
     * Copied once at construction, so later response changes are not reflected.
     */
    val valid = response.isValid

    // All non-null error messages joined together, or empty when there are none
    val error = response.errors?.filterNotNull()?.joinToString("") ?: ""
}
