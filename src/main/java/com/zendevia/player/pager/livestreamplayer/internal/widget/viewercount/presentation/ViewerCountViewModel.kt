/*
 * Holds one viewer-count UI state for the livestream widget. The locale is read once at
 * construction, and two repository flows then patch the state. Each flow is collected in its own
 * coroutine on viewModelScope, so both collections stop when the ViewModel is cleared.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.pager.livestreamplayer.internal.widget.viewercount.domain.ViewerCountRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ViewerCountViewModel(
    localeProvider: LocaleProvider,
    private val viewerCountRepository: ViewerCountRepository
) : ViewModel() {

    private val _uiState: MutableStateFlow<ViewerCountUiState> = MutableStateFlow(
        ViewerCountUiState(
            locale = localeProvider.getLocale()
        )
    )
    /**
     * Delegates to _uiState, which exposes the same flow as read-only, so only the collectors
     * below can write it.
     */
    internal val uiState: StateFlow<ViewerCountUiState> by ::_uiState

    init {
        // Uses separate launches so count and visibility update on their own. Each atomic update
        // copies just one field, so neither collector overwrites the other's latest value.
        viewModelScope.launch {
            viewerCountRepository
                .viewerCountFlow
                .collectLatest { viewerCount ->
                    // Update state but keep previous locale
                    _uiState.update { currentState ->
                        currentState.copy(
                            viewerCount = viewerCount
                        )
                    }
                }
        }
        viewModelScope.launch {
            viewerCountRepository
                .viewerCountEnabledFlow
                .collectLatest { isEnabled ->
                    // Update state but keep previous locale
                    _uiState.update { currentState ->
                        currentState.copy(
                            isViewerCountVisible = isEnabled
                        )
                    }
                }
        }
    }
}
