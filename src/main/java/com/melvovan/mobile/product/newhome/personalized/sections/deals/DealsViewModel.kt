/*
 * Immutable deals section state; by default it is visible, shows the skeleton, and has no title or
 * products.
 */
package com.melvovan.mobile.product.newhome.personalized.sections.deals

import com.melvovan.mobile.product.plplanding.models.Product

data class DealsViewModel(
        val isVisible: Boolean = true,
        val showSkeleton: Boolean = true,
        val title: String? = null,
        val superDealProductList: List<Product>? = null
)
