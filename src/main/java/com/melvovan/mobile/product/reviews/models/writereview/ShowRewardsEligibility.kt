/*
 * View state carrying a non-null RewardsEligibility, though its own fields may be null.
 */
package com.melvovan.mobile.product.reviews.models.writereview

class ShowRewardsEligibility(val rewardsEligibility: RewardsEligibility) : ViewState
