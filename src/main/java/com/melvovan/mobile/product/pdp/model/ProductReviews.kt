/*
 * Holds an optional review list plus nullable total and translated-total counts, all null by
 * default.
 */
package com.melvovan.mobile.product.pdp.model

data class ProductReviews(
    val items: List<ProductReview>? = null,
    val totalCount: Int? = null,
    val translatedTotalCount: Int? = null,
)
