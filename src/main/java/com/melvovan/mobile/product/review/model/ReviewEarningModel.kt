/*
 * Describes one review's earnings, with each property bound to the JSON name it shares through a
 * Jackson annotation on its backing field.
 */
package com.melvovan.mobile.product.review.model

import com.fasterxml.jackson.annotation.JsonProperty

data class ReviewEarningModel(
    @field:JsonProperty("reviewId")
    val reviewId: String?,
    @field:JsonProperty("approvedRewarded")
    val approvedRewarded: Double = 0.0,
    @field:JsonProperty("upvotedCount")
    val upvotedCount: Int = 0,
    @field:JsonProperty("upvotedRewardPerUnit")
    val upvotedRewardPerUnit: Double = 0.0,
    @field:JsonProperty("totalRewarded")
    val totalRewarded: Double = 0.0,
    @field:JsonProperty("notRewardedReasonLocalized")
    val notRewardedReasonLocalized: String?,
    @field:JsonProperty("status")
    val status: Int?
)
