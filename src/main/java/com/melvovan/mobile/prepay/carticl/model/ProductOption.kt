/*
 * Serializable product option whose attribute values link product IDs to display labels.
 */
package com.melvovan.mobile.prepay.carticl.model

import java.io.Serializable

data class ProductOption(
    val id: Int? = null,
    val displayName: String? = null,
    val useThumbnail: Boolean? = false,
    val hasSomeAvailableProducts: Boolean? = false,
    val attributeValues: List<AttributeValue>? = listOf(),
) : Serializable {
    fun propertyName(pid: String): String {
        // Matches by comparing productId as a string with pid and takes the first hit; the result
        // is an empty string when the list is null, nothing matches, or the label is null.
        val current = attributeValues?.firstOrNull { it.productId.toString() == pid }
        return current?.displayNameWithUnit ?: ""
    }
}
