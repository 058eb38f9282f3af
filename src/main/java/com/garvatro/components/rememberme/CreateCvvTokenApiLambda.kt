/*
 * Suspending call that asks the repository's api to create a CVV token, wrapping the token string
 * in CvvTokenPayload(TokenData(...)).
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.TokeniseRepository
import com.garvatro.components.rememberme.model.CvvTokenPayload
import com.garvatro.components.rememberme.model.TokenData

class CreateCvvTokenApiLambda(private val repository: TokeniseRepository, private val token: String, private val accessToken: String) : suspend () -> Any? {
    /**
     * For an accessToken of "abc" the first argument becomes "Bearer abc".
     */
    override suspend operator fun invoke(): Any? = repository.api.createCvvToken("Bearer ${accessToken}", payload = CvvTokenPayload(TokenData(token)))
}
