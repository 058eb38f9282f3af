package com.melvovan.chatbot.feedback

/**
 * Optional extra context attached to a helpfulness rating: the [threadId] and,
 * when known, the [runId].
 */
data class FeedbackContext(
  val threadId: String,
  val runId: String?,
)
