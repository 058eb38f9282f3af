/*
 * Optional customer, order, product and date fields for one past order.
 */
package com.melvovan.mobile.content.pdp.model

data class CustomerOrderHistory(
    val customerId: String? = null,
    val orderNumber: String? = null,
    val productId: String? = null,
    val orderDate: String? = null
)
