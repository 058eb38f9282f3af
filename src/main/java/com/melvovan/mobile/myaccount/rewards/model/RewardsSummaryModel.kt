/*
 * Groups the parts of a rewards summary as nullable fields that default to null, so any subset may
 * be given.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

/**
 * The single banner and the banners list are kept apart.
 */
data class RewardsSummaryModel(
    val lifetimeRewards: LifetimeRewards? = null,
    val pendingRewards: PendingRewards? = null,
    val totalAvailableRewards: TotalAvailableRewards? = null,
    val dealsPopup: DealsPopup? = null,
    val accountStatus: AccountStatus? = null,
    val banner: Banner? = null,
    val banners: List<Banners>? = null
) : PalModel<RewardsSummaryModel>()
