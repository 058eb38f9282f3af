package com.garvatro.components.interfaces.model

/**
 * What a host callback answers: accept the data it was given, or reject it with a message.
 */
sealed class CallbackResult {
    data object Accepted : CallbackResult()

    data class Rejected(val errorMessage: String? = null) : CallbackResult()
}
