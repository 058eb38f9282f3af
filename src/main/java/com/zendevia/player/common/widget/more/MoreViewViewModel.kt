/*
 * Wraps the optional icon in one UI state and exposes it as a flow; nothing here changes it after
 * construction.
 */
package com.zendevia.player.common.widget.more

import androidx.lifecycle.ViewModel
import com.zendevia.common.widget.WidgetImage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class MoreViewViewModel(icon: WidgetImage?) : ViewModel() {
    private val _uiState = MutableStateFlow(MoreViewUiState(icon))
    /**
     * Delegates to the mutable flow but is typed as StateFlow, so callers get no setter.
     */
    val uiState: StateFlow<MoreViewUiState> by ::_uiState
}
