package com.melvovan.chatbot

/**
 * Thread/run identifiers for a streamed chat run.
 *
 * The same `threadId` is reused on subsequent requests so the message lists correlate.
 */
data class ChatSessionIds(
    /** The thread id for this run — reuse it on follow-ups. */
    val threadId: String,
    /** The run id, when present. */
    val runId: String? = null,
)
