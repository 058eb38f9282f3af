/*
 * Store entry with URL name, display name and URL, all optional.
 */
package com.melvovan.mobile.content.catalog.healthtopics.model

data class AllStoresItem(

	val urlName: String? = null,

	val displayName: String? = null,

	val url: String? = null
)
