package com.melvovan.chatbot.model

/** Id of the welcome row. */
const val WELCOME_MESSAGE_ID = "welcome"

/**
 * A message that accepts a like/dislike rating: an assistant message other than the welcome row,
 * with a finalized answer (a Complete message with content, or a Stopped one).
 */
val ChatMessage.isRatable: Boolean
    get() = role == ChatRole.Assistant &&
        id != WELCOME_MESSAGE_ID &&
        ((status == MessageStatus.Stopped) || (status == MessageStatus.Complete && content.isNotBlank()))

/**
 * The rating-eligible assistant entries in a transcript: the last assistant entry of each turn,
 * keyed by its own [ChatMessage.id], if that entry is ratable.
 */
fun List<ChatMessage>.ratableEntryIds(): Set<String> {
    // Insertion order keeps the ids in transcript order.
    val ratable = LinkedHashSet<String>()
    var pending: ChatMessage? = null
    fun closeTurn() {
        val entry = pending
        if (entry != null && entry.isRatable) ratable += entry.id
        pending = null
    }
    for (message in this) {
        when (message.role) {
            // A user message ends the previous turn; only the last kept assistant entry of that
            // turn is checked.
            ChatRole.User -> closeTurn()
            ChatRole.Assistant -> {
                // Blank non-stopped entries do not replace the pending entry, so an empty trailing
                // placeholder leaves the earlier answer as the turn's last entry.
                if (message.id != WELCOME_MESSAGE_ID && (message.content.isNotBlank() || message.status == MessageStatus.Stopped)) {
                    pending = message
                }
            }
            // Tool rows neither close a turn nor become its last entry.
            ChatRole.Tool -> Unit
        }
    }
    // Closes the final turn, which has no following user message.
    closeTurn()
    return ratable
}

/**
 * Whether a message should render as a transcript row. Tool rows always render; other rows need
 * content, a working description, an error, follow-up questions, or a sending, streaming or
 * stopped status.
 */
val ChatMessage.isVisibleInTranscript: Boolean
    get() = role == ChatRole.Tool ||
        content.isNotEmpty() ||
        workingDescription != null ||
        errorMessage != null ||
        questions.isNotEmpty() ||
        status == MessageStatus.Sending ||
        status == MessageStatus.Streaming ||
        status == MessageStatus.Stopped
