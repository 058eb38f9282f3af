/*
 * Holds one customer profile record in which every property is nullable and defaults to null, so a
 * caller can build it from any subset of fields; both mobile number properties are typed Any?.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.profile.model

/**
 * Because it is a data class, equals, hashCode, toString and copy compare or repeat all seventeen
 * properties.
 */
data class Result(
    val availableRewards: String? = null,
    val countryName: String? = null,
    val customerId: String? = null,
    val fullName: String? = null,
    val hasBalance: Boolean? = null,
    val hasRewardsCode: Boolean? = null,
    val languageName: String? = null,
    val maskMobileNumber: Any? = null,
    val maskPersonalEmail: String? = null,
    val mobileNumber: Any? = null,
    val pendingRewards: String? = null,
    val personalEmail: String? = null,
    val profileImageUrl: String? = null,
    val registerYearMonth: String? = null,
    val rewardsCode: String? = null,
    val shouldDisplayCountryInfo: Boolean? = null,
    val unReadMessageCount: Int? = null
)
