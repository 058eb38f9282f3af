package com.melvovan.chatbot.tracking

/**
 * A place chat metrics go; [ChatRunMetrics] records every event through it.
 * [data] carries strings, booleans and numbers.
 */
fun interface ChatMetrics {
    /**
     * Values may be null; each sink decides whether to drop them.
     */
    fun record(name: String, data: Map<String, Any?>)
}
