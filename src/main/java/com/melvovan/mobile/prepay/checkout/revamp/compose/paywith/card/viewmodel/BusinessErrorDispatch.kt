/*
 * Lets a suspend caller on any thread report a failed HTTP response: ShowBusinessErrorToast runs
 * on the main dispatcher, and the caller resumes only after its actions have been dispatched.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class BusinessErrorDispatch(
    private val handler: CheckoutHandler,
    private val genericMessage: String?,
    private val response: Response<*>,
) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Main) {
            ShowBusinessErrorToast(
                handler = handler,
                genericMessage = genericMessage,
                response = response,
            ).invoke()
        }
    }
}
