/*
 * Decides whether checkout errors in the review result block the order and which section the
 * screen scrolls to. First, the payment-method error codes are compared with three tolerated
 * codes. If every such code is one of them and the selected card shows no error, control passes to
 * the next link. Otherwise a null or non-empty error list blocks the order unless
 * isZeroTotalWithoutAS2 holds. The first matching error category then picks the scroll target or
 * the reason.
 */
package com.melvovan.mobile.prepay.checkout.orderreview.interceptor.revamp

import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.CheckoutErrorCode
import com.melvovan.mobile.prepay.checkout.orderreview.model.sections.Order
import com.melvovan.mobile.prepay.checkout.orderreview.view.compose.common.ScrollState
import com.melvovan.mobile.prepay.checkout.revamp.OrderReviewViewModel
import com.melvovan.mobile.prepay.checkout.revamp.compose.ShipToItem
import com.melvovan.mobile.prepay.checkout.revamp.compose.ordersummary.OrderSummaryItem

class CheckoutErrorsInterceptor2: AbstractInterceptor2(){

    override fun intercept(orderReviewViewModel: OrderReviewViewModel): Boolean {
        // Holds the distinct payment-method error codes, and a null result or error list gives an
        // empty set.
        val errorCodes = orderReviewViewModel.orderReviewResult?.checkoutErrors
            ?.filter { CheckoutErrorCode.isPaymentMethodError(it?.errorCode) }
            ?.map { it?.errorCode }
            ?.toSet()
            ?: emptySet()
        val listFilteredOut = setOf(
            CheckoutErrorCode.CREDIT_CARD_ID_SHIPPING_ADDRESS_NOT_LINKED.code,
            CheckoutErrorCode.OR_CREDIT_CARD_EXPIRED.code,
            CheckoutErrorCode.MISSING_BILLING_ADDRESS.code
        )
        // containsAll is true for an empty set. So with no payment-method errors this delegates
        // even when other checkout errors exist. For example, errorCodes {} passes, while
        // {MISSING_BILLING_ADDRESS.code, X} with X outside the set does not.
        if (listFilteredOut.containsAll(errorCodes) && !orderReviewViewModel.uiState.value.selectedPaymentType.cardSelectedAndHasError()) {
            return getNext()?.intercept(orderReviewViewModel) ?: false
        }

        // Re-read here, so null still counts as an error, and an empty list falls through to the
        // next link.
        val checkoutErrors = orderReviewViewModel.orderReviewResult?.checkoutErrors
        // A missing review result or missing error list is treated as an error too
        if ((checkoutErrors == null || checkoutErrors.isNotEmpty()) && !orderReviewViewModel.uiState.value.isZeroTotalWithoutAS2()) {
            // Default reason, which the card-error branch below overwrites.
            setReason("other checkout error")
            // Each of these lists keeps only the errors of one category, and a null result or
            // error list yields an empty list.
            val invalidShippingAddressErrors = orderReviewViewModel.orderReviewResult?.checkoutErrors
                ?.filter { (CheckoutErrorCode.isInvalidShippingAddressError(it?.errorCode)) }
                ?: emptyList()
            val invalidShippingAddress = orderReviewViewModel.orderReviewResult?.checkoutErrors
                ?.filter { (CheckoutErrorCode.isShippingAddressNotLinked(it?.errorCode)) }
                ?: emptyList()
            val invalidPickupAddressErrors = orderReviewViewModel.orderReviewResult?.checkoutErrors
                ?.filter { (CheckoutErrorCode.isPickupAddressError(it?.errorCode)) }
                ?: emptyList()
            val invalidCustomsErrors = orderReviewViewModel.orderReviewResult?.checkoutErrors
                ?.filter { CheckoutErrorCode.isCustomsInfoError(it?.errorCode) }
                ?: emptyList()
            val missingCustomsInfoErrors = orderReviewViewModel.orderReviewResult?.checkoutErrors
                ?.filter { (CheckoutErrorCode.isMissingCustomsInfoError(it?.errorCode)) }
                ?: emptyList()

            // Branches are tested in order and only the first match acts. All five address and
            // customs categories scroll to the ship-to item.
            when {
                invalidShippingAddressErrors.isNotEmpty() -> {
                    orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(ShipToItem::class.java))
                }

                invalidShippingAddress.isNotEmpty() -> {
                    orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(ShipToItem::class.java))
                }

                invalidPickupAddressErrors.isNotEmpty() -> {
                    orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(ShipToItem::class.java))
                }

                invalidCustomsErrors.isNotEmpty() -> {
                    orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(ShipToItem::class.java))
                }

                missingCustomsInfoErrors.isNotEmpty() -> {
                    orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(ShipToItem::class.java))
                }

                // Reached only when no address or customs category matched. It changes the logged
                // reason and emits no scroll.
                orderReviewViewModel.uiState.value.selectedPaymentType.cardSelectedAndHasError() -> {
                    setReason("payment method error")
                }

                else -> {
                    // Error code 41 scrolls to the order summary; any other remaining error
                    // scrolls to the terms section, which the order summary item holds.
                    if (orderReviewViewModel.orderReviewResult?.checkoutErrors?.any { it?.errorCode == 41 } == true) {
                        orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(OrderSummaryItem::class.java))
                    } else {
                        orderReviewViewModel.orderReviewEffect.scrollState.tryEmit(ScrollState(OrderSummaryItem::class.java))
                    }
                }
            }
            // True stops the chain whether or not a scroll was emitted.
            return true
        } else {
            return getNext()?.intercept(orderReviewViewModel) ?: false
        }
    }
}
