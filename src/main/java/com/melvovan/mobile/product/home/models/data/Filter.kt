/*
 * Filter option with a display name, a query, a selected flag and a title, all nullable.
 */
package com.melvovan.mobile.product.home.models.data

data class Filter(

	val displayName: String? = null,

	val query: String? = null,

	val selected: Boolean? = null,

	val title: String? = null
)
