/*
 * Pairs a full and a short rewards share URL, both nullable.
 */
package com.melvovan.mobile.myaccount.rewards.model

import com.melvovan.mobile.commons.tools.updater.PalModel

data class RewardsShareLink(
    val url: String?,
    val shortUrl: String?
): PalModel<RewardsShareLink>()
