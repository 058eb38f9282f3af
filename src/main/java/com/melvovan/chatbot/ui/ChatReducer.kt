package com.melvovan.chatbot.ui

import com.melvovan.chatbot.ChatStreamEvent
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.chatbot.product.productSummariesFrom

internal fun ChatUiState.withInput(value: String): ChatUiState {
    return copy(inputValue = value)
}

internal fun ChatUiState.withSentTurn(
    userMessage: ChatMessage,
    assistantMessage: ChatMessage,
): ChatUiState {
    // Only the newest suggestion set stays interactive: older turns lose their questions.
    val olderMessages = messages.map { message ->
        if (message.questions.isEmpty()) message else message.copy(questions = emptyList())
    }
    return copy(
        messages = olderMessages + userMessage + assistantMessage,
        inputValue = "",
        isStreaming = true,
    )
}

internal fun ChatUiState.withStreamEvent(
    assistantId: String,
    event: ChatStreamEvent,
): ChatUiState {
    return when (event) {
        is ChatStreamEvent.Working -> copy(
            messages = messages.updateMatching({ it.id == assistantId }) {
                it.copy(status = MessageStatus.Streaming, workingDescription = event.description)
            },
            isStreaming = true,
        )

        is ChatStreamEvent.PlanningStatus -> copy(
            messages = messages.updateMatching({ it.id == assistantId }) {
                it.copy(
                    status = MessageStatus.Streaming,
                    planningStatus = event.status,
                )
            },
            isStreaming = true,
        )

        is ChatStreamEvent.WorkingEnded -> copy(
            messages = messages.updateMatching({ it.id == assistantId }) {
                // Only the working label is cleared; a planning beat stays until text arrives.
                it.copy(status = MessageStatus.Streaming, workingDescription = null)
            },
        )

        is ChatStreamEvent.TextDelta -> {
            // Deltas without a message id go to the original placeholder. A message id routes to
            // the message it names, or claims the still-empty placeholder; with no empty
            // placeholder left it opens a fresh assistant message at the end of the list.
            val (routed, targetId) = routedToTextTarget(
                placeholderId = assistantId,
                messageId = event.messageId,
            )
            routed.copy(
                messages = routed.messages.updateMatching({ it.id == targetId }) {
                    it.copy(
                        content = it.content + event.text,
                        status = MessageStatus.Streaming,
                        workingDescription = null,
                        planningStatus = null,
                    )
                },
            )
        }

        is ChatStreamEvent.ToolCallStarted -> {
            // A tool call whose id already has a message is ignored.
            if (messages.any { it.toolCallId == event.toolCallId }) {
                this
            } else {
                // After a tool message is appended the empty placeholder moves below it, so the
                // answer text that follows the tool call renders after the call, not above it.
                copy(
                    messages = messages + ChatMessage(
                        id = "tool-${event.toolCallId}",
                        role = ChatRole.Tool,
                        content = "",
                        status = MessageStatus.Streaming,
                        toolCallId = event.toolCallId,
                        toolName = event.toolName,
                        timestamp = messages.lastOrNull()?.timestamp ?: 0L,
                    ),
                ).withAnswerSlotAtTail(placeholderId = assistantId)
            }
        }

        is ChatStreamEvent.ToolCallCompleted -> {
            // The tool name is read before the update so product summaries can be parsed according
            // to which tool produced the content; an unknown tool call id passes a null name.
            val toolName = messages
                .firstOrNull { it.toolCallId == event.toolCallId }
                ?.toolName
            val summaries = productSummariesFrom(toolName, event.content)
            copy(
                messages = messages.updateMatching({ it.toolCallId == event.toolCallId }) {
                    it.copy(content = event.content, status = MessageStatus.Complete)
                },
                productSummaries = productSummaries + summaries,
            )
        }

        is ChatStreamEvent.Done -> finishedAs(MessageStatus.Complete)
        is ChatStreamEvent.Error -> failedWith(assistantId)

        is ChatStreamEvent.EmittedMessage -> withEmittedMessage(event)
    }
}

/**
 * Resolves where a delta lands, returning the reduced state plus the target message's id.
 * Without a message id the delta goes to the placeholder, moved to the tail. Otherwise:
 * an existing message carrying that id, else the still-empty placeholder to claim, else a fresh
 * assistant message appended after the transcript.
 */
private fun ChatUiState.routedToTextTarget(
    placeholderId: String,
    messageId: String?,
): Pair<ChatUiState, String> {
    // A delta with no message id always targets the placeholder, moved to the tail first when it
    // is still empty.
    if (messageId == null) return withAnswerSlotAtTail(placeholderId = placeholderId) to placeholderId
    val existing = messages.firstOrNull { it.messageId == messageId }
    if (existing != null) return this to existing.id
    // Only an assistant message with no content and no message id can be claimed, so a placeholder
    // that already holds text from one message is never relabelled as another.
    val tailPlaceholder = messages.firstOrNull { it.id == placeholderId }
        ?.takeIf {
            it.role == ChatRole.Assistant &&
                it.content.isEmpty() &&
                it.messageId == null
        }
    if (tailPlaceholder != null) {
        // Claim the still-empty placeholder as the message, after moving it to the tail.
        var state = withAnswerSlotAtTail(placeholderId = placeholderId)
        state = state.copy(
            messages = state.messages.map {
                if (it.id == placeholderId) it.copy(messageId = messageId) else it
            },
        )
        return state to placeholderId
    }
    // With nothing to claim, the new message reuses the last timestamp (0 on an empty list),
    // keeping it from sorting ahead of earlier turns; its id is derived from the message id, so a
    // repeat of that id finds it through the existing lookup instead.
    val created = ChatMessage(
        id = "assistant-$messageId",
        role = ChatRole.Assistant,
        content = "",
        status = MessageStatus.Streaming,
        messageId = messageId,
        timestamp = messages.lastOrNull()?.timestamp ?: 0L,
    )
    return copy(messages = messages + created) to created.id
}

/**
 * Moves the still-empty assistant placeholder [placeholderId] to the very end of the message
 * list. Only a placeholder without content and without a message id that is not already last is
 * moved; otherwise the state is returned unchanged.
 */
private fun ChatUiState.withAnswerSlotAtTail(
    placeholderId: String,
): ChatUiState {
    val placeholderIndex = messages.indexOfFirst { it.id == placeholderId }
    // The last-index check makes this a no-op when the placeholder is already at the tail, and an
    // index of -1 yields null from getOrNull, so a missing id also leaves the state unchanged.
    val placeholder = messages.getOrNull(placeholderIndex)
        ?.takeIf { it.role == ChatRole.Assistant && it.content.isEmpty() && it.messageId == null }
        ?.takeIf { placeholderIndex != messages.lastIndex }
    if (placeholder == null) {
        return this
    }
    // Removing by index rather than by id drops only this one entry, then re-appends it, so the
    // placeholder follows any tool messages added since the turn began.
    val withoutPlaceholder = messages.filterIndexed { index, _ -> index != placeholderIndex }
    return copy(messages = withoutPlaceholder + placeholder)
}

private inline fun List<ChatMessage>.updateMatching(
    predicate: (ChatMessage) -> Boolean,
    transform: (ChatMessage) -> ChatMessage,
): List<ChatMessage> = map { message ->
    if (predicate(message)) transform(message) else message
}

internal fun ChatUiState.finishedAs(status: MessageStatus): ChatUiState {
    val settled = messages.map { message ->
        when {
            message.role == ChatRole.Tool && message.status == MessageStatus.Streaming ->
                message.copy(status = status)

            // Any assistant message not yet complete or failed is settled, including fresh messages
            // opened by message ids, so none remains spinning after the stream ends; tool messages
            // already completed keep their status.
            message.role == ChatRole.Assistant && message.status != MessageStatus.Complete &&
                message.status != MessageStatus.Failed ->
                message.copy(status = status, workingDescription = null, planningStatus = null)

            else -> message
        }
    }
    return copy(messages = settled, isStreaming = false)
}

private fun ChatUiState.failedWith(assistantId: String): ChatUiState {
    // The newest assistant message still in flight takes the failure, so an error after a stream
    // opened a fresh message marks that one rather than the original placeholder; with none in
    // flight the placeholder id is used.
    val targetId = messages.lastOrNull {
        it.role == ChatRole.Assistant && it.status == MessageStatus.Sending ||
            it.role == ChatRole.Assistant && it.status == MessageStatus.Streaming
    }?.id ?: assistantId
    val settled = messages.map { message ->
        when {
            message.role == ChatRole.Tool && message.status == MessageStatus.Streaming ->
                message.copy(status = MessageStatus.Failed)

            message.id == targetId ->
                message.copy(status = MessageStatus.Failed, workingDescription = null, planningStatus = null)

            else -> message
        }
    }
    return copy(messages = settled, isStreaming = false)
}

/**
 * Clearing starts a fresh state for the new session, keeping only the welcome text and the offered
 * questions, so the transcript, cards and summaries are dropped.
 */
internal fun ChatUiState.cleared(sessionId: String): ChatUiState {
    return ChatUiState(
        sessionId = sessionId,
        welcomeMessage = welcomeMessage,
        autoAskedQuestion = autoAskedQuestion,
        offeredQuestions = offeredQuestions,
    )
}

internal fun ChatUiState.withProductCard(id: String, card: ProductCardUiState): ChatUiState =
    copy(productCards = productCards + (id to card))
