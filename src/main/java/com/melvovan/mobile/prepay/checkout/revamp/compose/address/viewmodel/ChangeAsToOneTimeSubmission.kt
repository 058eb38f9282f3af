/*
 * Runs the confirmed change to one-time. For a shipping-method type it first tries to unsubscribe
 * everything through the cart API. In every case it then calls the given action with the context
 * under this popup's scenario name.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.melvovan.mobile.prepay.api.ApiService
import com.melvovan.mobile.prepay.checkout.revamp.compose.address.submit.SubmissionContext
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope

internal class ChangeAsToOneTimeSubmission(
    private val type: String?,
    private val action: suspend (SubmissionContext) -> Unit,
    private val context: SubmissionContext,
    private val model: AddressViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The match ignores case, and a null type never matches, so such a type skips the
        // unsubscribe.
        if ("SHIPPING_METHOD".equals(type, true)) {
            val api = CheckoutKoinContext.get().scopeRegistry.rootScope.get<ApiService>().getCartApiV2()
            try {
                api?.unSubscribeAll()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failed unsubscribe does not stop the action below
            }
        }
        // copy keeps every other field of the context and replaces only scenario.
        action(context.copy(scenario = "ChangeAnSToOneTimePopupDialog"))
    }
}
