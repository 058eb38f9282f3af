package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.viewmodel

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.TabbyRequest
import com.melvovan.mobile.prepay.mvi.ViewEffect
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingRequest
import com.melvovan.mobile.prepay.payment.paymentmethod.model.BindingResponse

/**
 * Sealed, so a when over these effects can cover all three cases without an else branch.
 */
sealed class PayWithEffect : ViewEffect {
    /**
     * Pairs the response with the BindingRequest it answers.
     */
    data class BindingSuccess(
       val response : BindingResponse,
        val request : BindingRequest
    ) : PayWithEffect()

    /**
     * Only errorMessage is required; both original fields may be null.
     */
    data class BindingError(
        val errorMessage: String,
        val originalError: String?,
        val originalStatusCode: Int?
    ) : PayWithEffect()

    /**
     * Same response type as BindingSuccess, but paired with a TabbyRequest instead.
     */
    data class BindingSuccess2(
        val response: BindingResponse,
        val request: TabbyRequest
    ) : PayWithEffect()
}
