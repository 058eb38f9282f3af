package com.melvovan.mobile.prepay.carticl.model

import com.melvovan.mobile.prepay.carticl.domain.SavedForLaterState
import com.melvovan.mobile.prepay.carticl.ui.views.Item

/**
 * Keys must be unique across all states in a list; SavedForLaterSection and PromoRetention default
 * to fixed keys, so only one of each fits.
 */
sealed interface CartItemState {
    val key: String
    /**
     * Only ShipmentHeader defaults to true here; other states stay non-sticky unless set
     * explicitly.
     */
    val stickyHeader: Boolean
        get() = false

    /**
     * Returns the runtime class name, so each data class yields one content type shared by all its
     * instances; rows with equal types can reuse each other's layout regardless of key.
     */
    fun getContentType(): String {
        return javaClass.simpleName
    }

    /**
     * Saved for later section.
     */
    data class SavedForLaterSection(
        val savedForLaterItems: List<Item>,
        val savedForLaterState: SavedForLaterState,
        override val stickyHeader: Boolean = false,
        override val key: String = "SavedForLaterSection"
    ) : CartItemState

    /**
     * Promo retention section.
     */
    data class PromoRetention(
        val orderTotalAmount: Double,
        val orderTotalFormat: String,
        val model: PromoRetentionModel,
        override val key: String = "cart_promo_retention",
        override val stickyHeader: Boolean = false
    ) : CartItemState

    /**
     * Shipment header item.
     */
    data class ShipmentHeader(
        val shipmentViewState: ShipmentViewState,
        override val key: String,
        override val stickyHeader: Boolean = true
    ) : CartItemState

}
