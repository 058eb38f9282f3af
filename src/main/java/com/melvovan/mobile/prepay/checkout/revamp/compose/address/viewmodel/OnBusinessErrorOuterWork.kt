/*
 * Switches to the main dispatcher and then runs onBusinessErrorWork, so its dispatches to the
 * checkout handler happen on the main thread.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal suspend fun onBusinessErrorOuterWork(
    handler: CheckoutHandler,
    model: AddressViewModel,
    genericMessage: String?,
    response: Response<out Any?>,
) {
    // Suspends the caller until the error toast has been dispatched on the main thread.
    withContext(Dispatchers.Main) {
        onBusinessErrorWork(
            handler,
            model,
            genericMessage,
            response
        )
    }
}
