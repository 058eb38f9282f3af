/*
 * Lists products to remove, each with favorite ids defaulting to empty.
 */
package com.melvovan.mobile.prepay.api

data class RemoveItemsRequest(
    val items: List<ItemInfo>
) {
    data class ItemInfo(
        val existedFavoriteIds: List<String> = emptyList(),
        val productId: String
    )
}
