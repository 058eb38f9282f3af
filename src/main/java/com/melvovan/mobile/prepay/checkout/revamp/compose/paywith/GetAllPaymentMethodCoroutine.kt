/*
 * Fetches a buyer's credit cards, payment accounts and available payment methods for checkout, and
 * combines them into one PaymentWrapper. The three requests run concurrently on the given scope.
 * The shipping country and the raw order total come from the optional order review model, and each
 * becomes an empty string when it is missing.
 */
package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith

import com.melvovan.mobile.prepay.api.PaymentMethodApiV3
import com.melvovan.mobile.prepay.checkout.orderreview.model.orderreview.OrderReviewModel
import com.melvovan.mobile.prepay.di.context.CheckoutKoinContext
import com.melvovan.mobile.prepay.payment.paymentmethod.model.CreditCardListResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal suspend fun getAllPaymentMethodCoroutine(
    scope: CoroutineScope,
    orderReviewModel: OrderReviewModel?
): PaymentWrapper {
    val countryCode = orderReviewModel?.shippingAddress?.countryCode
    val paymentMethodApiV3: PaymentMethodApiV3 = CheckoutKoinContext.get().scopeRegistry.rootScope.get()
    // All three async calls are launched before the first await, so the requests overlap rather
    // than running one after another.
    val creditCardsResponseDeferred: Deferred<CreditCardListResponse?> = scope.async {
        getCreditCards(paymentMethodApiV3, countryCode.orEmpty())
    }

    val paymentAccountsDeferred = scope.async {
        getPaymentAccounts(
            paymentMethodApiV3,
            countryCode.orEmpty()
        )
    }

    val rawTotal = orderReviewModel?.rawTotal?.toString()
    val availablePaymentsDeferred = scope.async {
        getAvailablePayments(
            paymentMethodApiV3,
            countryCode.orEmpty(),
            rawTotal.orEmpty(),
            orderReviewModel
        )
    }
    val creditCardsResponse = creditCardsResponseDeferred.await()
    val list = availablePaymentsDeferred.await()
    val accountCredits = paymentAccountsDeferred.await()
    // A null response becomes an empty list, and null entries in the card list are dropped.
    return PaymentWrapper(
        (creditCardsResponse?.creditCards?.filterNotNull() ?: listOf()),
        (accountCredits ?: listOf()),
        (list ?: listOf())
    )
}
