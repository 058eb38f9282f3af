package com.melvovan.mobile.product.reviewkt.newreviews.view

import com.melvovan.mobile.product.review.model.ReviewEarningModel

/**
 * The state of the review reward tooltip request in RewardToolTipViewModel: Idle before any
 * request, Loading while one runs, then Success with the reward info or Error with a message.
 */
sealed class RewardUiState {
    object Idle : RewardUiState()

    object Loading : RewardUiState()

    data class Success(val data: ReviewEarningModel) : RewardUiState()

    data class Error(val message: String) : RewardUiState()
}
