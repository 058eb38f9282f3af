/*
 * Turns a failed HTTP response into a checkout error toast. It first dispatches
 * ClearCTALoadingOfCheckoutDialog, then reads the error body as JSON mapping field names to
 * message lists, and shows the best message it can find. If the body yields nothing usable, the
 * toast falls back to the caller's text and then to the network error text.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melvovan.mobile.content.mylist.view.ToastError
import com.melvovan.mobile.prepay.api.response.getGenericNetworkErrorMessage
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import retrofit2.HttpException
import retrofit2.Response

internal class ShowBusinessErrorToast(
    private val handler: CheckoutHandler,
    private val genericMessage: String?,
    private val response: Response<*>
) {

    operator fun invoke() {
        handler.dispatch(CheckoutAction.ClearCTALoadingOfCheckoutDialog)
        // First message of the first field in the error body
        val errorMessages = runCatching {
            val error = response.errorBody()
            val errors = Gson().fromJson<Map<String, List<String?>?>>(
                error?.string(),
                object : TypeToken<Map<String, List<String?>?>>() {}.type
            )?.values?.iterator()?.next()
            errors?.firstOrNull()
        }
        val errorMessage = errorMessages.getOrNull()

        // Blank text counts as missing. For example, a body of {"cpf":[" "]} with a null
        // genericMessage falls through to the message derived from HttpException(response).
        handler.dispatch(CheckoutAction.ShowCheckoutToastMessage(
            msg = errorMessage.takeIf { it.orEmpty().isNotBlank() }
                ?: genericMessage.takeIf { it.orEmpty().isNotBlank() }
                ?: HttpException(response).getGenericNetworkErrorMessage(),
            toastVariation = ToastError
        ))
    }
}
