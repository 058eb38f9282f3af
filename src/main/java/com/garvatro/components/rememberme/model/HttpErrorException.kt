package com.garvatro.components.rememberme.model

/**
 * Failure of an HTTP call that came back without a usable body: the response code and the error
 * body text, if any.
 */
internal class HttpErrorException(
    val code: Int,
    override val message: String?
) : Exception(message)
