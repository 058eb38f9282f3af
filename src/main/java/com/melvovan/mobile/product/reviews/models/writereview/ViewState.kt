/*
 * Marker interface with no members, implemented by view states such as ShowRewardsEligibility.
 */
package com.melvovan.mobile.product.reviews.models.writereview

interface ViewState
