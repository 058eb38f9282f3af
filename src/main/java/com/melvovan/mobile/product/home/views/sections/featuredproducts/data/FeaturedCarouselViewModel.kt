/*
 * Extends the base product-carousel view model and exposes eventUploaded, a mutable set that holds
 * each string at most once.
 */
package com.melvovan.mobile.product.home.views.sections.featuredproducts.data

import com.melvovan.mobile.product.di.context.ProductComponent
import com.melvovan.mobile.product.home.views.sections.productcarousel.data.BaseProductCarouselViewModel

class FeaturedCarouselViewModel : BaseProductCarouselViewModel(), ProductComponent {
    val eventUploaded = mutableSetOf<String>()
}
