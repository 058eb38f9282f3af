package com.melvovan.mobile.myaccount.rewards.model

/**
 * One row of the rewards trends lists (popular brands, categories and products): its title,
 * image, referral count and the full link the row shares (urlName holds the whole URL).
 */
data class TrendsItem(
    val name: String? = null,
    val imageUrl: String? = null,
    val referralNumber: Int? = null,
    val urlName: String? = null
)
