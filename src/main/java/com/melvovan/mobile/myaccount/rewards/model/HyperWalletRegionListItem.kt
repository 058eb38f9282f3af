/*
 * Holds one region entry, a display name plus its state code, both nullable.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class HyperWalletRegionListItem(
    val displayName: String? = null,
    val stateCode: String? = null
)
