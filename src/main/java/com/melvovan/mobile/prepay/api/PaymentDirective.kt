/*
 * Pairs an optional directive type with an untyped, nullable property map.
 */
package com.melvovan.mobile.prepay.api

data class PaymentDirective(
    val type: PaymentDirectiveType? = null,
    val properties: Map<String, Any>? = null,
)
