/*
 * Tracks whether the emoji panel is open and publishes that as a UI state flow. A private
 * two-value state drives everything: toggling flips it, hiding or initializing closes it, and a
 * send click closes it and then sends the emoji. Sending runs in a coroutine through the chat
 * repository. Failures are logged, and a successful send is reported to the host app's analytics
 * with the message id.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class EmojisViewModel(
    private val videoInfo: VideoInfo,
    private val usernameRepository: UsernameRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val logger: LivestreamLogger,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter,
) : ViewModel() {

    private val state = MutableStateFlow<State>(State.InActive)
    /**
     * stateIn with SharingStarted.Eagerly starts collecting at once, so EmojisUiState() is shown
     * only until the first mapped value arrives.
     */
    val uiState: StateFlow<EmojisUiState> = state
        .map { state -> state.toEmojisUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, EmojisUiState())

    /**
     * Each state builds its own UI state, so the mapping in uiState needs no when branch.
     */
    private sealed interface State {
        object InActive : State {
            override fun toEmojisUiState(): EmojisUiState = EmojisUiState(isActive = false)
        }

        object Active : State {
            override fun toEmojisUiState(): EmojisUiState = EmojisUiState(isActive = true)
        }

        fun toEmojisUiState(): EmojisUiState
    }

    /**
     * The username is read when the send completes, not when it was clicked, so a change in
     * between is what gets reported.
     */
    private fun reportMessageSentToHostApp(msgId: String, msg: String){
        hostAppAnalyticsReporter.report(
            LivestreamAnalyticEvent.UserSentChatMessage(
                videoInfo,
                usernameRepository.usernameStateFlow.value.orEmpty(),
                msgId,
                msg)
        )
    }

    /**
     * Because update is inline, the return leaves onHide itself, so an already closed panel
     * triggers no write.
     */
    fun onHide() {
        state.update { state ->
            when (state) {
                State.Active -> State.InActive
                State.InActive -> return
            }
        }
    }

    /**
     * Resets to InActive whatever the current state is.
     */
    fun onInitialized() {
        state.value = State.InActive
    }

    /**
     * update retries its lambda on contention, so of two racing clicks only one sees Active; the
     * other returns and sends nothing.
     */
    fun onSendClicked(message: String) {
        state.update { state ->
            when (state) {
                State.Active -> State.InActive
                State.InActive -> return
            }
        }
        // Only sent once the state switched from Active to InActive
        viewModelScope.launch {
            // The same id goes to the repository and to the analytics event, which links the
            // report to the sent message.
            val msgId = UUID.randomUUID()
            val result = chatMessagesRepository.sendChatMessage(msgId, message)
            // The host app is notified only when the send succeeds; the username falls back to an
            // empty string when none is set.
            when (result) {
                SendChatMessageResult.Failed.ConnectionError -> logger.w("Error sending emoji message: ConnectionError")
                is SendChatMessageResult.Failed.EmptyChatMessageError -> logger.e("Error sending emoji message: EmptyChatMessageError!")
                is SendChatMessageResult.Success -> reportMessageSentToHostApp(msg = message, msgId = msgId.toString())
            }
        }
    }

    /**
     * The only place that sets the state to Active.
     */
    fun onToggleVisibility() {
        state.update { state ->
            when (state) {
                State.Active -> State.InActive
                State.InActive -> State.Active
            }
        }
    }
}
