/*
 * Keeps the specialty section's state in a StateFlow that the UI reads through the read-only state
 * property. Dispatching a SpecialtyIntent.LoadData stores the intent's data and clears the loading
 * flag, and every other intent is ignored.
 */
package com.melvovan.mobile.product.storelanding.section.shopbyspecialty

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SpecialtyViewModel : SectionViewModel() {
    /**
     * Starts with no data and loading true, so observers see the loading state until the first
     * LoadData is handled.
     */
    private val _state = MutableStateFlow(SpecialtyState())
    val state: StateFlow<SpecialtyState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        when (intent) {
            is SpecialtyIntent.LoadData -> viewModelScope.launch {
                _state.value = state.value.copy(
                    data = intent.data,
                    isLoading = false
                )
            }

            else -> {}
        }
    }
}
