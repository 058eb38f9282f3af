/*
 * Pairs a loading flag, true by default, with an optional rewards model.
 */
package com.melvovan.mobile.product.review.model

data class AnnualRewardsState(
    val loading: Boolean = true,
    val annualRewardsModel: AnnualRewardsModel? = null
)
