/*
 * Loads the external payment address within a time limit, substitutes a country-only address when
 * that fails, then hands the result to the card view model on the main dispatcher.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.card.viewmodel

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutHandler
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.payment.paymentmethod.model.PaymentAccountsModel
import com.melvovan.mobile.service.prepay.model.Address
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

private const val EXTERNAL_PAYMENT_ADDRESS_TIMEOUT_MS = 5000L

private suspend fun loadExternalPaymentState(
    paymentAccountsModel: PaymentAccountsModel?,
    order: Order,
    cardViewModel: CardViewModel,
    handler: CheckoutHandler,
) {
    // Falls back to an address holding only the country when loading fails or times out
    val address =
        runCatching {
            // Any exception, a timeout after 5000 ms, or a null result from the loader all lead to
            // the fallback address below.
            withTimeout(EXTERNAL_PAYMENT_ADDRESS_TIMEOUT_MS) {
                loadExternalPaymentAddress(paymentAccountsModel, order)
            }
        }.getOrNull() ?: Address(
            countryCode = paymentAccountsModel?.accountData?.country ?: order.curShippingCountryCode,
        )

    // Switches to the main dispatcher so the view model's handling runs there, whatever dispatcher
    // the caller used.
    withContext(Dispatchers.Main) {
        cardViewModel.handleExternalPaymentAddress(address, handler)
    }
}
