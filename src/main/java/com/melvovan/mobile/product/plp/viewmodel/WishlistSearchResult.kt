package com.melvovan.mobile.product.plp.viewmodel

/****
 * data info of search result
 *
 * @param keyword| search keyword
 * @param categoryId| search categoryId
 * @param count| search result count
 */
data class WishlistSearchResult(
	val keyword: String? = null,
	val categoryName: String? = null,
	val categoryId: String? = null,
	val count: Int? = null
)
