/*
 * Holds one filter's labels, key, options, default choice and breadcrumb options; every field
 * defaults to null.
 */
package com.melvovan.mobile.content.plp.model.filter

data class Filter(
	val displayName: String? = null,
	val filterName: String? = null,
	val key: String? = null,
	val options: List<Option>? = null,
	val defaultSelected: Option? = null,
	val breadCrumbs: List<Option>? = null,
	val isFilteredByCategory: Boolean? = null
)
