/*
 * Wraps a nullable product list, which is null by default.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.recommendation

import com.melvovan.mobile.product.plplanding.models.Product

data class Recommendations(
    val products: List<Product>? = null,
)
