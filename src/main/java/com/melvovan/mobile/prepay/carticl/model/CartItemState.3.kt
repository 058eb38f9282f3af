package com.melvovan.mobile.prepay.carticl.model

import androidx.compose.runtime.Immutable

/**
 * Marked immutable so Compose can skip recomposing rows whose state is unchanged.
 */
@Immutable
sealed interface CartItemState {

    val key: String
    val stickyHeader: Boolean

    /** Defaults to the simple name of the implementing class. */
    val contentType: String get() = this::class.java.simpleName

    /**
     * Shares the "CartProductContent" content type with GroupProductItem, so a lazy list can reuse
     * composition slots between these two rows; a distinct value would stop that reuse.
     */
    data class GiftProductItem(
        val lineItem: LineItemViewState,
        val isSplitShipment: Boolean,
        override val key: String, override val stickyHeader: Boolean = false,
        override val contentType: String = "CartProductContent",
    ) : CartItemState

    data class GroupProductItem(
        val groupItem: GroupItem,
        val orderDiscount: OrderDiscount?,
        override val key: String, override val stickyHeader: Boolean = false,
        override val contentType: String = "CartProductContent",
    ) : CartItemState

    /**
     * Uses a fixed default key, so at most one such item can appear in a keyed lazy list, since
     * duplicate keys throw.
     */
    data class InspiredByYour(
        val products: List<RecProduct>,
        val hasMore: Boolean,
        override val key: String = "cart_inspired_by_you",
        override val stickyHeader: Boolean = false,
    ) : CartItemState
}
