/*
 * Wraps a nullable list of product components, which defaults to null.
 */
package com.melvovan.mobile.product.storelanding.data

data class StoreLandingProductsComponents(
    val components: List<StoreLandingProductsComponent>? = null,
)
