package com.zendevia.authentication

/**
 * Supplies a new token when the current one needs replacing.
 */
interface Authenticator {

    /**
     * Receives a fresh auth token.
     */
    suspend fun getRefreshedToken(): Token
}
