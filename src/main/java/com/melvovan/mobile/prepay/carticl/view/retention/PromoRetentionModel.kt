/*
 * Immutable holder whose every field defaults to null, so callers fill any subset; the nested
 * TextLine2Tooltip pairs a title with a list of content strings.
 */
package com.melvovan.mobile.prepay.carticl.view.retention

data class PromoRetentionModel(
    val rewardAmount: String? = null,
    val countDownBadge: String? = null,
    val textLine1NotMet: String? = null,
    val textLine1Met: String? = null,
    val textLine2: String? = null,
    val textLine2Tooltip: TextLine2Tooltip? = null,
    val campaignThreshold: Int? = null,
    val campaignCurrency: String? = null,
    val campaignThresholdWithCurrency: String? = null,
) {
    data class TextLine2Tooltip(
        val title: String? = null,
        val content: List<String>? = null
    )
}
