/*
 * Groups Benefit entries under ids; the list may be null.
 */
package com.melvovan.mobile.product.pdp.model

data class BenefitsData(
    val id: String? = null,
    val targetId: String? = null,
    val benefits: List<Benefit>? = null
)
