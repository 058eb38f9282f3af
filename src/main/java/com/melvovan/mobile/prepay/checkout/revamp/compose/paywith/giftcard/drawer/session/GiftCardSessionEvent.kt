package com.melvovan.mobile.prepay.checkout.revamp.compose.paywith.giftcard.drawer.session

/**
 * Events sent within a gift card session.
 */
sealed class GiftCardSessionEvent {

    /**
     * Event for requesting order review refresh.
     */
    object RefreshOrderReview : GiftCardSessionEvent()

    /**
     * Event for refreshing the gift cards.
     */
    object RefreshGiftCards : GiftCardSessionEvent()

    /**
     * Signals that an order review has completed, as distinct from the refresh request above.
     */
    object OnOrderReviewFinished : GiftCardSessionEvent()
}
