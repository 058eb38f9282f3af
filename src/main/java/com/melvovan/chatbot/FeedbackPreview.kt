/*
 * Renders Compose previews of the chat screen: one user question and one completed assistant
 * answer, with a different feedback state on the answer in each preview. Every preview builds its
 * state with feedbackState and hands it to FeedbackPreviewContent, which applies the design theme
 * (following the system dark setting) and a fixed height. The right-to-left preview only adds a
 * layout-direction override around that same path.
 */
package com.melvovan.chatbot

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackState
import com.melvovan.chatbot.model.ChatMessage
import com.melvovan.chatbot.model.ChatRole
import com.melvovan.chatbot.model.MessageStatus
import com.melvovan.chatbot.ui.ChatScreenContent
import com.melvovan.chatbot.ui.ChatUiState
import com.melvovan.design.theme.MelvovanDesignTheme

/**
 * Bounds the screen's height at 640 dp inside the 360 dp wide previews, so its content gets a
 * fixed, finite area.
 */
private val FeedbackPreviewSize = 640.dp

/**
 * Only the assistant message changes between previews. Its answer text has a default and it
 * carries one follow-up question, so the feedback row shows next to suggested questions.
 * Timestamps are 0 because the previews need no real time.
 */
private fun feedbackState(feedback: FeedbackState, answer: String = "Vitamin C supports immune health.") = ChatUiState(
    sessionId = "preview-session",
    messages = listOf(
        ChatMessage("1", ChatRole.User, "What does vitamin C do?", MessageStatus.Complete, timestamp = 0L),
        ChatMessage(
            "2",
            ChatRole.Assistant,
            answer,
            MessageStatus.Complete,
            timestamp = 0L,
            questions = listOf("What dose should I take?"),
            feedback = feedback,
        ),
    ),
)

@Composable
private fun FeedbackPreviewContent(state: ChatUiState) {
    // The empty lambda passed as the second argument means any callback the screen invokes through
    // it does nothing here.
    MelvovanDesignTheme(isSystemInDarkTheme()) { ChatScreenContent(state, {}, Modifier.height(FeedbackPreviewSize)) }
}

@Preview(name = "Feedback 1 - Thumbs (FR-022)", showBackground = true, widthDp = 360)
@Composable
private fun FeedbackThumbsPreview() = FeedbackPreviewContent(feedbackState(FeedbackState.None))

@Preview(name = "Feedback 1b - Thumbs up filled", showBackground = true, widthDp = 360)
@Composable
private fun FeedbackThumbedUpPreview() = FeedbackPreviewContent(feedbackState(FeedbackState.Up))

@Preview(name = "Feedback 2 - Survey reasons (FR-023)", showBackground = true, widthDp = 360)
@Composable
private fun FeedbackSurveyPreview() =
    FeedbackPreviewContent(feedbackState(FeedbackState.Survey(reasons = setOf(FeedbackReason.Inaccurate))))

/**
 * Three reasons, including Other, are selected at once, so this preview shows a survey with
 * several selections and the Other option.
 */
@Preview(name = "Feedback 2b - Survey 'Other' + free text (FR-023/024)", showBackground = true, widthDp = 360)
@Composable
private fun FeedbackSurveyTextInputPreview() = FeedbackPreviewContent(
    feedbackState(
        FeedbackState.Survey(
            reasons = setOf(FeedbackReason.Inaccurate, FeedbackReason.Irrelevant, FeedbackReason.Other),
        ),
    ),
)

@Preview(name = "Feedback 3 - Thumb down pick reason (FR-023)", showBackground = true, widthDp = 360)
@Composable
private fun FeedbackThumbedDownPreview() = FeedbackPreviewContent(feedbackState(FeedbackState.Down))

@Preview(name = "Feedback 4 - Survey RTL (EC-009)", showBackground = true, widthDp = 360)
@Composable
private fun FeedbackSurveyRtlPreview() = CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    FeedbackPreviewContent(feedbackState(FeedbackState.Survey(reasons = setOf(FeedbackReason.Inaccurate))))
}
