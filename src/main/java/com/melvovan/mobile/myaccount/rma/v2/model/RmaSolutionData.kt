/*
 * One solution option; every field defaults to null, shippingAddress included.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class RmaSolutionData(
    val description: String? = null,
    val subtitle: String? = null,
    val id: Int? = null,
    val name: String? = null,
    val shippingAddress: ShippingAddress? = null
)
