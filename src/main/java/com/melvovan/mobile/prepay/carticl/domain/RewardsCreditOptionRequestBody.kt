/*
 * Request body holding the chosen rewards credit option as an integer.
 */
package com.melvovan.mobile.prepay.carticl.domain

data class RewardsCreditOptionRequestBody(
    val rewardsCreditOption: Int
)
