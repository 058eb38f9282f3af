/*
 * Holds the Doku drawer's first name, last name and email inputs, each with a nullable error
 * message; validation passes only when all three messages are null, whatever the texts contain.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.aop.plugin.HandleExceptionUtils

data class DokuDrawerUiState(
    val firstNameText: String? =null,
    val firstNameErrorMsg: String? =null,
    val lastNameText: String? =null,
    val lastNameErrorMsg: String? =null,
    val emailText: String? =null,
    val emailErrorMsg: String? =null
) {
    fun getValidatePassed(): Boolean {
        return try {
            firstNameErrorMsg == null && lastNameErrorMsg == null && emailErrorMsg == null
        } catch (e : Exception){
            HandleExceptionUtils.handleException("getValidatePassed",e,"Checkout")
            false
        }
    }
}
