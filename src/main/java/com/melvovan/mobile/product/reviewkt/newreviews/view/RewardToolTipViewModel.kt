/*
 * Fetches a review's reward info and exposes the outcome as a read-only state flow that goes from
 * Idle to Loading, then to Success holding the result or Error holding a message.
 */
package com.melvovan.mobile.product.reviewkt.newreviews.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.network.api.SecureUgcApi

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class RewardToolTipViewModel(
    val apiService: SecureUgcApi,
) : ViewModel() {
    private val _uiState = MutableStateFlow<RewardUiState>(RewardUiState.Idle)
    val uiState: StateFlow<RewardUiState> = _uiState.asStateFlow()

    fun fetchReviewRewardInfo(
        jwtToken: String,
        reviewId: String,
        languageCode: String? = null,
    ) {
        // Runs in viewModelScope, so a fetch still pending when the view model is cleared is
        // cancelled; each call starts its own coroutine, and whichever finishes last sets the
        // final state.
        viewModelScope.launch {
            _uiState.value = RewardUiState.Loading

            try {
                val result = apiService.getReviewRewardInfoAsync(jwtToken, reviewId, languageCode)
                _uiState.value = RewardUiState.Success(result)
            } catch (e: Exception) {
                _uiState.value = RewardUiState.Error(e.localizedMessage ?: "An unknown error occurred")
            }
        }
    }
}
