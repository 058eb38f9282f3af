/*
 * Holds optional product fields, all nullable strings defaulting to null, so callers can set any
 * subset by name.
 */
package com.melvovan.mobile.myaccount.orderdetail.model

data class ProductTracking(
    val brandCode: String? = null,
    val brandName: String? = null,
    val groupId: String? = null,
    val l1CategoryName: String? = null,
    val l2CategoryName: String? = null,
    val partNumber: String? = null,
    val price: String? = null,
    val productId: String? = null,
)
