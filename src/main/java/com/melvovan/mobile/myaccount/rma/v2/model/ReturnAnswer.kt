/*
 * Holds one product's return quantity, reason and message, all mutable and null by default.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class ReturnAnswer(
        var message: String? = null,
        var productId: Int? = null,
        var quantity: Int? = null,
        var returnReason: String? = null
)
