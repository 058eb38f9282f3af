/*
 * Closed set of effects with one member, Refresh, so a when over it needs one branch.
 */
package com.melvovan.mobile.product.home.views.sections.productcarousel.data

sealed class ProductEffect {
    data object Refresh: ProductEffect()
}
