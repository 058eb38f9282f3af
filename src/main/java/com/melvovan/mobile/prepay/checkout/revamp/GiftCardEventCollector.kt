/*
 * Forwards gift card drawer session events to the order review view model; only RefreshOrderReview
 * acts, making the view model reload the order review, and other events are ignored.
 */
package com.melvovan.mobile.prepay.checkout.revamp

import com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session.GiftCardSessionEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 *    Gift card event collector class
 */
internal class GiftCardEventCollector(val viewModel: OrderReviewViewModel): FlowCollector<GiftCardSessionEvent> {
    override suspend fun emit(value: GiftCardSessionEvent) {
        if (value is GiftCardSessionEvent.RefreshOrderReview) {
            viewModel.getOrderReviewR()
        }
    }
}
