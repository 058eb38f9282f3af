/*
 * Pairs a destination id with the selected items; each item names a product id, and its favorite
 * ids default to an empty list.
 */
package com.melvovan.mobile.prepay.api

data class MoveItemsRequest(
    val destinationId: String,
    val selectedItems: List<ItemInfo>,
) {
    data class ItemInfo(
        val favoriteIds: List<String> = emptyList(),
        val productId: String,
    )
}
