/*
 * Network error value that holds the request together with an integer code and an optional reason.
 */
package app.core

internal data class RequestErrorResponse(
    val originalRequest: NetworkRequest,
    val code: Int,
    val reason: String?,
) : NetworkError {

    @SuppressWarnings("EmptyFunctionBlock")
    override fun getErrorMessage(): String? {
        // The message is always null, so callers must read code and reason, which toString renders
        // as {code = 404, reason = null}.
        return null
    }

    override fun toString(): String {
        return "{code = $code, reason = $reason}"
    }
}
