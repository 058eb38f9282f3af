/*
 * Category filter option holding a name, a query string and a nullable selected flag.
 */
package com.melvovan.mobile.product.home.models.data

data class CategoryFilter(

	val categoryName: String? = null,

	val query: String? = null,

	val selected: Boolean? = null
)
