package com.melvovan.chatbot.ui

import com.melvovan.chatbot.feedback.FeedbackReason
import com.melvovan.chatbot.feedback.FeedbackSource

/** Default source: accepts every submission and persists nothing. */
internal object AcceptingFeedbackSource : FeedbackSource {
    /**
     * Returns true without storing anything, so the UI always treats the submission as accepted.
     */
    override suspend fun submit(positive: Boolean, reasons: List<FeedbackReason>, comment: String?) = true
}
