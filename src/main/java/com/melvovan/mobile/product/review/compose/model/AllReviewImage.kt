/*
 * Holds a list of AllReviewImageItem values with a total count and a next-page token, each
 * nullable.
 */
package com.melvovan.mobile.product.review.compose.model

data class AllReviewImage (
  val items: List<AllReviewImageItem>? = null,
  val totalCount: Int? = null,
  val nextPageToken: String? = null
)
