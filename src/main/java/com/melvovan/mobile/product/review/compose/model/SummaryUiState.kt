/*
 * Holds three optional review summary values, each null by default.
 */
package com.melvovan.mobile.product.review.compose.model

data class SummaryUiState(
    val summaryData: AllReviewSummary? = null,
    val summarizationData: ReviewSummarization? = null,
    val aiTag: AiTag? = null
)
