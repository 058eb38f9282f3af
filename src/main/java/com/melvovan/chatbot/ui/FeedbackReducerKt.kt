/*
 * Drives each message's feedback state in the transcript. Every public reducer returns a copied
 * ChatUiState in which only messages with the given id get a new feedback value, through
 * withFeedback. Rating starts only from None on a ratable entry: a thumbs-up goes straight to Up,
 * while opening goes to Survey. Reason toggles and comment edits apply only while in Survey. Down
 * and dismissal turn a Survey into Down or Closed and leave any other state as it was.
 */
package com.melvovan.chatbot.ui

import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackState
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ratableEntryIds

/** True when [entryId] is ratable and its message has no feedback yet. */
fun ChatUiState.canRate(entryId: String): Boolean {
    // Both a ratable id and an existing message are needed; if either is missing, the result is
    // false.
    if (entryId !in messages.ratableEntryIds()) return false
    val state = messages.firstOrNull { it.id == entryId }?.feedback ?: return false
    return state is FeedbackState.None
}

/** One tap records a 👍 directly, without the survey. */
fun ChatUiState.withFeedbackUp(entryId: String): ChatUiState =
    if (canRate(entryId)) {
        withFeedback(entryId) { FeedbackState.Up }
    } else {
        this
    }

fun ChatUiState.withFeedbackOpened(entryId: String): ChatUiState =
    if (canRate(entryId)) {
        // The survey starts with its default reasons and comment.
        withFeedback(entryId) { FeedbackState.Survey() }
    } else {
        this
    }

fun ChatUiState.withFeedbackReasonToggled(entryId: String, reason: FeedbackReason): ChatUiState =
    withSurvey(entryId) { survey ->
        survey.copy(
            reasons =
                if (reason in survey.reasons) {
                    // Toggling acts as a switch: with reasons [A], toggling A gives [] and
                    // toggling B gives [A, B].
                    survey.reasons - reason
                } else {
                    survey.reasons + reason
                },
        )
    }

fun ChatUiState.withFeedbackComment(entryId: String, comment: String): ChatUiState =
    withSurvey(entryId) { it.copy(comment = comment) }

/** Closes an open survey without recording a rating. */
fun ChatUiState.withFeedbackDismissed(entryId: String): ChatUiState =
    withFeedback(entryId) { state ->
        if (state is FeedbackState.Survey) FeedbackState.Closed else state
    }

fun ChatUiState.withFeedbackDown(entryId: String): ChatUiState =
    withFeedback(entryId) { state ->
        if (state is FeedbackState.Survey) FeedbackState.Down else state
    }

/**
 * A null from transform resets the survey to None; states other than Survey pass through
 * unchanged.
 */
private inline fun ChatUiState.withSurvey(
    entryId: String,
    transform: (FeedbackState.Survey) -> FeedbackState.Survey?,
): ChatUiState =
    withFeedback(entryId) { state ->
        if (state is FeedbackState.Survey) transform(state) ?: FeedbackState.None else state
    }

private inline fun ChatUiState.withFeedback(
    entryId: String,
    transform: (FeedbackState) -> FeedbackState,
): ChatUiState =
    copy(
        messages =
            messages.map { message ->
                if (message.id == entryId) {
                    message.copy(feedback = transform(message.feedback))
                } else {
                    message
                }
            },
    )
