/*
 * Holds trending brands state and fills it from a LoadData intent, exposing it as a read-only
 * StateFlow for the UI.
 */
package com.melvovan.mobile.product.storelanding.section.trendingbrand

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TrendingBrandsViewModel : SectionViewModel() {
    private val _state = MutableStateFlow(TrendingBrandsState())
    val state: StateFlow<TrendingBrandsState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is TrendingBrandsIntent.LoadData -> {
                // The copy runs in a viewModelScope coroutine, so it is cancelled if the ViewModel
                // is cleared first.
                viewModelScope.launch {
                    _state.value = _state.value.copy(
                        brandData = intent.brandData,
                        showMore = intent.showMore,
                        isLoading = false
                    )
                }
            }
        }
    }
}
