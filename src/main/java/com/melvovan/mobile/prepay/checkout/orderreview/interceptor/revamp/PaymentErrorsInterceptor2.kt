/*
 * Stops the order-placement chain when the order review result holds payment card errors that
 * cannot be ignored, and scrolls to PayWithItem. When the selected card has an error, it also
 * dispatches a card action sequence through actionctionDelegate. Errors come from
 * orderReviewResult, while the card selection and zero-total state come from uiState.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.mobile.prepay.checkout.orderreview.actions.CheckoutAction
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.PayWithItem

class PaymentErrorsInterceptor2 : AbstractInterceptor2() {

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        val paymentCardErrors =
            orderReviewViewModel.orderReviewResult?.checkoutErrors?.filter { CheckoutErrorCode.isPaymentCardError(it?.errorCode) }

        // Payment errors that do not block the chain on their own
        val ignoreErrorCodes = setOf(
            CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code,
            CheckoutErrorCode.OR_CREDIT_CARD_EXPIRED.code,
            CheckoutErrorCode.MISSING_BILLING_ADDRESS.code
        )
        val errorCodes = paymentCardErrors?.map { it?.errorCode }?.toSet() ?: emptySet()

        // containsAll is true for an empty set, so with no card errors this passes unless the
        // selected card has an error. Example: the codes {OR_CREDIT_CARD_EXPIRED} with no erroring
        // card go to next. Adding any code outside the three ignored codes makes this false.
        val ignorePaymentErrors = ignoreErrorCodes.containsAll(errorCodes) &&
            !orderReviewViewModel.uiState.value.selectedPaymentType
                .cardSelectedAndHasError()

        return if (ignorePaymentErrors) {
            next?.intercept(orderReviewViewModel) ?: false
        } else if (!paymentCardErrors.isNullOrEmpty() && !orderReviewViewModel.uiState.value.isZeroTotalWithoutAS2()) {
            orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(
                ScrollState(
                    type = PayWithItem::class.java
                )
            )
            if (orderReviewViewModel.orderReviewResult?.creditCardInfo != null &&
                orderReviewViewModel.uiState.value.selectedPaymentType.cardSelectedAndHasError()
            ) {
                val addressId = orderReviewViewModel.orderReviewResult?.shippingAddress?.addressId
                // The address id is sent as a string, or as null when the result has no shipping
                // address. Nothing is dispatched when creditCardsItem is null.
                orderReviewViewModel.uiState.value.selectedPaymentType.creditCardsItem?.let { creditCardsItem ->
                    orderReviewViewModel.actionctionDelegate?.invoke(
                        CheckoutAction.CardActionSequence(
                            shippingAddressId = addressId?.toString(),
                            creditCardItem = creditCardsItem
                        )
                    )
                }
            }
            setReason("payment method error")
            true
        } else {
            next?.intercept(orderReviewViewModel) ?: false
        }
    }
}
