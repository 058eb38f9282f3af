/*
 * Immutable event carrying mite, host and auth strings, plus an optional expiration in seconds.
 */
package app.core

data class DustConfigReceivedEvent(
    val mite: String,
    val host: String,
    val auth: String,
    val expirationSeconds: Long?,
)
