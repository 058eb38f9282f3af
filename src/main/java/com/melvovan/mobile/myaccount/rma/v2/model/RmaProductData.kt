/*
 * All-optional record of available products and reasons, plus whether creation is allowed and why
 * not.
 */
package com.melvovan.mobile.myaccount.rma.v2.model

data class RmaProductData(
        val availableProducts: List<AvailableProduct>? = null,
        val availableReturnReasons: List<AvailableReturnReason>? = null,
        val canCreateRma: Boolean? = null,
        val cannotCreateReason: Any? = null
)
