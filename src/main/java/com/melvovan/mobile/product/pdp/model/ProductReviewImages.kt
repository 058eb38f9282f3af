/*
 * Wraps required review images; totalCount and nextPageToken default to null.
 */
package com.melvovan.mobile.product.pdp.model

data class ProductReviewImages(
    val items: List<ReviewImage>,
    val totalCount: Int? = null,
    val nextPageToken: String? = null,
)
