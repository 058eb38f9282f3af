/*
 * Describes a store by title, subTitle and actionUrl, plus a storeIconUrl that has a dark variant,
 * all nullable and null by default.
 */
package com.melvovan.mobile.product.home.models.data

data class TopQualityStore(
    val title: String? = null,
    val subTitle: String? = null,
    val storeIconUrl: String? = null,
    val storeIconUrlDark: String? = null,
    val actionUrl: String? = null
)
