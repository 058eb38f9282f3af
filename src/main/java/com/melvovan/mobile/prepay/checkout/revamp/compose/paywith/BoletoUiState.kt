/*
 * Holds the Boleto form's input texts, each with a nullable error message, and decides validity
 * from those messages alone.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils

data class BoletoUiState(
    val firstNameText: String? = null,
    val firstNameErrorMsg: String? = null,
    val lastNameText: String? = null,
    val lastNameErrorMsg: String? = null,
    val brazilCPFText: String? = null,
    val brazilCPFErrorMsg: String? = null
) {
    fun getValidatePassed(): Boolean {
        return try {
            // Only the error messages count; the texts are never checked, so a blank form with no
            // messages set still passes.
            firstNameErrorMsg == null && lastNameErrorMsg == null && brazilCPFErrorMsg == null
        } catch (e : Exception){
            HandleExceptionUtils.handleException("getValidatePassed",e,"Checkout")
            false
        }
    }
}
