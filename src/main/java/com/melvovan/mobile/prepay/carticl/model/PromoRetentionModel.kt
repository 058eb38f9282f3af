/*
 * Carries promo display text, badge and threshold values; every field defaults to null, so any
 * subset can be built.
 */
package com.melvovan.mobile.prepay.carticl.model

data class PromoRetentionModel(
    val rewardAmount:String? = null,
    val countDownBadge:String? = null,
    val textLine1NotMet:String? =null,
    val textLine1Met:String? =null,
    val textLine2:String? =null,
    val textLine2Tooltip:TextLine2Tooltip? =null,
    val campaignThreshold:Int? =null,
    val campaignCurrency:String?=null,
    val campaignThresholdWithCurrency:String? = null
) {
    /**
     * Tooltip for the second text line: a title plus a list of content lines.
     */
    data class TextLine2Tooltip(
        val title:String? = null,
        val content:List<String>?=null
    )
}
