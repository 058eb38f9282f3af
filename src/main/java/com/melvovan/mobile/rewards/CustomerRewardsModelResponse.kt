/*
 * Envelope for the rewards reply; data defaults to null when the field is absent.
 */
package com.melvovan.mobile.rewards

data class CustomerRewardsModelResponse(val data: CustomerRewardsModel? = null)
