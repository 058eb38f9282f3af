/*
 * Keeps the section state in a single state flow and changes it only through dispatchIntent, which
 * copies the current state with either the new content or the new height.
 */
package com.melvovan.mobile.product.storelanding.section.post

import com.melvovan.mobile.product.storelanding.section.SectionIntent
import com.melvovan.mobile.product.storelanding.section.SectionViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class TextImageVideoViewModel : SectionViewModel() {

    private val _state = MutableStateFlow(TextImageVideoState())

    val state: StateFlow<TextImageVideoState> = _state.asStateFlow()

    override fun dispatchIntent(intent: SectionIntent) {
        // Any other intent falls through to the empty branch and leaves the state unchanged.
        when (intent) {
            is TextImageVideoIntent.LoadData -> {
                // LoadData may carry null, which clears the content and hides the section; the
                // stored height is kept.
                _state.update { it.copy(data = intent.data) }
            }

            is TextImageVideoIntent.UpdateViewParam -> {
                _state.update { it.copy(height = intent.height) }
            }

            else -> {

            }
        }
    }

}
