/*
 * Holds one review image: product, review and asset ids, status, relevance score, dates kept as
 * strings and a string-to-string path map, each defaulting to null.
 */
package com.melvovan.mobile.product.review.compose.model

data class AllReviewImageItem (
  val productId: Int? = null,
  val reviewId: String? = null,
  val postedDate: String? = null,
  val assetId: String? = null,
  val status: String? = null,
  val relevantScore: Double? = null,
  val reviewPostedDate: String? = null,
  val paths: Map<String, String>? = null
)
