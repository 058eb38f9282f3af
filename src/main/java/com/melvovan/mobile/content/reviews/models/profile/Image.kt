/*
 * Holds an image's id, posted date and thumbnails; every field defaults to null.
 */
package com.melvovan.mobile.content.reviews.models.profile

data class Image(
    val id: String? = null,
    val postedDate: String? = null,
    val thumbnails: List<Thumbnail>? = null
)
