package com.garvatro.components.paymentmethods.core

/**
 * Maps a decline-reason-code string to a human-readable localised message,
 * or `null` when there is no mapping for it.
 *
 * Inject a string-keyed resource accessor to implement this interface. Example:
 *
 * ```kotlin
 * val mapper = DeclineMessageMapper { declineReason ->
 *     when (declineReason) {
 *         "invalid_card" -> context.resources.getString(R.string.err_invalid_card)
 *         else -> null  // no mapping
 *     }
 * }
 * ```
 */
fun interface DeclineMessageMapper {
    /**
     * A null result means there is no mapping, so the caller chooses the fallback text.
     */
    fun map(declineReason: String): String?

    companion object {
        /** A no-op mapper that always returns `null`. */
        val noOp = DeclineMessageMapper { _ -> null }
    }
}
