/*
 * Turns chat stream events and user intents into metric records on a ChatRunMetrics, reading the
 * current ChatUiState for session, run and message context. Stream events close the run as success
 * or failure with the answer's distinct card count, and can also record render errors. Intents
 * record card clicks and feedback. The latest answer is the assistant messages after the last user
 * message, and both card counting and leftover-tag detection read it. Feedback records choose
 * their run id by counting the user messages before the rated entry.
 */
package com.melvovan.chatbot.ui

import com.melvovan.chatbot.ChatStreamEvent
import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackState
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.product.parseProductSummaries
import com.melvovan.chatbot.product.productCardIds
import com.melvovan.chatbot.tracking.ChatRunMetrics
import com.melvovan.chatbot.tracking.RunFailure

/**
 * Maps chat events to metric events.
 *
 *   sagebot_render_error → recorded via [renderError] (stage + count)
 *   sagebot_card_click   → every card click
 *   sagebot_feedback     → thumbs up / thumbs down / survey close / survey submit
 */

private fun ChatUiState.latestAnswer(): List<ChatMessage> {
    // With no user message, indexOfLast returns -1, so the slice starts at 0 and covers every
    // message.
    val lastUserIndex = messages.indexOfLast { it.role == ChatRole.User }
    return messages.subList(lastUserIndex + 1, messages.size)
        .filter { it.role == ChatRole.Assistant }
}

/** Distinct product cards shown for the latest answer. */
internal fun ChatUiState.answerCardCount(): Int =
    latestAnswer().flatMap { productCardIds(it.content) }.distinct().size

/**
 * Matches opening product-card tags in any letter case; the matches are compared with parsed card
 * ids to find tags that produced no card.
 */
private val CARD_TAG_START = Regex("<product-card", RegexOption.IGNORE_CASE)

internal fun ChatRunMetrics.observe(state: ChatUiState, event: ChatStreamEvent) {
    when (event) {
        is ChatStreamEvent.TextDelta -> {
            // Empty deltas are skipped so that they never count as received text.
            if (event.text.isNotEmpty()) textReceived()
        }
        is ChatStreamEvent.ToolCallCompleted -> {
            observeSummaryResult(state, event.content)
        }
        is ChatStreamEvent.Done -> {
            // The leftover-tag check runs on the state given with Done, before the run is marked
            // finished.
            observeLeftoverTags(state)
            finished("success", state.answerCardCount())
        }
        is ChatStreamEvent.Error -> finished(
            "failed",
            state.answerCardCount(),
            RunFailure(event.kind, event.errorType, event.httpStatus),
        )
        else -> {}
    }
}

/**
 * metric=sagebot_render_error stage=summarization_decode count=1
 * → tool result looks like product summaries but the output parser found nothing
 */
private fun ChatRunMetrics.observeSummaryResult(state: ChatUiState, content: String) {
    // Only tool results that mention summarization, in any case, are checked; a result that parses
    // to at least one summary is not an error.
    if (!content.contains("summarization", ignoreCase = true)) return
    if (parseProductSummaries(content).isNotEmpty()) return

    renderError(state, "summarization_decode", count = 1)
}

/** metric=sagebot_render_error stage=tag_parse count=product-card tags that did not parse into cards. */
private fun ChatRunMetrics.observeLeftoverTags(state: ChatUiState) {
    // For each message, tag starts minus parsed card ids: three tags with two parsed cards add 1.
    val leftoverTags = state.latestAnswer().sumOf {
        CARD_TAG_START.findAll(it.content).count() - productCardIds(it.content).size
    }
    if (leftoverTags > 0) renderError(state, "tag_parse", leftoverTags)
}

private fun ChatRunMetrics.renderError(state: ChatUiState, stage: String, count: Int) {
    record(
        "sagebot_render_error",
        state.sessionId,
        state.runId,
        mapOf("stage" to stage, "count" to count),
    )
}

/** metric=sagebot_card_click / sagebot_feedback */
internal fun ChatRunMetrics.observe(state: ChatUiState, intent: ChatIntent) {
    when (intent) {
        is ChatIntent.ProductClicked -> cardTapped(state, intent.card.id, "open")
        is ChatIntent.AddToCartClicked -> cardTapped(state, intent.card.id, "add_to_cart")

        is ChatIntent.ThumbUpClicked -> thumbed(state, intent.entryId, "thumb_up")
        is ChatIntent.ThumbDownClicked -> thumbed(state, intent.entryId, "thumb_down")
        is ChatIntent.FeedbackDismissed -> surveyEnded(state, intent.entryId, "survey_close")
        is ChatIntent.FeedbackSubmitted -> surveyEnded(state, intent.entryId, "survey_submit")
        else -> {}
    }
}

/**
 * The run id comes from latestRunId() on the metrics object, not from state.runId.
 */
private fun ChatRunMetrics.cardTapped(state: ChatUiState, cardPid: String, action: String) {
    record(
        "sagebot_card_click",
        state.sessionId,
        latestRunId(),
        mapOf("cardPid" to cardPid, "action" to action),
    )
}

// Mirrors the reducer guard.
private fun ChatRunMetrics.thumbed(state: ChatUiState, entryId: String, action: String) {
    // Nothing is recorded when canRate is false for this entry.
    if (!state.canRate(entryId)) return
    rated(state, entryId, action)
}

private fun ChatRunMetrics.rated(
    state: ChatUiState,
    entryId: String,
    action: String,
    extra: Map<String, Any?> = emptyMap(),
) {
    // The turn index is the count of user messages before the entry: for [user, assistant(entry)]
    // it is 1. If no message has that id, every user message is counted.
    record(
        "sagebot_feedback",
        state.sessionId,
        runIdForTurn(state.messages.takeWhile { it.id != entryId }.count { it.role == ChatRole.User }),
        mapOf("action" to action) + extra,
    )
}

private fun ChatRunMetrics.surveyEnded(state: ChatUiState, entryId: String, action: String) {
    // Recording happens only when the entry exists and its feedback is a Survey; otherwise nothing
    // is recorded.
    val survey = (state.messages.find { it.id == entryId }?.feedback
        as? FeedbackState.Survey) ?: return
    if (action != "survey_submit") {
        rated(state, entryId, action)
        return
    }
    // On submit, reasons are sorted by code, lowercased and joined with commas, or null when none
    // are set. hasComment is true only when Other is selected and the comment is not blank.
    rated(
        state,
        entryId,
        action,
        extra = mapOf(
            "reasons" to survey.reasons
                .sortedBy { it.code }
                .joinToString(",") { it.name.lowercase() }
                .ifEmpty { null },
            "hasComment" to (FeedbackReason.Other in survey.reasons && survey.comment.isNotBlank()),
        ),
    )
}
