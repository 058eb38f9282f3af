/*
 * Holds one search result entry, with its favorites, date strings, product id, out-of-stock
 * notification flag and product details.
 */
package com.melvovan.mobile.content.mylist.model

import com.melvovan.mobile.service.model.product.wishlist.ProductInfo

/**
 * Every property is nullable; outOfStockNotification defaults to false, while the others default
 * to null.
 */
data class SearchResultItem (
	val favorites : List<Favorite>? = null,
	val lastModifiedDate : String? = null,
	val postedDate : String? = null,
	val postedDateLocalized : String? = null,
	val productId : Int? = null,
	val outOfStockNotification : Boolean? = false,
	val productInfo : ProductInfo? = null
)
