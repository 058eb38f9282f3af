/*
 * Holds one composable that renders FeedbackPreviewContent with a Survey feedback state, where
 * Other is the only selected reason and carries an Arabic free-text comment, alongside an Arabic
 * answer.
 */
package com.melvovan.chatbot

import androidx.compose.runtime.Composable
import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackState

internal object `ComposableSingletons$FeedbackPreviewKt` {
    internal val `lambda$1124208960` = @Composable {
        FeedbackPreviewContent(
            state = feedbackState(
                feedback = FeedbackState.Survey(
                    selectedReasons = setOf(FeedbackReason.Other),
                    otherComment = "بطيء قليلاً",
                ),
                answer = "فيتامين سي يدعم صحة المناعة.",
            ),
        )
    }
}
