/*
 * Holds a profile image's id, posted date and optional thumbnail list.
 */
package com.melvovan.mobile.product.reviews.models.profile

data class Image(
	val id: String? = null,
	val postedDate: String? = null,
	val thumbnails: List<Thumbnail>? = null
)
