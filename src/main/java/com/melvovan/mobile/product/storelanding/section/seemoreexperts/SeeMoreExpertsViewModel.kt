/*
 * Keeps the see-more-experts section state in a flow and replaces it when a LoadData intent is
 * dispatched.
 */
package com.melvovan.mobile.product.storelanding.section.seemoreexperts

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SeeMoreExpertsViewModel : SectionViewModel() {
    /**
     * Only this class writes state; the UI observes it through the read-only view below.
     */
    private val _state = MutableStateFlow(SeeMoreExpertsState())
    val state: StateFlow<SeeMoreExpertsState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        // Any other intent type is ignored and leaves the state unchanged.
        if (intent is SeeMoreExpertsIntent.LoadData) {
            viewModelScope.launch {
                // copy keeps the other fields, stores the intent's data even when it is null, and
                // sets isLoading to false.
                _state.value = _state.value.copy(
                    expertsData = intent.expertsData,
                    isLoading = false,
                )
            }
        }
    }
}
