package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.TokeniseRepository

// Resumes a suspended createCvvToken call with the cvv and public key it was created with
class CreateCvvTokenContinuation(private val repository: TokeniseRepository, private val cvv: String, private val publicKey: String) : suspend () -> Result<Any?> {
    /**
     * Both stored arguments are passed on, and the repository's Result is returned unchanged.
     */
    override suspend operator fun invoke(): Result<Any?> = repository.createCvvToken(cvv, publicKey)
}
