/*
 * Holds one account's profile, contact, rewards and store-credit values as an immutable record.
 * Every property is nullable and defaults to null, so an instance can be built from partial data.
 * Phone values reuse the PhoneNumber and MaskPhoneNumber types from the legacy profile package.
 */
package com.melvovan.mobile.postpay.myaccount.model

import com.melvovan.mobile.commons.tools.updater.PalModel
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.MaskPhoneNumber
import com.melvovan.mobile.postpay.legacy.myaccount.profile.model.PhoneNumber

/**
 * As a data class, equals compares all the constructor properties, and copy changes single values
 * while keeping the rest. The class passes its own type to PalModel as the type argument.
 */
data class MeTabModel(
    val displayMfaHint: Boolean? = null,
    val hasRewardsCode: Boolean? = null,
    val hasPhoneNumber: Boolean? = null,
    val rewardsCode: String? = null,
    val pendingRewards: String? = null,
    val availableRewards: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val welcomeName: String? = null,
    val fullName: String? = null,
    val profileImageUrl: String? = null,
    val dateRegistered: Long? = null,
    val emailAddress: String? = null,
    val personalEmail: String? = null,
    val maskEmailAddress: String? = null,
    val phoneNumber: PhoneNumber? = null,
    val maskPhoneNumber: MaskPhoneNumber? = null,
    val storeBalance: List<StoreCredit>? = null,
    val selectedHealthGoals: List<HealthGoal>? = null,
    val smsStopMessage: String? = null,
    val availableRewardsInLocal: String? = null,
    val availableRewardExpireTime: String? = null,
    val totalRewardsAvailable: TotalRewardsAvailable? = null
) : PalModel<MeTabModel>()
