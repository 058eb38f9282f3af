/*
 * Rewards eligibility for a review, where reason and date each pair a raw value with localized
 * text.
 */
package com.melvovan.mobile.product.reviews.models.writereview

data class RewardsEligibility(
    val eligibleRewarded: Boolean?=null,
    val ineligibelReason: Int?=null,
    val ineligibelReasonLocalized: String?=null,
    val orderedDate: String?=null,
    val orderedDateLocalized: String?=null
)
