/*
 * Turns a failed HTTP response into an error toast. It first clears the loading state of the
 * checkout dialog's button. It then picks a message in three steps: the first message in the
 * parsed error body, then the given generic message, then a generic network message built from the
 * response.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.address.viewmodel

import com.google.gson.Gson
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import retrofit2.HttpException
import retrofit2.Response

internal fun onBusinessErrorWork(
    handler: CheckoutHandler,
    model: AddressViewModel,
    genericMessage: String?,
    response: Response<out Any?>,
) {
    handler.dispatch(CheckoutAction.ClearCTALoadingOfCheckoutDialog)
    // The error body maps field names to messages; the first message found is shown.
    var errorMessage: String? = runCatching {
        val body = response.errorBody()?.string()
        val type: Type = ErrorMessageType().type
        val errors = GsonInstrumentation.fromJson<Map<String, List<String>>>(Gson(), body, type)
        // Takes the first field's first message; an empty map makes next() throw, an empty list
        // gives null, and a body that fails to parse is caught by runCatching, so each of these
        // ends up null.
        errors?.values?.iterator()?.next()?.firstOrNull()
    }.onFailure { if (it is CancellationException) throw it }.getOrNull()
    if (errorMessage.isNullOrBlank()) {
        // For example, a body of {"zip":[]} and a blank genericMessage fall through to the message
        // derived from HttpException(response).
        errorMessage = genericMessage.takeUnless { it.isNullOrBlank() }
            ?: HttpException(response).getGenericNetworkErrorMessage()
    }
    handler.dispatch(
        CheckoutAction.ShowCheckoutToastMessage(
            msg = errorMessage,
            toastVariation = ToastError
        )
    )
}
