/*
 * Holds a label, value and count, each optional and defaulting to null.
 */
package com.melvovan.mobile.content.plp.model.filter

data class FilterDefaultSelected(
	val displayName: String? = null,
	val value: String? = null,
	val count: Int? = null
)
