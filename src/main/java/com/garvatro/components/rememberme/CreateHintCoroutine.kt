/*
 * Sends a create-hint request through the repository's api, always with the email hint type and
 * the given email as its value, and returns the call's result unchanged.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.data.AuthenticationRepositoryImpl
import com.garvatro.components.rememberme.model.authentication.CreateHintRequest
import com.garvatro.components.rememberme.model.authentication.HintType

internal object CreateHintCoroutine {
    suspend operator fun invoke(repository: AuthenticationRepositoryImpl, email: String) = 
        repository.api.createHint(
            createHintRequest = CreateHintRequest(
                hintType = HintType.EMAIL,
                value = email
            )
        )
}
