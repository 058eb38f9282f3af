/*
 * Bundles an optional list of Tag values with optional counts, language code and version, each
 * defaulting to null.
 */
package com.melvovan.mobile.product.review.compose.model

data class AiTag (
  val tags: List<Tag>? = null,
  val mostReviewedProduct: Int? = null,
  val adoptedLanguageCode: String? = null,
  val adoptedVersion: Int? = null,
  val perProductReviewCount: Map<String, Int>? = null
)
