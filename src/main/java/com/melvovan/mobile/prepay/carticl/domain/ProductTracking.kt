/*
 * Holds a product's brand, category names, item name, part number, price, id and promotion
 * details. Every field is nullable and defaults to null, so any subset can be supplied.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class ProductTracking(
    val brandCode: String? = null,
    val brandName: String? = null,
    val groupId: Int? = null,
    val l1CategoryName: String? = null,
    val itemName: String? = null,
    val l2CategoryName: String? = null,
    val partNumber: String? = null,
    val price: Double? = null,
    val productId: String? = null,
    val discountApplied: String? = null,
    val promotionStrategy: String? = null
)
