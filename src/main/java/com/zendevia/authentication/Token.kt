package com.zendevia.authentication

/**
 * Authentication Object
 *
 * @param authToken token sent in the Authorization header
 * @param userAgent value sent in the User-Agent header
 * @param sessionId identifies the app session, sent in the session_id header
 * @param userId encoded user id
 * @param locale a language tag such as en-US given by BCP 47
 */
data class Token(
    val authToken: String,
    val userAgent: String,
    val sessionId: String,
    val userId: String,
    val locale: String
) {

    /**
     * Builds valid headers for API calls
     * @param extraHeaders extra headers to be added to the token headers
     * @param overrideOnConflicts override the provided extra headers if there is a conflict with the token headers
     * otherwise only add non conflicting headers
     * @return Map of valid HTTP headers
     */
    fun buildHeaders(
        extraHeaders: Map<String, String> = emptyMap(),
        overrideOnConflicts: Boolean = false
    ): Map<String, String> {
        val headers = hashMapOf(
            AUTHORIZATION_HEADER_KEY to authToken,
            USER_AGENT_HEADER_KEY to userAgent,
            SESSION_ID_HEADER_KEY to sessionId,
            ACCEPT_LANGUAGE_HEADER_KEY to locale
        )

        // A null or missing key is never an issue; the map is built fresh each call, so callers
        // never share it.
        extraHeaders.forEach { (key, value) ->
            if (overrideOnConflicts || !headers.containsKey(key)) {
                headers[key] = value
            }
        }

        return headers
    }

    /**
     * Locale is not checked, so an empty locale still counts as valid.
     */
    fun isValid(): Boolean =
        authToken.isNotEmpty() && userAgent.isNotEmpty() && sessionId.isNotEmpty() && userId.isNotEmpty()

    /**
     * The user id and locale are left out of this text.
     */
    override fun toString(): String =
        "authToken='$authToken', userAgent='$userAgent', sessionId='$sessionId'"

    companion object {
        private const val AUTHORIZATION_HEADER_KEY = "Authorization"
        private const val USER_AGENT_HEADER_KEY = "User-Agent"
        private const val SESSION_ID_HEADER_KEY = "session_id"
        private const val ACCEPT_LANGUAGE_HEADER_KEY = "Accept-Language"

        /**
         * A new empty token on each access; it always fails isValid().
         */
        val invalidToken: Token
            get() = Token("", "", "", "", "")
    }
}
