/*
 * States a payment form flow moves through: idle, verified, an API error with an optional message,
 * or a tokenized account.
 */
package com.melvovan.mobile.prepay.payment.paymentmethod.viewmodel

import com.melvovan.mobile.prepay.payment.paymentmethod.model.TokenizeAccountResponse

sealed interface TamaraFlow {
    object None : TamaraFlow
    object FormVerified : TamaraFlow
    data class APIError(val message: String? = null) : TamaraFlow

    data class AccountTokenized(
        val account: TokenizeAccountResponse,
        val isTamaraFormCreation:Boolean = true
    ) : TamaraFlow

}
