/*
 * Groups a list of carousels under one optional section title, both defaulting to null.
 */
package com.melvovan.mobile.product.home.models.data

data class FeaturedProducts(

	val carousels: List<Carousel>? = null,

	val title: String? = null
)
