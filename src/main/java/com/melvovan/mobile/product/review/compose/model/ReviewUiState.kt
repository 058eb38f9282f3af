/*
 * Collects everything the review screen shows into one data class, with empty or null defaults.
 */
package com.melvovan.mobile.product.review.compose.model

import com.melvovan.mobile.product.qna.ProductBriefInfo
import com.melvovan.mobile.product.review.model.AbuseReportReasonItem

/**
 * Because every property has a default, ReviewUiState() gives an empty starting state, and copy()
 * changes single fields; abuseReasons alone is a var and can be reassigned in place.
 */
data class ReviewUiState(
    val productBriefInfo: ProductBriefInfo? = null,
    val items: List<ReviewItem> = emptyList(),
    val allReviewImages: List<AllReviewImageItem> = emptyList(),
    val reviewVotes: Map<String, Pair<Boolean, Int>> = emptyMap(),
    val selectedAiTag: Tag? = null,
    val textToSearch: String = "",
    val reviewCount: Int? = null,
    val imageCount: Int? = null,
    val abuseType: String? = null,
    val abuseId: String? = null,
    var abuseReasons: List<AbuseReportReasonItem>? = null
)
