/*
 * A ViewState that holds one RewardsEligibility, which must be supplied at construction.
 */
package com.melvovan.mobile.content.reviews.models.writereview

class ShowRewardsEligibility(
    val rewardsEligibility: RewardsEligibility
) : ViewState
