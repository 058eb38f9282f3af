/*
 * Holds the sort, transaction and status filter option lists, each nullable, and extends PalModel
 * typed on itself.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

data class RewardsFilterModel(
    val sort: List<RewardsFilterItem>? = null,
    val transactions: List<RewardsFilterItem>? = null,
    val status: List<RewardsFilterItem>? = null
) : PalModel<RewardsFilterModel>()
