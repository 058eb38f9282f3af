/*
 * Forwards every value from the repository's heart flow into the flow the view collects. On a
 * click it emits a count of 1 locally, then sends the heart in the background.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.heart.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.HeartRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.heart.domain.usecase.SendHeartUseCase
import com.zendevia.utility.SingleEventFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

internal class HeartViewModel(heartRepository: HeartRepository, private val sendHeartUseCase: SendHeartUseCase) :
    ViewModel() {

    private val _heartsFlow: MutableSharedFlow<Int> = SingleEventFlow()
    internal val heartsFlow: SharedFlow<Int> = _heartsFlow

    init {
        heartRepository.heartFlow.onEach { _heartsFlow.tryEmit(it) }.launchIn(viewModelScope)
    }

    fun onHeartClick() {
        // The local emit comes before the send is launched, so the view reacts without waiting for
        // the send to finish.
        _heartsFlow.tryEmit(1)
        viewModelScope.launch {
            sendHeartUseCase()
        }
    }
}
