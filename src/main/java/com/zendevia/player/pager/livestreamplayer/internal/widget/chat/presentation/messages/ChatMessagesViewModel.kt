/*
 * Turns the repository's chat streams into one message list and one UI state for the livestream
 * chat view. New messages arrive in batches, moderator deletes and undeletes, and full resets all
 * change the same messageSource, and each change is followed by republishing
 * messageSource.getMessages() into _messagesFlow. Separately, _chatMessageUiStateFlow holds
 * visibility, expanded or collapsed layout, auto-scroll and the missed-message badge, and both the
 * view callbacks and the message collectors update it. One-off UI actions pass through
 * _actionsFlow. All collectors run in viewModelScope, so they stop when the ViewModel is cleared.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.messages

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.zendevia.common.livestream.LivestreamMessageModerator
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.internal.utils.chunked
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessage
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatMessagesRepository
import com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain.ChatUserType
import com.zendevia.utility.SingleEventFlow

import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * isReplay chooses the initial layout state and also keeps the missed-message badge hidden for the
 * whole lifetime of the ViewModel.
 */
internal class ChatMessagesViewModel(
    chatMessagesRepository: ChatMessagesRepository,
    private val isReplay: Boolean,
) : ViewModel() {

    /**
     * Holds a snapshot of messageSource that is reassigned after every mutation, so collectors
     * only see complete lists.
     */
    private val _messagesFlow = MutableStateFlow(emptyList<ChatMessagesView.MessageItem>())
    private val _actionsFlow = SingleEventFlow<UiAction>()

    /**
     * Shared by the new-message, moderation and reset collectors, so the "mutate, then republish"
     * order must be kept in each of them.
     */
    private var messageSource = MessageSource()

    private val _chatMessageUiStateFlow = MutableStateFlow(
        if (isReplay) ChatMessageViewUiState.replay() else ChatMessageViewUiState.expanded()
    )

    init {
        // Observing `chatEnabled` setting
        viewModelScope.launch {
            // Only isVisible is replaced, so the layout, scroll and badge fields survive toggling
            // chat on and off.
            chatMessagesRepository.chatEnabledFlow.collectLatest { chatEnabled ->
                _chatMessageUiStateFlow.update { it.copy(isVisible = chatEnabled) }
            }
        }

        // If the downstream falls behind, the buffer drops the oldest pending messages instead of
        // suspending the repository; for example, 150 queued arrivals leave only the newest 100.
        chatMessagesRepository.chatMessagesFlow.filterNotNull()
            .buffer(NEW_MESSAGE_BUFFER_CAPACITY, BufferOverflow.DROP_OLDEST)
            .chunked(
                maxSize = NEW_MESSAGE_BUFFER_CAPACITY,
                checkIntervalMillis = NEW_MESSAGE_CHECK_INTERVAL
            )
            .onEach {
                // Each batch is mapped once, so the icon lookup runs per message before it is
                // stored.
                val messageChunk: List<ChatMessagesView.MessageItem> = it.map(::mapToMessageItem)

                messageSource.appendMessageList(messageChunk)
                _messagesFlow.value = messageSource.getMessages()

                // Update missed messages UI state
                updateMissedMessagesViewUiState(it.size)
            }.launchIn(viewModelScope)

        chatMessagesRepository
            .chatControlledMessagesFlow
            .filterNotNull()
            .onEach { chatModeratorMessage ->
                when (chatModeratorMessage) {
                    is LivestreamMessageModerator.ChatDeleteMessage -> {
                        // The list is republished even if the id was not present.
                        messageSource.removeMessageById(chatModeratorMessage.id)
                        _messagesFlow.value = messageSource.getMessages()
                    }
                    is LivestreamMessageModerator.ChatUnDeleteMessage -> {
                        // The undeleted message is rebuilt as a ChatMessage so it goes through the
                        // same icon mapping as live messages.
                        messageSource.recoverMessage(
                            mapToMessageItem(
                                ChatMessage(
                                    id = chatModeratorMessage.id,
                                    elapsedTime = chatModeratorMessage.elapsedTime,
                                    username = chatModeratorMessage.username,
                                    userType = ChatUserType.from(chatModeratorMessage.userType),
                                    messageText = chatModeratorMessage.text,
                                )
                            )
                        )
                        _messagesFlow.value = messageSource.getMessages()
                    }
                }
            }.launchIn(viewModelScope)

        observeMessagesReset(chatMessagesRepository.chatMessagesReset)
    }

    /**
     * Converts a domain message to a view item, resolving the role icon and keeping the id used by
     * delete and undelete.
     */
    private fun mapToMessageItem(it: ChatMessage) =
        ChatMessagesView.MessageItem(
            id = it.id,
            username = it.username,
            iconRes = getUserIcon(it.userType),
            message = it.messageText,
            elapsedTime = it.elapsedTime
        )

    internal val messagesFlow by ::_messagesFlow

    val chatMessageUiStateFlow: StateFlow<ChatMessageViewUiState> by ::_chatMessageUiStateFlow

    internal val actionsFlow: Flow<UiAction> by ::_actionsFlow

    /**
     * Counts accumulate until they are marked as read; for example, batches of 3 and then 5 give
     * 8. The count still grows in replay, but it stays hidden there.
     */
    private fun updateMissedMessagesViewUiState(newMessages: Int) {
        val missedMessageVewUiState = _chatMessageUiStateFlow.value.missedMessagesViewUiState
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            missedMessagesViewUiState = MissedMessageViewUiState(
                isVisible = enableMissingMessages(),
                numberOfMissedMessages = missedMessageVewUiState.numberOfMissedMessages + newMessages,
            )
        )
    }

    private fun observeMessagesReset(messageFlow: Flow<List<ChatMessage>?>) {
        viewModelScope.launch {
            messageFlow.filterNotNull().collect { items ->
                val resetItems = items.takeLast(RESET_MESSAGE_BUFFER_CAPACITY).map(::mapToMessageItem)
                messageSource.clearAndAppend(resetItems)
                _messagesFlow.value = messageSource.getMessages()

                // An empty reset still clears the list but leaves the badge count unchanged.
                if (resetItems.isNotEmpty()) {
                    updateMissedMessagesViewUiState(resetItems.size)
                }
            }
        }
    }

    /**
     * Only HOST and MODERATOR get an icon; every other user type maps to null.
     */
    private fun getUserIcon(userType: ChatUserType): Int? {
        return when (userType) {
            ChatUserType.HOST -> R.drawable.fw_livestream_player__ic_chat_host
            ChatUserType.MODERATOR -> R.drawable.fw_livestream_player__ic_chat_moderator
            else -> null
        }
    }

    private fun enableMissingMessages() = !isReplay

    fun isAutoScrollable(): Boolean {
        return _chatMessageUiStateFlow.value.isAutoScrollable
    }

    /**
     * Scrolling up pauses auto-scroll unless the current state marks it as always on.
     */
    fun onScrollUp() {
        val isAutoScrollAlwaysOn = isAutoScrollAlwaysOn()
        _chatMessageUiStateFlow.value =
            _chatMessageUiStateFlow.value.copy(isAutoScrollable = isAutoScrollAlwaysOn)
    }

    private fun isAutoScrollAlwaysOn() = _chatMessageUiStateFlow.value.isAutoScrollAlwaysOn

    fun onExpand() {
        _chatMessageUiStateFlow.update {
            // update is inline, so this return leaves onExpand without writing a new state, which
            // keeps an already expanded layout untouched.
            if (it.isExpanded) return
            ChatMessageViewUiState.expanded(
                isVisible = it.isVisible,
                missedMessagesViewUiState = it.missedMessagesViewUiState,
            )
        }
    }

    fun onCollapse() {
        _chatMessageUiStateFlow.update {
            // Mirrors onExpand: a collapsed state is left as it is and produces no emission.
            if (it.isExpanded.not()) return
            ChatMessageViewUiState.collapsed(
                isVisible = it.isVisible,
                missedMessagesViewUiState = it.missedMessagesViewUiState,
            )
        }
    }

    /**
     * Resets the badge and resumes auto-scroll in a single state write.
     */
    fun onMarkAsReadMissingMessages() {
        _chatMessageUiStateFlow.value = _chatMessageUiStateFlow.value.copy(
            isAutoScrollable = true,
            missedMessagesViewUiState = MissedMessageViewUiState(
                isVisible = false,
                numberOfMissedMessages = 0,
            )
        )
    }

    fun sendUiAction(action: UiAction) {
        _actionsFlow.tryEmit(action)
    }

    companion object {
        /**
         * Used as both the buffer size and the chunk size for incoming messages.
         */
        const val NEW_MESSAGE_BUFFER_CAPACITY = 100
        const val RESET_MESSAGE_BUFFER_CAPACITY = 1000
        /**
         * Passed to chunked as the check interval in milliseconds.
         */
        const val NEW_MESSAGE_CHECK_INTERVAL = 20L
    }
}
