/*
 * Holds a user's rewards data as Gson reads it from JSON, each property filled from the key named
 * in its @SerializedName annotation. Every property is nullable, so a key missing from the payload
 * leaves that property null.
 */
package com.melvovan.mobile.product.newhome.model

import com.google.gson.annotations.SerializedName

/**
 * Reward amounts come both as raw Double values and as ready-formatted strings, and the expiry
 * times stay unparsed strings.
 */
data class Rewards(
	@SerializedName("couponStatus")
	val couponStatus: Int?,
	@SerializedName("referralCode")
	val referralCode: String?,
	@SerializedName("customizedCouponCode")
	val customizedCouponCode: Any?,
	@SerializedName("availableReward")
	val availableReward: Double?,
	@SerializedName("pendingRewards")
	val pendingRewards: Double?,
	@SerializedName("formattedAvailableReward")
	val formattedAvailableReward: String?,
	@SerializedName("formattedPendingRewards")
	val formattedPendingRewards: String?,
	@SerializedName("availableEssentialReward")
	val availableEssentialReward: Double?,
	@SerializedName("availablePromotionalReward")
	val availablePromotionalReward: Double?,
	@SerializedName("availablePromotionalRewardExpireTime")
	val availablePromotionalRewardExpireTime: String?,
	@SerializedName("availableEssentialRewardExpireTime")
	val availableEssentialRewardExpireTime: String?,
	@SerializedName("personalRewardsLink")
	val personalRewardsLink: String?,
	@SerializedName("codeForPersonalRewardsLink")
	val codeForPersonalRewardsLink: String?
)
