package com.melvovan.chatbot.model

/** The lifecycle status of a chat message. */
public enum class MessageStatus {
    /** Created locally, not yet delivered. */
    Sending,

    /** The reply is being streamed from the agent. */
    Streaming,

    /** The agent finished the reply. */
    Complete,

    /** Delivery or processing failed. */
    Failed,

    /** Generation was stopped before the agent finished. */
    Stopped,
}
