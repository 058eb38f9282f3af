package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.TokeniseRepository

// Resumes a suspended createCvvToken call; the arguments are restored from the suspended state
class CreateCvvTokenContinuation(private val repository: TokeniseRepository) : suspend () -> Result<Any?> {
    /**
     * Both arguments are passed as null here, so their values come only from the resumed state.
     */
    override suspend operator fun invoke(): Result<Any?> = repository.createCvvToken(null, null)
}
