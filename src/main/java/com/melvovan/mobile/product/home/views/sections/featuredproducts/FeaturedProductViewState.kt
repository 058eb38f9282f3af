/*
 * Holds a featured-products carousel with a visibility flag that defaults to hidden.
 */
package com.melvovan.mobile.product.home.views.sections.featuredproducts

import com.melvovan.mobile.product.home.models.data.FeaturedProducts

data class FeaturedProductViewState(val isVisible: Boolean = false, val productCarousel: FeaturedProducts)
