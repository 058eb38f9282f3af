/*
 * Bundles four optional product strings, each null when not supplied, with data-class equality.
 */
package com.melvovan.mobile.content.questionanswer.models

data class ProductInfo(
        val productId: String? = null,
        val productImageUrl: String? = null,
        val productUrl: String? = null,
        val urlName: String? = null
)
