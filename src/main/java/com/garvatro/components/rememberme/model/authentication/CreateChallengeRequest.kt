/*
 * Models the four ways to ask for a challenge. Each variant carries the merchant plus only the
 * contact data its channel needs.
 */
package com.garvatro.components.rememberme.model.authentication

sealed class CreateChallengeRequest {

    abstract val merchant: String

    data class Email(
        override val merchant: String,
        val email: String,
    ) : CreateChallengeRequest()

    data class Phone(
        override val merchant: String,
        val phone: String,
        val countryCode: String,
    ) : CreateChallengeRequest()

    data class WhatsApp(
        override val merchant: String,
        val phone: String,
        val countryCode: String,
    ) : CreateChallengeRequest()

    /**
     * Pairs a hint string with an ordinal. Both values pass unchanged into the request body.
     */
    data class Hint(
        override val merchant: String,
        val hint: String,
        val ordinal: Int,
    ) : CreateChallengeRequest()
}
