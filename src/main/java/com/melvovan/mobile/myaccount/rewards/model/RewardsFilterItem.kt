/*
 * Both arguments must be passed explicitly, though either may be null.
 */
package com.melvovan.mobile.myaccount.rewards.model

data class RewardsFilterItem(val displayName: String?, val type: String?)
