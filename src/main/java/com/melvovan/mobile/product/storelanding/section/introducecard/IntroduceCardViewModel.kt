/*
 * Keeps the card section's state in a MutableStateFlow and exposes it read-only. The section
 * collects that state and replaces it whenever a LoadData intent arrives.
 */
package com.melvovan.mobile.product.storelanding.section.introducecard

import androidx.lifecycle.viewModelScope

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class IntroduceCardViewModel : SectionViewModel() {

    private val _state = MutableStateFlow<IntroduceCardState>(IntroduceCardState())
    val state: StateFlow<IntroduceCardState> = this._state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent): Unit {
        if(intent is IntroduceCardIntent.LoadData) {
            // The copy takes the intent's data and always sets isLoading to false, whatever the
            // intent's own isLoading says. The update runs in a coroutine on viewModelScope.
            viewModelScope.launch {_state.value = _state.value.copy(data = intent.data, isLoading = false)}
        }
    }
}
