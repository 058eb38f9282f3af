package com.melvovan.chatbot

/**
 * Categorisation of chatbot errors.
 *
 *  - [NoNetwork]: no network connection.
 *  - [Other]: any other failure.
 */
public enum class ChatErrorKind {
    /**
     * Anything that is not a missing network connection falls under Other.
     */
    NoNetwork, Other
}
