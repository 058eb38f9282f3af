/*
 * Holds the chat input's UI state and handles sending messages. Two collectors started at
 * construction mirror the username and chat-enabled flows into the state. A send runs in its own
 * coroutine under a fresh random UUID; success reports an analytics event using that UUID as the
 * message id, an empty-message failure emits a one-off action, and a connection failure is only
 * logged.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zendevia.analyticsevents.HostAppAnalyticsReporter
import com.zendevia.analyticsevents.VideoInfo
import com.zendevia.analyticsevents.livestream.LivestreamAnalyticEvent
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.SendChatMessageResult
import com.zendevia.player.pager.livestreamplayer.internal.widget.username.domain.UsernameRepository
import com.zendevia.utility.SingleEventFlow
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ChatInputViewModel(
    private val videoInfo: VideoInfo,
    private val usernameRepository: UsernameRepository,
    private val chatMessagesRepository: ChatMessagesRepository,
    private val logger: LivestreamLogger,
    private val hostAppAnalyticsReporter: HostAppAnalyticsReporter
) : ViewModel() {

    /**
     * Exposed read-only as actionFlow; it carries one-off signals for the view rather than lasting
     * state.
     */
    private val _actionFlow: MutableSharedFlow<Action> = SingleEventFlow()
    val actionFlow: SharedFlow<Action> = _actionFlow

    /**
     * Starts from the default ChatInputUiState until the init collectors write username and
     * isVisible.
     */
    private val _uiState = MutableStateFlow(ChatInputUiState())
    val uiState: StateFlow<ChatInputUiState> = _uiState

    /**
     * Each flow gets its own coroutine so neither waits on the other, and update's atomic copy
     * keeps one collector's field from overwriting the other's.
     */
    init {
        viewModelScope.launch {
            usernameRepository.usernameStateFlow.collectLatest { username ->
                _uiState.update { it.copy(username = username) }
            }
        }

        viewModelScope.launch {
            chatMessagesRepository.chatEnabledFlow.collectLatest { isEnabled ->
                _uiState.update { it.copy(isVisible = isEnabled) }
            }
        }
    }

    /**
     * The username is read when the event is reported, so a null username is sent as an empty
     * string.
     */
    private fun reportMessageSentToHostApp(msgId: String, msg: String) {
        hostAppAnalyticsReporter.report(
            LivestreamAnalyticEvent.UserSentChatMessage(
                videoInfo = videoInfo,
                username = usernameRepository.usernameStateFlow.value.orEmpty(),
                messageId = msgId,
                messageText = msg
            )
        )
    }

    /**
     * The UUID is created before sending so that the repository and the analytics event share the
     * same id.
     */
    fun onSendClicked(message: String) {
        viewModelScope.launch {
            val uuid = UUID.randomUUID()
            val result = chatMessagesRepository.sendChatMessage(uuid, message)
            val msgId = uuid.toString()
            // The analytics event is reported only when the send succeeds.
            when (result) {
                is SendChatMessageResult.Success -> reportMessageSentToHostApp(msgId, message)
                is SendChatMessageResult.Failed -> {
                    when(result) {
                        is SendChatMessageResult.Failed.EmptyChatMessageError -> {
                            // Only this failure reaches the view, and nothing is logged for it.
                            _actionFlow.tryEmit(Action.ShowEmptyMessageError)
                        }
                        SendChatMessageResult.Failed.ConnectionError -> {
                            // No action is emitted here, and the message id is not used.
                            logger.e("Error sending chat message")
                        }
                    }
                }
            }
        }
    }

    sealed interface Action {
        object ShowEmptyMessageError : Action
    }
}
