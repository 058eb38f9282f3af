/*
 * Carries a nullable reward flag, reason code and order dates, each defaulting to null.
 */
package com.melvovan.mobile.content.reviews.models.writereview

data class RewardsEligibility(
    val eligibleRewarded: Boolean? = null,
    val ineligibelReason: Int? = null,
    val ineligibelReasonLocalized: String?= null,
    val orderedDate: String? = null,
    val orderedDateLocalized: String? = null,
)
