package com.melvovan.mobile.prepay.carticl.model

/**
 * A popup or drawer that takes the cart screen's single overlay slot. CartEffects queues them in a
 * PriorityQueue, so the one with the lowest priority value is shown first: a drawer the user
 * opened by hand, then the special note, then the expiring-rewards popup, then the subscription
 * offer for a product added from the waterfall.
 */
sealed class CartOverlay(val priority: Int) : Comparable<CartOverlay> {

    override fun compareTo(other: CartOverlay): Int = priority.compareTo(other.priority)

    // Holds the slot while a drawer opened by the user is showing, so no popup covers it.
    data object ManualDrawer : CartOverlay(0)

    data class SpecialNote(val note: String) : CartOverlay(1)

    data object ExpiringRewards : CartOverlay(2)

    data class WaterfallProductSubscription(val lineItem: LineItemViewState) : CartOverlay(3)
}
