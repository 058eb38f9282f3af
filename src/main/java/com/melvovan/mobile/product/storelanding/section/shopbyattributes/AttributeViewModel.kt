/*
 * Holds the section's state in a StateFlow that the composable collects. dispatchIntent applies a
 * LoadData intent by copying its data into the state and clearing the loading flag.
 */
package com.melvovan.mobile.product.storelanding.section.shopbyattributes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

/**
 * attribute page business logic holder
 */
class AttributeViewModel : SectionViewModel() {

    /**
     * The state starts from the AttributeState defaults: no data, loading true.
     */
    private val _state = MutableStateFlow(AttributeState())
    val state: StateFlow<AttributeState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        // Every other intent type is ignored.
        if (intent is AttributeIntent.LoadData)
            viewModelScope.launch {
                // The update runs in a viewModelScope coroutine, so it is applied after the call
                // returns. isLoading becomes false whatever flag the intent carries.
                _state.value = _state.value.copy(
                    data = intent.data,
                    isLoading = false
                )
            }
    }


}
