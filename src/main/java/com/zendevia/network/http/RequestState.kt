/*
 * Outcome of an HTTP call: response text on success, or an exception with an optional code and
 * message.
 */
package com.zendevia.network.http

internal sealed interface RequestState {
    data class Success(val value: String) : RequestState
    data class Error(val e: Exception, val code: Int = -1, val message: String = "") : RequestState
}
