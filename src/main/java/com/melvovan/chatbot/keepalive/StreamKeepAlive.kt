package com.melvovan.chatbot.keepalive

/**
 * Keeps the app process alive while a chat response is streaming.
 */
interface StreamKeepAlive {
    /** Call when a stream starts. */
    fun begin()

    /** Call when the stream ends. */
    fun end()

    /** No-op implementation. */
    object None : StreamKeepAlive {
        // Used where no process keep-alive is wanted; begin and end are safe to call in any order.
        override fun begin() {}

        override fun end() {}
    }
}
