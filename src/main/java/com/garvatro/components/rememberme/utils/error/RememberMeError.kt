/*
 * Wraps an ErrorCode in an Exception whose message is the code's message.
 */
package com.garvatro.components.rememberme.utils.error

internal data class RememberMeError(internal val code: ErrorCode) : Exception(code.message)
