/*
 * Holds one saved-list entry as nullable display fields, with identity taken from id alone. equals
 * and hashCode both read only id, so hash-based collections treat two items with the same id as
 * one, whatever their other fields. toString prints every field. Each override catches exceptions,
 * reports them through HandleExceptionUtils under the tag "Product", and returns a fallback value
 * instead of throwing.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.core.models.legacy.DiscountLabelJsonModel

/**
 * Only willNotify is mutable, and equality and hashing ignore it, so changing it leaves an item's
 * place in a hash set unchanged.
 */
data class MyListItem(
    val id: Int? = null,
    val rawItem: Any? = null,
    val imageUrl: String? = null,
    val folderText: String? = null,
    val name: String? = null,
    val rating: String? = null,
    val ratingCount: String? = null,
    val price: String? = null,
    val discountPrice: String? = null,
    val discountType: Int? = null,
    val discontinued: Boolean = false,
    val outOfStock: Boolean? = null,
    var willNotify: Boolean? = null,
    val flags: List<DiscountLabelJsonModel>? = null,
    val favorites: List<Favorite>? = null,
    val isSeasonallyUnavailable: Boolean? = null,
    val partNumber: String? = null
) {

    // Items are considered equal when they share the same id
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        try {
            // A null other fails this check and returns false.
            if (javaClass != other?.javaClass) return false

            // Two items whose ids are both null compare equal.
            if (id != (other as MyListItem).id)
                return false
            return true

        } catch (e: Exception) {
            HandleExceptionUtils.handleException("equals", e, "Product")
            return false
        }
    }

    override fun hashCode(): Int {
        return try {
            // A null id hashes to 0, the same as id 0, which is allowed because equal ids still
            // always give equal hashes.
            id ?: 0
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("hashCode", e, "Product")
            0
        }
    }

    override fun toString(): String {
        return try {
            "MyListItem(id=$id, rawItem=$rawItem, imageUrl=$imageUrl, folderText=$folderText, name=$name, rating=$rating, ratingCount=$ratingCount, price=$price, discountPrice=$discountPrice, discountType=$discountType, discontinued=$discontinued, outOfStock=$outOfStock, willNotify=$willNotify, flags=$flags, favorites=$favorites, isSeasonallyUnavailable=$isSeasonallyUnavailable, partNumber=$partNumber)"
        } catch (e: Exception) {
            // On failure the item prints as an empty string.
            HandleExceptionUtils.handleException("toString", e, "Product")
            ""
        }
    }

}
