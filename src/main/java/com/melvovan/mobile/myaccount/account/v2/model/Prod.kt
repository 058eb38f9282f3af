/*
 * One product in an order group's product list; every field may be null.
 */
package com.melvovan.mobile.myaccount.account.v2.model

data class Prod(
        val productId: String? = null,
        val productImageUrl: String? = null,
        val quantity: Int? = null
)
