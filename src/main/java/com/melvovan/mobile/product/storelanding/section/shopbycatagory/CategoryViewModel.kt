/*
 * Turns section intents into new CategoryState values published through a read-only StateFlow.
 * LoadData and ShowMore each replace the state with a copy, and all other intents are ignored.
 */
package com.melvovan.mobile.product.storelanding.section.shopbycatagory

import androidx.lifecycle.viewModelScope
import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CategoryViewModel: SectionViewModel() {
    private val _state = MutableStateFlow(CategoryState())
    val state = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        when(intent){
            is CategoryIntent.LoadData -> {
                // The update runs in viewModelScope, so it does not run once that scope is
                // cancelled.
                viewModelScope.launch {
                    // isLoading is always set to false here, whatever it was before.
                    _state.value = _state.value.copy(
                        isLoading = false,
                        data = intent.data,
                        type = intent.type
                    )
                }
            }
            is CategoryIntent.ShowMore -> {
                // Only type changes; data and the other flags keep their current values.
                _state.value = _state.value.copy(
                    type = intent.type
                )
            }
            else -> {}

        }
    }
}
