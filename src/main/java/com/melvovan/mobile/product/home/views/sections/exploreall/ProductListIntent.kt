/*
 * Refresh sets the refresh count and clears saved scroll positions; SaveScrollState records one.
 */
package com.melvovan.mobile.product.home.views.sections.exploreall

sealed class ProductListIntent {
    data class Refresh(val count: Int = 0) : ProductListIntent()
    data class SaveScrollState(val layoutId: String, val index: Int, val offset: Int) : ProductListIntent()
}
