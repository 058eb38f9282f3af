package com.melvovan.chatbot.tracking

/**
 * Event names and attribute values for the chat flow, kept in one place so
 * queries on the events and the code that raises them use the same strings.
 */
object ChatMetric {
    // Events.
    const val SEND = "sagebot_send"
    /**
     * Event names are matched as exact strings by queries, so renaming one splits its history.
     */
    const val RESPONSE = "sagebot_response"
    const val CARD_CLICK = "sagebot_card_click"
    const val FEEDBACK = "sagebot_feedback"

    // Source values — where a query came from.
    const val SOURCE_SUGGESTED = "suggested"
    /**
     * The values of the send event's "source" attribute.
     */
    const val SOURCE_FOLLOW_UP = "follow_up"
    const val SOURCE_TYPED = "typed"

    // Error types reported on a failed response.
    const val ERROR_HTTP = "httpError"
    /**
     * Fallback error types, used when a failure carries no error type of its own.
     */
    const val ERROR_TRANSPORT = "transport"

    // Result values — how a response ended.
    const val RESULT_SUCCESS = "success"
    /**
     * The values of the response event's "result" attribute.
     */
    const val RESULT_FAILED = "failed"

    // Pipeline stages for render errors.
    const val STAGE_TAG_PARSE = "tag_parse"
    /**
     * The stages a render error can be reported against.
     */
    const val STAGE_SUMMARIZATION_DECODE = "summarization_decode"

    // Card-click values — how the user acted on a card.
    const val CARD_OPEN = "open"
    /**
     * The values of a card-click event's action.
     */
    const val CARD_ADD_TO_CART = "add_to_cart"

    // A further result value, and the render-error event.
    const val RESULT_STOPPED = "stopped"
    /**
     * Listed apart from the other result and event names, but sent under the same rules.
     */
    const val RENDER_ERROR = "sagebot_render_error"
}
