/*
 * Plain holder for a trials block: a label, a list of products and one call-to-action text with
 * its URL.
 */
package com.melvovan.mobile.product.explore.compose.model

import com.melvovan.mobile.content.plp.model.Product

data class Trials(
    val label: String? = null,
    val products: List<Product>? = null,
    val actionText: String? = null,
    val actionUrl: String? = null

)
