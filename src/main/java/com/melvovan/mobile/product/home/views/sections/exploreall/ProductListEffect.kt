/*
 * Declares the single one-off effect a product list can emit, Refresh.
 */
package com.melvovan.mobile.product.home.views.sections.exploreall

sealed class ProductListEffect {
    data object Refresh : ProductListEffect()
}
