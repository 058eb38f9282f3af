/*
 * Carries review search results; each of its three fields defaults to null.
 */
package com.melvovan.mobile.product.reviewkt.search.model

data class PalSearchReviews(
    val productBasicInfo: List<ProductBasicInfo>? = null,
    val nextAfterKey: String? = null,
    val items: Map<Int, List<ProductBasicInfo.PalReview>>? = null
)
